/*
 * Process-wide registry that hands out one shared MutableLiveData per key, created on first
 * request, so any components asking for the same key observe and post to the same value.
 */
package com.tortelix.mechanicalsowner.livedata;

import android.arch.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 数据全局存储容器
 */
public class LiveDataStore {

    private static volatile LiveDataStore instance;

    private final Map<Object, MutableLiveData<Object>> liveDataMap = new HashMap<>();

    private LiveDataStore() {
    }

    public static LiveDataStore getInstance() {
        // Double-checked locking; volatile makes the published instance visible to other threads.
        if (instance == null) {
            synchronized (LiveDataStore.class) {
                if (instance == null) {
                    instance = new LiveDataStore();
                }
            }
        }
        return instance;
    }

    public <T> MutableLiveData<T> getLiveData(Object key,
                                Class<T> cls) {
        if (!liveDataMap.containsKey(key)) {
            liveDataMap.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) liveDataMap.get(key);
    }
}

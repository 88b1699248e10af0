/*
 * Keeps objects by string key in an in-memory map and, for Serializable values, also in a file
 * under the cache directory, so they can be read back once the map is empty. One shared instance
 * is built on first access; put and getAsObject are synchronized on it, and every read method
 * funnels into getAsObject.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;

import com.tortelix.mechanicalsowner.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 对象缓存：内存中保留一份，可序列化的对象同时写入缓存目录下的文件
 */
public class DataCache {

    private static final String CACHE_DIR = "DataCache";
    private static DataCache instance;

    private final File cacheDir;
    private final Map<String, Object> memory = new HashMap<>();

    private DataCache(Context context) {
        cacheDir = new File(context.getCacheDir(), CACHE_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public static synchronized DataCache get(Context context) {
        if (instance == null) {
            // The application context is preferred so the shared instance holds no reference to an
            // activity passed in.
            instance = new DataCache(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static DataCache getInstance(Context context) {
        return get(context);
    }

    /** 保存对象（用应用的 Context） */
    public static void saveObject(String key, Object value) {
        get(App.getInstance().getContext()).put(key, value);
    }

    public static Object readObject(String key) {
        return get(App.getInstance().getContext()).getAsObject(key);
    }

    public synchronized void put(String key, Object value) {
        // The file name is the key's hash code in decimal.
        File file = new File(cacheDir, String.valueOf(key.hashCode()));
        // A null value erases the key from both memory and disk.
        if (value == null) {
            memory.remove(key);
            file.delete();
            return;
        }
        memory.put(key, value);
        // Non-Serializable values live only in memory; any file written earlier for the key is
        // left as it was.
        if (value instanceof Serializable) {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(value);
            } catch (Exception e) {
                // A failed write removes the partial file so it is not read back later.
                file.delete();
            }
        }
    }

    public synchronized Object getAsObject(String key) {
        Object value = memory.get(key);
        if (value != null) {
            return value;
        }
        File file = new File(cacheDir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            value = in.readObject();
            // A value read from disk is kept in memory so later reads skip the file.
            memory.put(key, value);
            return value;
        } catch (Exception e) {
            // Unreadable or incompatible files give null, the same as a file that does not exist.
            return null;
        }
    }

    public Object get(String key) {
        return getAsObject(key);
    }

    public Object getObject(String key) {
        return getAsObject(key);
    }

    public Object getCache(String key) {
        return getAsObject(key);
    }

    public Object read(String key) {
        return getAsObject(key);
    }
}

package com.tortelix.mechanicalsowner.a;

/**
 * 结果回调
 */
public interface ValueCallback<T> {
    void onResult(T t);
}

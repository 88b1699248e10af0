package com.tortelix.mechanicalsowner.a;

/**
 * 成功/失败回调
 */
public interface StatusCallback<T> {
    void onSuccess(T result);

    void onError(String error);
}

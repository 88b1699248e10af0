package com.tortelix.mechanicalsowner.a;

/**
 * 网络请求回调
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailure(String error);

    /** 请求未得到结果（网络错误） */
    public void onFinish() {
    }
}

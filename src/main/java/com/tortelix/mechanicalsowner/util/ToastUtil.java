/*
 * Forwards to ToastUtils.showToast, so it shares that class's single current toast.
 */
package com.tortelix.mechanicalsowner.util;

/**
 * 旧名，转到 ToastUtils
 */
public class ToastUtil {

    public static void showToast(String message) {
        ToastUtils.showToast(message);
    }
}

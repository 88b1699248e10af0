/*
 * Holds app-wide settings. getBaseUrl reads the system property on every call, so a value set
 * later is picked up by later calls.
 */
package com.tortelix.mechanicalsowner.config;

/**
 * 应用配置。服务器地址由系统属性 app.baseUrl 指定（运行或测试把它指向本机的后台）。
 */
public class AppConfig {

    /** 未指定时的服务器地址 */
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    /** 支付密码加密密钥 */
    public static String encryptKey = "owner_pay_key_16";

    public static String getBaseUrl() {
        return System.getProperty("app.baseUrl", DEFAULT_BASE_URL);
    }
}

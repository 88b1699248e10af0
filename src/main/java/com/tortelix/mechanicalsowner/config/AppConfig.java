package com.tortelix.mechanicalsowner.config;

/**
 * 应用配置。服务器地址可用系统属性 app.baseUrl 指定（运行或测试指向 127.0.0.1 的后台）。
 */
public class AppConfig {

    public static final String DEFAULT_BASE_URL = "https://api.lanshan-gongcheng.com/";

    public static String baseUrl = System.getProperty("app.baseUrl", DEFAULT_BASE_URL);

    /** 支付密码加密密钥 */
    public static String encryptKey = "lanshan_owner_16";

    public static String getBaseUrl() {
        return baseUrl;
    }
}

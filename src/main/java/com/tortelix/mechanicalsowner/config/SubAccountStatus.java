/*
 * Turns a sub-account status code into its display label. Codes 0 to 4 each have a label, and any
 * other value, such as -1 or 5, gives an empty string.
 */
package com.tortelix.mechanicalsowner.config;

/**
 * 机械（子账号）状态：0 未添加机械账号，1 不接单，2 接单中，3 已接单，4 进行中
 */
public class SubAccountStatus {

    public static String getNameByStatus(int status) {
        switch (status) {
            case 0:
                return "未添加";
            case 1:
                return "不接单";
            case 2:
                return "接单中";
            case 3:
                return "已接单";
            case 4:
                return "进行中";
            default:
                return "";
        }
    }
}

/*
 * Process-wide login state kept in public static fields with no locking. The token is read from
 * the library session on each call, the role code is kept here, and person info is read from
 * DataCache.
 */
package com.tortelix.mechanicalsowner.config;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.widget.bean.DoubleSeekBarBean;

/**
 * 当前登录用户的内存会话（登录后由数据库/登录结果填入）
 */
public class UserSession {

    /** 账号角色：0 车主，1 子账号，2 司机 */
    public static int accountRole = 0;
    public static String cachedUserId = "";
    public static String cachedToken = "";
    public static String cachedName = "";
    public static String cachedPhone = "";
    public static String cachedPassword = "";
    public static String token = "";
    public static String phone = "";
    public static String defaultCity = "";
    public static String defaultLatitude = "";
    public static String defaultLongitude = "";
    public static String minDate = "";
    public static String maxDate = "";
    /**
     * Data-URI prefix to place before base64 JPEG content.
     */
    public static String imageSuffixes = "data:image/jpeg;base64,";
    public static DoubleSeekBarBean pickerType;
    public static int lastIndex = 0;
    public static int syncState = 0;
    public static boolean isEnabled = false;

    /** 登录凭证（接口的 token 头即取此值），来自登录后保存的用户会话 */
    public static String getUserId() {
        // Returns the stored login token, not cachedUserId; getToken returns the same value.
        return com.lorvinix.user.UserSession.getInstance.getToken(App.getInstance());
    }

    public static String getToken() {
        return getUserId();
    }

    /** 登录/选择角色结果的 roleId（2 机主，3 子账号，4 司机；0 未选）记为 accountRole（0 车主，1 子账号，2 司机；未选时为默认的 0） */
    public static void setRoleId(int roleId) {
        // Example: roleId 3 gives accountRole 1, so isNotChild() returns false and getRoleCode()
        // returns "1".
        accountRole = roleId > 0 ? roleId - 2 : 0;
    }

    public static String getRoleCode() {
        return String.valueOf(accountRole);
    }

    public static boolean isNotChild() {
        return accountRole != 1;
    }

    /** 个人信息（登录后缓存在 DataCache 中） */
    public static PersonInfor.DataBean getPersonInfo() {
        // The cast passes a null read through unchanged. An object of another type stored under
        // this key throws ClassCastException.
        return (PersonInfor.DataBean) DataCache.readObject("person_nforv_user_bean");
    }
}

/*
 * Persists the logged-in user's session in Android SharedPreferences through a single enum
 * instance, getInstance. Most values live in the preference file named "user_info", while the head
 * image and the driver image URL each go in their own file named after their key. setUserInfo
 * writes a whole UserInfo at login, the single-field setters update parts of it later, getUserInfo
 * rebuilds a UserInfo from what is stored, and clearUserData blanks the session. Absent values
 * read back as USER_ERROR_INFO_KEY for strings and USER_ERROR_INT (0) for numbers.
 */
package com.lorvinix.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.SharedPrefs;

/**
 * 用户数据会话SharePerferences存储
 */
public enum UserSession {
    /**
     * The enum's single constant serves as the process-wide instance; it holds no fields, and all
     * state lives in preferences.
     */
    getInstance;

    /**
     * Name of the preference file, not a key inside it.
     */
    public static final String USER_SESSION_NAME_KEY = "user_info";
    public static final String USER_NAME_KEY = "user_name";
    public static final String DRIVER_IMG_URL_KEY = "driver_img_url";//司机头像url
    public static final String USER_PHONE_KEY = "user_phone";
    public static final String USER_PASSWORD_KEY = "user_psd";
    public static final String USER_HEAD_IMAGE_KEY = "user_head_image";
    public static final String USER_TOKEN_KEY = "user_token";
    public static final String USER_ROLE_TYPE = "role_type";
    public static final String USER_IS_LOGIN = "login_status";
    public static final String USER_RONG_TOKEN_KEY = "rongCloudToken";
    public static final String THIRD_ID = "third_id";
    /**
     * Key under which setLoginWay stores its int.
     */
    public static final String LOGIN_WAY = "token_refresh";
    public static final String USER_CLICK_EXPERIENCE = "click_experience";
    public static final String USER_IDENTIFY_STATUE = "identify_statue";
    public static final String USER_ID = "user_id";//用户ID
    public static final String IS_PSW_EMPTY = "is_psw_empty";//密码是否为空
    /**
     * Default returned by the String getters when a key is absent, and the value clearUserData and
     * resetPsw write to blank strings.
     */
    public static final String USER_ERROR_INFO_KEY = "";//错误信息key
    /**
     * Default for the int getters, widened to 0L when used with USER_ID.
     */
    public static final int USER_ERROR_INT = 0;//错误代码

    /**
     * Each put followed by apply() is saved at once and cleared from the editor's pending changes.
     * The boolean, int and long puts have no apply, so the final commit() is what saves them. The
     * head image is not written here, and login_status becomes true whatever the token holds.
     */
    public void setUserInfo(Context context, UserInfo userInfo) {
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);
        ed.putString(USER_NAME_KEY, userInfo.getUsername()).apply();
        ed.putString(USER_PHONE_KEY, userInfo.getPhone()).apply();
        ed.putString(USER_TOKEN_KEY, userInfo.getToken()).apply();
        ed.putString(USER_RONG_TOKEN_KEY, userInfo.getRongCloudToken()).apply();
        // Stores the result of ClickUtils.encrypt rather than the password as passed in.
        putEncrypted(ed, USER_PASSWORD_KEY, userInfo.getPassword());
        ed.putString(THIRD_ID, userInfo.getThirdId()).apply();
        ed.putString(IS_PSW_EMPTY, userInfo.getIsPswEmpty()).apply();
        ed.putBoolean(USER_IS_LOGIN, true);
        ed.putInt(USER_ROLE_TYPE, userInfo.getRoleType());
        ed.putLong(USER_ID, userInfo.getUserId());
        ed.commit();
    }

    /**
     * A null value writes null, which SharedPreferences treats as removing the key, so
     * ClickUtils.encrypt is never called with null and a later read gets the default.
     */
    private void putEncrypted(SharedPreferences.Editor ed, final String key, final String value) {
        ed.putString(key, value == null ? null : ClickUtils.encrypt(value)).apply();
    }

    /**
     * Leaves the same stored result as setToken, but ends with a synchronous commit().
     */
    public void refreshToken(Context context, String token) {
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);
        ed.putString(USER_TOKEN_KEY, token).apply();
        ed.commit();
    }

    public int getUserRoleType(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getInt(USER_ROLE_TYPE, USER_ERROR_INT);
    }

    public void setUserRoleType(Context context, int roleType) {
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);
        ed.putInt(USER_ROLE_TYPE, roleType).apply();
        ed.commit();
    }


    public String getToken(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getString(USER_TOKEN_KEY, USER_ERROR_INFO_KEY);
    }

    public String getRongToken(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getString(USER_RONG_TOKEN_KEY, USER_ERROR_INFO_KEY);
    }

    /**
     * Uses apply() only, so readers in this process see the token at once while the disk write
     * finishes asynchronously.
     */
    public void setToken(Context context, String token) {
        SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY).putString(USER_TOKEN_KEY, token).apply();
    }

    /**
     * Reads the login_status flag that setUserInfo sets and clearUserData clears. isLogin checks
     * the token instead, so the two can disagree, for example after resetPsw blanks the token.
     */
    public boolean getUserIsLogin(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getBoolean(USER_IS_LOGIN, false);
    }

    /**
     * Overwrites the session strings with the empty default and the numbers with 0 rather than
     * removing keys, then commits. Phone, is_psw_empty, token_refresh and click_experience keep
     * their values, and the file that setHeadImg writes is not touched.
     */
    public void clearUserData(Context context) {
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);
        ed.putString(USER_NAME_KEY, USER_ERROR_INFO_KEY).apply();
        ed.putString(USER_TOKEN_KEY, USER_ERROR_INFO_KEY).apply();
        ed.putString(USER_RONG_TOKEN_KEY, USER_ERROR_INFO_KEY).apply();
        ed.putString(USER_PASSWORD_KEY, USER_ERROR_INFO_KEY).apply();
        ed.putString(THIRD_ID, USER_ERROR_INFO_KEY).apply();
        ed.putString(USER_HEAD_IMAGE_KEY, USER_ERROR_INFO_KEY).apply();
        ed.putBoolean(USER_IS_LOGIN, false);
        ed.putInt(USER_ROLE_TYPE, USER_ERROR_INT);
        ed.putInt(USER_IDENTIFY_STATUE, USER_ERROR_INT);
        ed.putLong(USER_ID, USER_ERROR_INT);
        ed.commit();
    }


    /**
     * Builds a new UserInfo on each call. The password comes back in the form putEncrypted stored,
     * the head image is read from "user_info" rather than from setHeadImg's file, and
     * rongCloudToken and is_psw_empty are not filled; getRongToken and getIsPswEmpty return those.
     */
    public UserInfo getUserInfo(Context context) {
        SharedPreferences sp = SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY);
        UserInfo userInfo = new UserInfo();
        userInfo.setUsername(sp.getString(USER_NAME_KEY, USER_ERROR_INFO_KEY));
        userInfo.setHeadimage(sp.getString(USER_HEAD_IMAGE_KEY, USER_ERROR_INFO_KEY));
        userInfo.setPassword(sp.getString(USER_PASSWORD_KEY, USER_ERROR_INFO_KEY));
        userInfo.setPhone(sp.getString(USER_PHONE_KEY, USER_ERROR_INFO_KEY));
        userInfo.setToken(sp.getString(USER_TOKEN_KEY, USER_ERROR_INFO_KEY));
        userInfo.setThirdId(sp.getString(THIRD_ID, USER_ERROR_INFO_KEY));
        userInfo.setRoleType(sp.getInt(USER_ROLE_TYPE, USER_ERROR_INT));
        userInfo.setUserId(sp.getLong(USER_ID, USER_ERROR_INT));
        return userInfo;
    }


    public void setThirdId(Context context, String id) {
        SharedPreferences.Editor ed = getPsEdit(context);
        ed.putString(THIRD_ID, id).apply();
        ed.commit();
    }

    public String getThirdId(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getString(THIRD_ID, USER_ERROR_INFO_KEY);
    }

    public void setLoginWay(Context context, int way) {
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);
        ed.putInt(LOGIN_WAY, way).apply();
        ed.commit();
    }

    public int getLoginWay(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getInt(LOGIN_WAY, USER_ERROR_INT);
    }

    /**
     * Writes to a preference file named "user_head_image", separate from "user_info", and commits
     * synchronously.
     */
    public void setHeadImg(Context context, String headimg) {
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_HEAD_IMAGE_KEY);
        ed.putString(USER_HEAD_IMAGE_KEY, headimg);
        ed.commit();
    }

    public String getHeadImg(Context context) {
        return SharedPrefs.getPreferences(context, USER_HEAD_IMAGE_KEY).getString(USER_HEAD_IMAGE_KEY, USER_ERROR_INFO_KEY);
    }

    /** ---------------------------------------- 司机头像 ---------------------------------------- */
    public void setDriverImgUrl(Context context, String headimg) {
        // Uses its own preference file named after the key, as the head image does.
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, DRIVER_IMG_URL_KEY);
        ed.putString(DRIVER_IMG_URL_KEY, headimg);
        ed.commit();
    }

    public String getDriverImgUrl(Context context) {
        return SharedPrefs.getPreferences(context, DRIVER_IMG_URL_KEY).getString(DRIVER_IMG_URL_KEY, USER_ERROR_INFO_KEY);
    }
    /** ---------------------------------------- 司机头像 ---------------------------------------- */

    public void setUserName(Context context, String name) {
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);
        ed.putString(USER_NAME_KEY, name);
        ed.commit();
    }

    public String getUserName(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getString(USER_NAME_KEY, USER_ERROR_INFO_KEY);
    }

    public void setClickExperience(Context context, boolean isclick) {
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);
        ed.putBoolean(USER_CLICK_EXPERIENCE, isclick);
        ed.commit();
    }

    public boolean isClickExperience(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getBoolean(USER_CLICK_EXPERIENCE, false);
    }

    public void setUserIdentifyStatue(Context context, int statue) {
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);
        ed.putInt(USER_IDENTIFY_STATUE, statue);
        ed.commit();
    }

    public int getUserIdentifyStatue(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getInt(USER_IDENTIFY_STATUE, USER_ERROR_INT);
    }

    /**
     * Reads the same identify_statue key as getUserIdentifyStatue, so both methods return the same
     * value.
     */
    public int getBindCarStatue(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getInt(USER_IDENTIFY_STATUE, USER_ERROR_INT);
    }

    /**
     * A null context leaves everything unchanged. Otherwise the new password is stored through
     * ClickUtils.encrypt and the token is blanked, so isLogin returns false until a new token is
     * saved.
     */
    public void resetPsw(Context context, String pasw) {
        if (context == null)
            return;

        String psw = ClickUtils.encrypt(pasw);
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);

        ed.putString(USER_PASSWORD_KEY, psw).apply();
        ed.putString(USER_TOKEN_KEY, USER_ERROR_INFO_KEY).apply();
        ed.commit();
    }

    public String getIsPswEmpty(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getString(IS_PSW_EMPTY, USER_ERROR_INFO_KEY);
    }

    public void setIsPswEmpty(Context context, String isPswEmpty) {
        SharedPreferences.Editor ed = SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);
        ed.putString(IS_PSW_EMPTY, isPswEmpty);
        ed.commit();
    }

    /**
     * True only when a non-empty token is stored; a missing token yields the empty default and
     * therefore false.
     */
    public boolean isLogin(Context mContext) {
        return !TextUtils.isEmpty(this.getToken(mContext));
    }

    /**
     * Editor on the "user_info" file; a caller's puts take effect only after it calls apply() or
     * commit().
     */
    public SharedPreferences.Editor getPsEdit(Context context) {
        return SharedPrefs.getEditor(context, USER_SESSION_NAME_KEY);
    }

    public void setUserId(Context context, long userId) {
        SharedPreferences.Editor ed = getPsEdit(context);
        ed.putLong(USER_ID, userId).apply();
        ed.commit();
    }

    public long getUserId(Context context) {
        return SharedPrefs.getPreferences(context, USER_SESSION_NAME_KEY).getLong(USER_ID, USER_ERROR_INT);
    }
}

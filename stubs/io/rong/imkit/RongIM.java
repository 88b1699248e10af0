// Stand-in for RongCloud IMKit (io.rong.imkit.RongIM): the UI-side entry. It hands connecting, sending and unread
// counts to the RongIMClient stand-in (no server), keeps the current user and the user-info cache, and opens a
// private chat the way the real kit does: an ACTION_VIEW intent on rong://<package>/conversation/private.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (userInfo != null) {
            RongIMClient.getInstance().setCurrentUserId(userInfo.getUserId());
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public boolean isMessageAttachedUserInfo() {
        return messageAttachedUserInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    public UserInfo getUserInfoFromCache(String userId) {
        return userInfoCache.get(userId);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getUnreadCount(type, targetId, callback);
    }

    /**
     * The attach flag is only stored; this call never puts the current user's info into the
     * message, as the kit does when that flag is on.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        currentUserInfo = null;
    }
}

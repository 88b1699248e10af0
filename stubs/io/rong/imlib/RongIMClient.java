// Stand-in for RongCloud IMLib (io.rong.imlib.RongIMClient): no server. connect() records the token and reports a
// connection; messages sent while connected are kept in a local list (nothing leaves the device); no message is
// ever received, so unread counts are 0.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private String token;
    private boolean connected;
    private String currentUserId = "";
    private final List<Message> sentMessages = new ArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Succeeds at once on the calling thread whatever the token: onTokenIncorrect and onError are
     * never called. The user id reported is whatever setCurrentUserId last stored ("" at first),
     * not one the server derives from the token.
     */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        INSTANCE.token = token;
        INSTANCE.connected = true;
        if (callback instanceof ConnectCallbackEx) {
            ((ConnectCallbackEx) callback).OnDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
        if (callback != null) {
            callback.onSuccess(INSTANCE.currentUserId);
        }
        return INSTANCE;
    }

    /** 最后一次 connect 给出的 token，退出后为 null */
    public String getToken() {
        return token;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String userId) {
        this.currentUserId = userId == null ? "" : userId;
    }

    public void logout() {
        token = null;
        connected = false;
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        if (callback != null) {
            callback.onSuccess(0);
        }
    }

    /**
     * All callbacks run synchronously on the caller's thread, unlike the library, which reports
     * the send result later.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (callback != null) {
            callback.onAttached(message);
        }
        if (!connected) {
            if (callback != null) {
                callback.onError(message, ErrorCode.IPC_DISCONNECT);
            }
            return;
        }
        sentMessages.add(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /** 已“发送”（留在本地）的消息 */
    public List<Message> getSentMessages() {
        return Collections.unmodifiableList(sentMessages);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public static abstract class ConnectCallbackEx extends ConnectCallback {
        public abstract void OnDatabaseOpened(DatabaseOpenStatus code);
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        IPC_DISCONNECT(-2, "IPC is not connected");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}

// Stand-in for Umeng analytics (com.umeng.analytics, not served): MobclickAgent. Nothing is sent; page/session calls are
// kept in memory so a run can see them.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {

    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    public static void onPageStart(String page) {
        EVENTS.add("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        EVENTS.add("pageEnd:" + page);
    }

    public static void onResume(Context context) {
        EVENTS.add("resume:" + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        EVENTS.add("pause:" + context.getClass().getSimpleName());
    }

    /**
     * The context is ignored and the event id is only recorded in the list here, whereas the real
     * agent reports the event for analytics.
     */
    public static void onEvent(Context context, String eventId) {
        EVENTS.add("event:" + eventId);
    }

    public static void onProfileSignIn(String userId) {
        EVENTS.add("signIn:" + userId);
    }

    public static void onProfileSignOff() {
        EVENTS.add("signOff");
    }

    public static void reportError(Context context, String error) {
        EVENTS.add("error:" + error);
    }

    public static void reportError(Context context, Throwable e) {
        EVENTS.add("error:" + e);
    }

    /** 已记录的调用（供运行/测试查看） */
    public static List<String> getRecordedEvents() {
        return new ArrayList<>(EVENTS);
    }
}

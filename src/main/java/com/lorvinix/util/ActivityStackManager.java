/*
 * Process-wide singleton list of activities that add and remove themselves, so every registered
 * one can be finished at once. The list is a plain ArrayList with no locking.
 */
package com.lorvinix.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** 关闭全部 Activity */
    public void finishAll() {
        // Iterates over a copy, so removeActivity calls made while finishing cannot break the
        // loop. Activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clears the list right away instead of waiting for each removeActivity call.
        activities.clear();
    }
}

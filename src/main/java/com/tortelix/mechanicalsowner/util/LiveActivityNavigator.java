/*
 * Lazily creates one shared navigator that starts LiveActivity from the application context and
 * can finish the Activity last passed to setActivity.
 */
package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.content.Context;

import com.tortelix.mechanicalsowner.core.view.activity.LiveActivity;

import java.lang.ref.WeakReference;

public class LiveActivityNavigator {
    private Context appContext;
    /**
     * Held weakly so the navigator, which lives as long as the process, does not keep a finished
     * Activity from being collected.
     */
    private WeakReference<Activity> activityRef;
    public static LiveActivityNavigator instance;

    public static LiveActivityNavigator getInstance(Context context) {
        if (instance == null) {
            // Storing the application context rather than the caller's context keeps the singleton
            // from holding an Activity.
            instance = new LiveActivityNavigator(context.getApplicationContext());
        }
        return instance;
    }

    private LiveActivityNavigator(Context context) {
        appContext = context;
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void startLiveActivity() {
        LiveActivity.start(appContext);
    }

    public void finishActivity() {
        // Does nothing when setActivity was never called or the Activity has already been
        // collected.
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}

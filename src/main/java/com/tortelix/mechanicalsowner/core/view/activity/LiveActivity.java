/*
 * Shows a window shrunk to one pixel at the top-left corner and hands the instance to
 * LiveActivityNavigator once it is created.
 */
package com.tortelix.mechanicalsowner.core.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.tortelix.mechanicalsowner.util.LiveActivityNavigator;

/**
 * 1像素保活页：锁屏时由 LiveActivityNavigator 启动，解锁后由其关闭
 */
public class LiveActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LiveActivity.class);
        // NEW_TASK is needed because start accepts any Context, and a non-Activity context cannot
        // launch an activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // START|TOP makes x and y measure from the top-left corner, so offsets 0,0 with a 1x1 size
        // pin the window there.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        // Gives the navigator a reference to this exact instance, registered after the window is
        // resized.
        LiveActivityNavigator.getInstance(this).setActivity(this);
    }
}

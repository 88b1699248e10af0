/*
 * Shows the splash layout, waits three seconds, then opens exactly one next screen chosen from
 * stored session state and closes itself. The delay is a Handler posting jumpRunnable; onDestroy
 * removes that runnable so routing never runs for an activity that is already gone. Routing reads
 * two session holders: the app's config UserSession for the user id and account role, and the
 * library UserSession singleton for role type, the password-empty flag and whether the guide was
 * seen.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.home.AppGuideActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.PermissionUtil;

public class SplashActivity extends AbsLifecycleActivity{



    String [] permissions={ PermissionUtil.REQUIRED_PERMISSION};
    int permissionRequestCode=1006;
    int state=0;
    private Handler handler;
    /**
     * Kept in a field rather than posted inline so onDestroy can pass the same instance to
     * removeCallbacks.
     */
    private Runnable jumpRunnable = new Runnable() {
        @Override
        public void run() {
            jumpToNextPage();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateView.showSuccess();
        handler = new Handler();
        // postDelayed takes milliseconds, so the jump happens about three seconds after initData.
        handler.postDelayed(jumpRunnable, 3000);
    }

    private void jumpToNextPage() {
        // PhoneCaller is initialised here, on the routing path, before any next screen opens.
        PhoneCaller.init(this);
        int role = com.lorvinix.user.UserSession.getInstance.getUserRoleType(this);
        // A non-empty user id selects the logged-in branch; an empty or missing one falls through
        // to the guide/login choice.
        if(!TextUtils.isEmpty(UserSession.getUserId())) {//已登录
            String empty = com.lorvinix.user.UserSession.getInstance.getIsPswEmpty(this);
            // If the password flag was never stored the user is sent back to login; only the exact
            // value "0" leads to password setup, and any other value continues to role-based
            // routing.
            if(TextUtils.isEmpty(empty)) {
                openActivity(LoginActivity.class);
            } else {
                if(TextUtils.equals(empty, "0")) {
                    openActivity(SetPswActivity.class);
                } else {
                    // A role type of 1 goes to role selection; otherwise accountRole picks between
                    // the two home screens.
                    if(role != 1) {
                        if(UserSession.accountRole==1){
                            openActivity(HomeActivity.class);
                        }else {
                            openActivity(HomePageActivity.class);
                        }

                    } else {
                        openActivity(NewSelectRoleActivity.class);
                    }
                }
            }
        } else {//未登录
            boolean isOpened = com.lorvinix.user.UserSession.getInstance.isClickExperience(this);
            if(!isOpened) {
                openActivity(AppGuideActivity.class);
            } else {
                openActivity(LoginActivity.class);
            }
        }
        // Finishing after opening the next screen removes the splash from the back stack, so
        // pressing back never returns to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != handler) {
            // Cancels a still-pending jump if the activity is destroyed within the delay; nulling
            // the handler makes a repeated call skip this block.
            handler.removeCallbacks(jumpRunnable);
            handler = null;
        }
    }
}

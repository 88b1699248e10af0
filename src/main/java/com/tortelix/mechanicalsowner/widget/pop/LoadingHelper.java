package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class LoadingHelper {

    private static LoadingHelper instance;
    private static Z_TYPE[] dialogTypes;

    private int typeIndex = 0;

    private ZLoadingDialog loadingView;

    private Activity activity;


    public static LoadingHelper getInstance() {
        if (instance == null) {
            instance = new LoadingHelper();
        }

        if (null == dialogTypes) {
            dialogTypes = Z_TYPE.values();
        }
        return instance;
    }

    public void showLoading(Activity activity) {
        showLoadingType(activity, typeIndex);
        typeIndex++;
    }

    /**
     * 可选择显示类型
     */
    public void showLoadingType(Activity activity, int type) {
        if (type < 0) {
            return;
        }

        Z_TYPE dialogType = dialogTypes[type % dialogTypes.length];
        Log.e("dialog_type", "" + type);
        this.activity = activity;
        loadingView = new ZLoadingDialog(activity);
        loadingView.setLoadingBuilder(dialogType)
                .setLoadingColor(Color.parseColor("#ff5305"))
                .setHintText("正在加载中...")
                .setHintTextColor(Color.GRAY)
                .setDialogBackgroundColor(Color.parseColor("#cc111111"))
                .show();
        startTimeout();
    }

    private void startTimeout() {
        new Thread(timeoutTask).start();
    }

    // 15 秒后自动关闭加载框
    Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(15000);
                if (loadingView != null && activity != null) {
                    activity.runOnUiThread(() -> {
                        loadingView.dismiss();
                        activity = null;
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}

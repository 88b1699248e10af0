/*
 * Shows a loading dialog around a LoadingView, two thirds of the screen wide, that dismisses
 * itself 15 seconds after construction unless it is dismissed earlier. The constructor shows the
 * window and sets its size, then posts the timeout on the loading view. The dismiss listener
 * removes that pending task.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.view.WindowManager;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.ScreenUtils;
import com.tortelix.mechanicalsowner.widget.anim.LoadingView;
import com.lorvinix.dialog.BaseDialog;

public class ShapeLoadingDialog extends BaseDialog {

    @BindView(R.id.loading_v)
    LoadingView loadingV;

    /**
     * 15s自动动取消Dialog
     */
    Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // The null check skips dismiss once loadingV has been cleared.
            if (loadingV != null)
                dismiss();
        }
    };

    public ShapeLoadingDialog(Context context) {
        super(context, R.layout.dialog_shape_loading);
        initWindow();
        scheduleAutoDismiss();
    }

    public void setDesc(String desc){
        loadingV.setDescText(desc);
    }

    private void scheduleAutoDismiss() {
        // 15000 ms is 15 s. Posting on the view runs the task on the UI thread.
        loadingV.postDelayed(dismissTask, 15000);
    }

    @Override
    public void initWindow() {
        this.show();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Integer arithmetic: a 1080 px wide screen gives 1080 * 2 / 3 = 720 px.
        lp.width = ScreenUtils.getScreenWidth(context) * 2 / 3;
        this.getWindow().setAttributes(lp);
        this.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.loading_bg));
        // Removing the callback on dismiss stops the pending timeout from calling dismiss again
        // later.
        setOnDismissListener(dialog -> loadingV.removeCallbacks(dismissTask));
    }
}

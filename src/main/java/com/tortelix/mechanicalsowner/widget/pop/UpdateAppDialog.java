/*
 * Offers an app update, optionally skippable, and shows download progress in the same dialog.
 * setUpdateInfo fills in the text and the update type; "update now" starts ApkUpdater's download
 * and then polls its progress every 500 ms through refreshRunnable posted on titleTv. At 100
 * percent the poll stops, the labels change and ApkUpdater.finishDownload runs; later, whenever
 * the window regains focus, the install is started. Type 2 hides the ignore button and blocks the
 * back key, so the user cannot leave without updating.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.NetUtil;
import com.tortelix.mechanicalsowner.core.data.bean.DownloadProgressBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.update.ApkUpdater;
import com.lorvinix.dialog.BaseDialog;

/**
 * 描述：APK更新
 */
public class UpdateAppDialog extends BaseDialog {


    @BindView(R.id.title_tv) TextView titleTv;
    @BindView(R.id.desc_tv) TextView descTv;
    @BindView(R.id.update_now_tv) TextView updateNowTv;
    @BindView(R.id.ignore_update_tv) TextView ignoreUpdateTv;
    @BindView(R.id.desc_ll) LinearLayout descLl;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.progress_tv) TextView progressTv;
    @BindView(R.id.progress_ll) LinearLayout progressLl;

    private String apkUrl;
    private String totalSize;
    private boolean downloadFinished = false;
    private boolean downloading = false;
    private boolean networkError = false;
    private int lastProgress = 0;
    private int updateType;//1代表可跳过，2代表强制更新

    private Activity activity;

    /**
     * showDialog runs before initData, so the views are in place when updateProgress(0) sets the
     * bar.
     */
    public UpdateAppDialog(Activity activity1, BaseDialog.DialogListener listener) {
        super(activity1, R.layout.dialog_update_app, listener);
        activity = activity1;

        showDialog();
        initData();
    }

    private void initData() {

        downloadState = 0;
        downloadFinished = false;
        downloading = false;

        // The runnable checks downloadFinished, so a poll that was already posted does nothing
        // once the download has completed.
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                if (!downloadFinished) {
                    checkProgress();
                }
            }
        };

        // If the network is down at this point, the call returns early and the bar is left
        // untouched.
        updateProgress(0);
    }

    @Override
    public void onBackPressed() {
        // For a forced update the back key is swallowed and the dialog stays open.
        if (updateType == 2) {
            return;
        }

        super.onBackPressed();
    }


    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Installation starts each time focus comes back after completion, e.g. when the user
            // returns from elsewhere.
            if (downloadFinished) {
                ApkUpdater.installApk(context);
            }
        }
    }


    @OnClick({R.id.ignore_update_tv, R.id.update_now_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ignore_update_tv://跳过，目前是取消吧
                dismiss();
                break;
            case R.id.update_now_tv://立即更新
                startDownload();
                break;
        }
    }

    public void setUpdateInfo(String desc, int updateType, String apkUrl, String totalSize) {
        setViewVisible(ignoreUpdateTv, updateType == 1);

        setText(descTv, desc);
        // Starts the size label at "0.0M/" followed by the total, until the first poll replaces
        // it.
        setText(progressTv, "0.0M/" + totalSize);

        this.apkUrl = apkUrl;
        this.updateType = updateType;
        this.totalSize = totalSize;

        setDimmed(updateType == 2);
    }

    private void startDownload() {
        // Ignores repeat taps so only one download is started; the flag is never reset here.
        if (downloading) {
            return;
        }
        downloading = true;

        ApkUpdater.downloadApk(activity, apkUrl);
        checkProgress();
        setText(titleTv, "正在下载");
        setViewVisible(descLl, false);
        setViewVisible(progressLl, true);
    }

    private int downloadState;
    private Runnable refreshRunnable;

    private void updateProgress(int progress) {
        // Once finished, every call pins the bar to 100 and reports action 0 to the listener,
        // without further checks.
        if (downloadFinished) {
            progressBar.setProgress(100);
            listener.onAction(0);
            return;
        }

        // While offline, updates are dropped and lastProgress stays unchanged, so the next reading
        // online is compared against the last accepted value.
        networkError = !NetUtil.isNetworkAvailable(context);
        if (networkError) {
            return;
        }
        //如果倒退了，就不更新
        if (progress < 0) {
            progress = 0;
        }
        // Example: with lastProgress 40, a reading of 35 is ignored and the bar stays at 40.
        if (progress < lastProgress) {
            return;
        }
        if (progress > 100) {
            progress = 100;
        }
        progressBar.setProgress(progress);
        lastProgress = progress;
        // Reaching 100 sets the finished flag, shows the full size and removes any pending poll
        // from titleTv's queue.
        if (progress == 100) {//下载完成
            downloadFinished = true;
            setText(titleTv, "下载完成");
            setText(progressTv, totalSize + "/" + totalSize);
            titleTv.removeCallbacks(refreshRunnable);

            ApkUpdater.finishDownload();
        }
    }

    private void checkProgress() {
        // A null result leaves progress at 0, so nothing is updated and another poll is posted.
        final DownloadProgressBean info = ApkUpdater.getDownloadProgress(activity);
        int progress = 0;
        if (info != null) {
            progress = info.getProgress();
            String descStr = CommonViewUtils.formatDownloadProgress(info.getDesc(), totalSize);
            setText(progressTv, descStr);

            CommonViewUtils.logMessage("descStr", descStr);
            // A description that starts with the total size, e.g. "12.5M/12.5M" for "12.5M",
            // counts as complete even if the percentage reads below 100.
            if (descStr.startsWith(totalSize)) {
                updateProgress(100);
            } else {
                updateProgress(progress);
            }
        }

        // This checks the raw percentage, so the completion case above may still post one more
        // poll; the runnable's downloadFinished check makes that poll do nothing.
        if (progress != 100) {
            titleTv.postDelayed(refreshRunnable, 500);
        }
    }

    private void setText(TextView tv, String text) {
        CommonViewUtils.setTextSafely(tv, text);
    }

    public static void setViewVisible(View view, boolean visible) {
        CommonViewUtils.setVisibleOrGone(view, visible);
    }

    @Override public void showDialog() {
        show();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Set after show() so the window exists; for example a 1080-pixel screen width gives a
        // dialog 864 pixels wide.
        lp.width = getScreenWidth(context) * 4 / 5;
        getWindow().setAttributes(lp);

        getWindow()
                .setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_dialog_white_30));
    }

}

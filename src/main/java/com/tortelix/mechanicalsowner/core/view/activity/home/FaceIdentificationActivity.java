/*
 * Runs a face-photo screen that either shows a face image passed in through the intent or keeps a
 * live camera preview for taking a new one. hasFacePhoto, toggleCamera and showResultViews switch
 * between two states: a result state with the camera closed and only the retake control visible,
 * and a capture state with the camera open and the hint, description and confirm button visible.
 * The back key and the title bar's right button both go through exitPage, which asks before
 * leaving only when neither an image reference nor a saved photo file exists.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.tortelix.mechanicalsowner.widget.CircleShapeTextView;
import com.tortelix.mechanicalsowner.widget.camera.CameraSurfaceView;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

/**
 * 人脸识别
 */

public class FaceIdentificationActivity extends AbsLifecycleActivity<CommonModel> {


    @BindView(R.id.surfaceView)
    CameraSurfaceView surfaceView;
    @BindView(R.id.replay_img_ll)
    LinearLayout replayImgLl;
    @BindView(R.id.circle_head_tv)
    CircleImageView circle_head_tv;
    @BindView(R.id.sure_iv)
    CircleImageView sureIv;
    @BindView(R.id.take_photo_desc)
    TextView takePhotoDesc;
    @BindView(R.id.circle_desc_tv)
    CircleShapeTextView circleDescTv;
    @BindView(R.id.surface_rl)
    RelativeLayout surfaceRl;



    /**
     * imageUrl ends up holding the image reference that is displayed and checked in exitPage.
     * imagePath is read only to decide whether it should replace imageUrl.
     */
    private String imageUrl, imagePath;
    /**
     * 是否已拍照
     */
    private boolean hasFacePhoto;

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_identification;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        CommonViewUtils.setupTitleBar(this,titleView,"人脸识别",false);
        imageUrl = getIntent().getStringExtra("headImgUrl");
        imagePath = getIntent().getStringExtra("headImgPath");
        // checkString is applied to both extras before the emptiness tests. A non-empty local path
        // takes priority, so if both extras are given, the path is loaded and the URL is dropped.
        imageUrl= ClickUtils.checkString(imageUrl);
        if(!TextUtils.isEmpty(ClickUtils.checkString(imagePath)))
            imageUrl=imagePath;
        if(!TextUtils.isEmpty(imageUrl)) {
            Log.e("headImgUrl", imageUrl);
            hasFacePhoto = true;
            showResultViews(true);
            CommonViewUtils.setVisibleOrGone(circle_head_tv, true);
            CommonViewUtils.setVisibleOrGone(surfaceView, false);
            CommonViewUtils.loadCircleImage(circle_head_tv, imageUrl);
        }
         // This call runs on every entry. With a photo it repeats the result state and closes the
         // camera. Without one it opens the camera and deletes any previously saved photo file.
         updatePhotoState();
        setTitleRightListener(view -> {
            // Repeated taps are dropped so the exit prompt cannot be opened twice.
            if (ClickUtils.isFastClick()) {return;}
            exitPage();
        });
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * 刷新照片状态
     */
    private void updatePhotoState() {
        toggleCamera(hasFacePhoto);
    }

    @OnClick({R.id.sure_iv, R.id.replay_img_ll})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The confirm button switches to the result state and closes the camera; hasFacePhoto
            // is left unchanged here.
            case R.id.sure_iv:
                toggleCamera(true);
                break;

            // Both branches end with the camera open, the circle image hidden and the saved photo
            // file deleted. The first branch also clears the flag and shows the preview again.
            case R.id.replay_img_ll:
                if (hasFacePhoto) {
                    hasFacePhoto = false;
                    CommonViewUtils.setVisibleOrGone(circle_head_tv, false);
                    CommonViewUtils.setVisibleOrGone(surfaceView, true);
                    updatePhotoState();
                } else {
                    toggleCamera(false);
                    CommonViewUtils.setVisibleOrGone(circle_head_tv, false);
                }

                ToastUtils.showToast("更换人脸识别");

                break;
        }

    }

    /**
     * Closing shows the result views. Opening restores the capture views and deletes the saved
     * photo file, so an older capture no longer counts in exitPage.
     */
    private void toggleCamera(boolean isClosing) {
        showResultViews(isClosing);
        if (isClosing) {
            surfaceView.closeCamera();
        } else {
            surfaceView.openCamera();
            FileUtils.deletePhotoFile();
        }
    }

    /**
     * 显示结果view
     *
     * @param isVisible true-显示  false-隐藏
     */
    private void showResultViews(boolean isVisible) {
        // Views are made invisible rather than gone so the layout keeps its size. True shows only
        // the retake control; false shows the other three.
        CommonViewUtils.setVisibleOrInvisible(circleDescTv, !isVisible);
        CommonViewUtils.setVisibleOrInvisible(replayImgLl, isVisible);
        CommonViewUtils.setVisibleOrInvisible(takePhotoDesc, !isVisible);
        CommonViewUtils.setVisibleOrInvisible(sureIv, !isVisible);
    }


    private void exitPage() {
        // The prompt appears only when imageUrl is empty and no file exists at
        // FileUtils.photoPath. If either check passes, the page closes at once.
        if (TextUtils.isEmpty(imageUrl) && !FileUtils.isFileExists(FileUtils.photoPath)) {
            final CommonHintDialog dialog = new CommonHintDialog(context);
            dialog.show();
            dialog.setContent("您还没有拍照，无法提交认证，确认要返回吗？");
            dialog.setConfirmTextColor(R.color.color_108ee9);
            // Cancel does nothing, so the dialog closes and the user stays on the page. Only
            // confirm finishes the activity.
            dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }


}

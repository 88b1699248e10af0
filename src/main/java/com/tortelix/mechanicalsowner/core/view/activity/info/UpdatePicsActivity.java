/*
 * Shows a document's front and back photo URLs and its expiry date, all read from Intent extras. A
 * confirm button opens DocumentReUploadActivity with the same type and closes this screen.
 */
package com.tortelix.mechanicalsowner.core.view.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.DocumentReUploadActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

/**
 * 证件照片查看：正面（pic_z）、反面（pic_f）与有效期（date），可重新上传证件（type 为证件类型）
 */
public class UpdatePicsActivity extends AbsLifecycleActivity {

    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setTitleText("证件信息");
        setTitleLeftIcon(R.mipmap.back);
        // Defaults to 0 when absent, and is used only to pass on to the re-upload screen.
        type = getIntent().getIntExtra("type", 0);
        String picFront = getIntent().getStringExtra("pic_z");
        String picBack = getIntent().getStringExtra("pic_f");
        String date = getIntent().getStringExtra("date");

        ImageView frontIv = findViewById(R.id.update_pic_front_iv);
        ImageView backIv = findViewById(R.id.update_pic_back_iv);
        TextView dateTv = findViewById(R.id.update_pic_date_tv);
        // With no front URL, the front image keeps its layout content.
        if (!TextUtils.isEmpty(picFront)) {
            CommonViewUtils.loadImageUrl(frontIv, picFront);
        }
        // With no back URL, the back image is hidden entirely instead of left empty.
        if (!TextUtils.isEmpty(picBack)) {
            CommonViewUtils.loadImageUrl(backIv, picBack);
        } else {
            backIv.setVisibility(View.GONE);
        }
        // A missing date gives an empty label rather than a bare prefix.
        dateTv.setText(TextUtils.isEmpty(date) ? "" : "有效期至：" + date);
        findViewById(R.id.update_pic_sure_tv).setOnClickListener(v -> {
            // When ClickUtils.isFastClick returns true, the tap is dropped.
            if (ClickUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(this, DocumentReUploadActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
            // Finishing after the launch means Back from the upload screen does not return here.
            finish();
        });
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}

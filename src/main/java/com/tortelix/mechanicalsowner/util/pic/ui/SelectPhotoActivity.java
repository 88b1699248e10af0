/*
 * Screen that lists the device's images newest first in a four-column grid and lets the user pick
 * several. The intent extra "size" gives how many images are already chosen elsewhere, and this
 * screen allows MAX_PHOTOS minus that. The confirm button returns the adapter's selection as
 * parcelable entities under "selectPhotos". Back finishes without setting a result.
 */
package com.tortelix.mechanicalsowner.util.pic.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvinix.base.BaseActivity;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.SelectPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册多选页：传入已选数量 "size"，最多共 9 张；完成时以请求码 1003 作结果码返回 "selectPhotos"
 */
public class SelectPhotoActivity extends BaseActivity {

    public static final int MAX_PHOTOS = 9;
    public static final int RESULT_SELECT_PHOTOS = 1003;
    private static final int SPAN_COUNT = 4;

    @BindView(R.id.back_finish_iv)
    ImageView back_finish_iv;

    private SelectPhotoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The grid is filled synchronously below, so the content state is shown at once.
        stateView.showSuccess();
        int chosen = getIntent().getIntExtra("size", 0);
        // Cells are square and a quarter of the screen width, e.g. a 1080 px wide screen gives 270
        // px cells.
        int itemSize = getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
        // Math.max keeps the limit from going negative, e.g. size 11 gives 0 rather than -2, so
        // nothing more can be picked.
        adapter = new SelectPhotoAdapter(this, queryPhotos(), Math.max(0, MAX_PHOTOS - chosen), itemSize);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.select_photo_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        recyclerView.setAdapter(adapter);
        back_finish_iv.setOnClickListener(v -> finish());
        findViewById(R.id.select_photo_confirm_tv).setOnClickListener(v -> {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("selectPhotos", adapter.getSelectedPhotos());
            // RESULT_SELECT_PHOTOS is used as the result code, so callers check for 1003 rather
            // than RESULT_OK.
            setResult(RESULT_SELECT_PHOTOS, data);
            finish();
        });
    }

    /** 相册里的图片，新的在前 */
    private List<String> queryPhotos() {
        List<String> photos = new ArrayList<>();
        // Only the DATA column, the file path, is requested, ordered by DATE_ADDED descending.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            // A null cursor gives an empty grid rather than an error.
            return photos;
        }
        try {
            while (cursor.moveToNext()) {
                photos.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return photos;
    }
}

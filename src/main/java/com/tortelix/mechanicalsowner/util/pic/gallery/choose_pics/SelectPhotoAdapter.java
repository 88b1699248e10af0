/*
 * Grid adapter for picking local images. Each cell is built in code as a square FrameLayout
 * holding a Glide-loaded image and a small badge in its top end corner. A tap toggles the cell's
 * path in a selection list that keeps tap order, and every bind numbers the badge from that order.
 * getSelectedPhotos turns the selection into parcelable entities that can be handed back to the
 * caller.
 */
package com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册多选：网格显示相册图片，点击选中 / 取消，最多选 maxCount 张
 */
public class SelectPhotoAdapter extends RecyclerView.Adapter<SelectPhotoAdapter.PhotoHolder> {

    /** 选中的图片（本地路径） */
    public static class SelectPhotoEntity implements Parcelable {
        /**
         * Local file path of the picked image, and the only field written to the parcel.
         */
        public String url;

        public SelectPhotoEntity(String url) {
            this.url = url;
        }

        protected SelectPhotoEntity(Parcel in) {
            url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }

        @Override
        public String toString() {
            return "SelectPhotoEntity{url='" + url + "'}";
        }

        public static final Creator<SelectPhotoEntity> CREATOR = new Creator<SelectPhotoEntity>() {
            @Override
            public SelectPhotoEntity createFromParcel(Parcel in) {
                return new SelectPhotoEntity(in);
            }

            @Override
            public SelectPhotoEntity[] newArray(int size) {
                return new SelectPhotoEntity[size];
            }
        };
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView checkView;

        PhotoHolder(FrameLayout itemView, ImageView imageView, TextView checkView) {
            super(itemView);
            this.imageView = imageView;
            this.checkView = checkView;
        }
    }

    private Context context;
    private List<String> photos;
    /**
     * Paths in the order they were tapped; a path's position in this list gives its badge number.
     */
    private ArrayList<String> selected = new ArrayList<>();
    /**
     * Upper limit on the selection. With 0, a tap on an unselected image only shows the limit
     * toast.
     */
    private int maxCount;
    /**
     * Cell width and height in pixels; the badge uses a quarter of it.
     */
    private int itemSize;

    public SelectPhotoAdapter(Context context, List<String> photos, int maxCount, int itemSize) {
        this.context = context;
        this.photos = photos;
        this.maxCount = maxCount;
        this.itemSize = itemSize;
    }

    /**
     * Builds a new list on each call, so later taps do not change a list already returned.
     */
    public ArrayList<SelectPhotoEntity> getSelectedPhotos() {
        ArrayList<SelectPhotoEntity> list = new ArrayList<>();
        for (String path : selected) {
            list.add(new SelectPhotoEntity(path));
        }
        return list;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemSize));
        // A 2 px padding on every side leaves a thin gap between neighbouring images.
        frame.setPadding(2, 2, 2, 2);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView checkView = new TextView(context);
        checkView.setGravity(Gravity.CENTER);
        checkView.setTextColor(Color.WHITE);
        // With itemSize 270 the badge is 67 px square, because integer division drops the
        // remainder.
        int checkSize = itemSize / 4;
        frame.addView(checkView, new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END));
        return new PhotoHolder(frame, imageView, checkView);
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        final String path = photos.get(position);
        Glide.with(context).load(path).into(holder.imageView);
        // indexOf compares paths by equals, so duplicate paths in photos share one selection
        // state.
        int index = selected.indexOf(path);
        // The badge shows the 1-based order, e.g. the third image tapped shows 3. Unselected cells
        // show no text on a translucent dark background.
        holder.checkView.setText(index >= 0 ? String.valueOf(index + 1) : "");
        holder.checkView.setBackgroundColor(index >= 0 ? Color.parseColor("#108ee9") : Color.parseColor("#66000000"));
        // The listener captures this position's path and is replaced on every bind, so a recycled
        // holder always acts on its current image.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting is allowed even when the limit has been reached.
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() >= maxCount) {
                    Toast.makeText(context, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    selected.add(path);
                }
                // The whole list refreshes because removing one path renumbers every later badge,
                // e.g. dropping the first turns 2 and 3 into 1 and 2.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}

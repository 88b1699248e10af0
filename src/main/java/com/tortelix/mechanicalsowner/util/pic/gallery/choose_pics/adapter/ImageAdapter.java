package com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.List;

public class ImageAdapter<T> extends BaseAdapter {
    boolean editable = true;
    private List<T> items;
    private Context context;
    private OnCloseClickListener closeListener;


    public ImageAdapter(Context context, List<T> list) {
        this.context = context;
        this.items = list;
    }

    public void setOnClickCloseListener(OnCloseClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhotoItem photoItem = (PhotoItem) items.get(position);
        if (editable) {
            CommonViewUtils.setVisibleOrGone(holder.deletePhotoIv, photoItem.isPic);
        } else {
            CommonViewUtils.setVisibleOrGone(holder.deletePhotoIv, false);
        }
        if (photoItem.isPic) {
            holder.ivSelectedPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            CommonViewUtils.loadImageUrl(holder.ivSelectedPhoto, photoItem.getUrl());
            CommonViewUtils.setClickListenerFiltered(holder.deletePhotoIv, v -> {
                if (closeListener != null) {
                    closeListener.onDeleteClick(position);
                }
            });
        } else {
            CommonViewUtils.setVisibleOrInvisible(holder.ivSelectedPhoto, editable);
            holder.ivSelectedPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
            CommonViewUtils.logMessage("ImageAdapter", "  " + photoItem.getResID());
            CommonViewUtils.loadImageRes(holder.ivSelectedPhoto,photoItem.getResID());
        }

        return convertView;
    }

    public interface OnCloseClickListener {
        void onDeleteClick(int position);

    }

    class ViewHolder {
        @BindView(R.id.iv_selected_photo)
        ImageView ivSelectedPhoto;
        @BindView(R.id.delete_photo_iv)
        ImageView deletePhotoIv;

        ViewHolder(View holderview) {
            ButterKnife.bind(this, holderview);

        }
    }


}

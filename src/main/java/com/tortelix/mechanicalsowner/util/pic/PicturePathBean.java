/*
 * Parcelable pair of strings, a full image path and its thumbnail path, so a list of images can
 * travel through Intent extras or Bundles to an image viewer.
 */
package com.tortelix.mechanicalsowner.util.pic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查看大图用的图片：原图地址与缩略图地址
 */
public class PicturePathBean implements Parcelable {

    private String path;
    private String thumbnail;

    public PicturePathBean(String path, String thumbnail) {
        this.path = path;
        this.thumbnail = thumbnail;
    }

    /**
     * Reads in the same order writeToParcel writes, path then thumbnail; changing one order
     * without the other swaps the two values.
     */
    protected PicturePathBean(Parcel in) {
        path = in.readString();
        thumbnail = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(thumbnail);
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel.
     */
    public static final Creator<PicturePathBean> CREATOR = new Creator<PicturePathBean>() {
        @Override
        public PicturePathBean createFromParcel(Parcel in) {
            return new PicturePathBean(in);
        }

        @Override
        public PicturePathBean[] newArray(int size) {
            return new PicturePathBean[size];
        }
    };
}

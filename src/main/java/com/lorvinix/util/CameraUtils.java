/*
 * Starts the camera or the image picker for a result, then turns the returned image into a Bitmap
 * and File through a callback. The static currentFile carries state between launch and result.
 * openCamera points it at a new cache file for the camera to write into, and openAlbum clears it.
 * handleResult prefers a Uri from the result intent and falls back to currentFile. The state is
 * static, so a second launch before the first result replaces it.
 */
package com.lorvinix.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 拍照/相册工具
 */
public class CameraUtils {

    /**
     * Permissions grouped for a single runtime request before capture or picking.
     */
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static File currentFile;

    public interface Callback {
        void onImageCaptured(Bitmap bitmap, File file);
    }

    public static void openCamera(Activity activity, int requestCode) {
        // Uses the external cache directory, or internal cache when it is unavailable. The file
        // gets a unique name from the current time in milliseconds.
        currentFile = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 相机应用经 FileProvider 写入（file:// 地址不能交给其他应用，targetSdk 24 起抛 FileUriExposedException）
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", currentFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Grants the camera app write access to the content Uri for this request.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openAlbum(Activity activity, int requestCode) {
        // Cleared so an earlier camera file cannot be returned for an album result that carries no
        // data.
        currentFile = null;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openGallery(Activity activity, int requestCode) {
        openAlbum(activity, requestCode);
    }

    /** 处理拍照/相册返回：拍照取输出文件，相册取所选图片 */
    public static void handleResult(Activity activity, int requestCode, Intent data, Callback callback) {
        // Starts from the camera output file. A Uri in the result intent replaces it.
        File file = currentFile;
        if (data != null && data.getData() != null) {
            Uri uri = data.getData();
            String path = uri.getPath();
            // Resolves the Uri to a file path through the MediaStore DATA column. When the query
            // gives no cursor or no row, the Uri's own path is kept.
            Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
            if (path != null) {
                file = new File(path);
            }
        }
        // Nothing is delivered when no file was resolved or it is not on disk, such as when no
        // photo was written.
        if (file == null || !file.exists()) {
            return;
        }
        // Decodes at full resolution. decodeFile returns null for an undecodable file, and that
        // null is passed on with the file.
        callback.onImageCaptured(BitmapFactory.decodeFile(file.getAbsolutePath()), file);
    }
}

/*
 * Manages a photo folder inside the app cache directory: two fixed face-photo files,
 * timestamp-named image files, copying and deletion, plus existence checks. Several methods are
 * extra names delegating to one check or factory. The folder is created on demand each time its
 * path is requested.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;

import com.tortelix.mechanicalsowner.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具：判断文件是否存在、复制文件、拍照用的临时文件、清除缓存的照片
 */
public class FileUtils {

    private static final String PHOTO_DIR = "photo";

    /** 人脸识别拍下的照片 */
    public static File photoPath = new File(getPhotoDir(App.getInstance().getContext()), "face_photo.jpg");
    /** 实名认证时人脸拍照的临时文件 */
    public static File tempFile = new File(getPhotoDir(App.getInstance().getContext()), "face_temp.jpg");

    private static File getPhotoDir(Context context) {
        File dir = new File(context.getCacheDir(), PHOTO_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean isFileExists(File file) {
        // Directories and null count as absent.
        return file != null && file.exists() && file.isFile();
    }

    public static boolean isFileExists(String path) {
        return path != null && isFileExists(new File(path));
    }

    public static boolean isFileExist(File file) {
        return isFileExists(file);
    }

    public static boolean exists(File file) {
        return isFileExists(file);
    }

    /** 文件存在且有内容 */
    public static boolean isFileValid(File file) {
        return isFileExists(file) && file.length() > 0;
    }

    public static boolean isValidFile(File file) {
        return isFileValid(file);
    }

    public static boolean isValid(File file) {
        return isFileValid(file);
    }

    public static boolean isFileReadable(File file) {
        return isFileExists(file) && file.canRead();
    }

    public static File toFile(String path) {
        return new File(path);
    }

    /** 复制文件，成功返回 true */
    public static boolean copyFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        if (!isFileExists(src)) {
            return false;
        }
        File dest = new File(destPath);
        // Parent folders are created as needed; an existing destination is overwritten.
        if (dest.getParentFile() != null && !dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** 拍照输出的图片文件 */
    public static File createImageFile(Context context) {
        // Only a path is built; the file itself does not exist until something writes to it.
        return new File(getPhotoDir(context), "img_" + System.currentTimeMillis() + ".jpg");
    }

    public static File createTempFile(Context context) {
        return createImageFile(context);
    }

    public static File getImageFile(Context context) {
        return createImageFile(context);
    }

    public static void deletePhotoFile() {
        // Removes only the face photo; tempFile stays.
        if (photoPath.exists()) {
            photoPath.delete();
        }
    }

    /** 删除拍照留下的缓存图片 */
    public static void clearCache() {
        File[] files = getPhotoDir(App.getInstance().getContext()).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Deletes only direct entries, including both face files; a non-empty subfolder stays
            // because File.delete fails on it.
            file.delete();
        }
    }
}

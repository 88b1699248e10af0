/*
 * Builds paths under external storage, the app cache and files folders and the data directory,
 * creates the app folder on demand, and reports free space for a path. getStoragePath picks
 * external storage when it is mounted read-write, and the data directory otherwise.
 */
package com.tortelix.mechanicalsowner.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    //应用存储文件夹
    public final static String APP_DIR_NAME = "/DOLPHIN/";

    //图片储存本地子目录
    public final static String PHOTO_DIR = "PHOTO";
    //首页图片路径
    public final static String HOME_IMAGES_PATH = "home/images";
    //我的相关图片路径
    public static final String MINE_IMAGES_PATH = "/storage/0/mine/images/abc";

    /**
     * 获取或创建应用存储文件夹路径（如果不存在则创建）:
     * 如果传入的参数为null，则创建默认的应用存储文件夹
     */
    public static String getOrCreateDir(String dirName) {
        String path;
        File file;
        if (dirName == null) {
            // For null the result is the root app folder, e.g. "<external>/DOLPHIN/"; for "PHOTO"
            // it is "<external>/DOLPHIN/PHOTO/".
            path = getExternalStoragePath() + APP_DIR_NAME;
            file = new File(path);
            if (!file.exists()) {
                // The mkdirs result is not checked, so callers get the path whether or not the
                // folder now exists.
                file.mkdirs();
            }
        } else {
            path = getExternalStoragePath() + APP_DIR_NAME + dirName + "/";
            file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return path;
    }

    /**
     * 判断外部存储目录是否挂载到手机
     */
    public static boolean isSdCardMounted() {
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取外部存储设备路径
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 获取应用内部缓存路径
     */
    public static String getCachePath(Context mContext) {
        return mContext.getCacheDir().getAbsolutePath();
    }


    /**
     * 获取应用内部文件存储路径
     */
    public static String getFilesPath(Context mContext) {
        return mContext.getFilesDir().getAbsolutePath();
    }

    /**
     * getBlockSizeLong and getAvailableBlocksLong exist from API 18, and this annotation adds no
     * runtime version check.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long getAvailableSize(String path) {
        try {
            File file = new File(path);
            StatFs statFs = new StatFs(file.getPath());
            long blockSizeLong = statFs.getBlockSizeLong();
            long availableBlocksLong = statFs.getAvailableBlocksLong();
            // Free bytes are block size times available blocks, e.g. 4096 × 250000 =
            // 1,024,000,000.
            return blockSizeLong * availableBlocksLong;
        } catch (Exception e) {
            // Any failure, such as a path StatFs cannot read, yields 0, so 0 means either no space
            // or unknown.
            e.printStackTrace();
        }

        return 0;
    }

    public static String getStoragePath() {
        if (isSdCardMounted()) {
            //有挂载存储
            return getExternalStoragePath();

        } else {
            //无挂载储存
            return getDataPath();
        }
    }

    public static String getDataPath() {
        return Environment.getDataDirectory().getAbsolutePath();
    }
}

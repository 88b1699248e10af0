/*
 * Downloads an update package with the system DownloadManager into the app's external downloads
 * folder under one fixed file name, and later opens that file with the package installer. A single
 * download is tracked by its id in a static field. downloadApk must run first so
 * getDownloadProgress has an id to query, and finishDownload resets the id so progress queries
 * stop. installApk needs only the file to exist.
 */
package com.tortelix.mechanicalsowner.util.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.tortelix.mechanicalsowner.core.data.bean.DownloadProgressBean;

import java.io.File;
import java.util.Locale;

/**
 * 应用更新：用系统 DownloadManager 下载安装包，查询下载进度，下载完成后调起安装
 */
public class ApkUpdater {

    private static final String APK_NAME = "mechanicalsowner.apk";

    /** 最近一次下载的地址 */
    public static String downloadUrl = "";
    /**
     * Id returned by enqueue, or -1 when no download is tracked. Being static, it lasts for the
     * life of the process.
     */
    private static long downloadId = -1;

    private static File getApkFile(Context context) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
    }

    public static void downloadApk(Context context, String apkUrl) {
        downloadUrl = apkUrl;
        File apkFile = getApkFile(context);
        // An old package is removed first, so the fixed path holds only the new download.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        // The system notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(apkFile));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Starting another download replaces the tracked id, so progress follows only the latest
        // one.
        downloadId = manager.enqueue(request);
    }

    /** 下载进度：progress 为百分比，desc 为已下载的大小（如 "1.5M"）；没有下载时返回 null */
    public static DownloadProgressBean getDownloadProgress(Context context) {
        if (downloadId == -1) {
            return null;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return null;
        }
        try {
            // An id the manager no longer knows, such as a removed download, returns null as if no
            // download existed.
            if (!cursor.moveToFirst()) {
                return null;
            }
            long downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // A finished download reports 100 regardless of sizes. Otherwise the percentage is
            // computed in long arithmetic, e.g. 3145728 of 10485760 bytes gives 30, and a total of
            // zero or less gives 0.
            int progress = status == DownloadManager.STATUS_SUCCESSFUL ? 100
                    : (total > 0 ? (int) (downloaded * 100 / total) : 0);
            DownloadProgressBean bean = new DownloadProgressBean();
            bean.setProgress(progress);
            // Bytes to megabytes with one decimal, e.g. 1572864 bytes shows "1.5M".
            bean.setDesc(String.format(Locale.CHINA, "%.1fM", downloaded / 1024f / 1024f));
            return bean;
        } finally {
            cursor.close();
        }
    }

    /** 下载结束，不再查询进度 */
    public static void finishDownload() {
        downloadId = -1;
    }

    /** 调起安装下载好的安装包 */
    public static void installApk(Context context) {
        File apkFile = getApkFile(context);
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file URI cannot be handed to another app. A FileProvider content
            // URI is used instead, with read permission granted, and its authority must match the
            // package name plus ".fileprovider".
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Same as installApk.
     */
    public static void install(Context context) {
        installApk(context);
    }
}

/*
 * Fetches images with one shared OkHttpClient on a new thread per call and posts the outcome
 * through a main-looper Handler, so callbacks may touch views. download decodes a single response
 * into a Bitmap. downloadFiles runs fetch for each entry in order: remote images are written into
 * a cache subfolder and existing local paths are passed through. It returns one list whose
 * positions match the input.
 */
package com.tortelix.mechanicalsowner.util.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片下载：在后台线程下载，结果回到主线程
 */
public class ImageDownloader {

    public interface BitmapCallback {
        void onResult(Bitmap bitmap);
    }

    public interface FilesCallback {
        void onResult(List<File> files);
    }

    /**
     * One client for all calls, so its connection pool is reused.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper; every callback is delivered through it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 下载一张图片，失败时回调 null */
    public static void download(Context context, final String url, final BitmapCallback callback) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    // decodeStream returns null for data it cannot decode, and the callback
                    // receives that null like any other failure.
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                }
            } catch (Exception e) {
                // Any exception, including one from a malformed url, ends as a null bitmap instead
                // of escaping the thread.
                bitmap = null;
            }
            final Bitmap result = bitmap;
            mainHandler.post(() -> callback.onResult(result));
        }).start();
    }

    /**
     * 把每个地址下载到缓存目录，本地路径直接用该文件；回调的列表与地址一一对应，失败的位置为 null
     */
    public static void downloadFiles(Context context, final List<String> urls, final FilesCallback callback) {
        // Created on the calling thread before the worker starts. If the folder still cannot be
        // written, fetch catches the IOException and that position gets null.
        final File dir = new File(context.getCacheDir(), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        new Thread(() -> {
            final List<File> files = new ArrayList<>();
            for (int i = 0; i < urls.size(); i++) {
                // Every position gets an entry, null on failure, so files.get(i) matches
                // urls.get(i). Names join the current millis and the index, e.g. <millis>_2.jpg
                // for the third url.
                files.add(fetch(urls.get(i), new File(dir, System.currentTimeMillis() + "_" + i + ".jpg")));
            }
            mainHandler.post(() -> callback.onResult(files));
        }).start();
    }

    private static File fetch(String url, File target) {
        // An empty url or the literal text "null" counts as no image.
        if (TextUtils.isEmpty(url) || "null".equals(url)) {
            return null;
        }
        // Urls starting with "http", which includes https, go to the network. Anything else is
        // treated as a local path and returned as-is, without copying, if that file exists.
        if (!url.startsWith("http")) {
            File local = new File(url);
            return local.exists() ? local : null;
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            // Streams in 8 KB chunks so the image is never held whole in memory; both streams are
            // closed before the file is returned.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return target;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}

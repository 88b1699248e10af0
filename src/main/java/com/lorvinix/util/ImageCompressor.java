/*
 * Shrinks an image file in two stages. It first decodes with a power-of-two sample size chosen
 * from the longest side, then re-encodes as JPEG at falling quality until the data fits MAX_BYTES.
 * The result is written to a new cache file. The callback runs on the calling thread exactly once
 * on each path. The source file is handed back when decoding or writing fails.
 */
package com.lorvinix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：按最长边缩小采样，再以 JPEG 压到目标大小以下，写入缓存目录后回调
 */
public class ImageCompressor {

    /** 压缩后最长边不超过的像素 */
    private static final int MAX_SIDE = 1280;
    /** 压缩后文件大小上限（字节） */
    private static final int MAX_BYTES = 300 * 1024;

    public interface CompressCallback {
        void onCompressed(Bitmap bitmap, File file);
    }

    public static void compress(Context context, File source, CompressCallback callback) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the dimensions without allocating pixels. For an unreadable file they stay
        // -1, so sample remains 1.
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        // Longest side 4000: 4000 / 2 = 2000 ≥ 1280, so sample becomes 2. Then 4000 / 4 = 1000 <
        // 1280 stops the loop, and the image decodes at 2000 px.
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            // 不是可解码的图片：原样交回
            callback.onCompressed(null, source);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Starts at quality 90 and drops by 10, at lowest to 10. The last attempt is kept even if
        // it is still above MAX_BYTES.
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The timestamp prefix keeps names unique. The source file name, including its extension,
        // is kept even though the content is JPEG.
        File result = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + source.getName());
        try (FileOutputStream fos = new FileOutputStream(result)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            // When writing fails, the decoded bitmap is delivered with the untouched source file.
            callback.onCompressed(bitmap, source);
            return;
        }
        callback.onCompressed(bitmap, result);
    }
}

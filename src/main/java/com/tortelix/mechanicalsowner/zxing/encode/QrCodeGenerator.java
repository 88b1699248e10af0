/*
 * Turns a string into a square black-and-white QR bitmap with ZXing, optionally painting the app
 * icon over its centre. The asynchronous createQrCode runs the synchronous one at 600 pixels on a
 * new thread and draws the logo onto that same bitmap. The listener then receives the result on
 * that worker thread. A null result means encoding failed, and in that case no logo is drawn.
 * Callers that update views must hop back to the main thread themselves.
 */
package com.tortelix.mechanicalsowner.zxing.encode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tortelix.mechanicalsowner.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成：在后台线程生成，可在中间加应用图标；回调不在主线程，生成失败时回调 null
 */
public class QrCodeGenerator {

    /**
     * Side length in pixels of codes made through the asynchronous entry point.
     */
    private static final int QR_SIZE = 600;

    public interface OnQrCodeListener {
        void onQrCodeCreated(Bitmap bitmap);
    }

    public static void createQrCode(final Context context, final String content, final boolean withLogo,
                                    final OnQrCodeListener listener) {
        new Thread(() -> {
            Bitmap bitmap = createQrCode(content, QR_SIZE);
            if (bitmap != null && withLogo) {
                // The icon is decoded on every call; if decoding fails, the code is delivered
                // without a logo.
                Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo_app);
                if (logo != null) {
                    addLogo(bitmap, logo);
                }
            }
            // Runs on the worker thread with null when encoding failed; the listener is
            // dereferenced without a check, so it is required.
            listener.onQrCodeCreated(bitmap);
        }).start();
    }

    public static Bitmap createQrCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 中间放图标时用高纠错级别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A margin of 1 keeps the quiet border narrow, so the code fills more of the bitmap.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        // ZXing reports empty content or bad dimensions as IllegalArgumentException; both that and
        // WriterException become a null result.
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The pixel array is row-major, so pixel (x, y) sits at y*size+x. For size 600, pixel (5,
        // 2) is index 1205.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /** 图标画在二维码中央，边长为二维码的 1/5 */
    private static void addLogo(Bitmap qrBitmap, Bitmap logo) {
        int size = qrBitmap.getWidth();
        // For the 600-pixel code the logo is 120 pixels square, placed from 240 to 360 on both
        // axes. Sizes not divisible by 5 lose the remainder to integer division.
        int logoSize = size / 5;
        int left = (size - logoSize) / 2;
        Canvas canvas = new Canvas(qrBitmap);
        // A null source rect scales the whole logo into the destination square, drawing directly
        // into qrBitmap.
        canvas.drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
    }
}

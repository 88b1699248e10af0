/*
 * Shows a camera preview, using the front camera when one exists, on this view's surface. The
 * camera handle and the surfaceReady flag are shared by openCamera and the surface callbacks. The
 * preview starts only once both are present, whichever arrives second. Destroying the surface
 * releases the camera, so callers must call openCamera again after the surface is recreated.
 */
package com.tortelix.mechanicalsowner.widget.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 前置摄像头预览（人脸识别用）：openCamera 打开并预览，closeCamera 关闭。
 */
@SuppressWarnings("deprecation")
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    private boolean surfaceReady;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * Scans camera ids in order and returns the first that reports front-facing. If none does, for
     * example on a device with one rear camera, it falls back to id 0.
     */
    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    public void openCamera() {
        // Repeated calls while a camera is already held do nothing, so the camera is never opened
        // twice.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(frontCameraId());
            camera.setDisplayOrientation(90);
            // If the surface does not exist yet, surfaceCreated starts the preview later.
            if (surfaceReady) {
                startPreview();
            }
        } catch (RuntimeException e) {
            Log.e("CameraSurfaceView", "open camera failed: " + e);
            // Clearing the handle after a failed open lets a later openCamera retry instead of
            // being blocked by the guard above.
            camera = null;
        }
    }

    public void closeCamera() {
        if (camera != null) {
            // The preview is stopped before release, and the field is nulled so that later calls,
            // including a second closeCamera, are no-ops.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        try {
            // The holder must be attached before startPreview. A failure is only logged, and the
            // camera stays open.
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (Exception e) {
            Log.e("CameraSurfaceView", "start preview failed: " + e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // Covers the order where openCamera ran before the surface existed.
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The flag is cleared first so that a later openCamera does not try to preview onto a
        // surface that is gone.
        surfaceReady = false;
        closeCamera();
    }
}

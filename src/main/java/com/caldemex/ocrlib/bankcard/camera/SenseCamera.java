package com.caldemex.ocrlib.bankcard.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * Back camera (Camera1) in NV21 preview format at the preview size closest to the requested one.
 * The camera is opened by start and released by release; frames go to the preview callback.
 */
public class SenseCamera {
    public final Context context;
    public final int requestedWidth;
    public final int requestedHeight;
    public final int facing;
    public Camera camera;
    public Size previewSize;
    public int rotationDegrees;
    public Camera.PreviewCallback previewCallback;
    /** The opened sensor's mounting angle in degrees (CameraInfo.orientation). */
    public int sensorOrientation;

    SenseCamera(Builder builder) {
        this(builder.context, builder.width, builder.height, builder.facing);
    }

    protected SenseCamera(Context context, int width, int height, int facing) {
        this.context = context;
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.facing = facing;
        this.previewSize = new Size(width, height);
    }

    public static class Builder {
        public final Context context;
        public int width = 1280;
        public int height = 960;
        public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public SenseCamera build() {
            return new SenseCamera(this);
        }
    }

    public synchronized void start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            if (holder != null) {
                camera.setPreviewDisplay(holder);
            }
            if (previewCallback != null) {
                camera.setPreviewCallback(previewCallback);
            }
            camera.startPreview();
            return;
        }
        int id = findCamera(facing);
        if (id < 0) {
            throw new IOException("no camera facing " + facing);
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            throw new IOException("camera open failed", e);
        }
        Camera.Parameters params = camera.getParameters();
        Camera.Size best = choosePreviewSize(params.getSupportedPreviewSizes());
        if (best != null) {
            params.setPreviewSize(best.width, best.height);
            previewSize = new Size(best.width, best.height);
        }
        params.setPreviewFormat(ImageFormat.NV21);
        configure(params);
        camera.setParameters(params);
        rotationDegrees = computeRotation(id);
        camera.setDisplayOrientation(rotationDegrees);
        if (holder != null) {
            camera.setPreviewDisplay(holder);
        }
        if (previewCallback != null) {
            camera.setPreviewCallback(previewCallback);
        }
        camera.startPreview();
    }

    /**
     * Last settings before they are applied: continuous focus where the camera has it.
     */
    protected void configure(Camera.Parameters params) {
        List<String> focusModes = params.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
    }

    public synchronized void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    public synchronized void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void setPreviewCallback(Camera.PreviewCallback callback) {
        previewCallback = callback;
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    /**
     * Clockwise degrees the preview frames must turn to stand upright on screen.
     */
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /**
     * Same rotation, for callers that call it orientation.
     */
    public int getOrientation() {
        return rotationDegrees;
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return Camera.getNumberOfCameras() > 0 ? 0 : -1;
    }

    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = sizes.get(0);
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long diff = Math.abs((long) size.width * size.height - (long) requestedWidth * requestedHeight)
                    + Math.abs(size.width - requestedWidth) * 1000L;
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    private int computeRotation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        sensorOrientation = info.orientation;
        int degrees = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
                default: degrees = 0;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}

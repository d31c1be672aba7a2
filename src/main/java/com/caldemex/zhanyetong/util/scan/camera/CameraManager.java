package com.caldemex.zhanyetong.util.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera (android.hardware.Camera), shows its preview on a SurfaceHolder in portrait,
 * and hands single preview frames to a handler for decoding.
 */
@SuppressWarnings("deprecation")
public class CameraManager {

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private Point cameraResolution;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /** Opens the camera and binds its preview to holder. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("No camera");
            }
            camera = theCamera;
        }
        Camera.Parameters parameters = theCamera.getParameters();
        Camera.Size size = bestPreviewSize(parameters);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
            cameraResolution = new Point(size.width, size.height);
        } else {
            Camera.Size current = parameters.getPreviewSize();
            cameraResolution = current != null ? new Point(current.width, current.height) : new Point(0, 0);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        theCamera.setParameters(parameters);
        theCamera.setDisplayOrientation(90);
        theCamera.setPreviewDisplay(holder);
    }

    /** The largest preview size, landscape as the camera gives it (x is the long side). */
    private Camera.Size bestPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = sizes.get(0);
        for (Camera.Size s : sizes) {
            if ((long) s.width * s.height > (long) best.width * best.height) {
                best = s;
            }
        }
        return best;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to handler as message what, with the frame width and height as
     * arg1 and arg2 and the NV21 bytes as obj.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    Point resolution = cameraResolution;
                    if (handler != null && resolution != null) {
                        handler.obtainMessage(what, resolution.x, resolution.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    /** Preview size in camera orientation (x = width of the landscape frame). */
    public Point getCameraResolution() {
        return cameraResolution != null ? cameraResolution : new Point(0, 0);
    }

    public Context getContext() {
        return context;
    }
}

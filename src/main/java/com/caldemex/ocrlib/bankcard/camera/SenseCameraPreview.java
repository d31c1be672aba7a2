package com.caldemex.ocrlib.bankcard.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows the SenseCamera preview in a SurfaceView that fills this view. The camera starts once the
 * surface exists; a camera that cannot start reports StartListener.onFail. convertRect maps a
 * rectangle in view pixels to the same area in preview-frame pixels.
 */
public class SenseCameraPreview extends ViewGroup implements SurfaceHolder.Callback {

    public interface StartListener {
        void onFail();
    }

    public final SurfaceView surfaceView;
    public StartListener startListener;
    public SenseCamera camera;
    public boolean startRequested;
    public boolean surfaceAvailable;

    public SenseCameraPreview(Context context) {
        this(context, null);
    }

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    public void setStartListener(StartListener listener) {
        this.startListener = listener;
    }

    public void startPreview(SenseCamera camera) throws IOException {
        this.camera = camera;
        startRequested = true;
        startIfReady();
    }

    public void stop() {
        if (camera != null) {
            camera.stop();
        }
    }

    public void release() {
        if (camera != null) {
            camera.release();
        }
        startRequested = false;
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && camera != null) {
            try {
                camera.start(surfaceView.getHolder());
            } catch (IOException e) {
                if (startListener != null) {
                    startListener.onFail();
                }
                throw e;
            }
            startRequested = false;
        }
    }

    /**
     * Maps a rect in view pixels to preview-frame pixels (frames are landscape; the view is
     * usually portrait, so axes swap when the camera is rotated by 90 or 270 degrees).
     */
    public Rect convertRect(Rect viewRect) {
        if (camera == null || viewRect == null || getWidth() == 0 || getHeight() == 0) {
            return viewRect == null ? new Rect() : new Rect(viewRect);
        }
        Size size = camera.getPreviewSize();
        int rotation = camera.getRotationDegrees();
        boolean swap = rotation == 90 || rotation == 270;
        float frameW = swap ? size.getHeight() : size.getWidth();
        float frameH = swap ? size.getWidth() : size.getHeight();
        float sx = frameW / getWidth();
        float sy = frameH / getHeight();
        Rect upright = new Rect(Math.round(viewRect.left * sx), Math.round(viewRect.top * sy),
                Math.round(viewRect.right * sx), Math.round(viewRect.bottom * sy));
        if (!swap) {
            return upright;
        }
        // back to the sensor's landscape coordinates
        int w = size.getWidth();
        return rotation == 90
                ? new Rect(upright.top, size.getHeight() - upright.right, upright.bottom, size.getHeight() - upright.left)
                : new Rect(w - upright.bottom, upright.left, w - upright.top, upright.right);
    }

    /**
     * Same mapping, kept upright (rotation applied), as the id-card engine expects.
     */
    public Rect convertToPreviewRect(Rect viewRect) {
        if (camera == null || viewRect == null || getWidth() == 0 || getHeight() == 0) {
            return viewRect == null ? new Rect() : new Rect(viewRect);
        }
        Size size = camera.getPreviewSize();
        int rotation = camera.getRotationDegrees();
        boolean swap = rotation == 90 || rotation == 270;
        float sx = (float) (swap ? size.getHeight() : size.getWidth()) / getWidth();
        float sy = (float) (swap ? size.getWidth() : size.getHeight()) / getHeight();
        return new Rect(Math.round(viewRect.left * sx), Math.round(viewRect.top * sy),
                Math.round(viewRect.right * sx), Math.round(viewRect.bottom * sy));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        try {
            startIfReady();
        } catch (IOException ignored) {
            // reported through StartListener
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceAvailable = false;
    }
}

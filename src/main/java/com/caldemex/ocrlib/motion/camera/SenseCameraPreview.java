package com.caldemex.ocrlib.motion.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo;

import java.io.IOException;

/**
 * Surface for the liveness camera preview. start opens the camera once the surface exists; the
 * convert methods map view pixels to preview-frame pixels.
 */
public class SenseCameraPreview extends ViewGroup implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    public SenseCameraController camera;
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

    public void start(SenseCameraController camera) throws IOException {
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
            camera.start(surfaceView.getHolder());
            startRequested = false;
        }
    }

    /**
     * A rect in view pixels scaled to preview-frame pixels; unchanged while the view or the camera
     * has no size.
     */
    public Rect convertToPreviewRect(Rect viewRect) {
        if (camera == null || viewRect == null || getWidth() == 0 || getHeight() == 0) {
            return viewRect == null ? new Rect() : new Rect(viewRect);
        }
        Size size = camera.getPreviewSize();
        float sx = (float) size.getWidth() / getWidth();
        float sy = (float) size.getHeight() / getHeight();
        return new Rect(Math.round(viewRect.left * sx), Math.round(viewRect.top * sy),
                Math.round(viewRect.right * sx), Math.round(viewRect.bottom * sy));
    }

    /**
     * A circle in view pixels scaled to preview-frame pixels (the radius with the horizontal scale).
     */
    public BoundInfo convertToPreviewBound(BoundInfo viewBound) {
        if (camera == null || viewBound == null || getWidth() == 0 || getHeight() == 0) {
            return viewBound;
        }
        Size size = camera.getPreviewSize();
        float sx = (float) size.getWidth() / getWidth();
        float sy = (float) size.getHeight() / getHeight();
        return new BoundInfo(Math.round(viewBound.getX() * sx), Math.round(viewBound.getY() * sy),
                Math.round(viewBound.getRadius() * sx));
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
            // the activity's onResume reports a camera that does not start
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

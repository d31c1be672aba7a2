package com.caldemex.ocrlib.motion.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;

import com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo;

import java.io.IOException;

/**
 * Surface for the liveness camera preview. start opens the camera once the surface exists; the
 * convert methods map view pixels to preview-frame pixels. The card scanner's preview does the
 * work (no start listener is set here: the activity's onResume reports a camera that does not
 * start).
 */
public class SenseCameraPreview extends com.caldemex.ocrlib.bankcard.camera.SenseCameraPreview {

    public SenseCameraPreview(Context context) {
        this(context, null);
    }

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(SenseCameraController camera) throws IOException {
        startPreview(camera);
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
}

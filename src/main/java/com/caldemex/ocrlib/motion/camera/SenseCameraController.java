package com.caldemex.ocrlib.motion.camera;

import android.content.Context;
import android.hardware.Camera;

import com.caldemex.ocrlib.bankcard.camera.SenseCamera;

/**
 * Camera (Camera1, front by default for liveness) in NV21 preview format at the preview size
 * closest to the requested one. Opened by start, released by release; frames go to the preview
 * callback. The card scanner's SenseCamera does the work; this one leaves the focus mode alone.
 */
public class SenseCameraController extends SenseCamera {

    SenseCameraController(CameraBuilder builder) {
        super(builder.context, builder.width, builder.height, builder.facing);
    }

    public static class CameraBuilder {
        public final Context context;
        public int width = 640;
        public int height = 480;
        public int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;

        public CameraBuilder(Context context) {
            this.context = context;
        }

        public CameraBuilder setCameraFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public CameraBuilder setPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public SenseCameraController build() {
            return new SenseCameraController(this);
        }
    }

    @Override
    protected void configure(Camera.Parameters params) {
    }

    /**
     * The sensor's mounting angle in degrees (CameraInfo.orientation), as the liveness engine
     * wants it to turn frames upright.
     */
    public int getCameraOrientation() {
        return sensorOrientation;
    }
}

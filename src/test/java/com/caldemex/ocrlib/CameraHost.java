package com.caldemex.ocrlib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.caldemex.xlzg.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/**
 * The device side of the card-reading screens: the phone's cameras (Robolectric's camera shadow), the preview
 * surface coming up, and the frames the camera delivers.
 */
public final class CameraHost {
    private CameraHost() {
    }

    /** A phone with a back and a front camera. */
    public static void installCameras() {
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
    }

    /**
     * From here on the display draws no further frames by itself: the scan screens spin a loading icon that restarts
     * itself when it ends, and Robolectric would otherwise keep drawing frames for it whenever the main looper idles.
     */
    public static void stopDrawing() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    /** Like AppTest.waitUntil, with the clock moving on (delayed tasks run while no frames are drawn). */
    public static void waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The surface of every SurfaceView under the activity comes up, as it does once the screen is drawn. */
    public static void surfaceReady(Activity a) {
        for (SurfaceView v : surfaces(a.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            SurfaceHolder holder = shadowOf(v).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback cb : new java.util.ArrayList<>(shadowOf(v).getFakeSurfaceHolder().getCallbacks())) {
                cb.surfaceCreated(holder);
                cb.surfaceChanged(holder, android.graphics.PixelFormat.RGBX_8888, v.getWidth(), v.getHeight());
            }
        }
        AppTest.idle();
    }

    private static java.util.List<SurfaceView> surfaces(android.view.View v, java.util.List<SurfaceView> out) {
        if (v instanceof SurfaceView) out.add((SurfaceView) v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) surfaces(g.getChildAt(i), out);
        }
        return out;
    }

    /**
     * An NV21 frame that shows a card inside roi: fifteen vertical bands whose luma ends in the given digits
     * (tens varying, so the card is textured), and flat grey outside.
     */
    public static byte[] cardFrame(int width, int height, Rect roi, String digits) {
        byte[] f = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(f, (byte) 128);
        for (int row = Math.max(0, roi.top); row < Math.min(height, roi.bottom); row++) {
            for (int col = Math.max(0, roi.left); col < Math.min(width, roi.right); col++) {
                int band = Math.min(digits.length() - 1, (col - roi.left) * digits.length() / Math.max(1, roi.width()));
                int luma = 10 * (5 + (band * 7) % 15) + (digits.charAt(band) - '0');
                f[row * width + col] = (byte) luma;
            }
        }
        return f;
    }

    /** The open camera delivers this frame to the preview callback the app set. */
    public static void deliver(Camera camera, byte[] frame) {
        shadowOf(camera).invokePreviewCallback(frame);
        AppTest.idle();
    }

    /** The intent of the activity the app starts next. */
    public static Intent nextIntent() {
        Application app = RuntimeEnvironment.getApplication();
        AppTest.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(cls, intent).setup().get();
    }
}

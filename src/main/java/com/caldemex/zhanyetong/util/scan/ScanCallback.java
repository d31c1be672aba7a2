package com.caldemex.zhanyetong.util.scan;

import android.graphics.Rect;
import android.os.Bundle;

import com.caldemex.zhanyetong.util.scan.camera.CameraManager;
import com.caldemex.zhanyetong.util.scan.utils.CaptureActivityHandler;
import com.google.zxing.Result;

/**
 * The scanning screen as the decoder sees it: its camera, its decode handler, the part of the
 * camera frame to decode, and where decoded codes go.
 */
public interface ScanCallback {

    CameraManager getCameraManager();

    CaptureActivityHandler getCaptureActivityHandler();

    /** Area of the (portrait) camera frame to decode, in camera pixels; null decodes the whole frame. */
    Rect getCropRect();

    /** A code was found in a preview frame. */
    void handleDecode(Result rawResult, Bundle bundle);

    /** A code given as text (e.g. read from a picture). */
    void handleDecode(String result);
}

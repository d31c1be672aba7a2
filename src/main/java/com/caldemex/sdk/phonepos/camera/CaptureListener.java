package com.caldemex.sdk.phonepos.camera;

/**
 * Has no methods; CameraCapture casts it before calling back.
 */
public interface CaptureListener {
}

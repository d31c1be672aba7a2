/*
 * Stand-in for the WelvaRex card OCR and liveness SDK (its native library and the SDK classes the
 * tree does not hold; no public registry serves it). Only the members the app calls.
 */
package com.welvarex.sdk.detect;

import java.io.Serializable;

/**
 * End of a liveness detection: error code (0 when it passed) and message, and on success the
 * packed result (LivenessPkgBuilder format) and the motions done.
 */
public class LivenessResult implements Serializable {
    private int errorCode;
    private String errorMsg;
    private byte[] livenessEncryptResult;
    private int motionCount;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public byte[] getLivenessEncryptResult() {
        return livenessEncryptResult;
    }

    public void setLivenessEncryptResult(byte[] livenessEncryptResult) {
        this.livenessEncryptResult = livenessEncryptResult;
    }

    public int getMotionCount() {
        return motionCount;
    }

    public void setMotionCount(int motionCount) {
        this.motionCount = motionCount;
    }
}

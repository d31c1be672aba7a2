/*
 * Stand-in for the WelvaRex card OCR and liveness SDK (its native library and the SDK classes the
 * tree does not hold; no public registry serves it). Only the members the app calls.
 */
package com.welvarex.sdk.detect;

import java.io.Serializable;

/**
 * Why a liveness frame was rejected: a code and a message.
 */
public class LFDetectError implements Serializable {
    private final int code;
    private final String message;

    public LFDetectError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Stand-in for the WelvaRex card OCR and liveness SDK (its native library and the SDK classes the
 * tree does not hold; no public registry serves it). Only the members the app calls.
 */
package com.welvarex.utils;

/**
 * Request id of the latest card recognition (set by the scan screen from the recognised card).
 */
public class LFRequestIdUtil {
    private static String requestId;

    public static synchronized String getRequestId() {
        return requestId;
    }

    public static synchronized void setRequestId(String id) {
        requestId = id;
    }
}

/*
 * Stand-in for the WelvaRex card OCR and liveness SDK (its native library and the SDK classes the
 * tree does not hold; no public registry serves it). Only the members the app calls.
 */
package com.welvarex.sdk.transformation;

/**
 * The liveness part's native helpers: the same stand-in key and extras sealing as the card part's
 * (cn.welvarex.transformation.AffineJNI).
 */
public class AffineJNI {

    public static String getPbkey() {
        return cn.welvarex.transformation.AffineJNI.getPbkey();
    }

    public static String encrypt(String text) {
        return cn.welvarex.transformation.AffineJNI.encrypt(text);
    }
}

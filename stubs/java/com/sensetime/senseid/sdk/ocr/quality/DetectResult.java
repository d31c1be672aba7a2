/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 *
 * One frame's answer of the detector: e() code (0 ok), f() side and quality JSON, b()/d()/c() the
 * whole frame as BGR with its width and height, g()/i()/h() the card region as BGR with its width
 * and height, a() the card status (0 ok).
 */
package com.sensetime.senseid.sdk.ocr.quality;

public final class DetectResult {
    private final int code;
    private final String result;
    private final byte[] frameBgr;
    private final int frameWidth;
    private final int frameHeight;
    private final byte[] cardBgr;
    private final int cardWidth;
    private final int cardHeight;
    private final int status;

    public DetectResult(int code, String result, byte[] frameBgr, int frameWidth, int frameHeight,
                        byte[] cardBgr, int cardWidth, int cardHeight, int status) {
        this.code = code;
        this.result = result;
        this.frameBgr = frameBgr;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.cardBgr = cardBgr;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.status = status;
    }

    public int e() {
        return code;
    }

    public String f() {
        return result;
    }

    public byte[] b() {
        return frameBgr;
    }

    public int d() {
        return frameWidth;
    }

    public int c() {
        return frameHeight;
    }

    public byte[] g() {
        return cardBgr;
    }

    public int i() {
        return cardWidth;
    }

    public int h() {
        return cardHeight;
    }

    public int a() {
        return status;
    }
}

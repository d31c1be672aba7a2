package cn.welvarex.ocr;

/**
 * Outcome of loading a card detector.
 */
public interface LFSDKInitCallback {
    void success();

    void error(String code, String message);
}

package com.welvarex.token.presenter;

/**
 * Outcome of the OCR authorisation check: pass, or fail with a code and message.
 */
public interface LFAuthCheckCallback {
    void pass();

    void fail(String code, String message);
}

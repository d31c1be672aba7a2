/*
 * Result codes for the SDK flows; each carries a fixed message string, set in its constructor and
 * returned by getMessage.
 */
package com.caldemex.sdk.welvarex.common;

public enum WelvaRexErrorCode {
    SUCCEED(""),
    CANCEL(""),
    ERROR(""),
    NETWORK_ERROR(""),
    DETECT_FAIL(""),    //活体检测失败
    DETECT_TIMEOUT(""), //活体检测超时
    NO_PERMISSION("");

    WelvaRexErrorCode(String message) {
        this.message = message;
    }

    public final String message;

    public String getMessage() {
        return message;
    }
}

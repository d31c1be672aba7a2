/*
 * Card-side modes whose numeric codes differ from their declaration order, so callers should read
 * getMode, not ordinal().
 */
package com.caldemex.sdk.welvarex.idcard;

public enum DetectMode {

    /** 反面 */
    BACK(1),
    /** 正面 */
    FRONT(0),
    /** 智能面 */
    SMART(3);

    DetectMode(int mode) {
        this.mode = mode;
    }

    public final int mode;

    public int getMode() {
        return mode;
    }
}

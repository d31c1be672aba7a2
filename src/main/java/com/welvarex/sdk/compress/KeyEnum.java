package com.welvarex.sdk.compress;

/**
 * Key byte naming a payload item of the liveness package: the text section, an image, the video.
 */
public enum KeyEnum {
    TEXT((byte) 1),
    IMAGE((byte) 2),
    VIDEO((byte) 3);

    public final byte value;

    KeyEnum(byte value) {
        this.value = value;
    }
}

package com.welvarex.sdk.compress;

/**
 * Type byte of a payload item in the liveness package.
 */
public enum DataTypeEnum {
    BYTE_ARRAY((byte) 1),
    JSON((byte) 2);

    public final byte value;

    DataTypeEnum(byte value) {
        this.value = value;
    }
}

/*
 * Output modes for liveness images, each carrying its string code.
 */
package com.welvarex.ui.enums;

import java.io.Serializable;

public enum LFLivenessOutputType implements Serializable {
    SINGLE_IMAGE("singleImg"),      //图片类型,返回单张活体图片
    MULTI_IMAGE("multiImg");        //图片类型,返回多张活体图片

    public String value;

    LFLivenessOutputType(String value) {
        this.value = value;
    }

    /**
     * Returns the code, for example "multiImg" for MULTI_IMAGE.
     */
    public String getValue() {
        return value;
    }
}

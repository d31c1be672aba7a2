/*
 * Video generation quality levels with integer codes 0 to 2.
 */
package com.welvarex.ui.enums;

import java.io.Serializable;

public enum  VideoType implements Serializable {

    NO(0),   //不生成视频
    LOW(1),  //低质量视频
    HIGH(2);  //高质量视频

    public int value;

    VideoType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * True for LOW and HIGH, false only for NO.
     */
    public boolean isGenerate() {
        return value != VideoType.NO.value;
    }

}

/*
 * Motion types with fixed codes 0 to 4, plus a tip and a sound ID that callers attach at runtime.
 */
package com.welvarex.ui.enums;

import java.io.Serializable;

/**
 * 连续动作类型 分别为无、眨眼、张嘴、点头、摇头
 */
public enum LFLivenessMotion implements Serializable {
    NO_POSE(0),
    BLINK(1),
    OPEN_MOUTH(2),
    NOD_HEAD(3),
    SHAKE_HEAD(4);

    public int value;
    /**
     * tip and soundID start as null and 0. Each constant is one shared instance, so a setter
     * changes them for every user of that motion.
     */
    public String tip;
    public int soundID;

    LFLivenessMotion(int value) {
        this.value = value;
    }

    public int getSoundID() {
        return soundID;
    }

    public String getTip() {
        return tip;
    }


    public int getValue() {
        return value;
    }

    public LFLivenessMotion setSoundID(int soundID) {
        this.soundID = soundID;
        return this;
    }

    public LFLivenessMotion setTip(String tip) {
        this.tip = tip;
        return this;
    }

    @Override
    public String toString() {
        return "LFLivenessMotion{" +
                "value=" + value +
                ", tip='" + tip + '\'' +
                ", soundID=" + soundID +
                '}';
    }
}

/*
 * Four difficulty presets, each bundling a motion name with blink, mouth, nod up, nod down and
 * shake head threshold values.
 */
package com.welvarex.ui.enums;

import java.io.Serializable;

/**
 * 活体检测难度  分别为简单、一般、困难、地狱
 */
public enum LFLivenessComplexity implements Serializable {

    /**
     * The constructor takes the values as blink, mouth, nod up, nod down and shake, which is not
     * the field order. So EASY has blink 0.6, mouth 0.2, nod up 6.5, nod down 8.5 and shake 3.0.
     */
    EASY("easy", 0.6f, 0.2f, 6.5f, 8.5f, 3.0f),     //简单

    NORMAL("normal", 0.6f, 0.25f, 5.0f, 10.0f, 7.0f),      //一般

    HARD("hard", 0.4f, 0.4f, 0.0f, 15.0f, 12.0f),      //困难

    /**
     * From EASY to HELL the blink value falls from 0.6 to 0.2, the mouth, nod down and shake
     * values rise, and nod up drops from 6.5 to -5.0.
     */
    HELL("hell", 0.2f, 0.5f, -5.0f, 20.0f, 18.0f);      //地狱

    public String motion;
    public float blinkValue;
    public float nodHeadValueUp;
    public float nodHeadValueDown;
    public float shakeHeadValue;
    public float mouthValue;

    LFLivenessComplexity(String motion, float blinkValue, float mouthValue, float nodHeadValueUp, float nodHeadValueDown, float shakeHeadValue) {
        this.motion = motion;
        this.blinkValue = blinkValue;
        this.mouthValue = mouthValue;
        this.nodHeadValueUp = nodHeadValueUp;
        this.nodHeadValueDown = nodHeadValueDown;
        this.shakeHeadValue = shakeHeadValue;

    }

    public float getBlinkValue() {
        return blinkValue;
    }

    public String getMotion() {
        return motion;
    }

    public float getMouthValue() {
        return mouthValue;
    }

    public float getNodHeadValueDown() {
        return nodHeadValueDown;
    }

    public float getNodHeadValueUp() {
        return nodHeadValueUp;
    }

    public float getShakeHeadValue() {
        return shakeHeadValue;
    }

}

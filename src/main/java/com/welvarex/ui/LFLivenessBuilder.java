/*
 * Collects the settings for one liveness detection run through setters that return the builder, so
 * calls can be chained. LFLivenessManager.startDetect keeps the builder and reads its context,
 * token and verify URL from it; the fields are public and can be assigned directly, though doing
 * so for verifyTimeOut skips the timeout change its setter makes.
 */
package com.welvarex.ui;

import android.content.Context;

import com.welvarex.ui.enums.LFLivenessComplexity;
import com.welvarex.ui.enums.LFLivenessMotion;
import com.welvarex.ui.enums.LFLivenessOutputType;
import com.welvarex.ui.enums.VideoType;
import com.welvarex.ui.util.net.LFHttpRequestUtils;

import java.util.ArrayList;

/**
 * 活体检测构造器
 */
public class LFLivenessBuilder {
    public boolean isDebug;
    public String token;
    // 设置使用的页面组合
    public LFLivenessOutputType outputType;
    // 检测的动作组合
    public ArrayList<LFLivenessMotion> motionList;
    // 视频录制类型
    public VideoType videoType;
    /**
     * LFLivenessManager casts this to Activity to post errors and to start the detection screen,
     * so it should be an Activity.
     */
    public Context context;
    //指定检测难度
    public LFLivenessComplexity complexity;
    //指定进度条颜色
    public String detectViewProgressColor;
    // 设置是否打开声音
    public boolean isOpenSound;
    //校验token的接口地址
    public String verifyUrl;
    //校验token过程的超时时间
    public int verifyTimeOut;
    public int eyeHighDistance;

    public int eyeLowDistance;

    /**
     * Every other setting starts at its Java default: null, false or 0.
     */
    public LFLivenessBuilder(Context context) {
        this.context = context;
    }

    public LFLivenessComplexity getComplexity() {
        return complexity;
    }

    public Context getContext() {
        return context;
    }

    public String getDetectViewProgressColor() {
        return detectViewProgressColor;
    }

    public ArrayList<LFLivenessMotion> getMotionList() {
        return motionList;
    }

    public LFLivenessOutputType getOutputType() {
        return outputType;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns verifyUrl, the address startDetect posts the token to.
     */
    public String getVerifyTokenUrl() {
        return verifyUrl;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isOpenSound() {
        return isOpenSound;
    }

    public LFLivenessBuilder setComplexity(LFLivenessComplexity complexity) {
        this.complexity = complexity;
        return this;
    }

    public LFLivenessBuilder setDebug(boolean debug) {
        isDebug = debug;
        return this;
    }

    public LFLivenessBuilder setDetectViewProgressColor(String detectViewProgressColor) {
        this.detectViewProgressColor = detectViewProgressColor;
        return this;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen through this
     * builder.
     */
    public LFLivenessBuilder setMotionList(ArrayList<LFLivenessMotion> motionList) {
        this.motionList = motionList;
        return this;
    }

    public LFLivenessBuilder setOpenSound(boolean openSound) {
        isOpenSound = openSound;
        return this;
    }

    public LFLivenessBuilder setOutputType(LFLivenessOutputType outputType) {
        this.outputType = outputType;
        return this;
    }

    public LFLivenessBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * Also applies the value at once through a static LFHttpRequestUtils setting, so it takes
     * effect when this setter runs, not when detection starts.
     */
    public LFLivenessBuilder setVerifyTimeOut(int verifyTimeOut) {
        this.verifyTimeOut = verifyTimeOut;
        LFHttpRequestUtils.setConnectTimeout(verifyTimeOut);
        return this;
    }

    public LFLivenessBuilder setVerifyTokenUrl(String url) {
        this.verifyUrl = url;
        return this;
    }

    public LFLivenessBuilder setVideoType(VideoType videoType) {
        this.videoType = videoType;
        return this;
    }
}

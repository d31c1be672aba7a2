package com.lormeno.priory.listener;

/**
 * 广告交互监听器
 */
public interface AdInteractionListener extends ResultListener<Object> {

    /**
     * 广告展示时调用
     */
    void onAdShow();

    /**
     * 广告点击时调用
     */
    void onAdClick();

    /**
     * 视频广告开始播放时调用
     */
    void onVideoStart();

    /**
     * 视频广告播放结束时调用
     */
    void onVideoComplete();

}

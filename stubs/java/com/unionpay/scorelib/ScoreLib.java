/*
 * Stand-in for UnionPay's risk score library (com.unionpay.scorelib.ScoreLib), which no public
 * registry serves. Only the members the app calls. It keeps the context and config given to init;
 * each upload checks its input as the library would (an sdkId is required) and answers through
 * OnCall at once, without sending anything.
 */
package com.unionpay.scorelib;

import android.content.Context;

import com.unionpay.scorelib.beans.ConfigParam;

public class ScoreLib implements IScoreLib {
    private static final ScoreLib INSTANCE = new ScoreLib();

    private Context context;
    private ConfigParam config;
    private String serverUrl;
    private boolean debug;
    private boolean imuRunning;

    public static ScoreLib getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public ConfigParam getConfig() {
        return config;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    @Override
    public void init(Context context, ConfigParam config, String key) {
        this.context = context == null ? null : context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.config = config;
        this.serverUrl = key;
    }

    @Override
    public void setDebug(boolean debug, boolean logEnabled) {
        this.debug = debug;
    }

    @Override
    public int versionInt() {
        return 35;
    }

    @Override
    public String versionName() {
        return "0.3.5";
    }

    @Override
    public void imuDataStart(ConfigParam config) {
        imuRunning = true;
    }

    @Override
    public void imuDataEndNotUpload() {
        imuRunning = false;
    }

    @Override
    public void imuDataEndAndUpload(OnCall callback) {
        if (!imuRunning) {
            callback.onCall(OnCall.CODE_LIB_EOORY, "imu not started");
            return;
        }
        imuRunning = false;
        callback.onCall(OnCall.CODE_SUCCESSC, "imu uploaded");
    }

    @Override
    public void scrBhvrUpload(ConfigParam config, OnCall callback) {
        answer(config, config == null ? null : config.scrBhvr, callback);
    }

    @Override
    public void CardInfoUpload(ConfigParam config) {
    }

    @Override
    public void scrBhvrComp(ConfigParam config, OnCall callback) {
        answer(config, config == null ? null : config.scrBhvrPair, callback);
    }

    @Override
    public void uploadDeviceInfo(ConfigParam config, OnCall callback) {
        answer(config, config == null ? null : config.devModel, callback);
    }

    @Override
    public void uploadCardImgData(ConfigParam config, OnCall callback) {
        answer(config, config == null ? null : config.img, callback);
    }

    @Override
    public void imgUpload(ConfigParam config, OnCall callback) {
        answer(config, config == null ? null : config.img, callback);
    }

    @Override
    public void devPropertyUpload(ConfigParam config, OnCall callback) {
        answer(config, config == null ? null : config.devModel, callback);
    }

    /**
     * Refuses a call made before init or without sdkId; otherwise reports success with the length
     * of the payload it was given.
     */
    private void answer(ConfigParam config, String payload, OnCall callback) {
        if (callback == null) {
            return;
        }
        if (context == null) {
            callback.onCall(OnCall.CODE_LIB_EOORY, "ScoreLib not initialized");
            return;
        }
        if (config == null || config.sdkId == null || config.sdkId.isEmpty()) {
            callback.onCall(OnCall.CODE_LIB_EOORY, "sdkId missing");
            return;
        }
        callback.onCall(OnCall.CODE_SUCCESSC, String.valueOf(payload == null ? 0 : payload.length()));
    }
}

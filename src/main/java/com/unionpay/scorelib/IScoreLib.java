/*
 * Declares a scoring library's contract. init takes a Context, a ConfigParam and a key. Most
 * upload and compare calls report back through an OnCall with an int code and a message.
 */
package com.unionpay.scorelib;

import android.content.Context;

import com.unionpay.scorelib.beans.ConfigParam;

public interface IScoreLib {
    void init(Context context, ConfigParam config, String key);

    void setDebug(boolean debug, boolean logEnabled);

    int versionInt();

    String versionName();

    void imuDataStart(ConfigParam config);

    void imuDataEndNotUpload();

    void imuDataEndAndUpload(OnCall callback);

    void scrBhvrUpload(ConfigParam config, OnCall callback);

    /**
     * CardInfoUpload is the only upload here that takes no OnCall, so its outcome isn't reported
     * to the caller through this interface.
     */
    void CardInfoUpload(ConfigParam config);

    void scrBhvrComp(ConfigParam config, OnCall callback);

    void uploadDeviceInfo(ConfigParam config, OnCall callback);

    void uploadCardImgData(ConfigParam config, OnCall callback);

    void imgUpload(ConfigParam config, OnCall callback);

    void devPropertyUpload(ConfigParam config, OnCall callback);
}

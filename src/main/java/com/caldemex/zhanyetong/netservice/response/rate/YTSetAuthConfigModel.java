/*
 * Adds one boolean, d0IsOpen, to YTBaseDataModel. It reads false until something sets it.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTSetAuthConfigModel extends YTBaseDataModel {

    public boolean d0IsOpen;

    public boolean isD0IsOpen() {
        return d0IsOpen;
    }

    public void setD0IsOpen(boolean d0IsOpen) {
        this.d0IsOpen = d0IsOpen;
    }
}

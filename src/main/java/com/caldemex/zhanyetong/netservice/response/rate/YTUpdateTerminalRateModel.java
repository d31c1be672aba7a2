/*
 * Adds one boolean, needCheck, to YTBaseDataModel. Like any Java boolean field, it is false until
 * set.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTUpdateTerminalRateModel extends YTBaseDataModel {

    public boolean needCheck;

    public boolean isNeedCheck() {
        return needCheck;
    }

    public void setNeedCheck(boolean needCheck) {
        this.needCheck = needCheck;
    }
}

/*
 * Adds one boolean, needCheck, to YTBaseDataModel. The flag reads false unless something sets it.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTSetRateSubsidyModel extends YTBaseDataModel {

    public boolean needCheck;

    public boolean isNeedCheck() {
        return needCheck;
    }

    public void setNeedCheck(boolean needCheck) {
        this.needCheck = needCheck;
    }
}

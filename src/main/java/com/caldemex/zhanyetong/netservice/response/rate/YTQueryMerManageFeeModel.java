/*
 * Holds the merchant management fee rate as a string, returned unchanged and null when absent.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTQueryMerManageFeeModel extends YTBaseDataModel {

    public String merManageFeeRate;  //商户管理费收取比例


    public String getMerManageFeeRate() {
        return merManageFeeRate;
    }

    public void setMerManageFeeRate(String merManageFeeRate) {
        this.merManageFeeRate = merManageFeeRate;
    }
}

/*
 * Reports one flag: true means custom rates exist, and false, its value before any data arrives,
 * means they do not.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTExistsSelfRateModel extends YTBaseDataModel {

    public boolean existsFee = false;  //是否存在自定义费率,标识是自定义费率还是非自定义费率,true--自定义费率  false--非自定义费率


    public boolean isExistsFee() {
        return existsFee;
    }

    public void setExistsFee(boolean existsFee) {
        this.existsFee = existsFee;
    }
}

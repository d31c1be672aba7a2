/*
 * Reports whether the D0 merchant benefit is open: true means open, and false, the default before
 * any value is set, means not open.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTQueryAuthConfigModel extends YTBaseDataModel {

    public boolean d0IsOpen;//D0商户权益是否开通 true:开通 false：没有开通

    public boolean isD0IsOpen() {
        return d0IsOpen;
    }

    public void setD0IsOpen(boolean d0IsOpen) {
        this.d0IsOpen = d0IsOpen;
    }
}

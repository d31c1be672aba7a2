/*
 * Extends the base data model with one field, onlineCardType, kept as a raw string and exposed
 * through a plain getter and setter.
 */
package com.caldemex.zhanyetong.netservice.response.bankcard;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 卡类型
 */
public class YTCheckOnlineCardTypeModel extends YTBaseDataModel {

    public String onlineCardType;

    public String getOnlineCardType() {
        return onlineCardType;
    }

    public void setOnlineCardType(String onlineCardType) {
        this.onlineCardType = onlineCardType;
    }
}

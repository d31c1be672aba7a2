/*
 * Paged list of data change records, adding an smsTypeEnum string filter to what XG_BasePage_Req
 * carries.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 资料变更列表
 */
public class XG_A_UpdateInfoList_Req extends XG_BasePage_Req {
    public String smsTypeEnum;

    public String getSmsTypeEnum() {
        return smsTypeEnum;
    }

    public void setSmsTypeEnum(String smsTypeEnum) {
        this.smsTypeEnum = smsTypeEnum;
    }
}

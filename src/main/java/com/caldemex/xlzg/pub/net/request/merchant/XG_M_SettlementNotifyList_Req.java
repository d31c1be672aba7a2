/*
 * Holds one SMS-type filter for listing settlement notification logs, with paging fields inherited
 * from XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询商户直连通道结算短信推送日志
 */

public class XG_M_SettlementNotifyList_Req extends XG_BasePage_Req {

    public String smsTypeEnum;

    public String getSmsTypeEnum() {
        return smsTypeEnum;
    }

    public void setSmsTypeEnum(String smsTypeEnum) {
        this.smsTypeEnum = smsTypeEnum;
    }
}

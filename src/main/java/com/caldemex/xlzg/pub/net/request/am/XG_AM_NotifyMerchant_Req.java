/*
 * Request to send a message to a merchant, carrying only the merchant number on top of what
 * XG_Base_Req holds.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 发送信息 请求类
 */

public class XG_AM_NotifyMerchant_Req extends XG_Base_Req{

    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

}

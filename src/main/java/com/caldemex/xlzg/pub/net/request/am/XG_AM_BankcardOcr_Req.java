/*
 * Request body for bank-card OCR, carrying the stored id of the card front and its base64 content,
 * alongside the merchant number set by the base constructor.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

public class XG_AM_BankcardOcr_Req extends XG_AM_Base_Req {
    /**
     * 流程类型
     */
    public final String flowType = XG_AM_Constant.FlowTypeEnum.BANKCARD_OCR.name();
    /**
     * 银行卡正面id
     */
    public String bankCardFrontId;
    /**
     * 银行卡正面base64码
     */
    public String bankCardFrontBase64;

    public String getBankCardFrontBase64() {
        return bankCardFrontBase64;
    }

    public String getBankCardFrontId() {
        return bankCardFrontId;
    }

    /**
     * Always returns BANKCARD_OCR, since the field is final and the inherited setter changes only
     * the base class field.
     */
    @Override
    public String getFlowType() {
        return flowType;
    }

    public void setBankCardFrontBase64(String bankCardFrontBase64) {
        this.bankCardFrontBase64 = bankCardFrontBase64;
    }

    public void setBankCardFrontId(String bankCardFrontId) {
        this.bankCardFrontId = bankCardFrontId;
    }
}

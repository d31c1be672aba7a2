/*
 * Request for bank card recognition. It carries a card value for the no-photo case and an OCR
 * value type, and both strings start null and are stored without checks.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_BankcardOcr_Req
 * @description 银行卡识别
 */
public class XG_A_BankcardOcr_Req extends XG_Base_Req {
    public String bankCardFrontId; //银行卡Id（不拍照传入）
    /**
     * No codes are listed for this field, and any string, or null, is passed through.
     */
    public String ocrValueType; //OCR校验时需要的值的类型

    public String getBankCardFrontId() {
        return bankCardFrontId;
    }

    public String getOcrValueType() {
        return ocrValueType;
    }

    public void setBankCardFrontId(String bankCardFrontId) {
        this.bankCardFrontId = bankCardFrontId;
    }

    public void setOcrValueType(String ocrValueType) {
        this.ocrValueType = ocrValueType;
    }
}

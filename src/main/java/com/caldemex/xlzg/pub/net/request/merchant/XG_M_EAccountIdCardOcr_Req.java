/*
 * Request for OCR on a registered ID card, holding the merchant number, the value type to read and
 * the attachment IDs of the front and back images.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_EAccountIdCardOcr_Req extends XG_Base_Req {
    /**
     * 商户编号
     */
    public String merchantNo;
    /**
     * 待识别的值
     */
    public String ocrValueType;
    /**
     * 注册身份证正面附件编号
     */
    public String registerFrontId;
    /**
     * 注册身份证反面附件编号
     */
    public String registerBackId;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOcrValueType() {
        return ocrValueType;
    }

    /**
     * Front and back IDs are separate fields; setting one leaves the other unchanged, so a request
     * can carry one side while the other is still null.
     */
    public String getRegisterBackId() {
        return registerBackId;
    }

    public String getRegisterFrontId() {
        return registerFrontId;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOcrValueType(String ocrValueType) {
        this.ocrValueType = ocrValueType;
    }

    public void setRegisterBackId(String registerBackId) {
        this.registerBackId = registerBackId;
    }

    public void setRegisterFrontId(String registerFrontId) {
        this.registerFrontId = registerFrontId;
    }
}

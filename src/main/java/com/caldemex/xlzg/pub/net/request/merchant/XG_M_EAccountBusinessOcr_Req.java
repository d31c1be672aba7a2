/*
 * Request that asks for OCR on a business license image, naming the image ID, the merchant number
 * and which value type to read.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 用户E账户营业执照OCR请求
 */

public class XG_M_EAccountBusinessOcr_Req extends XG_Base_Req {
    /**
     * 营业执照图片的ID
     */
    public String businessImageId;
    /**
     * 商户编号
     */
    public String merchantNo;
    /**
     * 营业执照识别类型
     */
    public String ocrValueType;

    public String getBusinessImageId() {
        return businessImageId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    /**
     * The value type to read is free text; no allowed set is enforced here.
     */
    public String getOcrValueType() {
        return ocrValueType;
    }

    public void setBusinessImageId(String businessImageId) {
        this.businessImageId = businessImageId;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOcrValueType(String ocrValueType) {
        this.ocrValueType = ocrValueType;
    }
}

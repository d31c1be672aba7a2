/*
 * Asks whether a merchant is a head store.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :查询商户是否为总店
 */

public class XG_A_MainStoreAuthorized_Req extends XG_Base_Req {
    public String merchantNo;//商户编号
    /**
     * Preset to MAIN_STORE, so callers need only fill merchantNo; the setter can overwrite it with
     * another template type.
     */
    public String templateType = "MAIN_STORE";//模板类型

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}

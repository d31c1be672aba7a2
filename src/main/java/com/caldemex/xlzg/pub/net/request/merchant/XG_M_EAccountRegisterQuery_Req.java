/*
 * Request that queries E-account registration by merchant number and personal open type, with
 * getters and setters only.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_EAccountRegisterQuery_Req extends XG_Base_Req {
    /**
     * 商户编号
     */
    public String merchantNo;
    /**
     * 个人类型
     */
    public String personalOpenType;

    public String getMerchantNo() {
        return merchantNo;
    }

    /**
     * Personal open type is free text; it is null if never set.
     */
    public String getPersonalOpenType() {
        return personalOpenType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPersonalOpenType(String personalOpenType) {
        this.personalOpenType = personalOpenType;
    }
}

/*
 * Paged request for the policies linked to a merchant, filtered by merchant number and a base user
 * type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 名称：商户查询政策
 * 描述：商户查询政策参数
 */
public class XG_A_D0PolicyByMerchant_Req extends XG_BasePage_Req {
    /**
     * Stored as a raw string, and the values it may take are not defined in this class.
     */
    public String baseUserType; // 基础用户类型
    public String merchantNo; // 商户号

    public String getBaseUserType() {
        return baseUserType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setBaseUserType(String baseUserType) {
        this.baseUserType = baseUserType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}

/*
 * Request with a merchant number and a branch flag, built on XG_BasePage_Req. The getters and
 * setters only read and write the public fields.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 *  获取商户的第一级普通子商户或外设终端的信息
     返回的结果会经过目前登录账户和商户的所属关系筛选
 */

public class XG_A_MerchantBranchInfo_Req extends XG_BasePage_Req {

    /**
     * 商户编号
     */
    public String merchantNo;

    /**
     * This is a primitive boolean, so it is false when never set, and isBranch then reports false.
     */
    public boolean branch;

    public String getMerchantNo() {
        return merchantNo;
    }

    public boolean isBranch() {
        return branch;
    }

    public void setBranch(boolean branch) {
        this.branch = branch;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}

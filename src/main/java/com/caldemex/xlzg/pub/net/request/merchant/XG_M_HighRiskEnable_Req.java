/*
 * Holds an enable flag, a merchant number and a remark as public strings with plain accessors;
 * nothing is validated or defaulted.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_HighRiskEnable_Req extends XG_Base_Req {

    /**
     * The flag is a string rather than a boolean, so callers must pass the text form, and no
     * setter check rejects other values.
     */
    public String enable;//1，0
    public String merchantNo;
    public String remark;

    public String getEnable() {
        return enable;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

/*
 * Carries the fields to change one payment code: which code, its name and content, the linked
 * serials and whether it is active.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 修改单个付款码
 */

public class XG_M_ReceiptUpdate_Req extends XG_Base_Req {

    /**
     * Several serials are joined into one String with commas, for example "SN1,SN2"; this class
     * does not split, trim or de-duplicate them.
     */
    public String sysNo;           //拼装的SN号，逗号分隔。
    public String merchantTempNo;  //付款码商户标识。

    public String merchantTempName;    //付款码名称。
    public String merchantTempDesc;    //付款码内容。

    /**
     * Kept as a String, so "true" and "false" must be spelled as text; nothing here rejects other
     * values.
     */
    public String active;              //是否激活（通过：true，不通过：false）

    public String getActive() {
        return active;
    }

    public String getMerchantTempDesc() {
        return merchantTempDesc;
    }

    public String getMerchantTempName() {
        return merchantTempName;
    }

    public String getMerchantTempNo() {
        return merchantTempNo;
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setMerchantTempDesc(String merchantTempDesc) {
        this.merchantTempDesc = merchantTempDesc;
    }

    public void setMerchantTempName(String merchantTempName) {
        this.merchantTempName = merchantTempName;
    }

    public void setMerchantTempNo(String merchantTempNo) {
        this.merchantTempNo = merchantTempNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }
}

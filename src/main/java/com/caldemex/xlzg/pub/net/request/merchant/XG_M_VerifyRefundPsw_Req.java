/*
 * Holds a merchant number and the refund password to be checked. The password is stored exactly as
 * set, and the check itself happens outside this class.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_VerifyRefundPsw_Req extends XG_Base_Req {
    public String merchantNo;
    public String password;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPassword() {
        return password;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

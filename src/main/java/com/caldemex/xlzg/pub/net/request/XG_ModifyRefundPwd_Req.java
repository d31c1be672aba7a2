/*
 * Extends XG_Base_Req with three Strings, merchantNo, originalPassword and password. Each is a
 * public field with a getter and setter. The class stores the values exactly as given and checks
 * none of them.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_ModifyRefundPwd_Req extends XG_Base_Req {

    public String merchantNo;

    public String originalPassword;

    public String password;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

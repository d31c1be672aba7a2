/*
 * Carries a new phone number with a bind code and an unbind code, as three public strings on
 * XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_ChangePhone_Req extends XG_Base_Req {
    /**
     * The two codes are separate fields, and nothing here requires both to be present or compares
     * them.
     */
    public String bindCode;
    public String bindPhoneNo;
    public String unbindCode;

    public String getBindCode() {
        return this.bindCode;
    }

    public String getBindPhoneNo() {
        return this.bindPhoneNo;
    }

    public String getUnbindCode() {
        return this.unbindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setBindPhoneNo(String bindPhoneNo) {
        this.bindPhoneNo = bindPhoneNo;
    }

    public void setUnbindCode(String unbindCode) {
        this.unbindCode = unbindCode;
    }
}

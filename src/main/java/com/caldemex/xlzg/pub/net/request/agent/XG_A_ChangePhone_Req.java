/*
 * Request to change the bound mobile number, pairing the new number with its SMS code. Both are
 * plain strings that start null.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangePhone_Req
 * @description 变更手机号码
 */
public class XG_A_ChangePhone_Req extends XG_Base_Req {
    /**
     * Stored unchecked, so an empty or null code is not rejected here.
     */
    public String bindCode; //短信验证码
    public String bindPhoneNo; //手机号码

    public String getBindCode() {
        return bindCode;
    }

    public String getBindPhoneNo() {
        return bindPhoneNo;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setBindPhoneNo(String bindPhoneNo) {
        this.bindPhoneNo = bindPhoneNo;
    }
}

/*
 * Request carrying one phone number to check whether it is bound, with no other field beyond what
 * XG_Base_Req holds.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 描述：检查是否绑定电话号码
 */
public class XG_A_CheckBindPhoneNo_Req extends XG_Base_Req {
    public String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}

/*
 * Pairs a device serial with a clerk signature type to configure clerk signing; both are unchecked
 * Strings behind getters and setters.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 配置店员签名接口
 */

public class XG_M_ScanSign_Req extends XG_Base_Req {

    public String sn;
    public String clerkSignType;

    public String getClerkSignType() {
        return clerkSignType;
    }

    public String getSn() {
        return sn;
    }

    public void setClerkSignType(String clerkSignType) {
        this.clerkSignType = clerkSignType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}

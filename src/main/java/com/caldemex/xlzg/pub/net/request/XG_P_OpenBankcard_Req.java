/*
 * Extends XG_Base_Req with one boolean, authorize, which is false until it is set. Its bean-style
 * accessor is named isAuthorize.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_P_OpenBankcard_Req extends XG_Base_Req {

    /**
     * 是否同意授权
     */
    public boolean authorize;

    public boolean isAuthorize() {
        return authorize;
    }

    public void setAuthorize(boolean authorize) {
        this.authorize = authorize;
    }
}

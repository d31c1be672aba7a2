/*
 * Sends a single sign-in number on XG_Base_Req, which stays null until setSignInNo is called.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_ClerkSignDetail_Req extends XG_Base_Req {
    public String signInNo;

    public String getSignInNo() {
        return this.signInNo;
    }

    public void setSignInNo(String signInNo) {
        this.signInNo = signInNo;
    }
}

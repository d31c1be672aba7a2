/*
 * Holds a clerk type and a user type as two public strings on XG_Base_Req, with no fixed set of
 * allowed values defined here.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_ClerkPermissions_Req extends XG_Base_Req {
    public String clerkType;
    public String userType;

    public String getClerkType() {
        return this.clerkType;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setClerkType(String clerkType) {
        this.clerkType = clerkType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}

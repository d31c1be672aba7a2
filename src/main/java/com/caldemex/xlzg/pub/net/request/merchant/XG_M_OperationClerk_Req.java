/*
 * Names one clerk by id and user name together with a status string, all public with plain
 * accessors.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_OperationClerk_Req extends XG_Base_Req {

    public String clerkId;
    /**
     * Free-text status; this class enforces no allowed values.
     */
    public String clerkStatus;
    public String clerkUserName;

    public String getClerkId() {
        return clerkId;
    }

    public String getClerkStatus() {
        return clerkStatus;
    }

    public String getClerkUserName() {
        return clerkUserName;
    }

    public void setClerkId(String clerkId) {
        this.clerkId = clerkId;
    }

    public void setClerkStatus(String clerkStatus) {
        this.clerkStatus = clerkStatus;
    }

    public void setClerkUserName(String clerkUserName) {
        this.clerkUserName = clerkUserName;
    }
}

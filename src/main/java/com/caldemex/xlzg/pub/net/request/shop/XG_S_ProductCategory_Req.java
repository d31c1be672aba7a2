/*
 * Requests product categories for a policy ID and a terminal type, both strings that stay null
 * until they are set.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_ProductCategory_Req extends XG_Base_Req {

    public String policyId;
    public String terminalType;

    public String getPolicyId() {
        return policyId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}

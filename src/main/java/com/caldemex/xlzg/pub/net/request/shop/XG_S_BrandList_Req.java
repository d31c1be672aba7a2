/*
 * Carries one terminal type string for a brand list request, exposed as a public field and also
 * through a getter and setter.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_BrandList_Req extends XG_Base_Req {

    public String terminalType;

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}

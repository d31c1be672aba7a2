/*
 * Its sole field is a terminal number, set and read either directly or through the accessors.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_OnlySnNo_Req extends XG_Base_Req {

    public String snNo;

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}

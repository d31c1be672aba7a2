/*
 * Holds one terminal number as a public string with a getter and setter; it is null until set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_QueryBoundPos_Req extends XG_Base_Req {

    public String snNo;

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}

/*
 * Carries an order number and a person identifier for a QR-code sharing request; both are plain
 * Strings exposed by field and accessor.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 分享二维码
 */

public class XG_M_ShareLink_Req extends XG_Base_Req {
    public String orderNo;
    public String personID;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPersonID() {
        return personID;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPersonID(String personID) {
        this.personID = personID;
    }
}

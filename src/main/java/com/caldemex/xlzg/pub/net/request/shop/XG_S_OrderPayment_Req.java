/*
 * Carries what is needed to pay one existing order: its order number, a pay type, a pay password
 * and a bindId. All four are plain strings stored as given, and this class checks none of them.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_OrderPayment_Req extends XG_Base_Req {

    public String bindId;
    public String orderNo;
    public String payPwd;
    public String payType;

    public String getBindId() {
        return bindId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getPayType() {
        return payType;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}

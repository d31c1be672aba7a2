package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Confirms receipt of one shop order.
 */
public class XG_S_ShopReceipt_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

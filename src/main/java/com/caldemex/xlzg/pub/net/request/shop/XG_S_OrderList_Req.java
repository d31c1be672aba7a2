/*
 * Asks for one page of orders, filtered by an order status string.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_OrderList_Req extends XG_Base_Req {

    public String orderStatus;
    /**
     * Both paging ints are 0 when unset, and nothing in this class fixes whether page numbering
     * starts at 0 or at 1.
     */
    public int pageIndex;
    public int pageSize;

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

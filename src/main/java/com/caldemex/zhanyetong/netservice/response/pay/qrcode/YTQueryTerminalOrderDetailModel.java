/*
 * Holds an order status string plus two untyped lists, detailList and results. No getter applies a
 * default, so each value can be null when unset.
 */
package com.caldemex.zhanyetong.netservice.response.pay.qrcode;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTQueryTerminalOrderDetailModel extends YTBaseDataModel {

    public ArrayList<Object> detailList;
    public String orderStatus;//订单状态
    /**
     * Kept separate from detailList. Both are ArrayList<Object>, so readers must cast the
     * elements.
     */
    public ArrayList<Object> results;

    public ArrayList<Object> getDetailList() {
        return this.detailList;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public ArrayList<Object> getResults() {
        return this.results;
    }

    public void setDetailList(ArrayList<Object> detailList) {
        this.detailList = detailList;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setResults(ArrayList<Object> results) {
        this.results = results;
    }
}

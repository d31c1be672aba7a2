/*
 * Carries productId, receivePartner and a list of strings on top of YTBaseRequest. It has the same
 * shape as YTApplyBackAssignRequest, with receivePartner where that class has toAgentNo.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

import java.util.ArrayList;

public class YTPosAssignRequest extends YTBaseRequest {

    public String productId;
    public String receivePartner;

    /**
     * Created empty, so getViewList().add works straight away; setViewList replaces the reference.
     */
    public ArrayList<String> viewList = new ArrayList<>();

    public YTPosAssignRequest() {
        super();
    }

    public String getProductId() {
        return productId;
    }

    public String getReceivePartner() {
        return receivePartner;
    }

    public ArrayList<String> getViewList() {
        return viewList;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReceivePartner(String receivePartner) {
        this.receivePartner = receivePartner;
    }

    public void setViewList(ArrayList<String> viewList) {
        this.viewList = viewList;
    }
}

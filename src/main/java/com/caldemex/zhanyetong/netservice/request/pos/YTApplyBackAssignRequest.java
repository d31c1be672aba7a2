/*
 * Carries productId, toAgentNo and a list of strings on top of YTBaseRequest.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

import java.util.ArrayList;

public class YTApplyBackAssignRequest extends YTBaseRequest {

    public String productId;
    public String toAgentNo;
    /**
     * Starts as an empty list, so callers can add entries through getViewList without a null
     * check. getViewList hands back this same list, while setViewList swaps in the caller's list,
     * null included.
     */
    public ArrayList<String> viewList = new ArrayList<>();

    public YTApplyBackAssignRequest() {
        super();
    }

    public String getProductId() {
        return productId;
    }

    public String getToAgentNo() {
        return toAgentNo;
    }

    public ArrayList<String> getViewList() {
        return viewList;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setToAgentNo(String toAgentNo) {
        this.toAgentNo = toAgentNo;
    }

    public void setViewList(ArrayList<String> viewList) {
        this.viewList = viewList;
    }
}

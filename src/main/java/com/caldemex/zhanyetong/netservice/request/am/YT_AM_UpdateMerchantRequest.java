/*
 * Carries a merchant number and a list of image ids for the updateMerchant flow. Unlike the other
 * flow-typed requests, its flow type is a plain mutable field with a setter, so a caller can
 * replace the default.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

import java.util.List;

public class YT_AM_UpdateMerchantRequest extends YTBaseRequest {
    public String merchantNo;
    /**
     * Held as the List the caller passes, not a copy, so later changes to that list show up here;
     * null is allowed.
     */
    public List<String> updateMerchantImageIdList;
    /**
     * Not final: starts as updateMerchant.name() but setFlowType can overwrite it with any string,
     * including null.
     */
    public String flowType = MerchantFlowType.updateMerchant.name();

    public String getFlowType() {
        return flowType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public List<String> getUpdateMerchantImageIdList() {
        return updateMerchantImageIdList;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setUpdateMerchantImageIdList(List<String> updateMerchantImageIdList) {
        this.updateMerchantImageIdList = updateMerchantImageIdList;
    }
}

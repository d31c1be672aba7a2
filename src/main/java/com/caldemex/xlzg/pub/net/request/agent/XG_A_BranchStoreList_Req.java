/*
 * Paged request for the branch stores under one parent merchant. The parent merchant number, which
 * starts null, is the only filter added to the inherited paging fields.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_BranchStoreList_Req
 * @description 分店列表
 */
public class XG_A_BranchStoreList_Req extends XG_BasePage_Req {
    public String parentMerchantNo;

    public String getParentMerchantNo() {
        return parentMerchantNo;
    }

    public void setParentMerchantNo(String parentMerchantNo) {
        this.parentMerchantNo = parentMerchantNo;
    }
}

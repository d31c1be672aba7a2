/*
 * Request with paging numbers and product and policy ids over XG_Base_Req. Paging lives in this
 * class as plain ints rather than in a paging base class.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_A_PolicyChangeList_Req extends XG_Base_Req{

    /**
     * productId : HL_07
     * policyId : HL_07_1_08657a
     * pageIndex : 1
     * pageSize : 20
     */

    public int pageIndex;
    /**
     * These primitive ints read 0 until set, not the 1 and 20 shown in the sample comment.
     */
    public int pageSize;
    public String policyId;
    public String productId;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * No lower bound is applied, so 0 or a negative index is stored as passed.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}

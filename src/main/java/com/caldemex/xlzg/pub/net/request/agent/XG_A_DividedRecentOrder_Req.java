/*
 * Request for an agent's most recent profit split. It declares its own int page fields and two
 * merchant numbers: merchantNo for the query and recipientNo for the party that receives the
 * split.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 描述：代理商最近一笔分润接口参数
 */
public class XG_A_DividedRecentOrder_Req extends XG_Base_Req {
    public String merchantNo; // 商户号（分润查询用）
    /**
     * Both page ints stay 0 when unset, because the class gives no default page size or limit.
     */
    public int pageIndex; // 查询页数
    public int pageSize; // 查询条数
    public String recipientNo; // 被分人的商户号

    public String getMerchantNo() {
        return merchantNo;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRecipientNo() {
        return recipientNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecipientNo(String recipientNo) {
        this.recipientNo = recipientNo;
    }
}

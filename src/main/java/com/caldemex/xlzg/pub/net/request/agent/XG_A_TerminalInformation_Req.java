/*
 * Paged lookup of a merchant's terminals; paging is declared here rather than inherited from
 * XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询商户机具信息
 */
public class XG_A_TerminalInformation_Req extends XG_Base_Req {

    public String merchantNo;  //商户no
    /**
     * Primitive int, so an unset page index or size is 0, not null, unlike the Integer paging in
     * the list requests.
     */
    public int pageIndex;     //页码
    public int pageSize;     // 每页显示条目数

    public String getMerchantNo() {
        return merchantNo;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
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
}

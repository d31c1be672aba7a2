/*
 * Carries a bank name, a query key and its own page index and page size, built on XG_Base_Req
 * rather than XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_BrandBankName_Req extends XG_Base_Req {
    public String bankName;
    /**
     * Both paging values are primitive ints, so they are 0 until set, and no lower bound or
     * maximum is enforced here.
     */
    public int pageIndex;
    public int pageSize;
    public String queryKey;

    public String getBankName() {
        return this.bankName;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getQueryKey() {
        return this.queryKey;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}

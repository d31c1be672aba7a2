/*
 * Holds a merchant number, a device serial number and a terminal type. It also declares its own
 * page index and page size, because it extends XG_Base_Req rather than the paged base class.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_TerminalBindVoice_Req extends XG_Base_Req {
    public String merchantNo;
    public String snNo;
    public String terminalType;

    /**
     * These are primitive ints, so an unset page index or page size reads as 0 rather than null.
     */
    public int pageIndex;
    public int pageSize;

    public String getMerchantNo() {
        return merchantNo;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSnNo() {
        return snNo;
    }

    public String getTerminalType() {
        return terminalType;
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

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}

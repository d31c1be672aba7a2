/*
 * Names an order to print, a printer by number and key, and a terminal number, all as public
 * strings with plain accessors.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_PrintOrder_Req extends XG_Base_Req {

    public String orderNo;
    /**
     * Sent alongside printerNo; this class does not check that the two match.
     */
    public String printerKey;
    public String printerNo;
    public String snNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPrinterKey() {
        return printerKey;
    }

    public String getPrinterNo() {
        return printerNo;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrinterKey(String printerKey) {
        this.printerKey = printerKey;
    }

    public void setPrinterNo(String printerNo) {
        this.printerNo = printerNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}

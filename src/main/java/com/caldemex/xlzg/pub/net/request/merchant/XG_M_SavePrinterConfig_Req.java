/*
 * Holds a device serial, four Y/N print switches and a copy count for saving a printer
 * configuration. Flags are Strings and the count is an int, all public with getters and setters.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 配置打印
 */

public class XG_M_SavePrinterConfig_Req extends XG_Base_Req {

    public String snNo;                    //POS机SN号
    /**
     * Each flag is stored exactly as set, so any text other than "Y" or "N", or null, passes
     * through unchecked.
     */
    public String merchantNameShowFlag;    //是否打印总店名称Y/N
    public String storeNameShowFlag;       //是否打印门店名称Y/N
    public String terminalNameShowFlag;    //是否打印设备名称Y/N
    public String showQRCodeFlag;          //是否打印二维码Y/N
    /**
     * As a primitive int this defaults to 0 when never set, rather than null like the String
     * fields.
     */
    public int printTimes;                 //打印联数（无效）

    public String getMerchantNameShowFlag() {
        return merchantNameShowFlag;
    }

    public int getPrintTimes() {
        return printTimes;
    }

    public String getShowQRCodeFlag() {
        return showQRCodeFlag;
    }

    public String getSnNo() {
        return snNo;
    }

    public String getStoreNameShowFlag() {
        return storeNameShowFlag;
    }

    public String getTerminalNameShowFlag() {
        return terminalNameShowFlag;
    }

    public void setMerchantNameShowFlag(String merchantNameShowFlag) {
        this.merchantNameShowFlag = merchantNameShowFlag;
    }

    public void setPrintTimes(int printTimes) {
        this.printTimes = printTimes;
    }

    public void setShowQRCodeFlag(String showQRCodeFlag) {
        this.showQRCodeFlag = showQRCodeFlag;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public void setStoreNameShowFlag(String storeNameShowFlag) {
        this.storeNameShowFlag = storeNameShowFlag;
    }

    public void setTerminalNameShowFlag(String terminalNameShowFlag) {
        this.terminalNameShowFlag = terminalNameShowFlag;
    }
}

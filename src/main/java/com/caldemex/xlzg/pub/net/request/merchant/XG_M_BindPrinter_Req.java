/*
 * Carries printer binding settings: the printer's number, type and key, the device serial it
 * attaches to, a display name, a print count, and four show flags for merchant name, store name,
 * terminal and QR code. Every field is public with a matching getter and setter on XG_Base_Req,
 * and this class validates no value.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_BindPrinter_Req extends XG_Base_Req {

    /**
     * Free text, with no length or content check here.
     */
    public String displayName;

    //是否显示商户名称
    public String merchantNameShowFlag;

    //打印次数
    public int printTimes;

    /**
     * Held as a plain string next to printerNo, and nothing here pairs or checks the two.
     */
    public String printerKey;

    //打印机编号
    public String printerNo;

    //打印机类型
    public String printerType;

    //是否显示二维码
    public String showQRCodeFlag;

    //设备SN
    public String snNo;

    //是否显示店铺名称
    public String storeNameShowFlag;

    //是否显示终端
    public String terminalNameShowFlag;

    public String getDisplayName() {
        return displayName;
    }

    public String getMerchantNameShowFlag() {
        return merchantNameShowFlag;
    }

    /**
     * printTimes is a primitive int, so it reads 0 when never set, and setPrintTimes accepts any
     * int, negative values included.
     */
    public int getPrintTimes() {
        return printTimes;
    }

    public String getPrinterKey() {
        return printerKey;
    }

    public String getPrinterNo() {
        return printerNo;
    }

    public String getPrinterType() {
        return printerType;
    }

    /**
     * The four show flags are strings rather than booleans, so their accepted values are not fixed
     * here, and an unset flag is null.
     */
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

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMerchantNameShowFlag(String merchantNameShowFlag) {
        this.merchantNameShowFlag = merchantNameShowFlag;
    }

    public void setPrintTimes(int printTimes) {
        this.printTimes = printTimes;
    }

    public void setPrinterKey(String printerKey) {
        this.printerKey = printerKey;
    }

    public void setPrinterNo(String printerNo) {
        this.printerNo = printerNo;
    }

    public void setPrinterType(String printerType) {
        this.printerType = printerType;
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

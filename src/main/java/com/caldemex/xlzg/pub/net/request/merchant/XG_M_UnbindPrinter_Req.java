/*
 * Holds a printer's number, key and display name together with a device serial number; all four
 * are plain strings that start null. Each value is stored and returned exactly as given, so
 * whatever fills the fields decides their content; this class does no formatting or checking.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_UnbindPrinter_Req extends XG_Base_Req {
    public String printerNo;
    public String printerKey;
    public String displayName;
    public String snNo;

    public String getDisplayName() {
        return displayName;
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

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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

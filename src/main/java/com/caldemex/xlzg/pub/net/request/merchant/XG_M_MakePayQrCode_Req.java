/*
 * Holds a terminal number and an amount for building a payment QR code.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_MakePayQrCode_Req extends XG_Base_Req {

    public String snNo;
    /**
     * Kept as a string, so the unit and decimal format are whatever the caller writes.
     */
    public String amount;

    public String getAmount() {
        return amount;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}

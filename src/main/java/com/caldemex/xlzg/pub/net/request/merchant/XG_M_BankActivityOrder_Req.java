/*
 * Adds a bank activity number to the state inherited from XG_BasePage_Req, with a plain getter and
 * setter for it.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_BankActivityOrder_Req extends XG_BasePage_Req {
    public String bankActivityNo;

    public String getBankActivityNo() {
        return this.bankActivityNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }
}

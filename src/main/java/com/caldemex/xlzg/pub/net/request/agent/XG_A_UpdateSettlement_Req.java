/*
 * Submits changed settlement card details: account name, account number, bank name and the front
 * image of the bank card.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 更换结算卡信息后提交
 */
public class XG_A_UpdateSettlement_Req extends XG_Base_Req {


    /**
     * All four update fields are independent nullable strings, and nothing here checks that they
     * are filled together. The caller must set each one the change needs.
     */
    public String updateAccountName;
    /**
     * Held as a String, so leading zeros in the account number are kept exactly as entered.
     */
    public String updateAccountNo;
    public String updateBankCardFrontImg;
    public String updateBankName;


    public String getUpdateAccountName() {
        return updateAccountName;
    }

    public String getUpdateAccountNo() {
        return updateAccountNo;
    }

    public String getUpdateBankCardFrontImg() {
        return updateBankCardFrontImg;
    }

    public String getUpdateBankName() {
        return updateBankName;
    }

    public void setUpdateAccountName(String updateAccountName) {
        this.updateAccountName = updateAccountName;
    }

    public void setUpdateAccountNo(String updateAccountNo) {
        this.updateAccountNo = updateAccountNo;
    }

    public void setUpdateBankCardFrontImg(String updateBankCardFrontImg) {
        this.updateBankCardFrontImg = updateBankCardFrontImg;
    }

    public void setUpdateBankName(String updateBankName) {
        this.updateBankName = updateBankName;
    }
}

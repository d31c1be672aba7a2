/*
 * Carries the settlement card details sent when an agent chooses or adds a withdrawal card:
 * account name, account number, bank name, a card front image value and a settlement type. It adds
 * only plain string fields with getters and setters on top of XG_Base_Req, so callers fill it
 * field by field.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 描述：选择或添加结算卡
 */
public class XG_A_ChangeWithdrawCard_Req extends XG_Base_Req {
    /**
     * The fields are public, so a value assigned directly is the one the getters return. No setter
     * checks or trims its input, and any field left unset stays null.
     */
    public String updateAccountName;
    public String updateAccountNo;
    public String updateBankCardFrontImg;
    public String updateBankName;
    public String updateSettlementType;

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

    public String getUpdateSettlementType() {
        return updateSettlementType;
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

    public void setUpdateSettlementType(String updateSettlementType) {
        this.updateSettlementType = updateSettlementType;
    }
}

/*
 * Collects a merchant's replacement settlement account: account name and number, bank and branch
 * bank names, settlement type, and a bank card front image value. The fields are public strings
 * with matching accessors on XG_Base_Req, and none is checked.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_ChangeSettlement_Req extends XG_Base_Req {
    public String branchBankName;
    public String merchantNo;
    public String updateAccountName;
    /**
     * The account number is text, so leading zeros and long digit runs are kept exactly as set.
     */
    public String updateAccountNo;
    /**
     * The image is held as a plain string, and this class neither fixes its form nor checks it.
     */
    public String updateBankCardFrontImg;
    public String updateBankName;
    public String updateSettlementType;

    public String getBranchBankName() {
        return this.branchBankName;
    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public String getUpdateAccountName() {
        return this.updateAccountName;
    }

    public String getUpdateAccountNo() {
        return this.updateAccountNo;
    }

    public String getUpdateBankCardFrontImg() {
        return this.updateBankCardFrontImg;
    }

    public String getUpdateBankName() {
        return this.updateBankName;
    }

    public String getUpdateSettlementType() {
        return this.updateSettlementType;
    }

    public void setBranchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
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

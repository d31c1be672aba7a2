/*
 * Shared terminal fields, all Strings, for models that extend this class. Both
 * XG_M_TerminalDetail_Model.Data and XG_M_TerminalList_Model.Item02 extend it, so a field added or
 * renamed here changes both. The class implements Serializable, which lets those subclasses be
 * serialized with these fields included.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import java.io.Serializable;

public class XG_M_TerminalInfoBase_Model implements Serializable{

    public String iconUrl;
    public String snNo;//终端SN号
    public String terminalType;//终端类型
    public String terminalTypeDesc;
    public String terminalShowName;//终端显示名称
    public String merchantNo;
    /**
     * Stored as received text and exposed through getSiginDate and setSiginDate under this exact
     * spelling.
     */
    public String siginDate;
    public String aliSolution;
    public String aliSolutionStatus;

    /**
     * A String rather than a boolean, so callers must compare its text instead of testing it
     * directly.
     */
    public String hasNFCExt;//是否有外接NFC


    public String getAliSolution() {
        return aliSolution;
    }

    public void setAliSolution(String aliSolution) {
        this.aliSolution = aliSolution;
    }

    public String getAliSolutionStatus() {
        return aliSolutionStatus;
    }

    public void setAliSolutionStatus(String aliSolutionStatus) {
        this.aliSolutionStatus = aliSolutionStatus;
    }

    public String getHasNFCExt() {
        return hasNFCExt;
    }

    public void setHasNFCExt(String hasNFCExt) {
        this.hasNFCExt = hasNFCExt;
    }

    public String getTerminalShowName() {
        return terminalShowName;
    }

    public void setTerminalShowName(String terminalShowName) {
        this.terminalShowName = terminalShowName;
    }

    public String getSiginDate() {
        return siginDate;
    }

    public void setSiginDate(String siginDate) {
        this.siginDate = siginDate;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTerminalTypeDesc() {
        return terminalTypeDesc;
    }

    public void setTerminalTypeDesc(String terminalTypeDesc) {
        this.terminalTypeDesc = terminalTypeDesc;
    }
}

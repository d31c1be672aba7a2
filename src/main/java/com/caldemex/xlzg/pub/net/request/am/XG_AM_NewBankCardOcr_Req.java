/*
 * Request for the newer bank-card OCR step. It holds the card's front image id, account name, card
 * number and type, bank name and branch-bank number, the direct-branch channel number, and the
 * bank's verification result code and message. Its flow type lives in the inherited field and is
 * set by the instance initializer, while ocrValueType defaults to "API". Values go in and out
 * through plain setters and getters.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;

/**
 * Des:  新的银行卡OCR请求类
 */

public class XG_AM_NewBankCardOcr_Req extends XG_AM_Base_Req{

    public String bankCardFrontId;    // 银行卡正面照片
    public String bankCardName;       // 银行户名
    public String bankCardNo;         // 银行卡号
    public String bankCardType;       // 银行卡类型
    public String bankIdentificationNo;// 开户行联号
    public String bankName;           // 银行名称
    public String branchMerchantNo;   // 直营机构渠道号
    /**
     * Defaults to the SETTLE_IDENTIFY name, the same as XG_AM_LegalPersonFace_Req. It is the base
     * class's flowType (a second field of that name stops Gson from writing the request), so the
     * overridden setFlowType can replace it.
     */
    {
        // Instance initializers run after the XG_AM_Base_Req constructor finishes, so this
        // assignment replaces whatever the base constructor put in flowType; callers can still
        // change it afterwards with setFlowType.
        flowType = XG_AM_Constant.FlowTypeEnum.SETTLE_IDENTIFY.name();
    }
    public String ocrValueType = XG_Constant.OcrValueEnum.API.name();//OCR接口来源  默认为: API
    /**
     * The verification result travels in the request itself as two plain Strings set by the
     * caller; nothing here derives them from the card fields.
     */
    public String retCode;// 银行卡验证结果
    public String retMsg; // 银行验证结果的描述

    public String getBankCardFrontId() {
        return bankCardFrontId;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public String getBankIdentificationNo() {
        return bankIdentificationNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchMerchantNo() {
        return branchMerchantNo;
    }

    /**
     * Overridden only to return the inherited flowType, which holds SETTLE_IDENTIFY's name unless
     * setFlowType changed it.
     */
    @Override
    public String getFlowType() {
        return flowType;
    }

    public String getOcrValueType() {
        return ocrValueType;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setBankCardFrontId(String bankCardFrontId) {
        this.bankCardFrontId = bankCardFrontId;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankIdentificationNo(String bankIdentificationNo) {
        this.bankIdentificationNo = bankIdentificationNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchMerchantNo(String branchMerchantNo) {
        this.branchMerchantNo = branchMerchantNo;
    }

    @Override
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setOcrValueType(String ocrValueType) {
        this.ocrValueType = ocrValueType;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}

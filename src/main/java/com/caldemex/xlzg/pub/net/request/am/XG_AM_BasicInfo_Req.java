/*
 * Request body for editing a merchant's basic information, grouping shop and store names, region
 * codes, address and MCC fields, business-license details, the holder's certificate details,
 * settlement-card details and the stored ids of the license, ID-card and permit images. It extends
 * XG_AM_Base_Req, so the merchant number comes from the merchant cache at construction. Its own
 * flowType field defaults to the BUSINESS_UPDATE name and hides the inherited one; getFlowType and
 * setFlowType are overridden to use it. Every other accessor is a plain field read or write with
 * no validation, so dates, codes and flags are kept as strings exactly as set, null included.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * 基本信息修改POJO
 *
 */
public class XG_AM_BasicInfo_Req extends XG_AM_Base_Req {
    /**
     * 流程类型
     */
    public String flowType = XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name();
    /**
     * 商家简称
     */
    public String shopName;
    /**
     * 小微商户类型
     */
    public String microBizType;
    /**
     * 店铺名称
     */
    public String storeName;
    /**
     * 省编码
     */
    public String provinceNo;
    /**
     * 市编码
     */
    public String cityNo;
    /**
     * 区编码
     */
    public String countyNo;
    /**
     * 地址
     */
    public String address;
    /**
     * MCC类目ID
     */
    public String mccCategoryInfoId;
    /**
     * MCC名称
     */
    public String mccName;
    /**
     * mcc编码
     */
    public String mccNo;
    /**
     * 营业执照编号
     */
    public String businessLicense;
    /**
     * 营业执照商户名称
     */
    public String businessMerchantName;
    /**
     * 法定代表人
     */
    public String legalName;
    /**
     * 营业期限-开始日期
     */
    public String businessStartDate;
    /**
     * 营业期限-到期日期
     */
    public String businessLastDate;
    /**
     * 证件类型
     */
    public String certType;
    /**
     * 证件有效期-开始日期
     */
    public String idCardStartDate;
    /**
     * 证件有效期-结束日期
     */
    public String idCardLastDate;
    /**
     * 证件号
     */
    public String idCard;
    /**
     * 结算卡账户名称
     */
    public String accountName;
    /**
     * 结算账号
     */
    public String settlementAccount;
    /**
     * 签约行（签约银行联行号）
     */
    public String branchBankName;
    /**
     * 是否提交开户许可证
     */
    public String isHaveProof;
    /**
     * 开户许可证
     */
    public String accountPermitImageId;
    /**
     * 营业执照图片id
     */
    public String businessImageId;
    /**
     * 身份证图片正面
     */
    public String registerFrontId;
    /**
     * 身份证图片反面
     */
    public String registerBackId;
    /**
     * 银行卡号
     */
    public String bankAccount;
    /**
     * 银行卡类型
     */
    public String cardType;

    public String getAccountName() {
        return accountName;
    }

    /**
     * Permit image id, stored apart from isHaveProof; the class does not tie the two together.
     */
    public String getAccountPermitImageId() {
        return accountPermitImageId;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Bank card number, held separately from settlementAccount; setting one never changes the
     * other.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public String getBranchBankName() {
        return branchBankName;
    }

    /**
     * Stored id of the business-license image, not the image data.
     */
    public String getBusinessImageId() {
        return businessImageId;
    }

    /**
     * Business term end date as a string; nothing checks that it falls after businessStartDate.
     */
    public String getBusinessLastDate() {
        return businessLastDate;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessMerchantName() {
        return businessMerchantName;
    }

    public String getBusinessStartDate() {
        return businessStartDate;
    }

    /**
     * Card type string; its allowed values are not defined in this class.
     */
    public String getCardType() {
        return cardType;
    }

    public String getCertType() {
        return certType;
    }

    /**
     * Province, city and county codes are separate fields; nothing here checks that the county
     * lies in the city or the city in the province.
     */
    public String getCityNo() {
        return cityNo;
    }

    public String getCountyNo() {
        return countyNo;
    }

    /**
     * Returns this class's flowType, the BUSINESS_UPDATE name unless setFlowType changed it,
     * rather than the hidden base field.
     */
    @Override
    public String getFlowType() {
        return flowType;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Certificate expiry as a string, with no range check against idCardStartDate.
     */
    public String getIdCardLastDate() {
        return idCardLastDate;
    }

    public String getIdCardStartDate() {
        return idCardStartDate;
    }

    /**
     * Permit flag as a free string; the values it may take are not fixed here.
     */
    public String getIsHaveProof() {
        return isHaveProof;
    }

    public String getLegalName() {
        return legalName;
    }

    /**
     * Category id, MCC name and MCC code are set one by one; nothing keeps the three consistent.
     */
    public String getMccCategoryInfoId() {
        return mccCategoryInfoId;
    }

    public String getMccName() {
        return mccName;
    }

    public String getMccNo() {
        return mccNo;
    }

    public String getMicroBizType() {
        return microBizType;
    }

    public String getProvinceNo() {
        return provinceNo;
    }

    public String getRegisterBackId() {
        return registerBackId;
    }

    /**
     * Stored id of the ID-card front image; registerBackId holds the back.
     */
    public String getRegisterFrontId() {
        return registerFrontId;
    }

    /**
     * Settlement account, distinct from bankAccount and accountName.
     */
    public String getSettlementAccount() {
        return settlementAccount;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountPermitImageId(String accountPermitImageId) {
        this.accountPermitImageId = accountPermitImageId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBranchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
    }

    public void setBusinessImageId(String businessImageId) {
        this.businessImageId = businessImageId;
    }

    public void setBusinessLastDate(String businessLastDate) {
        this.businessLastDate = businessLastDate;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessMerchantName(String businessMerchantName) {
        this.businessMerchantName = businessMerchantName;
    }

    public void setBusinessStartDate(String businessStartDate) {
        this.businessStartDate = businessStartDate;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public void setCountyNo(String countyNo) {
        this.countyNo = countyNo;
    }

    /**
     * Writes only this class's flowType; the inherited field keeps whatever it had.
     */
    @Override
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardLastDate(String idCardLastDate) {
        this.idCardLastDate = idCardLastDate;
    }

    public void setIdCardStartDate(String idCardStartDate) {
        this.idCardStartDate = idCardStartDate;
    }

    public void setIsHaveProof(String isHaveProof) {
        this.isHaveProof = isHaveProof;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    /**
     * Changing the category id leaves mccName and mccNo as they were.
     */
    public void setMccCategoryInfoId(String mccCategoryInfoId) {
        this.mccCategoryInfoId = mccCategoryInfoId;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public void setMccNo(String mccNo) {
        this.mccNo = mccNo;
    }

    public void setMicroBizType(String microBizType) {
        this.microBizType = microBizType;
    }

    /**
     * Changing the province code does not clear cityNo or countyNo.
     */
    public void setProvinceNo(String provinceNo) {
        this.provinceNo = provinceNo;
    }

    public void setRegisterBackId(String registerBackId) {
        this.registerBackId = registerBackId;
    }

    public void setRegisterFrontId(String registerFrontId) {
        this.registerFrontId = registerFrontId;
    }

    /**
     * Setting the settlement account does not update bankAccount.
     */
    public void setSettlementAccount(String settlementAccount) {
        this.settlementAccount = settlementAccount;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

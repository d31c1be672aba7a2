/*
 * Holds one page of merchant records as plain data. The outer model is parameterized with its own
 * nested Data, whose reviewList carries Item entries, and each Item may carry lists of CreBean and
 * RegionBean. No method computes anything: each getter returns its field, each setter replaces it,
 * and because all fields are also public, code can skip the accessors with the same effect.
 * Nothing is validated or converted, so apart from the two int page fields, numbers, dates, flags
 * and counts stay strings exactly as set. The classes share no state beyond this object graph, and
 * no call order is required.
 */
package com.caldemex.xlzg.pub.net.response.am;

import java.io.Serializable;
import java.util.List;

/**
 * Binds the base type's parameter to the nested Data declared further down, not to
 * XG_AM_BaseModel.Data. The qualified name XG_AM_MyMerchant_Model.Data makes that explicit, so
 * renaming the nested class means changing this line too. The class declares no fields or methods
 * of its own; everything it holds is reached through the parameterized base.
 */
public class XG_AM_MyMerchant_Model extends XG_AM_BaseModel<XG_AM_MyMerchant_Model.Data> {


    /**
     * One merchant record in Data.reviewList. It names XG_AM_BaseModel.Data in full because,
     * inside this class, a bare Data means the nested Data declared below, which hides the
     * inherited member type; dropping the qualifier would silently change the superclass. No
     * constructor is declared, so the implicit public no-arg one is used, and it calls the base
     * class's no-arg constructor. Every field here is a String or a List and none has an
     * initializer, so any value never set reads as null.
     */
    public static class Item extends XG_AM_BaseModel.Data implements Serializable {
        /**
         * The start and end of this validity span are two independent strings. Nothing parses them
         * or checks that start comes before end, so an empty, malformed or reversed range is
         * stored exactly as given and must be checked by whoever reads it.
         */
        public String registerIdCardStart;//证件有效期start
        public String registerIdCardExpire;//证件有效期end
        public String subcategory;

        /**
         * Fields ending in Id come in pairs with a matching Url or Path field for the same
         * picture, for example accountPermitImageId with accountPermitUrl. Each side is set on its
         * own and nothing keeps the two in step, so replacing one leaves the other as it was.
         */
        public String accountFrontId;
        public String accountBackId;
        public String accountName;
        /**
         * accountNo and accountNumber are distinct fields with their own accessors. Writing one
         * never changes the other, so readers have to choose the one that was actually filled.
         */
        public String accountNo;
        public String accountNumber;
        public String accountPermitImageId;
        public String accountPermitUrl;
        public String accessType;
        public String accountTitle;
        /**
         * The activity bank code and name sit apart from bankCode and bankName below. The four
         * fields are independent, so setting the ordinary bank pair leaves the activity pair
         * untouched, and the reverse is true as well.
         */
        public String activityBankCode;
        public String activityBankName;
        public String address;
        public String auditMsg;
        /**
         * These three names differ in the case of the letter after B2B: B2BAccountNo against
         * B2BaccountName and B2BbankName. The accessors copy that casing exactly, so a text search
         * for one spelling will miss the others.
         */
        public String B2BAccountNo;
        public String B2BaccountName;
        public String B2BbankName;
        public String bankCardFrontId;
        public String bankCardFrontImgPath;
        /**
         * bankCode and bankName are stored side by side with no lookup between them. Setting a
         * code does not fill in or correct the name, so a mismatched pair is kept as given.
         */
        public String bankCode;
        public String bankName;
        public String bankPhone;
        public String beneficiaryAddress;
        public String beneficiaryCardType;
        public String beneficiaryIDCipher;
        public String beneficiaryIdCardBackImgId;
        public String beneficiaryIdCardBackImgPath;
        public String beneficiaryIdCardExpireEnd;
        public String beneficiaryIdCardExpireStart;
        public String beneficiaryIdCardFrontImgId;
        public String beneficiaryIdCardFrontImgPath;
        public String beneficiaryName;
        public String bindMobile;
        /**
         * branchBankName and openingBank are separate fields with no link between them, so each
         * one has to be set on its own.
         */
        public String branchBankName;
        public String businessCategory;
        public String businessImageId;
        public String businessLicense;
        public String businessMerchantName;
        public String businessUrl;
        /**
         * cardType, certType and beneficiaryCardType are free strings, not enums. Any value,
         * including null or an empty string, is accepted and returned unchanged.
         */
        public String cardType;

        /**
         * Like every accessor in this class, this getter returns the field as stored, or null when
         * it was never set. The matching setter overwrites the field without checks; code holding
         * the object can also read or write the public field directly with the same result.
         */
        public String getRegisterIdCardStart() {
            return registerIdCardStart;
        }

        public void setRegisterIdCardStart(String registerIdCardStart) {
            this.registerIdCardStart = registerIdCardStart;
        }

        public String getRegisterIdCardExpire() {
            return registerIdCardExpire;
        }

        public void setRegisterIdCardExpire(String registerIdCardExpire) {
            this.registerIdCardExpire = registerIdCardExpire;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public void setSubcategory(String subcategory) {
            this.subcategory = subcategory;
        }

        /**
         * The field declarations resume after the first accessors. Java allows fields and methods
         * in any order within a class body, so splitting the declarations like this changes
         * nothing at run time.
         */
        public String certType;
        public String certificateFileId;
        public String certificateFilePath;
        public String certificateImageId;
        public String certificateUrl;
        public String checkOutImageId;
        public String checkoutImgUrL;
        public String contactIdNumber;
        /**
         * createDate, like every date in this class, is a String that is never parsed. Its format
         * and time zone are whatever the setter received, so comparing two dates as strings only
         * works if both use the same fixed format.
         */
        public String createDate;
        public String doorImageId;
        public String doorImgUrL;
        public String enterpriseOwner;
        /**
         * Status values such as faceMatchStatus and linkManStatus are plain strings. Tests against
         * them need equals rather than ==, because two strings with the same content are not
         * guaranteed to be the same object.
         */
        public String faceMatchStatus;
        public String holdPersonIdCardId;
        public String holdPersonIdCardImgPath;
        public String holdbankCardImgId;
        public String holdbankCardImgPath;
        /**
         * industryCategory, businessCategory and subcategory are three independent strings. No
         * field is derived from another, so changing one category leaves the others as they were.
         */
        public String industryCategory;
        public String legalPerson;
        public String legalPersonAddress;
        public String linkManStatus;
        public String linkPerson;
        public String linkPhone;
        public String linkmanAuthorizationImgId;
        public String linkmanAuthorizationImgPath;
        public String linkmanIdCardBackImgId;
        public String linkmanIdCardBackImgPath;
        public String linkmanIdCardEndDate;
        public String linkmanIdCardFrontImgId;
        public String linkmanIdCardFrontImgPath;
        public String linkmanIdCardStartDate;
        public String linkmanIdType;
        /**
         * The mcc id, name and number are three separate strings. Setting the number does not look
         * up or refresh the name or the category id.
         */
        public String mccCategoryId;
        public String mccName;
        public String mccNo;
        /**
         * The fee rate type and its description are stored separately with no link. Changing
         * merchantFeeRateType does not update merchantFeeRateTypeDesc, so the two can fall out of
         * step if only one is set.
         */
        public String merchantFeeRateType;
        public String merchantFeeRateTypeDesc;
        public String microBizType;
        public String openingBank;
        public String operatingLicenseId;
        public String operatingLicenseUrl;
        public String personIdCardNo;
        public String personIdCardbackImgUrL;
        public String personIdCardfontImgUrl;
        public String placeImageId;
        public String placeImgUrL;
        public String registerBackId;
        public String registerBackUrl;
        public String registerFrontId;
        public String registerFrontUrl;
        public String registerPersonId;
        /**
         * settleFaceId and settleFaceIdUrl follow the same pairing rule as the other Id and Url
         * fields: they are set separately and are never cross-checked.
         */
        public String settleFaceId;
        public String settleFaceIdUrl;
        public String settleMentAccount;
        /**
         * settlementDate and settlementPeriod are unrelated fields. Neither value is computed from
         * the other, and both stay raw strings.
         */
        public String settlementDate;

        /**
         * getStoreName and setStoreName are declared above storeName itself. A method body may
         * name a field declared later in the class, so this pair reads and writes the field like
         * any other accessor pair.
         */
        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String storeName;

        /**
         * This setter is separated from its getter, getSettlementPeriod, which sits further down.
         * Both still read and write the same settlementPeriod field.
         */
        public void setSettlementPeriod(String settlementPeriod) {
            this.settlementPeriod = settlementPeriod;
        }

        public String settlementPeriod;
        /**
         * shopName, tipshopName, storeName and businessMerchantName are four separate fields. None
         * is filled from another, so setting one leaves the rest null until they are set
         * themselves.
         */
        public String shopName;
        public String shopType;
        public String tipshopName;
        /**
         * The license validity pair follows the same rule as the validity dates at the top of
         * Item: two raw strings, unparsed and never checked against each other.
         */
        public String validateLicenseEnd;
        public String validateLicenseStart;
        /**
         * credentialList and region are the only fields in Item that are not Strings. Their
         * element classes implement Serializable, and Java serialization of an Item needs that,
         * because writing a list element that is not Serializable throws NotSerializableException.
         * Both lists start as null rather than empty, so readers must check for null before
         * iterating.
         */
        public List<CreBean> credentialList;
        public List<RegionBean> region;

        public String getSettlementPeriod() {
            return settlementPeriod;
        }

        public String getAccountFrontId() {
            return accountFrontId;
        }

        public void setAccountFrontId(String accountFrontId) {
            this.accountFrontId = accountFrontId;
        }

        public String getAccountBackId() {
            return accountBackId;
        }

        public void setAccountBackId(String accountBackId) {
            this.accountBackId = accountBackId;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getAccountPermitImageId() {
            return accountPermitImageId;
        }

        public void setAccountPermitImageId(String accountPermitImageId) {
            this.accountPermitImageId = accountPermitImageId;
        }

        public String getAccountPermitUrl() {
            return accountPermitUrl;
        }

        public void setAccountPermitUrl(String accountPermitUrl) {
            this.accountPermitUrl = accountPermitUrl;
        }

        public String getAccessType() {
            return accessType;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public String getAccountTitle() {
            return accountTitle;
        }

        public void setAccountTitle(String accountTitle) {
            this.accountTitle = accountTitle;
        }

        public String getActivityBankCode() {
            return activityBankCode;
        }

        public void setActivityBankCode(String activityBankCode) {
            this.activityBankCode = activityBankCode;
        }

        public String getActivityBankName() {
            return activityBankName;
        }

        public void setActivityBankName(String activityBankName) {
            this.activityBankName = activityBankName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAuditMsg() {
            return auditMsg;
        }

        public void setAuditMsg(String auditMsg) {
            this.auditMsg = auditMsg;
        }

        public String getB2BAccountNo() {
            return B2BAccountNo;
        }

        public void setB2BAccountNo(String B2BAccountNo) {
            this.B2BAccountNo = B2BAccountNo;
        }

        public String getB2BaccountName() {
            return B2BaccountName;
        }

        public void setB2BaccountName(String B2BaccountName) {
            this.B2BaccountName = B2BaccountName;
        }

        public String getB2BbankName() {
            return B2BbankName;
        }

        public void setB2BbankName(String B2BbankName) {
            this.B2BbankName = B2BbankName;
        }

        public String getBankCardFrontId() {
            return bankCardFrontId;
        }

        public void setBankCardFrontId(String bankCardFrontId) {
            this.bankCardFrontId = bankCardFrontId;
        }

        public String getBankCardFrontImgPath() {
            return bankCardFrontImgPath;
        }

        public void setBankCardFrontImgPath(String bankCardFrontImgPath) {
            this.bankCardFrontImgPath = bankCardFrontImgPath;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankPhone() {
            return bankPhone;
        }

        public void setBankPhone(String bankPhone) {
            this.bankPhone = bankPhone;
        }

        public String getBeneficiaryAddress() {
            return beneficiaryAddress;
        }

        public void setBeneficiaryAddress(String beneficiaryAddress) {
            this.beneficiaryAddress = beneficiaryAddress;
        }

        public String getBeneficiaryCardType() {
            return beneficiaryCardType;
        }

        public void setBeneficiaryCardType(String beneficiaryCardType) {
            this.beneficiaryCardType = beneficiaryCardType;
        }

        public String getBeneficiaryIDCipher() {
            return beneficiaryIDCipher;
        }

        public void setBeneficiaryIDCipher(String beneficiaryIDCipher) {
            this.beneficiaryIDCipher = beneficiaryIDCipher;
        }

        public String getBeneficiaryIdCardBackImgId() {
            return beneficiaryIdCardBackImgId;
        }

        public void setBeneficiaryIdCardBackImgId(String beneficiaryIdCardBackImgId) {
            this.beneficiaryIdCardBackImgId = beneficiaryIdCardBackImgId;
        }

        public String getBeneficiaryIdCardBackImgPath() {
            return beneficiaryIdCardBackImgPath;
        }

        public void setBeneficiaryIdCardBackImgPath(String beneficiaryIdCardBackImgPath) {
            this.beneficiaryIdCardBackImgPath = beneficiaryIdCardBackImgPath;
        }

        public String getBeneficiaryIdCardExpireEnd() {
            return beneficiaryIdCardExpireEnd;
        }

        public void setBeneficiaryIdCardExpireEnd(String beneficiaryIdCardExpireEnd) {
            this.beneficiaryIdCardExpireEnd = beneficiaryIdCardExpireEnd;
        }

        public String getBeneficiaryIdCardExpireStart() {
            return beneficiaryIdCardExpireStart;
        }

        public void setBeneficiaryIdCardExpireStart(String beneficiaryIdCardExpireStart) {
            this.beneficiaryIdCardExpireStart = beneficiaryIdCardExpireStart;
        }

        public String getBeneficiaryIdCardFrontImgId() {
            return beneficiaryIdCardFrontImgId;
        }

        public void setBeneficiaryIdCardFrontImgId(String beneficiaryIdCardFrontImgId) {
            this.beneficiaryIdCardFrontImgId = beneficiaryIdCardFrontImgId;
        }

        public String getBeneficiaryIdCardFrontImgPath() {
            return beneficiaryIdCardFrontImgPath;
        }

        public void setBeneficiaryIdCardFrontImgPath(String beneficiaryIdCardFrontImgPath) {
            this.beneficiaryIdCardFrontImgPath = beneficiaryIdCardFrontImgPath;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public String getBranchBankName() {
            return branchBankName;
        }

        public void setBranchBankName(String branchBankName) {
            this.branchBankName = branchBankName;
        }

        public String getBusinessCategory() {
            return businessCategory;
        }

        public void setBusinessCategory(String businessCategory) {
            this.businessCategory = businessCategory;
        }

        public String getBusinessImageId() {
            return businessImageId;
        }

        public void setBusinessImageId(String businessImageId) {
            this.businessImageId = businessImageId;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getBusinessMerchantName() {
            return businessMerchantName;
        }

        public void setBusinessMerchantName(String businessMerchantName) {
            this.businessMerchantName = businessMerchantName;
        }

        public String getBusinessUrl() {
            return businessUrl;
        }

        public void setBusinessUrl(String businessUrl) {
            this.businessUrl = businessUrl;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCertType() {
            return certType;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        public String getCertificateFileId() {
            return certificateFileId;
        }

        public void setCertificateFileId(String certificateFileId) {
            this.certificateFileId = certificateFileId;
        }

        public String getCertificateFilePath() {
            return certificateFilePath;
        }

        public void setCertificateFilePath(String certificateFilePath) {
            this.certificateFilePath = certificateFilePath;
        }

        public String getCertificateImageId() {
            return certificateImageId;
        }

        public void setCertificateImageId(String certificateImageId) {
            this.certificateImageId = certificateImageId;
        }

        public String getCertificateUrl() {
            return certificateUrl;
        }

        public void setCertificateUrl(String certificateUrl) {
            this.certificateUrl = certificateUrl;
        }

        public String getCheckOutImageId() {
            return checkOutImageId;
        }

        public void setCheckOutImageId(String checkOutImageId) {
            this.checkOutImageId = checkOutImageId;
        }

        public String getCheckoutImgUrL() {
            return checkoutImgUrL;
        }

        public void setCheckoutImgUrL(String checkoutImgUrL) {
            this.checkoutImgUrL = checkoutImgUrL;
        }

        public String getContactIdNumber() {
            return contactIdNumber;
        }

        public void setContactIdNumber(String contactIdNumber) {
            this.contactIdNumber = contactIdNumber;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDoorImageId() {
            return doorImageId;
        }

        public void setDoorImageId(String doorImageId) {
            this.doorImageId = doorImageId;
        }

        public String getDoorImgUrL() {
            return doorImgUrL;
        }

        public void setDoorImgUrL(String doorImgUrL) {
            this.doorImgUrL = doorImgUrL;
        }

        public String getEnterpriseOwner() {
            return enterpriseOwner;
        }

        public void setEnterpriseOwner(String enterpriseOwner) {
            this.enterpriseOwner = enterpriseOwner;
        }

        public String getFaceMatchStatus() {
            return faceMatchStatus;
        }

        public void setFaceMatchStatus(String faceMatchStatus) {
            this.faceMatchStatus = faceMatchStatus;
        }

        public String getHoldPersonIdCardId() {
            return holdPersonIdCardId;
        }

        public void setHoldPersonIdCardId(String holdPersonIdCardId) {
            this.holdPersonIdCardId = holdPersonIdCardId;
        }

        public String getHoldPersonIdCardImgPath() {
            return holdPersonIdCardImgPath;
        }

        public void setHoldPersonIdCardImgPath(String holdPersonIdCardImgPath) {
            this.holdPersonIdCardImgPath = holdPersonIdCardImgPath;
        }

        public String getHoldbankCardImgId() {
            return holdbankCardImgId;
        }

        public void setHoldbankCardImgId(String holdbankCardImgId) {
            this.holdbankCardImgId = holdbankCardImgId;
        }

        public String getHoldbankCardImgPath() {
            return holdbankCardImgPath;
        }

        public void setHoldbankCardImgPath(String holdbankCardImgPath) {
            this.holdbankCardImgPath = holdbankCardImgPath;
        }

        public String getIndustryCategory() {
            return industryCategory;
        }

        public void setIndustryCategory(String industryCategory) {
            this.industryCategory = industryCategory;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getLegalPersonAddress() {
            return legalPersonAddress;
        }

        public void setLegalPersonAddress(String legalPersonAddress) {
            this.legalPersonAddress = legalPersonAddress;
        }

        public String getLinkManStatus() {
            return linkManStatus;
        }

        public void setLinkManStatus(String linkManStatus) {
            this.linkManStatus = linkManStatus;
        }

        public String getLinkPerson() {
            return linkPerson;
        }

        public void setLinkPerson(String linkPerson) {
            this.linkPerson = linkPerson;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getLinkmanAuthorizationImgId() {
            return linkmanAuthorizationImgId;
        }

        public void setLinkmanAuthorizationImgId(String linkmanAuthorizationImgId) {
            this.linkmanAuthorizationImgId = linkmanAuthorizationImgId;
        }

        public String getLinkmanAuthorizationImgPath() {
            return linkmanAuthorizationImgPath;
        }

        public void setLinkmanAuthorizationImgPath(String linkmanAuthorizationImgPath) {
            this.linkmanAuthorizationImgPath = linkmanAuthorizationImgPath;
        }

        public String getLinkmanIdCardBackImgId() {
            return linkmanIdCardBackImgId;
        }

        public void setLinkmanIdCardBackImgId(String linkmanIdCardBackImgId) {
            this.linkmanIdCardBackImgId = linkmanIdCardBackImgId;
        }

        public String getLinkmanIdCardBackImgPath() {
            return linkmanIdCardBackImgPath;
        }

        public void setLinkmanIdCardBackImgPath(String linkmanIdCardBackImgPath) {
            this.linkmanIdCardBackImgPath = linkmanIdCardBackImgPath;
        }

        public String getLinkmanIdCardEndDate() {
            return linkmanIdCardEndDate;
        }

        public void setLinkmanIdCardEndDate(String linkmanIdCardEndDate) {
            this.linkmanIdCardEndDate = linkmanIdCardEndDate;
        }

        public String getLinkmanIdCardFrontImgId() {
            return linkmanIdCardFrontImgId;
        }

        public void setLinkmanIdCardFrontImgId(String linkmanIdCardFrontImgId) {
            this.linkmanIdCardFrontImgId = linkmanIdCardFrontImgId;
        }

        public String getLinkmanIdCardFrontImgPath() {
            return linkmanIdCardFrontImgPath;
        }

        public void setLinkmanIdCardFrontImgPath(String linkmanIdCardFrontImgPath) {
            this.linkmanIdCardFrontImgPath = linkmanIdCardFrontImgPath;
        }

        public String getLinkmanIdCardStartDate() {
            return linkmanIdCardStartDate;
        }

        public void setLinkmanIdCardStartDate(String linkmanIdCardStartDate) {
            this.linkmanIdCardStartDate = linkmanIdCardStartDate;
        }

        public String getLinkmanIdType() {
            return linkmanIdType;
        }

        public void setLinkmanIdType(String linkmanIdType) {
            this.linkmanIdType = linkmanIdType;
        }

        public String getMccCategoryId() {
            return mccCategoryId;
        }

        public void setMccCategoryId(String mccCategoryId) {
            this.mccCategoryId = mccCategoryId;
        }

        public String getMccName() {
            return mccName;
        }

        public void setMccName(String mccName) {
            this.mccName = mccName;
        }

        public String getMccNo() {
            return mccNo;
        }

        public void setMccNo(String mccNo) {
            this.mccNo = mccNo;
        }

        public String getMerchantFeeRateType() {
            return merchantFeeRateType;
        }

        public void setMerchantFeeRateType(String merchantFeeRateType) {
            this.merchantFeeRateType = merchantFeeRateType;
        }

        public String getMerchantFeeRateTypeDesc() {
            return merchantFeeRateTypeDesc;
        }

        public void setMerchantFeeRateTypeDesc(String merchantFeeRateTypeDesc) {
            this.merchantFeeRateTypeDesc = merchantFeeRateTypeDesc;
        }

        /**
         * XG_AM_BaseModel.Data declares getMerchantNo, as the override annotation shows. The
         * merchantNo field is the one XG_AM_BaseModel.Data declares (a second one here made Gson
         * refuse the class: "declares multiple JSON fields named merchantNo").
         */
        @Override
        public String getMerchantNo() {
            return merchantNo;
        }

        /**
         * The paired override writes the same merchantNo field that the getter above returns.
         */
        @Override
        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMicroBizType() {
            return microBizType;
        }

        public void setMicroBizType(String microBizType) {
            this.microBizType = microBizType;
        }

        public String getOpeningBank() {
            return openingBank;
        }

        public void setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
        }

        public String getOperatingLicenseId() {
            return operatingLicenseId;
        }

        public void setOperatingLicenseId(String operatingLicenseId) {
            this.operatingLicenseId = operatingLicenseId;
        }

        public String getOperatingLicenseUrl() {
            return operatingLicenseUrl;
        }

        public void setOperatingLicenseUrl(String operatingLicenseUrl) {
            this.operatingLicenseUrl = operatingLicenseUrl;
        }

        public String getPersonIdCardNo() {
            return personIdCardNo;
        }

        public void setPersonIdCardNo(String personIdCardNo) {
            this.personIdCardNo = personIdCardNo;
        }

        public String getPersonIdCardbackImgUrL() {
            return personIdCardbackImgUrL;
        }

        public void setPersonIdCardbackImgUrL(String personIdCardbackImgUrL) {
            this.personIdCardbackImgUrL = personIdCardbackImgUrL;
        }

        public String getPersonIdCardfontImgUrl() {
            return personIdCardfontImgUrl;
        }

        public void setPersonIdCardfontImgUrl(String personIdCardfontImgUrl) {
            this.personIdCardfontImgUrl = personIdCardfontImgUrl;
        }

        public String getPlaceImageId() {
            return placeImageId;
        }

        public void setPlaceImageId(String placeImageId) {
            this.placeImageId = placeImageId;
        }

        public String getPlaceImgUrL() {
            return placeImgUrL;
        }

        public void setPlaceImgUrL(String placeImgUrL) {
            this.placeImgUrL = placeImgUrL;
        }

        public String getRegisterBackId() {
            return registerBackId;
        }

        public void setRegisterBackId(String registerBackId) {
            this.registerBackId = registerBackId;
        }

        public String getRegisterBackUrl() {
            return registerBackUrl;
        }

        public void setRegisterBackUrl(String registerBackUrl) {
            this.registerBackUrl = registerBackUrl;
        }

        public String getRegisterFrontId() {
            return registerFrontId;
        }

        public void setRegisterFrontId(String registerFrontId) {
            this.registerFrontId = registerFrontId;
        }

        public String getRegisterFrontUrl() {
            return registerFrontUrl;
        }

        public void setRegisterFrontUrl(String registerFrontUrl) {
            this.registerFrontUrl = registerFrontUrl;
        }

        public String getRegisterPersonId() {
            return registerPersonId;
        }

        public void setRegisterPersonId(String registerPersonId) {
            this.registerPersonId = registerPersonId;
        }

        public String getSettleFaceId() {
            return settleFaceId;
        }

        public void setSettleFaceId(String settleFaceId) {
            this.settleFaceId = settleFaceId;
        }

        public String getSettleFaceIdUrl() {
            return settleFaceIdUrl;
        }

        public void setSettleFaceIdUrl(String settleFaceIdUrl) {
            this.settleFaceIdUrl = settleFaceIdUrl;
        }

        public String getSettleMentAccount() {
            return settleMentAccount;
        }

        public void setSettleMentAccount(String settleMentAccount) {
            this.settleMentAccount = settleMentAccount;
        }

        public String getSettlementDate() {
            return settlementDate;
        }

        public void setSettlementDate(String settlementDate) {
            this.settlementDate = settlementDate;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getTipshopName() {
            return tipshopName;
        }

        public void setTipshopName(String tipshopName) {
            this.tipshopName = tipshopName;
        }

        public String getValidateLicenseEnd() {
            return validateLicenseEnd;
        }

        public void setValidateLicenseEnd(String validateLicenseEnd) {
            this.validateLicenseEnd = validateLicenseEnd;
        }

        public String getValidateLicenseStart() {
            return validateLicenseStart;
        }

        public void setValidateLicenseStart(String validateLicenseStart) {
            this.validateLicenseStart = validateLicenseStart;
        }

        /**
         * Returns the stored list object, not a copy. Adding or removing elements through the
         * result changes this Item, and the setter below likewise keeps the caller's own list, so
         * the caller's later edits show up here.
         */
        public List<CreBean> getCredentialList() {
            return credentialList;
        }

        public void setCredentialList(List<CreBean> credentialList) {
            this.credentialList = credentialList;
        }

        /**
         * The region accessors share the list object in the same way: the getter and setter pass
         * it across without copying, and null passes through both unchanged.
         */
        public List<RegionBean> getRegion() {
            return region;
        }

        public void setRegion(List<RegionBean> region) {
            this.region = region;
        }
    }

    /**
     * The page wrapper that the outer model is parameterized with. It names XG_AM_BaseModel.Data
     * in full for the same hiding reason as Item. It holds the Item records for one page together
     * with paging values, none of which are derived from reviewList.
     */
    public static class Data extends XG_AM_BaseModel.Data implements Serializable {

        /**
         * hasNext and reviewNum are Strings, not a boolean and an int. Nothing converts them, so a
         * caller must parse or compare them itself, and a missing value reads as null rather than
         * false or zero.
         */
        public String hasNext;
        public List<Item> reviewList;
        public String reviewNum;
        /**
         * currentPageNum and currentPageIndex are two independent ints, and each defaults to 0
         * when never set. Setting one leaves the other unchanged, and because an int cannot be
         * null, an unset value cannot be told apart from an explicit 0.
         */
        public int currentPageNum;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        /**
         * currentPageIndex is declared after its accessors. As with storeName in Item, that order
         * has no effect.
         */
        public int currentPageIndex;

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Returns the live reviewList, which is null when it was never set, so check for null
         * before iterating. Items added through the returned reference become part of this Data.
         */
        public List<Item> getReviewList() {
            return reviewList;
        }

        /**
         * Stores the caller's list object as it is, so the caller and this Data share the same
         * list after the call. Passing null clears the field.
         */
        public void setReviewList(List<Item> reviewList) {
            this.reviewList = reviewList;
        }

        public String getReviewNum() {
            return reviewNum;
        }

        public void setReviewNum(String reviewNum) {
            this.reviewNum = reviewNum;
        }


    }

    /**
     * One credential entry in Item.credentialList, made of a type string plus an oss id and path.
     * Unlike Item and Data, it does not extend XG_AM_BaseModel.Data, so it has no inherited
     * members beyond Object's. Being a static nested class, it can be created as new
     * XG_AM_MyMerchant_Model.CreBean() without any outer instance.
     */
    public static class CreBean implements Serializable {
        public String credentialType;
        /**
         * ossId and ossPath are set separately and never cross-checked, like the Id and Url pairs
         * in Item.
         */
        public String ossId;
        public String ossPath;

        public String getCredentialType() {
            return credentialType;
        }

        public void setCredentialType(String credentialType) {
            this.credentialType = credentialType;
        }

        public String getOssId() {
            return ossId;
        }

        public void setOssId(String ossId) {
            this.ossId = ossId;
        }

        public String getOssPath() {
            return ossPath;
        }

        public void setOssPath(String ossPath) {
            this.ossPath = ossPath;
        }
    }

    /**
     * One entry of Item.region, holding level, code and name as raw Strings. Nothing here sorts
     * the list or checks that its levels are distinct, so duplicate levels or any order are kept
     * as given. Like CreBean, it is static and extends only Object.
     */
    public static class RegionBean implements Serializable {
        /**
         * level is a String, so comparing levels as numbers needs parsing first. Comparing the
         * strings themselves puts "10" before "2", since the comparison runs character by
         * character and '1' sorts before '2'.
         */
        public String level;
        /**
         * regioncode and regionname are independent fields, so setting a code neither looks up nor
         * replaces the name.
         */
        public String regioncode;
        public String regionname;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getRegioncode() {
            return regioncode;
        }

        public void setRegioncode(String regioncode) {
            this.regioncode = regioncode;
        }

        public String getRegionname() {
            return regionname;
        }

        public void setRegionname(String regionname) {
            this.regionname = regionname;
        }
    }

}

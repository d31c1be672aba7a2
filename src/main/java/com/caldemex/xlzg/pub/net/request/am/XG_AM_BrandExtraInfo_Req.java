/*
 * Request body for a sub-merchant's supplementary information. It holds a credential list, the
 * operating license id, the door, checkout-counter and place image ids, and the contact person's
 * name, phone, id number and type, id validity dates, id-card image ids, authorization image id
 * and status. It extends XG_AM_Base_Req, so the merchant number comes from the cache at
 * construction. Its own flowType defaults to the BRANCH_REPLENISH name and hides the inherited
 * field, and both flowType accessors are overridden to use it. The other accessors store and
 * return values unchecked.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_Constant;

import java.util.List;

/**
 * 子商户补充信息
 *
 */
public class XG_AM_BrandExtraInfo_Req extends XG_AM_Base_Req {
    /**
     * 子商户号
     */
    public String branchMerchantNo;
    /**
     * 流程
     */
    public String flowType = XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name();

    /**
     * 证件列表
     */
    public List<XG_AM_ExtraInfo_Req.CreBean> credentialList;
    /**
     * 营业执照注册号
     */
    public String operatingLicenseId;
    /**
     * 营业场所门口图
     */
    public String doorImageId;
    /**
     * 营业场所收银台图
     */
    public String checkOutImageId;
    /**
     * 其他能证明营业场所存在的相片
     */
    public String placeImageId;
    /**
     * 联系人证件号
     */
    public String contactIdNumber;
    /**
     * 当前联系人状态
     */
    public String linkManStatus;
    /**
     * 证件类型
     */
    public String linkmanIdType;
    /**
     * 证件开始日期
     */
    public String linkmanIdCardStartDate;
    /**
     * 证件结束日期
     */
    public String linkmanIdCardEndDate;
    /**
     * 联系人身份证正面
     */
    public String linkmanIdCardFrontImgId;
    /**
     * 联系人身份证背面
     */
    public String linkmanIdCardBackImgId;
    /**
     * 商家授权函扫描图片
     */
    public String linkmanAuthorizationImgId;
    /**
     * 联系人
     */
    public String linkman;
    /**
     * 联系人手机号码
     */
    public String linkPhone;

    public String getBranchMerchantNo() {
        return branchMerchantNo;
    }

    /**
     * Stored id of the checkout-counter image, one of three place images along with doorImageId
     * and placeImageId.
     */
    public String getCheckOutImageId() {
        return checkOutImageId;
    }

    public String getContactIdNumber() {
        return contactIdNumber;
    }

    /**
     * Returns the list reference itself, so changes a caller makes to it change this request; it
     * is null until setCredentialList is called.
     */
    public List<XG_AM_ExtraInfo_Req.CreBean> getCredentialList() {
        return credentialList;
    }

    public String getDoorImageId() {
        return doorImageId;
    }

    /**
     * Returns the BRANCH_REPLENISH name unless setFlowType replaced it; the base class field is
     * not consulted.
     */
    @Override
    public String getFlowType() {
        return flowType;
    }

    /**
     * Contact status as a string; its values are not defined here, and it is set apart from the
     * other contact fields.
     */
    public String getLinkManStatus() {
        return linkManStatus;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getLinkman() {
        return linkman;
    }

    /**
     * Stored id of the authorization image, set apart from the contact's id-card images.
     */
    public String getLinkmanAuthorizationImgId() {
        return linkmanAuthorizationImgId;
    }

    public String getLinkmanIdCardBackImgId() {
        return linkmanIdCardBackImgId;
    }

    /**
     * End date of the contact's certificate as a string; nothing checks it against
     * linkmanIdCardStartDate.
     */
    public String getLinkmanIdCardEndDate() {
        return linkmanIdCardEndDate;
    }

    public String getLinkmanIdCardFrontImgId() {
        return linkmanIdCardFrontImgId;
    }

    public String getLinkmanIdCardStartDate() {
        return linkmanIdCardStartDate;
    }

    public String getLinkmanIdType() {
        return linkmanIdType;
    }

    public String getOperatingLicenseId() {
        return operatingLicenseId;
    }

    public String getPlaceImageId() {
        return placeImageId;
    }

    public void setBranchMerchantNo(String branchMerchantNo) {
        this.branchMerchantNo = branchMerchantNo;
    }

    public void setCheckOutImageId(String checkOutImageId) {
        this.checkOutImageId = checkOutImageId;
    }

    public void setContactIdNumber(String contactIdNumber) {
        this.contactIdNumber = contactIdNumber;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list show up here; empty
     * and null lists are stored as given.
     */
    public void setCredentialList(List<XG_AM_ExtraInfo_Req.CreBean> credentialList) {
        this.credentialList = credentialList;
    }

    public void setDoorImageId(String doorImageId) {
        this.doorImageId = doorImageId;
    }

    /**
     * Writes only this class's flowType; the inherited field is unchanged.
     */
    @Override
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setLinkManStatus(String linkManStatus) {
        this.linkManStatus = linkManStatus;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkmanAuthorizationImgId(String linkmanAuthorizationImgId) {
        this.linkmanAuthorizationImgId = linkmanAuthorizationImgId;
    }

    public void setLinkmanIdCardBackImgId(String linkmanIdCardBackImgId) {
        this.linkmanIdCardBackImgId = linkmanIdCardBackImgId;
    }

    public void setLinkmanIdCardEndDate(String linkmanIdCardEndDate) {
        this.linkmanIdCardEndDate = linkmanIdCardEndDate;
    }

    public void setLinkmanIdCardFrontImgId(String linkmanIdCardFrontImgId) {
        this.linkmanIdCardFrontImgId = linkmanIdCardFrontImgId;
    }

    public void setLinkmanIdCardStartDate(String linkmanIdCardStartDate) {
        this.linkmanIdCardStartDate = linkmanIdCardStartDate;
    }

    public void setLinkmanIdType(String linkmanIdType) {
        this.linkmanIdType = linkmanIdType;
    }

    public void setOperatingLicenseId(String operatingLicenseId) {
        this.operatingLicenseId = operatingLicenseId;
    }

    public void setPlaceImageId(String placeImageId) {
        this.placeImageId = placeImageId;
    }
}

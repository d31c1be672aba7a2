/*
 * Collects a merchant's supplementary information: image ids for the shop door, interior, checkout
 * counter and business license; the contact person's identity details, dates and card images; and
 * a list of further credential images. Each list entry is a CreBean that pairs a credential type
 * code with a file id. Fields are public with plain accessors, so nothing is validated or
 * converted. The flow type starts as the REPLENISH_UPLOAD constant name.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

import java.util.List;

/**
 * 添加商户附加信息
 */

public class XG_AM_ExtraInfo_Req extends XG_AM_Base_Req {
    /**
     * 业务流程类型
     * String 必输
     */
    public String flowType = XG_AM_Constant.FlowTypeEnum.REPLENISH_UPLOAD.name();
    /**
     * 门头照id 必输
     */
    public String doorImageId;
    /**
     * 店内环境照id 必输
     */
    public String placeImageId;
    /**
     * 收银台照片id  必输
     */
    public String checkOutImageId;
    /**
     * 营业执照id  必输
     */
    public String operatingLicenseId;
    /**
     * 联系人法人状态 0:联系人是法人  1：非法人  必输
     */
    public String linkManStatus;
    /**
     * 联系人身份证号码  必输
     */
    public String contactIdNumber;
    /**
     * 联系人姓名 必输
     */
    public String linkman;
    /**
     * linkmanIdType  联系人证件类型 1-中国大陆，2港澳台，3非中国大陆 必输
     */
    public String linkmanIdType;
    /**
     * 联系人电话  必输
     */
    public String linkPhone;
    /**
     * 联系人身份证正面  必输
     */
    public String linkmanIdCardFrontImgId;
    /**
     * 联系人身份证反面  必输
     */
    public String linkmanIdCardBackImgId;
    /**
     * 联系人身份证有效开始日期  必输
     */
    public String linkmanIdCardStartDate;
    /**
     * 联系人身份证有效结束日期  必输
     */
    public String linkmanIdCardEndDate;
    /**
     * 联系人授权函 法人非法人时必输
     */
    public String linkmanAuthorizationImgId;
    /**
     * 其他证件照 必输
     */
    public List<CreBean> credentialList;


    public String getCheckOutImageId() {
        return checkOutImageId;
    }

    public void setCheckOutImageId(String checkOutImageId) {
        this.checkOutImageId = checkOutImageId;
    }

    public String getContactIdNumber() {
        return contactIdNumber;
    }

    public void setContactIdNumber(String contactIdNumber) {
        this.contactIdNumber = contactIdNumber;
    }

    /**
     * Returns the list reference itself, so changes a caller makes to the returned list show up in
     * this request; the value is null until set.
     */
    public List<CreBean> getCredentialList() {
        return credentialList;
    }

    /**
     * Keeps the caller's list without copying it, so later changes to that list also change what
     * this request holds.
     */
    public void setCredentialList(List<CreBean> credentialList) {
        this.credentialList = credentialList;
    }

    public String getDoorImageId() {
        return doorImageId;
    }

    public void setDoorImageId(String doorImageId) {
        this.doorImageId = doorImageId;
    }

    /**
     * The override makes callers that go through the base type read this class's field, preset to
     * the REPLENISH_UPLOAD name.
     */
    @Override
    public String getFlowType() {
        return flowType;
    }

    @Override
    public void setFlowType(String flowType) {
        // Any string, null included, replaces the preset value.
        this.flowType = flowType;
    }

    /**
     * The status code is a plain String; no check ties it to the contact's ID fields or to whether
     * an authorization image id is present.
     */
    public String getLinkManStatus() {
        return linkManStatus;
    }

    public void setLinkManStatus(String linkManStatus) {
        this.linkManStatus = linkManStatus;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    /**
     * Stored whatever the contact status is; this class never clears or requires it.
     */
    public String getLinkmanAuthorizationImgId() {
        return linkmanAuthorizationImgId;
    }

    public void setLinkmanAuthorizationImgId(String linkmanAuthorizationImgId) {
        this.linkmanAuthorizationImgId = linkmanAuthorizationImgId;
    }

    public String getLinkmanIdCardBackImgId() {
        return linkmanIdCardBackImgId;
    }

    public void setLinkmanIdCardBackImgId(String linkmanIdCardBackImgId) {
        this.linkmanIdCardBackImgId = linkmanIdCardBackImgId;
    }

    /**
     * Start and end dates are independent strings with no format or order check.
     */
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

    public String getLinkmanIdCardStartDate() {
        return linkmanIdCardStartDate;
    }

    public void setLinkmanIdCardStartDate(String linkmanIdCardStartDate) {
        this.linkmanIdCardStartDate = linkmanIdCardStartDate;
    }

    /**
     * A plain String code, passed through unchanged.
     */
    public String getLinkmanIdType() {
        return linkmanIdType;
    }

    public void setLinkmanIdType(String linkmanIdType) {
        this.linkmanIdType = linkmanIdType;
    }

    public String getOperatingLicenseId() {
        return operatingLicenseId;
    }

    public void setOperatingLicenseId(String operatingLicenseId) {
        this.operatingLicenseId = operatingLicenseId;
    }

    public String getPlaceImageId() {
        return placeImageId;
    }

    public void setPlaceImageId(String placeImageId) {
        this.placeImageId = placeImageId;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    /**
     * Describes one extra credential image: a type code and the id of its file. Instances are
     * plain holders, and the outer request keeps them in credentialList in whatever order the
     * caller supplies.
     */
    public static class CreBean {
        /**
         * 证件类型 String 证件类型枚举：  1：门头照片，2营业面积，3：开户许可，4：资金账户，5：结算人身份证，6：结算人银行卡
         */
        public String credentialType;
        /**
         * 对应的fileId
         */
        public String ossId;

        /**
         * Returns the type code as stored; no check limits it to the listed values.
         */
        public String getCredentialType() {
            return credentialType;
        }

        public void setCredentialType(String credentialType) {
            this.credentialType = credentialType;
        }

        /**
         * Returns the file id exactly as set, or null if it was never assigned.
         */
        public String getOssId() {
            return ossId;
        }

        public void setOssId(String ossId) {
            this.ossId = ossId;
        }
    }

}

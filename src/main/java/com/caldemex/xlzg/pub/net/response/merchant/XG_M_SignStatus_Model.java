/*
 * Carries one electronic-signature record for merchant registration. Data is the type argument of
 * XG_Base_Model and holds the signer's identity, the contract and template identifiers, the
 * signing device and app, and the status strings. Every value is kept as a String exactly as set,
 * including coded ones such as owner type, card type and send type, and no method checks, parses
 * or combines them. Each getter returns its field unchanged and each setter overwrites it. The
 * fields are also public, so direct access and the accessors see the same value.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 商户注册电子签名处理
 */
public class XG_M_SignStatus_Model extends XG_Base_Model<XG_M_SignStatus_Model.Data> {
    /**
     * Coded values listed on the fields must be compared as strings, such as ownerType "1" or "2"
     * or cardType "0" to "4". Nothing here catches an unlisted value or null; it passes straight
     * to the caller.
     */
    public static class Data {

        /**
         * 主键id
         */
        public String id;
        /**
         * 签约人类型：1-直属商户，2-代理商
         */
        public String ownerType;
        /**
         * 签约人号：直属商户号/代理商号
         */
        public String ownerNo;
        /**
         * 签约人姓名
         */
        public String signatory;
        /**
         * 身份证号码
         */
        public String idCardNum;
        /**
         * 持卡人证件类型:0-身份证,1-港澳通行证,2-台湾通行证,3-护照,4-外国人永久居留证
         */
        public String cardType;
        /**
         * 手机号
         */
        public String mobilePhone;
        /**
         * 签约时间
         */
        public String signDate;
        /**
         * This field has no description of its own. getHtml and setHtml read and write it like the
         * other strings, and nothing here inspects or limits its contents.
         */
        public String html;
        /**
         * 签约设备终端号
         */
        public String deviceId;
        /**
         * 签约app名称
         */
        public String appName;
        /**
         * 签约app版本号
         */
        public String appVersion;
        /**
         * 电子印章Id
         */
        public String sealId;
        /**
         * 我方印章Id
         */
        public String signImgId;
        /**
         * 签约方式
         */
        public String signType;
        /**
         * 模版类型编号
         */
        public String templateNo;
        /**
         * 合同类型,直属商户,总代
         */
        public String contractTemplateType;
        /**
         * 签约合作操作库
         */
        public String contractChannel;
        /**
         * 合同编号
         */
        public String contractNo;
        /**
         * 合同版本
         */
        public String contractVersion;
        /**
         * 创建时间
         */
        public String createDate;
        /**
         * 更新时间
         */
        public String updateDate;
        /**
         * 通道用户号
         */
        public String channelUserNum;
        /**
         * 签约状态
         */
        public String isvStatus;
        /**
         * 注册时入参：0：实时-1：批量
         */
        public String sendType;
        /**
         * 签约状态
         */
        public String contractStatus;

        public String getId() {
            return id;
        }

        /**
         * The owner type comes back unconverted, so the codes listed on the field are strings. A
         * caller that needs a number must parse it and handle a null or malformed value itself.
         */
        public String getOwnerType() {
            return ownerType;
        }

        public String getOwnerNo() {
            return ownerNo;
        }

        public String getSignatory() {
            return signatory;
        }

        /**
         * The number is returned as set, with no masking or format check. The document kind it
         * belongs to is held separately in cardType, and no method links the two fields.
         */
        public String getIdCardNum() {
            return idCardNum;
        }

        public String getCardType() {
            return cardType;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        /**
         * signDate, createDate and updateDate are plain strings, not parsed dates, in whatever
         * format was set. Ordering or comparing them means parsing each one first, which this
         * class never does.
         */
        public String getSignDate() {
            return signDate;
        }

        public String getHtml() {
            return html;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getSealId() {
            return sealId;
        }

        public String getSignImgId() {
            return signImgId;
        }

        public String getSignType() {
            return signType;
        }

        public String getTemplateNo() {
            return templateNo;
        }

        public String getContractTemplateType() {
            return contractTemplateType;
        }

        public String getContractChannel() {
            return contractChannel;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getContractVersion() {
            return contractVersion;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getChannelUserNum() {
            return channelUserNum;
        }

        /**
         * isvStatus and contractStatus both carry a signing-status comment but are separate fields
         * with separate accessors. Setting one leaves the other unchanged, and neither is derived
         * from the other here.
         */
        public String getIsvStatus() {
            return isvStatus;
        }

        /**
         * The field comment lists "0" for real-time and "1" for batch at registration. Here the
         * value is only returned as stored, with no check that it is one of those two.
         */
        public String getSendType() {
            return sendType;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        /**
         * Every setter stores the given reference without checks. Passing null clears the value,
         * and the matching getter then returns null.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setOwnerType(String ownerType) {
            this.ownerType = ownerType;
        }

        public void setOwnerNo(String ownerNo) {
            this.ownerNo = ownerNo;
        }

        public void setSignatory(String signatory) {
            this.signatory = signatory;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setSealId(String sealId) {
            this.sealId = sealId;
        }

        public void setSignImgId(String signImgId) {
            this.signImgId = signImgId;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public void setTemplateNo(String templateNo) {
            this.templateNo = templateNo;
        }

        public void setContractTemplateType(String contractTemplateType) {
            this.contractTemplateType = contractTemplateType;
        }

        public void setContractChannel(String contractChannel) {
            this.contractChannel = contractChannel;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setContractVersion(String contractVersion) {
            this.contractVersion = contractVersion;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setChannelUserNum(String channelUserNum) {
            this.channelUserNum = channelUserNum;
        }

        public void setIsvStatus(String isvStatus) {
            this.isvStatus = isvStatus;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }
    }
}

/*
 * Models a to-do list reply. Data holds merchantUpcomingParamList, a list of UpcomingBean items,
 * and each UpcomingBean may hold a materials list of MaterialsBean. UpcomingBean is a wide, flat
 * record of merchant, audit, activity and supplement fields. Nearly all of them are strings, plus
 * the booleans readed and ifDirectMerchant and the Long applyDate. The file also declares
 * AgentWithDraw and AgentUpgrade, records of withdrawal order and agent upgrade fields. Every type
 * exposes public fields with getters and setters that store values unchanged.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 查询待办事项列表
 */

public class XG_AM_UpcomingList_Model extends XG_Base_Model<XG_AM_UpcomingList_Model.Data> {

    /**
     * Only the item types implement Serializable, so it is a single UpcomingBean with its
     * materials, not Data itself, that can go through Java serialization.
     */
    public static class Data {

        /**
         * The list may be null when unset, and the getter hands back the stored list itself.
         * Callers should null-check it, and any edits made through it change this Data.
         */
        public List<UpcomingBean> merchantUpcomingParamList;

        public List<UpcomingBean> getMerchantUpcomingParamList() {
            return merchantUpcomingParamList;
        }

        public void setMerchantUpcomingParamList(List<UpcomingBean> merchantUpcomingParamList) {
            this.merchantUpcomingParamList = merchantUpcomingParamList;
        }
    }

    /**
     * Its members are strings, booleans, a Long and a list of MaterialsBean, which is itself
     * Serializable. A bean therefore serializes whole when the list object it holds is
     * serializable too.
     */
    public static class UpcomingBean implements Serializable {

        /**
         * id and the other identifiers (orderNo, tempOrderNo, merchantNo, branchMerchantNo,
         * targetObjectId, authenticationId) are separate strings. None is derived from another, so
         * each must be filled from the reply on its own.
         */
        public String id;
        /**
         * createDate, reviewDate, handleDate and notifyDate are strings, not parsed dates, while
         * applyDate is a Long. Sorting or formatting them therefore needs separate handling for
         * each kind.
         */
        public String createDate;
        public String updateType;
        /**
         * title, content, desc, remarks and reason are free text strings kept as given, and any of
         * them may be null.
         */
        public String content;
        public String orderNo;
        public String title;
        /**
         * smsTypeEnum and productTypeEnum hold raw strings. No enum type checks their values here,
         * so unknown values pass through unchanged.
         */
        public String smsTypeEnum;
        public String productTypeEnum;
        /**
         * total is a string, so any count or sum use requires the caller to parse it and to handle
         * null or non-numeric text.
         */
        public String total;
        public String branchMerchantNo;
        /**
         * The three image path fields ending in Old and updateImgPathNew are independent, and
         * setting one never changes another.
         */
        public String registerIdcardBackImgPathOld;
        /**
         * storeName, shopName and merchantName are three distinct fields with no link between
         * them, so display code must choose which one to read.
         */
        public String storeName;
        public String registerIdcardFrontImgPathOld;
        /**
         * activityName and activityNo are independent strings, so filling one does not fill the
         * other.
         */
        public String activityName;
        public String remarks;
        public String authenticationId;
        public String desc;
        public String enterpriseTaxNumber;
        public String agentName;
        public String reviewDate;
        public String supplyInfoType;
        public String targetObjectId;
        public String shopName;
        public String tempOrderNo;
        public String merchantNo;
        public String merchantName;
        public String businessImgPathOld;
        public String handleDate;
        /**
         * settleFlag and extraParam are raw strings, and no parsing or flag check happens on them
         * here.
         */
        public String settleFlag;
        public String extraParam;
        /**
         * merchantAuditStatus, auditStatus and applyStatus are separate status strings, and
         * updating one leaves the others as they were.
         */
        public String merchantAuditStatus;
        public String auditStatus;
        public String applyStatus;
        public String notifyDate;
        /**
         * ifDirectMerchant is a primitive boolean, so it is false when never set and cannot
         * express an unknown state. Its getter is isIfDirectMerchant, following the JavaBean
         * is-prefix for booleans.
         */
        public boolean ifDirectMerchant;
        public String frozenComplaintStatus;
        public String specialFeeActivityStatus;
        /**
         * specialFeeActivityStatusStr is stored apart from specialFeeActivityStatus. Nothing here
         * derives one from the other, so both must be set to stay in step.
         */
        public String specialFeeActivityStatusStr;
        //补件之后提交的数据
        public String submitContent;
        /**
         * submitContentPath is a separate string from submitContent, so setting the content does
         * not set its path.
         */
        public String submitContentPath;
        public String updateImgPathNew;
        //是否已读，true为已读
        public boolean readed;
        public String reason;
        /**
         * applyDate is a boxed Long, so unlike the boolean fields it can be null. It must be
         * checked before unboxing into a long.
         */
        public Long applyDate;
        public String activityNo;
        /**
         * materials may be null, and the getter returns the stored list rather than a copy.
         */
        public List<MaterialsBean> materials;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateType() {
            return updateType;
        }

        public void setUpdateType(String updateType) {
            this.updateType = updateType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSmsTypeEnum() {
            return smsTypeEnum;
        }

        public void setSmsTypeEnum(String smsTypeEnum) {
            this.smsTypeEnum = smsTypeEnum;
        }

        public String getProductTypeEnum() {
            return productTypeEnum;
        }

        public void setProductTypeEnum(String productTypeEnum) {
            this.productTypeEnum = productTypeEnum;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }

        public String getRegisterIdcardBackImgPathOld() {
            return registerIdcardBackImgPathOld;
        }

        public void setRegisterIdcardBackImgPathOld(String registerIdcardBackImgPathOld) {
            this.registerIdcardBackImgPathOld = registerIdcardBackImgPathOld;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getRegisterIdcardFrontImgPathOld() {
            return registerIdcardFrontImgPathOld;
        }

        public void setRegisterIdcardFrontImgPathOld(String registerIdcardFrontImgPathOld) {
            this.registerIdcardFrontImgPathOld = registerIdcardFrontImgPathOld;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAuthenticationId() {
            return authenticationId;
        }

        public void setAuthenticationId(String authenticationId) {
            this.authenticationId = authenticationId;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getEnterpriseTaxNumber() {
            return enterpriseTaxNumber;
        }

        public void setEnterpriseTaxNumber(String enterpriseTaxNumber) {
            this.enterpriseTaxNumber = enterpriseTaxNumber;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getReviewDate() {
            return reviewDate;
        }

        public void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }

        public String getSupplyInfoType() {
            return supplyInfoType;
        }

        public void setSupplyInfoType(String supplyInfoType) {
            this.supplyInfoType = supplyInfoType;
        }

        public String getTargetObjectId() {
            return targetObjectId;
        }

        public void setTargetObjectId(String targetObjectId) {
            this.targetObjectId = targetObjectId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTempOrderNo() {
            return tempOrderNo;
        }

        public void setTempOrderNo(String tempOrderNo) {
            this.tempOrderNo = tempOrderNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getBusinessImgPathOld() {
            return businessImgPathOld;
        }

        public void setBusinessImgPathOld(String businessImgPathOld) {
            this.businessImgPathOld = businessImgPathOld;
        }

        public String getHandleDate() {
            return handleDate;
        }

        public void setHandleDate(String handleDate) {
            this.handleDate = handleDate;
        }

        public String getSettleFlag() {
            return settleFlag;
        }

        public void setSettleFlag(String settleFlag) {
            this.settleFlag = settleFlag;
        }

        public String getExtraParam() {
            return extraParam;
        }

        public void setExtraParam(String extraParam) {
            this.extraParam = extraParam;
        }

        public String getMerchantAuditStatus() {
            return merchantAuditStatus;
        }

        public void setMerchantAuditStatus(String merchantAuditStatus) {
            this.merchantAuditStatus = merchantAuditStatus;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getNotifyDate() {
            return notifyDate;
        }

        public void setNotifyDate(String notifyDate) {
            this.notifyDate = notifyDate;
        }

        public boolean isIfDirectMerchant() {
            return ifDirectMerchant;
        }

        public void setIfDirectMerchant(boolean ifDirectMerchant) {
            this.ifDirectMerchant = ifDirectMerchant;
        }

        public String getFrozenComplaintStatus() {
            return frozenComplaintStatus;
        }

        public void setFrozenComplaintStatus(String frozenComplaintStatus) {
            this.frozenComplaintStatus = frozenComplaintStatus;
        }

        public String getSpecialFeeActivityStatus() {
            return specialFeeActivityStatus;
        }

        public void setSpecialFeeActivityStatus(String specialFeeActivityStatus) {
            this.specialFeeActivityStatus = specialFeeActivityStatus;
        }

        public String getSpecialFeeActivityStatusStr() {
            return specialFeeActivityStatusStr;
        }

        public void setSpecialFeeActivityStatusStr(String specialFeeActivityStatusStr) {
            this.specialFeeActivityStatusStr = specialFeeActivityStatusStr;
        }

        public String getSubmitContent() {
            return submitContent;
        }

        public void setSubmitContent(String submitContent) {
            this.submitContent = submitContent;
        }

        public String getSubmitContentPath() {
            return submitContentPath;
        }

        public void setSubmitContentPath(String submitContentPath) {
            this.submitContentPath = submitContentPath;
        }

        public String getUpdateImgPathNew() {
            return updateImgPathNew;
        }

        public void setUpdateImgPathNew(String updateImgPathNew) {
            this.updateImgPathNew = updateImgPathNew;
        }

        public boolean isReaded() {
            return readed;
        }

        public void setReaded(boolean readed) {
            this.readed = readed;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * For example, long t = bean.getApplyDate(); throws a NullPointerException when applyDate
         * was never set.
         */
        public Long getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(Long applyDate) {
            this.applyDate = applyDate;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public List<MaterialsBean> getMaterials() {
            return materials;
        }

        public void setMaterials(List<MaterialsBean> materials) {
            this.materials = materials;
        }
    }

    /**
     * AgentWithDraw holds one withdrawal order as strings: agent and app ids, order number and
     * status, the two amounts, the deal time and a failure message.
     */
    public static class AgentWithDraw implements Serializable {

        public String agentNo;
        public String appId;
        public String orderStatus;
        public String orderNo;
        /**
         * realIncome and orderAmount are strings, so the caller must parse them before computing
         * any difference or sum, and must handle null or non-numeric text.
         */
        public String realIncome;
        public String orderAmount;
        public String dealTime;
        /**
         * Nothing here ties failMsg to orderStatus, so it may be set or null whatever the status
         * is.
         */
        public String failMsg;

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRealIncome() {
            return realIncome;
        }

        public void setRealIncome(String realIncome) {
            this.realIncome = realIncome;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }
    }

    /**
     * AgentUpgrade holds one agent upgrade record with number, name, time, audit status and
     * remark, all as strings, and upgradeTime is not parsed.
     */
    public static class AgentUpgrade implements Serializable {

        public String agentNo;
        public String agentName;
        public String upgradeTime;
        public String agentAuditStatus;
        public String remark;

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getUpgradeTime() {
            return upgradeTime;
        }

        public void setUpgradeTime(String upgradeTime) {
            this.upgradeTime = upgradeTime;
        }

        public String getAgentAuditStatus() {
            return agentAuditStatus;
        }

        public void setAgentAuditStatus(String agentAuditStatus) {
            this.agentAuditStatus = agentAuditStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * MaterialsBean describes one material item of an UpcomingBean, with all eight fields held as
     * strings exactly as given.
     */
    public static class MaterialsBean implements Serializable {

        /**
         * id and createDate share their names with UpcomingBean fields but belong to the material,
         * not to the item that holds it.
         */
        public String id;
        public String createDate;
        /**
         * materialDetails and materialName are separate fields, and nothing fills one from the
         * other.
         */
        public String materialDetails;
        public String materialName;
        public String materialType;
        public String templateId;
        public String creator;
        public String optimistic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getMaterialDetails() {
            return materialDetails;
        }

        public void setMaterialDetails(String materialDetails) {
            this.materialDetails = materialDetails;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getOptimistic() {
            return optimistic;
        }

        public void setOptimistic(String optimistic) {
            this.optimistic = optimistic;
        }
    }
}

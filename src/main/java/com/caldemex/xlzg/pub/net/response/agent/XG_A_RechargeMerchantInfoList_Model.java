/*
 * Models one page of merchant activity enrolments for recharge: Data holds the row list under
 * merchantInfoList, int paging counters and a raw string hasNext for callers to read. Each
 * MerchantInfoList row implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library,
 * which lets a multi-type adapter ask for its view type. Most fields come in pairs, a plain value
 * and an Enum-suffixed string; each pair is stored separately and neither is derived from the
 * other. Times are longs rather than strings, and a local fieldType adds mutable UI state that is
 * kept apart from the item type. Data is the type argument of XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_RechargeMerchantInfoList_Model extends XG_Base_Model<XG_A_RechargeMerchantInfoList_Model.Data> {
    public static class Data{
        /**
         * Named merchantInfoList, not list as in the sibling models, so code handling pages
         * generically cannot read rows through one shared field name.
         */
        public List<MerchantInfoList>  merchantInfoList    ;
        public int                     currentPageIndex  ;
        public int                     currentPageNum    ;
        /**
         * Returned raw, so callers decide what counts as another page; null is passed through
         * unchanged.
         */
        public String                  hasNext;//是否还有下一页

        public List<MerchantInfoList> getMerchantInfoList() {
            return merchantInfoList;
        }

        public void setMerchantInfoList(List<MerchantInfoList> merchantInfoList) {
            this.merchantInfoList = merchantInfoList;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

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
    }

    /**
     * One enrolment row; it implements MultiItemEntity only so a multi-type list adapter can read
     * getItemType.
     */
    public static class MerchantInfoList implements MultiItemEntity{
        /**
         * queryMerchantType and queryMerchantTypeEnum are set independently; changing one never
         * updates the other.
         */
        public String queryMerchantType;
        public String queryMerchantTypeEnum;
        public String merchantNo;          //商户号
        public String merchantName;        //名称
        /**
         * shopName and storeName are separate fields with nothing linking them, so display code
         * must pick one explicitly.
         */
        public String shopName;
        public String storeName;           //s名称
        public String businessTypeEnum;    //业务类型 '0':'信用卡','1':'贷款'
        public String activityNo;          //活动号
        public String activityName;        //活动名称
        /**
         * The Enum-suffixed value and the plain accessType are stored apart and can disagree.
         */
        public String accessTypeEnum;      //接入方式 '0':'sn接入','1':'app接入'
        public String accessType;          //接入方式
        /**
         * The participation times and auditDate are longs, so they default to 0 when never set and
         * 0 cannot be told apart from a real value; this class does not fix their unit.
         */
        public long merchantParticipationStartTime;
        public long merchantParticipationEndTime;
        public long auditDate;
        /**
         * auditStatusEnum and auditStatus are a separate pair and are not reconciled with each
         * other.
         */
        public String auditStatusEnum;
        public String auditStatus;         //审核状态'0':'待审核','1':'审核通过','2':'审核不通过'
        public String auditReason;
        /**
         * Client-side state that starts at 0 and is changed only through setFieldType; it is
         * separate from the server fields and from getItemType.
         */
        public int      fieldType = 0; //用来记录信息所处的状态

        /**
         * Always returns 0, whatever fieldType holds, so every row reports the same view type to a
         * multi-item adapter; showing rows differently would need this return value changed.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Updates only the stored state; it does not change getItemType, so the adapter will not
         * pick a different view type for the row.
         */
        public void setFieldType(int fieldType) {
            this.fieldType = fieldType;
        }

        public int getFieldType() {
            return fieldType;
        }

        public String getQueryMerchantType() {
            return queryMerchantType;
        }

        public void setQueryMerchantType(String queryMerchantType) {
            this.queryMerchantType = queryMerchantType;
        }

        public String getQueryMerchantTypeEnum() {
            return queryMerchantTypeEnum;
        }

        public void setQueryMerchantTypeEnum(String queryMerchantTypeEnum) {
            this.queryMerchantTypeEnum = queryMerchantTypeEnum;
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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getBusinessTypeEnum() {
            return businessTypeEnum;
        }

        public void setBusinessTypeEnum(String businessTypeEnum) {
            this.businessTypeEnum = businessTypeEnum;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getAccessTypeEnum() {
            return accessTypeEnum;
        }

        public void setAccessTypeEnum(String accessTypeEnum) {
            this.accessTypeEnum = accessTypeEnum;
        }

        public String getAccessType() {
            return accessType;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public long getMerchantParticipationStartTime() {
            return merchantParticipationStartTime;
        }

        public void setMerchantParticipationStartTime(long merchantParticipationStartTime) {
            this.merchantParticipationStartTime = merchantParticipationStartTime;
        }

        public long getMerchantParticipationEndTime() {
            return merchantParticipationEndTime;
        }

        public void setMerchantParticipationEndTime(long merchantParticipationEndTime) {
            this.merchantParticipationEndTime = merchantParticipationEndTime;
        }

        public long getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(long auditDate) {
            this.auditDate = auditDate;
        }

        public String getAuditStatusEnum() {
            return auditStatusEnum;
        }

        public void setAuditStatusEnum(String auditStatusEnum) {
            this.auditStatusEnum = auditStatusEnum;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }
    }
}

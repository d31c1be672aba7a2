/*
 * Holds one announcement record as a small tree of plain objects. The outer bean carries the
 * record's own fields. announcementItem points to an AnnouncementDetailBean, which in turn points
 * to an AnnouncementRangeBean, and linkRecord points to a LinkRecordBean with its own flat set of
 * fields. Every field is public and each accessor only reads or overwrites its field, so direct
 * field access and the getters and setters see the same value, and no call order is required.
 * Nothing is checked, copied or converted: dates, amounts and statuses stay strings, nested
 * references stay null until set, and the two booleans read false until set.
 */
package com.caldemex.xlzg.pub.net.response;

public class AnnouncementBean {
    /**
     * Kept as a string, so an id made of digits keeps its exact text, including any leading zeros,
     * and is never limited to a numeric range.
     */
    public String id;
    /**
     * Stored as text with no parsing. String order only matches time order when every value uses
     * one fixed-width layout, so to sort or compare records by date a caller should parse the
     * values first.
     */
    public String createDate;
    public String title;
    public String subTitle;
    public String status;
    public String content;
    public String remark;
    /**
     * A primitive boolean, so an instance whose flag is never set reads false rather than null,
     * and an unset flag cannot be told apart from an explicit false.
     */
    public boolean readed;
    /**
     * Independent of LinkRecordBean.orderNo. The two are never kept in step, so a caller must
     * choose which one to read.
     */
    public String orderNo;
    public String extraParam;
    /**
     * Stays null until set, so a chain such as
     * getAnnouncementItem().getAnnouncementRangeType().getSummary() needs a null check at each
     * step.
     */
    public AnnouncementDetailBean announcementItem;
    public String appNotifyType;

    /**
     * A second nested object, independent of announcementItem. The setter stores the reference
     * itself, so one LinkRecordBean instance can sit under several announcements, and a change
     * made through one of them shows in all of them.
     */
    public LinkRecordBean linkRecord;

    public String firstNotifyDate;
    /**
     * Same primitive default as readed: false until set, with no separate unset state.
     */
    public boolean openD0Flag;


    /**
     * Returns the stored reference, not a copy, so edits made to the returned object change this
     * bean's detail as well.
     */
    public AnnouncementDetailBean getAnnouncementItem() {
        return announcementItem;
    }

    public void setAnnouncementItem(AnnouncementDetailBean announcementItem) {
        this.announcementItem = announcementItem;
    }

    public String getAppNotifyType() {
        return appNotifyType;
    }

    public void setAppNotifyType(String appNotifyType) {
        this.appNotifyType = appNotifyType;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }



    /**
     * Boolean accessor named with the is prefix, following the JavaBeans convention, so the bean
     * property it exposes is called readed.
     */
    public boolean isReaded() {
        return readed;
    }

    /**
     * Only overwrites the flag in memory; nothing in this class passes the change on anywhere
     * else.
     */
    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public String getFirstNotifyDate() {
        return firstNotifyDate;
    }

    public void setFirstNotifyDate(String firstNotifyDate) {
        this.firstNotifyDate = firstNotifyDate;
    }

    /**
     * Follows the same is-prefix convention as isReaded, so the bean property is openD0Flag.
     */
    public boolean isOpenD0Flag() {
        return openD0Flag;
    }

    public void setOpenD0Flag(boolean openD0Flag) {
        this.openD0Flag = openD0Flag;
    }

    public LinkRecordBean getLinkRecord() {
        return linkRecord;
    }

    public void setLinkRecord(LinkRecordBean linkRecord) {
        this.linkRecord = linkRecord;
    }

    /**
     * Flat holder of ten string fields, each with a plain getter and setter. Because the class is
     * static it holds no link to an outer AnnouncementBean instance and can be created on its own.
     */
    public static class Merchant {

        public String targetObjectId;
        public String remark;
        public String merchantNo;
        public String merchantName;
        public String shopName;
        public String status;
        public String createDate;
        public String reviewDate;
        public String storeName;
        /**
         * Kept apart from merchantNo. Both are plain strings, and nothing here relates one to the
         * other.
         */
        public String inviteMerchantNo;

        public String getTargetObjectId() {
            return targetObjectId;
        }

        public void setTargetObjectId(String targetObjectId) {
            this.targetObjectId = targetObjectId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getReviewDate() {
            return reviewDate;
        }

        public void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getInviteMerchantNo() {
            return inviteMerchantNo;
        }

        public void setInviteMerchantNo(String inviteMerchantNo) {
            this.inviteMerchantNo = inviteMerchantNo;
        }
    }


    /**
     * Flat holder of twenty-six string fields, each with a plain getter and setter. Being static,
     * it carries no reference back to the AnnouncementBean that holds it.
     */
    public static class LinkRecordBean {


        public String auditDate;
        public String settlementStartTime;
        /**
         * Separate from retMsg. Each keeps whatever text it is given, and neither is filled from
         * the other.
         */
        public String msg;
        public String bankName;
        public String merchantNo;
        public String merchantName;
        public String storeName;
        public String activityName;
        public String activityNo;
        public String settlementTime;
        public String linkPhone;
        public String enterpriseTaxNumber;
        /**
         * A separate value from the outer bean's orderNo. Setting one leaves the other unchanged.
         */
        public String orderNo;
        /**
         * Held as text, so any arithmetic needs parsing first. For example, new
         * BigDecimal("12.50") keeps the value exact, whereas a double cannot represent every
         * decimal amount exactly.
         */
        public String settlementAmount;
        public String identityDetails;
        public String applyDate;
        public String settlementEndTime;
        /**
         * One of three separate status strings here, alongside applyStatus and
         * specialFeeActivityStatus. None is derived from another, so they can disagree.
         */
        public String status;
        /**
         * Stored as given, with no tie to settlementStartTime, settlementEndTime or
         * settlementPeriod.
         */
        public String daystr;
        public String settleFee;
        public String settlementPeriod;
        public String retMsg;
        public String shopName;
        public String applyStatus;
        public String announcementBizType;
        public String specialFeeActivityStatus;

        public String getSpecialFeeActivityStatus() {
            return specialFeeActivityStatus;
        }

        public void setSpecialFeeActivityStatus(String specialFeeActivityStatus) {
            this.specialFeeActivityStatus = specialFeeActivityStatus;
        }

        public String getAnnouncementBizType() {
            return announcementBizType;
        }

        public void setAnnouncementBizType(String announcementBizType) {
            this.announcementBizType = announcementBizType;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public String getSettlementStartTime() {
            return settlementStartTime;
        }

        public void setSettlementStartTime(String settlementStartTime) {
            this.settlementStartTime = settlementStartTime;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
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

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getSettlementTime() {
            return settlementTime;
        }

        public void setSettlementTime(String settlementTime) {
            this.settlementTime = settlementTime;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getEnterpriseTaxNumber() {
            return enterpriseTaxNumber;
        }

        public void setEnterpriseTaxNumber(String enterpriseTaxNumber) {
            this.enterpriseTaxNumber = enterpriseTaxNumber;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSettlementAmount() {
            return settlementAmount;
        }

        public void setSettlementAmount(String settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public String getIdentityDetails() {
            return identityDetails;
        }

        public void setIdentityDetails(String identityDetails) {
            this.identityDetails = identityDetails;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getSettlementEndTime() {
            return settlementEndTime;
        }

        public void setSettlementEndTime(String settlementEndTime) {
            this.settlementEndTime = settlementEndTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDaystr() {
            return daystr;
        }

        public void setDaystr(String daystr) {
            this.daystr = daystr;
        }

        public String getSettleFee() {
            return settleFee;
        }

        public void setSettleFee(String settleFee) {
            this.settleFee = settleFee;
        }

        public String getSettlementPeriod() {
            return settlementPeriod;
        }

        public void setSettlementPeriod(String settlementPeriod) {
            this.settlementPeriod = settlementPeriod;
        }

        public String getRetMsg() {
            return retMsg;
        }

        public void setRetMsg(String retMsg) {
            this.retMsg = retMsg;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

    }

    /**
     * Middle level of the tree. Its title and content are separate fields from the outer bean's
     * title and content, and setting one pair does not change the other.
     */
    public static class AnnouncementDetailBean {
        public String title;
        public String content;
        /**
         * Holds a whole AnnouncementRangeBean object rather than a string, and it is null until
         * set, so check it before reading summary or detailUrl.
         */
        public AnnouncementRangeBean announcementRangeType;
        /**
         * Separate from AnnouncementRangeBean.detailUrl. Neither value is checked for form, so
         * either may be null, empty or unrelated to the other.
         */
        public String url;
        public String announcementType;
        public String appinfoId;
        public String policyMerchantId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public AnnouncementRangeBean getAnnouncementRangeType() {
            return announcementRangeType;
        }

        public void setAnnouncementRangeType(AnnouncementRangeBean announcementRangeType) {
            this.announcementRangeType = announcementRangeType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAnnouncementType() {
            return announcementType;
        }

        public void setAnnouncementType(String announcementType) {
            this.announcementType = announcementType;
        }

        public String getAppinfoId() {
            return appinfoId;
        }

        public void setAppinfoId(String appinfoId) {
            this.appinfoId = appinfoId;
        }

        public String getPolicyMerchantId() {
            return policyMerchantId;
        }

        public void setPolicyMerchantId(String policyMerchantId) {
            this.policyMerchantId = policyMerchantId;
        }
    }

    /**
     * Innermost level of the tree: two strings with plain accessors and no reference back to the
     * detail bean that holds it.
     */
    public static class AnnouncementRangeBean {
        public String summary;
        public String detailUrl;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }

}

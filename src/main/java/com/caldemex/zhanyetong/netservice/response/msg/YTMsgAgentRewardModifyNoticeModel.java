/*
 * Models a paged list of notices about agency reward changes, each one a RewardModifyNoticeItem
 * carrying agent, product, apply, review and activation dates, and the review outcome. The outer
 * class only holds the list. The item class stores the fields with plain accessors, and only the
 * product-name getter replaces an empty value.
 */
package com.caldemex.zhanyetong.netservice.response.msg;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Desc：修改机构奖励消息列表
 */

public class YTMsgAgentRewardModifyNoticeModel extends YTBasePageModel {

    /**
     * These are review result codes for an item's checkStatus, but that field is an unrestricted
     * String, so a code outside these two matches neither.
     */
    public final static String CHECK_STATUS_REFUSE = "REFUSE";//审核不通过
    public final static String CHECK_STATUS_PASS = "PASS";//审核通过

    /**
     * Initialized empty so a model never given a list still reads as size zero; setResultList can
     * still replace it with null.
     */
    public ArrayList<RewardModifyNoticeItem> resultList = new ArrayList<>();

    public ArrayList<RewardModifyNoticeItem> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<RewardModifyNoticeItem> resultList) {
        this.resultList = resultList;
    }

    /**
     * The class is static nested, so items can be built without an outer instance. It is
     * Serializable, so items can go through Java serialization, which works because every field is
     * a String.
     */
    public static class RewardModifyNoticeItem implements Serializable {
        public String activeDate;//激活日期 日期格式返回,格式: yyyy-MM-ss
        public String agentName;//代理商名称
        public String agentNo;//代理商编号
        public String applyDate;//申请日期 日期格式返回,格式: yyyy-MM-ss
        public String checkDate;//审核日期 日期格式返回,格式: yyyy-MM-ss
        public String checkStatus;//审核状态 编码 CHECK_STATUS_REFUSE,CHECK_STATUS_PASS
        public String fialReason;//操作状态
        public String productName;//产品名称
        public String subsidyType;//贴息
        public String title;//标题

        public String getActiveDate() {
            return activeDate;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getFialReason() {
            return fialReason;
        }

        public String getProductName() {
            // TextUtils.isEmpty is true for null or length zero, so a null productName comes back
            // as "" and can be displayed or concatenated without a check. Every other getter here
            // returns the raw field, which may be null.
            return TextUtils.isEmpty(productName) ? "" : productName;
        }

        public String getSubsidyType() {
            return subsidyType;
        }

        public String getTitle() {
            return title;
        }

        public void setActiveDate(String activeDate) {
            this.activeDate = activeDate;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setFialReason(String fialReason) {
            this.fialReason = fialReason;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSubsidyType(String subsidyType) {
            this.subsidyType = subsidyType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

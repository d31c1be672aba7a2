/*
 * Models the home-page payload. Data gathers announcement text, picture addresses, sign and audit
 * status codes, merchant and income totals, settlement and complaint counters, notice flags and a
 * list of notification record ids, and nests a WithdrawReturnMsg for a failed withdrawal. Data is
 * the type argument passed to XG_Base_Model. Each field is public and mirrored by a getter and
 * setter with no checks or conversion, so the status and flag codes arrive and leave as the raw
 * strings the payload holds.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_HomePage_Model extends XG_Base_Model<XG_A_HomePage_Model.Data> {

    public static class Data {
        /**
         * announcement--公告信息
         picUrlList--图片地址
         signStatus--签回单状态 E 待提交 F 审核不通过 D 审核中 S 审核完成 O 已过期  不可为空
         reviewMsg--审核驳回说明 不可为空
         totalMerchant--商户总数
         totalIncome--总流水（万）
         totalTrx--本月累计收益（元）
         settleFailNum--提现失败条数
         showWithdrawReturn--是否显示提现详情 Y是 N其他 不可为空
         withdrawReturnMsg--提现失败描述 不可为空
         complaintNum--投诉建议中待处理的总条数
         agentAuditStatus--开通服务商状态 00-未申请 W-审核中 R-已驳回 A-审核完成 C-供应商注销
         showSettleFailNotice--是否展示结算失败提示
         noticeFirstTab--提示闪烁第一处
         noticeSecondTab--提示闪烁第二处
         notifyRecordIdList--消息弹框id
         */

        public String announcement;
        /**
         * Status codes are plain strings that the caller compares; no enum or validation here
         * rejects a code outside the documented set.
         */
        public String signStatus;
        public String reviewMsg;
        public String totalMerchant;
        /**
         * The totals are kept as strings, so any unit and formatting in the source text passes
         * through unchanged, and a caller doing arithmetic must parse them first.
         */
        public String totalIncome;
        public String totalTrx;
        /**
         * This is a primitive int, so it reads 0 when never set, which cannot be told apart from a
         * real count of zero; the same holds for complaintNum.
         */
        public int settleFailNum;
        public String showSettleFailNotice;
        public String showWithdrawReturn;
        /**
         * This is a nested object rather than text, so the failure message, deal time and order
         * number arrive as separate fields. It is null when never set, so callers must check it
         * before reading its members.
         */
        public WithdrawReturnMsg withdrawReturnMsg;
        public int complaintNum;
        /**
         * agentAuditStatus : A
         */

        public String agentAuditStatus;
        public String noticeFirstTab;
        public String noticeSecondTab;
        /**
         * Picture addresses are kept in list order, and the getter hands back this same list, not
         * a copy.
         */
        public List<String> picUrlList;
        /**
         * The ids are boxed Long values, so an element can be null, and unboxing such an element
         * to long would throw NullPointerException.
         */
        public List<Long> notifyRecordIdList;

        public String getAgentAuditStatus() {
            return agentAuditStatus;
        }

        public void setAgentAuditStatus(String agentAuditStatus) {
            this.agentAuditStatus = agentAuditStatus;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }

        public String getReviewMsg() {
            return reviewMsg;
        }

        public void setReviewMsg(String reviewMsg) {
            this.reviewMsg = reviewMsg;
        }

        public String getTotalMerchant() {
            return totalMerchant;
        }

        public void setTotalMerchant(String totalMerchant) {
            this.totalMerchant = totalMerchant;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getTotalTrx() {
            return totalTrx;
        }

        public void setTotalTrx(String totalTrx) {
            this.totalTrx = totalTrx;
        }

        public int getSettleFailNum() {
            return settleFailNum;
        }

        public void setSettleFailNum(int settleFailNum) {
            this.settleFailNum = settleFailNum;
        }

        public String getShowSettleFailNotice() {
            return showSettleFailNotice;
        }

        public void setShowSettleFailNotice(String showSettleFailNotice) {
            this.showSettleFailNotice = showSettleFailNotice;
        }

        public String getShowWithdrawReturn() {
            return showWithdrawReturn;
        }

        public void setShowWithdrawReturn(String showWithdrawReturn) {
            this.showWithdrawReturn = showWithdrawReturn;
        }

        public WithdrawReturnMsg getWithdrawReturnMsg() {
            return withdrawReturnMsg;
        }

        public void setWithdrawReturnMsg(WithdrawReturnMsg withdrawReturnMsg) {
            this.withdrawReturnMsg = withdrawReturnMsg;
        }

        public int getComplaintNum() {
            return complaintNum;
        }

        public void setComplaintNum(int complaintNum) {
            this.complaintNum = complaintNum;
        }

        public String getNoticeFirstTab() {
            return noticeFirstTab;
        }

        public void setNoticeFirstTab(String noticeFirstTab) {
            this.noticeFirstTab = noticeFirstTab;
        }

        public String getNoticeSecondTab() {
            return noticeSecondTab;
        }

        public void setNoticeSecondTab(String noticeSecondTab) {
            this.noticeSecondTab = noticeSecondTab;
        }

        public List<String> getPicUrlList() {
            return picUrlList;
        }

        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }

        public List<Long> getNotifyRecordIdList() {
            return notifyRecordIdList;
        }

        public void setNotifyRecordIdList(List<Long> notifyRecordIdList) {
            this.notifyRecordIdList = notifyRecordIdList;
        }
    }

    /**
     * Describes one failed withdrawal. All three values are strings, so dealTime keeps whatever
     * date format the source uses and is not parsed here.
     */
    public static class WithdrawReturnMsg {
        public String failMsg;
        public String dealTime;
        public String orderNo;

        public String getFailMsg() {
            return failMsg;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}

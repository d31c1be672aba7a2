/*
 * Models a paged list of notices about merchant fee-rate changes, each one a RateModifyNoticeItem
 * with merchant and terminal identity, apply, review and activation dates, and the review outcome.
 * The outer class only holds the list. The items are plain holders whose getters return stored
 * values unchanged, null included.
 */
package com.caldemex.zhanyetong.netservice.response.msg;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Desc：修改用户费率变动通知
 */

public class YTMsgUserRateModifyNoticeModel extends YTBasePageModel {

    /**
     * An item's checkStatus is meant to be compared with these codes; since that field is a free
     * String, an unexpected value equals neither.
     */
    public final static String CHECK_STATUS_REFUSE = "REFUSE";//审核不通过
    public final static String CHECK_STATUS_PASS = "PASS";//审核通过

    /**
     * Starts as an empty list, so reading it before any setter runs gives size zero rather than
     * null.
     */
    public ArrayList<RateModifyNoticeItem> resultList = new ArrayList<>();

    public ArrayList<RateModifyNoticeItem> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<RateModifyNoticeItem> resultList) {
        this.resultList = resultList;
    }

    /**
     * The class is static nested and Serializable, so an item can be created on its own and
     * written through Java serialization, since all its fields are Strings.
     */
    public static class RateModifyNoticeItem implements Serializable {
        public String activeDate;//激活日期 日期格式返回,格式: yyyy-MM-ss
        public String applyDate;//申请日期 日期格式返回,格式: yyyy-MM-ss
        public String checkDate;//审核日期 日期格式返回,格式: yyyy-MM-ss
        public String checkStatus;//审核状态 编码 REFUSE,PASS
        public String fialReason;//操作状态
        public String memberName;//商户名称
        public String memberNo;//商户编号
        public String title;//标题
        public String tusn;//终端序列号

        /**
         * Unlike the reward notice's product name, no getter here turns null into "", so callers
         * must handle missing values themselves.
         */
        public String getActiveDate() {
            return activeDate;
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

        public String getMemberName() {
            return memberName;
        }

        public String getMemberNo() {
            return memberNo;
        }

        public String getTitle() {
            return title;
        }

        public String getTusn() {
            return tusn;
        }

        public void setActiveDate(String activeDate) {
            this.activeDate = activeDate;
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

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberNo(String memberNo) {
            this.memberNo = memberNo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTusn(String tusn) {
            this.tusn = tusn;
        }
    }
}

/*
 * Holds a paged list of preferential activities. Data carries a hasNext marker and a list of
 * preferentialBean items, and is the type argument passed to XG_Base_Model. getHasNext is the only
 * method that does any work, turning the stored string into a boolean; every other method reads or
 * writes one field. preferentialBean implements Serializable, and all its fields are strings or
 * booleans.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠列表
 *
 */
public class XG_M_PreferentialList_Model extends XG_Base_Model<XG_M_PreferentialList_Model.Data> {

    public static class Data {
        /**
         * Stored as a String but read back as a boolean through getHasNext, while setHasNext still
         * takes the raw string.
         */
        public String hasNext;
        /**
         * May be null when never set, and getList returns this same list rather than a copy.
         */
        public List<preferentialBean> list;

        // 服务端以 "1" 表示还有下一页
        public boolean getHasNext() {
            // equalsIgnoreCase returns false for null, so a missing marker means no next page. Any
            // text other than "1", such as "true" or "2", also gives false.
            return "1".equalsIgnoreCase(hasNext);
        }

        public List<preferentialBean> getList() {
            return list;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<preferentialBean> list) {
            this.list = list;
        }


    }


    /**
     * One activity entry. Its quota fields remainQuota, totalQuota and quotaPackagePeriods are
     * strings, and no relation between them is checked.
     */
    public static class preferentialBean implements Serializable {

        public String activityRegion;
        public String activityTime;
        public String activityType;
        /**
         * Kept as plain text; nothing here checks that it is a well-formed URL.
         */
        public String activityUrl;
        public String bankActivityName;
        public String bankActivityNo;
        public String quotaPackagePeriods;
        public String remainQuota;
        public String totalQuota;
        /**
         * Starts true, while ifShowDetailsButton starts at the boolean default of false. An entry
         * whose flags are never set therefore reads true for this field and false for the other.
         */
        public boolean ifShowActivityDetail = true; //是否显示查看活动详情

        public boolean ifShowDetailsButton; //true显示查看详情 false显示顾客去购买


        public boolean isIfShowDetailsButton() {
            return ifShowDetailsButton;
        }

        public void setIfShowDetailsButton(boolean ifShowDetailsButton) {
            this.ifShowDetailsButton = ifShowDetailsButton;
        }

        public boolean isIfShowActivityDetail() {
            return ifShowActivityDetail;
        }

        public void setIfShowActivityDetail(boolean ifShowActivityDetail) {
            this.ifShowActivityDetail = ifShowActivityDetail;
        }




        public String getActivityRegion() {
            return activityRegion;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public String getBankActivityName() {
            return bankActivityName;
        }

        public String getBankActivityNo() {
            return bankActivityNo;
        }

        public String getQuotaPackagePeriods() {
            return quotaPackagePeriods;
        }

        public String getRemainQuota() {
            return remainQuota;
        }

        public String getTotalQuota() {
            return totalQuota;
        }

        public void setActivityRegion(String activityRegion) {
            this.activityRegion = activityRegion;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public void setBankActivityName(String bankActivityName) {
            this.bankActivityName = bankActivityName;
        }

        public void setBankActivityNo(String bankActivityNo) {
            this.bankActivityNo = bankActivityNo;
        }

        public void setQuotaPackagePeriods(String quotaPackagePeriods) {
            this.quotaPackagePeriods = quotaPackagePeriods;
        }

        public void setRemainQuota(String remainQuota) {
            this.remainQuota = remainQuota;
        }

        public void setTotalQuota(String totalQuota) {
            this.totalQuota = totalQuota;
        }

    }

}

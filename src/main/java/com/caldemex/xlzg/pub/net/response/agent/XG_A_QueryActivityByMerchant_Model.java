/*
 * Lists the bank activities that apply to one merchant. Data holds a list of ActivityBean entries,
 * each with a participation URL, a region code, an activity name and number, and a bank name, and
 * is bound to XG_Base_Model. The accessors only read and write the public fields.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_QueryActivityByMerchant_Model extends XG_Base_Model<XG_A_QueryActivityByMerchant_Model.Data> {

    public static class Data {
        /**
         * Null when never set; getList returns the same list object rather than a copy.
         */
        public List<ActivityBean> list;

        public List<ActivityBean> getList() {
            return list;
        }

        public void setList(List<ActivityBean> list) {
            this.list = list;
        }
    }

    public static class ActivityBean {
        public String activityUrl;//	活动待参与url
        /**
         * Because an empty value means no regional limit, a caller filtering by region must treat
         * empty as matching every region rather than none.
         */
        public String applyRegion;//	适用地区enum 空则不限地区
        public String bankActivity;//	银行活动名称
        public String bankActivityNo;//	银行活动编号
        public String bankName;//	银行名

        public String getActivityUrl() {
            return activityUrl;
        }

        public String getApplyRegion() {
            return applyRegion;
        }

        public String getBankActivity() {
            return bankActivity;
        }

        public String getBankActivityNo() {
            return bankActivityNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public void setApplyRegion(String applyRegion) {
            this.applyRegion = applyRegion;
        }

        public void setBankActivity(String bankActivity) {
            this.bankActivity = bankActivity;
        }

        public void setBankActivityNo(String bankActivityNo) {
            this.bankActivityNo = bankActivityNo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}

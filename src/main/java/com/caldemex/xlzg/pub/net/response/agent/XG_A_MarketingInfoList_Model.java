/*
 * Holds the list of marketing activities returned in the response. Each item is a
 * MarketingInfoBean carrying an activity's name and number, and Data wraps the list for
 * XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

// 营销活动列表
public class XG_A_MarketingInfoList_Model extends XG_Base_Model<XG_A_MarketingInfoList_Model.Data> {
    public static class Data{
        public List<MarketingInfoBean> list; // 营销活动列表

        public List<MarketingInfoBean> getList() {
            return list;
        }

        public void setList(List<MarketingInfoBean> list) {
            this.list = list;
        }}

    /**
     * A single activity. activityNo is the identifier and activityName is the display text, both
     * stored as plain Strings.
     */
    public static class MarketingInfoBean{
        public String activityName; // 活动名称
        public String activityNo; // 活动编号

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }
    }
}

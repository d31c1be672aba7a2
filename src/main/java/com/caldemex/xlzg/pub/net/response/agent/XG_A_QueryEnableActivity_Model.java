/*
 * Returns one page of bank activities a merchant can join: Data holds a hasNext flag and a list of
 * BankBean entries, each an activity name and number, and is bound to XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_QueryEnableActivity_Model extends XG_Base_Model<XG_A_QueryEnableActivity_Model.Data>
{
    public static class Data {
        /**
         * A plain String with no conversion, unlike the boolean getHasNext in
         * XG_A_QueryMarketingInfoNew_Model, so callers here must compare the text themselves.
         */
        public String hasNext;//	是否含有下一页数据
        public List<BankBean> list;//	可参与银行活动list活动信息

        public String getHasNext()
        {
            return hasNext;
        }

        public List<BankBean> getList()
        {
            return list;
        }

        public void setHasNext(String hasNext)
        {
            this.hasNext = hasNext;
        }

        public void setList(List<BankBean> list)
        {
            this.list = list;
        }
    }

    /**
     * A minimal activity entry carrying only a name and a number.
     */
    public static class BankBean
    {
        public String activityName;//	活动名称
        public String activityNo;//	活动编号

        public String getActivityName()
        {
            return activityName;
        }

        public String getActivityNo()
        {
            return activityNo;
        }

        public void setActivityName(String activityName)
        {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo)
        {
            this.activityNo = activityNo;
        }
    }
}

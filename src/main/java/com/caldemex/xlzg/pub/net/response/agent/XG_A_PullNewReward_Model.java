/*
 * Describes one agent's new-customer reward record in Data. It holds activity and agent
 * identifiers, an entry status in code and dictionary form, a description, a record date, an
 * accounting month and a total share-profit amount. It also holds a list of RewardBean rows with
 * amounts for each level. RewardBean repeats statisticsMonth, so a month can appear on the record
 * and on each row, and nothing here keeps them in agreement. The class binds Data to
 * XG_Base_Model, and every accessor reads or writes a public String or List field directly.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_PullNewReward_Model extends XG_Base_Model<XG_A_PullNewReward_Model.Data>
{
    public static class Data
    {
        public String activityName;//	活动名称
        public String activityNo;//	活动编号
        public String agentName;//	代理商名称
        public String agentNo;//	代理商编号
        /**
         * Status is carried as a code here and as a dictionary-keyed value in profitStatusEnum;
         * the setters write them separately, so changing one does not touch the other.
         */
        public String profitStatus;//	入账状态，1-已入账，2-待入账
        public String profitStatusEnum;//	入账状态, 字典：PROFIT_STATUS
        public String pullNewRewardDescription;//	拉新奖励描述
        public String recordedTime;//	日期
        /**
         * Null if never set; getRewardList returns this very list, so rows added through it change
         * this Data.
         */
        public List<RewardBean> rewardList;//	拉新奖励数据
        /**
         * A text total; comparing it with row amounts needs each value parsed first, e.g. "10.50"
         * and "4.25" give 14.75.
         */
        public String shareProfitTotalAmount;//	分润总金额
        public String statisticsMonth;//	记账月份

        public String getActivityName()
        {
            return activityName;
        }

        public String getActivityNo()
        {
            return activityNo;
        }

        public String getAgentName()
        {
            return agentName;
        }

        public String getAgentNo()
        {
            return agentNo;
        }

        public String getProfitStatus()
        {
            return profitStatus;
        }

        public String getProfitStatusEnum()
        {
            return profitStatusEnum;
        }

        public String getPullNewRewardDescription()
        {
            return pullNewRewardDescription;
        }

        public String getRecordedTime()
        {
            return recordedTime;
        }

        public List<RewardBean> getRewardList()
        {
            return rewardList;
        }

        public String getShareProfitTotalAmount()
        {
            return shareProfitTotalAmount;
        }

        public String getStatisticsMonth()
        {
            return statisticsMonth;
        }

        public void setActivityName(String activityName)
        {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo)
        {
            this.activityNo = activityNo;
        }

        public void setAgentName(String agentName)
        {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo)
        {
            this.agentNo = agentNo;
        }

        public void setProfitStatus(String profitStatus)
        {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum)
        {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setPullNewRewardDescription(String pullNewRewardDescription)
        {
            this.pullNewRewardDescription = pullNewRewardDescription;
        }

        public void setRecordedTime(String recordedTime)
        {
            this.recordedTime = recordedTime;
        }

        public void setRewardList(List<RewardBean> rewardList)
        {
            this.rewardList = rewardList;
        }

        public void setShareProfitTotalAmount(String shareProfitTotalAmount)
        {
            this.shareProfitTotalAmount = shareProfitTotalAmount;
        }

        public void setStatisticsMonth(String statisticsMonth)
        {
            this.statisticsMonth = statisticsMonth;
        }
    }

    /**
     * One reward level row, holding individual, agent-individual and team amounts, a share-profit
     * amount, a valid merchant count and its own month.
     */
    public static class RewardBean
    {
        public String agentIndividualRewardAmount;//	代理商个人部分奖励金额
        public String individualRewardAmount;//	个人部分奖励金额
        public String rewardLevel;//	奖励层级
        /**
         * Stored as text, so arithmetic needs a decimal parse first, e.g. "12.30" gives 12.30;
         * parsing into a binary floating type can round the value, while a decimal type keeps both
         * places exactly.
         */
        public String shareProfitAmount;//	分润金额 两位小数 不带单位
        /**
         * Shares its name with Data.statisticsMonth but is a separate field, set for each row.
         */
        public String statisticsMonth;//	记账月份
        public String teamIndividualRewardAmount;//	团队部分奖励金额
        /**
         * A count kept as text, so "0", an empty string and null are different states to a caller
         * that checks it.
         */
        public String validMerchantNumber;//	有效激活商户数

        public String getAgentIndividualRewardAmount()
        {
            return agentIndividualRewardAmount;
        }

        public String getIndividualRewardAmount()
        {
            return individualRewardAmount;
        }

        public String getRewardLevel()
        {
            return rewardLevel;
        }

        public String getShareProfitAmount()
        {
            return shareProfitAmount;
        }

        public String getStatisticsMonth()
        {
            return statisticsMonth;
        }

        public String getTeamIndividualRewardAmount()
        {
            return teamIndividualRewardAmount;
        }

        public String getValidMerchantNumber()
        {
            return validMerchantNumber;
        }

        public void setAgentIndividualRewardAmount(String agentIndividualRewardAmount)
        {
            this.agentIndividualRewardAmount = agentIndividualRewardAmount;
        }

        public void setIndividualRewardAmount(String individualRewardAmount)
        {
            this.individualRewardAmount = individualRewardAmount;
        }

        public void setRewardLevel(String rewardLevel)
        {
            this.rewardLevel = rewardLevel;
        }

        public void setShareProfitAmount(String shareProfitAmount)
        {
            this.shareProfitAmount = shareProfitAmount;
        }

        public void setStatisticsMonth(String statisticsMonth)
        {
            this.statisticsMonth = statisticsMonth;
        }

        public void setTeamIndividualRewardAmount(String teamIndividualRewardAmount)
        {
            this.teamIndividualRewardAmount = teamIndividualRewardAmount;
        }

        public void setValidMerchantNumber(String validMerchantNumber)
        {
            this.validMerchantNumber = validMerchantNumber;
        }
    }

}

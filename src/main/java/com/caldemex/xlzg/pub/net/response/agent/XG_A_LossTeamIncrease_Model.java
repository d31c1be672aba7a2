/*
 * Holds the response for a lost team's growth: the agent's identity, a total merchant count, and
 * two per-day series. The per-day series are a list of merchant totals and a list of agent totals.
 * The nested Data type is the payload handed to XG_Base_Model. The list elements are the two bean
 * classes below. Every value is kept as a String exactly as received, and nothing here parses,
 * sums or sorts it. Fields are public, so they can be set either directly or through the setters
 * with the same result.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

// 流失团队当月与昨日增长量
public class XG_A_LossTeamIncrease_Model extends XG_Base_Model<XG_A_LossTeamIncrease_Model.Data> {
    /**
     * Payload object for this response. The two lists and the summary fields are filled
     * independently, and no code here checks that they agree.
     */
    public static class Data{
        public String agentName; // 代理商姓名
        public String agentNo; // 代理商编号
        public String createDate; // 邀请日期
        public String linkPhone; // 代理商手机号
        /**
         * One entry per day of merchant totals. It can be null if never set, so callers should
         * check before iterating.
         */
        public List<LossTeamMerchantIncreaseBean> merchantData; // 流失团队当月商户量
        /**
         * Kept as a String, so any arithmetic against the per-day totals needs an explicit parse
         * by the caller.
         */
        public String sumMerchantCount; // 流失团队商户总量
        public List<LossTeamDataBean> teamData; // 流失团队当月与昨日增长量

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public List<LossTeamMerchantIncreaseBean> getMerchantData() {
            return merchantData;
        }

        public String getSumMerchantCount() {
            return sumMerchantCount;
        }

        public List<LossTeamDataBean> getTeamData() {
            return teamData;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setMerchantData(List<LossTeamMerchantIncreaseBean> merchantData) {
            this.merchantData = merchantData;
        }

        public void setSumMerchantCount(String sumMerchantCount) {
            this.sumMerchantCount = sumMerchantCount;
        }

        public void setTeamData(List<LossTeamDataBean> teamData) {
            this.teamData = teamData;
        }}

   /**
    * One point of the merchant series. dayStr labels the point and totalMerCount is its value,
    * both unparsed.
    */
   public static class  LossTeamMerchantIncreaseBean{

        public String dayStr; // 时间
        public String totalMerCount; // 商户总数

        public String getDayStr() {
            return dayStr;
        }

        public String getTotalMerCount() {
            return totalMerCount;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public void setTotalMerCount(String totalMerCount) {
            this.totalMerCount = totalMerCount;
        }}

    /**
     * One point of the agent series. It shares the dayStr label with the merchant bean, but
     * nothing pairs the two lists by day or by index.
     */
    public static   class LossTeamDataBean {
        public String dayStr; // 时间
        public String teamAgent; // 代理商总数

        public String getDayStr() {
            return dayStr;
        }

        public String getTeamAgent() {
            return teamAgent;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public void setTeamAgent(String teamAgent) {
            this.teamAgent = teamAgent;
        }
    }
}

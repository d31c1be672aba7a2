/*
 * Models the invitation reward rules. Data carries the trading rule, the single-transaction
 * minimum and the statistical period, plus a list of InvitationRewardBean tiers. Each tier gives a
 * level, a head-count threshold and a reward amount. Data is the type argument of XG_Base_Model,
 * and all values are strings with plain accessors.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_InvitationReward_Model extends XG_Base_Model<XG_A_InvitationReward_Model.Data> {

    public static class Data {

        /**
         * pullNewTradingRule--交易规则 不可为空
         * pullNewSingleMinimum--单笔最小额度 不可为空
         * statisticalPeriod--统计周期 不可为空
         * list--奖励信息 InvitationRewardBean
         *      level--级别 1:VIP1  2:VIP2  3:VIP3  4:VIP4  不可为空
         *      stageRewardNum--阶梯人数  不可为空
         *      stageRewardMoney--阶梯奖励  不可为空
         */

        public String pullNewTradingRule;
        public String pullNewSingleMinimum;
        public String statisticalPeriod;
        /**
         * Tiers stay in the order the list was given, and nothing here sorts them by level or by
         * stageRewardNum, so a caller that relies on ascending tiers must order them itself.
         */
        public List<InvitationRewardBean> list;

        public String getPullNewTradingRule() {
            return pullNewTradingRule;
        }

        public void setPullNewTradingRule(String pullNewTradingRule) {
            this.pullNewTradingRule = pullNewTradingRule;
        }

        public String getPullNewSingleMinimum() {
            return pullNewSingleMinimum;
        }

        public void setPullNewSingleMinimum(String pullNewSingleMinimum) {
            this.pullNewSingleMinimum = pullNewSingleMinimum;
        }

        public String getStatisticalPeriod() {
            return statisticalPeriod;
        }

        public void setStatisticalPeriod(String statisticalPeriod) {
            this.statisticalPeriod = statisticalPeriod;
        }

        public List<InvitationRewardBean> getList() {
            return list;
        }

        public void setList(List<InvitationRewardBean> list) {
            this.list = list;
        }
    }

    public static class InvitationRewardBean {
        /**
         * Level, threshold and reward are strings, so comparing tiers by number needs parsing
         * first; a plain string comparison would put "10" before "9".
         */
        public String level;       //级别
        public String stageRewardNum;      //阶梯人数
        public String stageRewardMoney;        //阶梯奖励

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getStageRewardNum() {
            return stageRewardNum;
        }

        public void setStageRewardNum(String stageRewardNum) {
            this.stageRewardNum = stageRewardNum;
        }

        public String getStageRewardMoney() {
            return stageRewardMoney;
        }

        public void setStageRewardMoney(String stageRewardMoney) {
            this.stageRewardMoney = stageRewardMoney;
        }
    }

}

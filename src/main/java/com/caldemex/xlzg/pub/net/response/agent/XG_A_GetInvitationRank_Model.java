/*
 * Carries a list of InvitationRewardBean entries in Data, under an XG_Base_Model typed to that
 * Data. Each entry holds a level and its stage reward money and count, all as text.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_GetInvitationRank_Model extends XG_Base_Model<XG_A_GetInvitationRank_Model.Data> {

    public static class Data {

        /**
         * Null until it is assigned; the getter returns this same reference.
         */
        public List<InvitationRewardBean> list;

        public List<InvitationRewardBean> getList() {
            return list;
        }

        public void setList(List<InvitationRewardBean> list) {
            this.list = list;
        }

    }

    /**
     * level, stageRewardMoney and stageRewardNum are all Strings, so ranking or summing entries
     * requires parsing, and any of them may be null.
     */
    public static class InvitationRewardBean{
        public String level;
        public String stageRewardMoney;
        public String stageRewardNum;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getStageRewardMoney() {
            return stageRewardMoney;
        }

        public void setStageRewardMoney(String stageRewardMoney) {
            this.stageRewardMoney = stageRewardMoney;
        }

        public String getStageRewardNum() {
            return stageRewardNum;
        }

        public void setStageRewardNum(String stageRewardNum) {
            this.stageRewardNum = stageRewardNum;
        }
    }
}

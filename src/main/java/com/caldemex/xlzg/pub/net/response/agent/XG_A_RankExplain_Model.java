/*
 * Lists the grade rules: Data holds a list of RankBean, and each one gives a grade and its level
 * value along with monthly amount and count bounds. Every bound is a string stored as set, and
 * nothing orders the rules or checks that the ranges do not overlap. Data is the type argument of
 * XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_RankExplain_Model extends XG_Base_Model<XG_A_RankExplain_Model.Data> {
    public static class Data{
        public List<RankBean> rules;

        public List<RankBean> getRules() {
            return rules;
        }

        public void setRules(List<RankBean> rules) {
            this.rules = rules;
        }
    }

    /**
     * One grade's rule; whether its min and max bounds are inclusive is not decided here, and
     * since they are text they must be parsed before any comparison.
     */
    public static class RankBean{
        public String grade;               //等级
        /**
         * Both grade and gradeLevel are free text and are not kept in step with each other.
         */
        public String gradeLevel;          //等级 value
        public String tradeAmountMax;      //月交易金额上限
        public String tradeAmountMin;      //月交易金额下限
        public String tradeCountMax;       //月交易笔数上限
        public String tradeCountMin;       //月交易笔数下限


        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGradeLevel() {
            return gradeLevel;
        }

        public void setGradeLevel(String gradeLevel) {
            this.gradeLevel = gradeLevel;
        }

        public String getTradeAmountMax() {
            return tradeAmountMax;
        }

        public void setTradeAmountMax(String tradeAmountMax) {
            this.tradeAmountMax = tradeAmountMax;
        }

        public String getTradeAmountMin() {
            return tradeAmountMin;
        }

        public void setTradeAmountMin(String tradeAmountMin) {
            this.tradeAmountMin = tradeAmountMin;
        }

        public String getTradeCountMax() {
            return tradeCountMax;
        }

        public void setTradeCountMax(String tradeCountMax) {
            this.tradeCountMax = tradeCountMax;
        }

        public String getTradeCountMin() {
            return tradeCountMin;
        }

        public void setTradeCountMin(String tradeCountMin) {
            this.tradeCountMin = tradeCountMin;
        }
    }
}

/*
 * Holds one page of marketing profit for an agent. It carries paging fields, a summary of the
 * payout (date, description, status with its enum code, total amount, trade data type), and two
 * detail lists. One list holds ProfitBean entries for new-merchant opening profit. The other holds
 * RebateBean entries for rebate profit. Only the has-next flag is converted: it is stored as a
 * String and read back as a boolean. Every other value, including amounts and rates, stays
 * unparsed text.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

// 营销收益
public class XG_A_MarketingProfit_Model extends XG_Base_Model<XG_A_MarketingProfit_Model.Data> {
    public static class Data{
        /**
         * Page index and size are Strings in this model, whereas the marketing-analysis model
         * keeps them as ints. Callers must parse them before doing arithmetic.
         */
        public String currentPageIndex; // 当前分页码
        public String currentPageNum; // 当前分页大小
        /**
         * Raw flag text. Read it through getHasNext, which reduces it to a boolean.
         */
        public String hasNext; // 是否有下一页
        public String profitDate; // 收益时间
        public String profitDesc; // 收益说明
        public String profitStatus; // 收益发放状态描述
        /**
         * Machine-readable counterpart of profitStatus. Branch on this field rather than on the
         * descriptive text.
         */
        public String profitStatusEnum; // 收益发放状态枚举
        public String profitTotalAmount; // 本次收益总金额
        /**
         * Detail rows for new-merchant profit. This list is independent of rebateProfitList, and
         * either may be null if absent.
         */
        public List<ProfitBean> pullNewProfitList; // 新商户开通收益结算子集
        public List<RebateBean> rebateProfitList; // 返佣收益结算子集
        public String salesmanAgentName; // 代理商名称
        public String salesmanAgentNo; // 代理商编号
        /**
         * Paired with tradeDataTypeEnum in the same way profitStatus is paired with
         * profitStatusEnum: a description plus a code.
         */
        public String tradeDataType; // 交易数据类别
        public String tradeDataTypeEnum; // 交易数据枚举

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        /**
         * True only for the text "1", ignoring case. For example, "1" gives true, while "0",
         * "true", "" and null all give false. The literal is the receiver, so a null field yields
         * false instead of throwing.
         */
        public boolean getHasNext() {
            if("1".equalsIgnoreCase(hasNext)){
                return true;
            }
            return false;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public List<ProfitBean> getPullNewProfitList() {
            return pullNewProfitList;
        }

        public List<RebateBean> getRebateProfitList() {
            return rebateProfitList;
        }

        public String getSalesmanAgentName() {
            return salesmanAgentName;
        }

        public String getSalesmanAgentNo() {
            return salesmanAgentNo;
        }

        public String getTradeDataType() {
            return tradeDataType;
        }

        public String getTradeDataTypeEnum() {
            return tradeDataTypeEnum;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        /**
         * Stores the raw text unchanged. Conversion happens only on read in getHasNext, so the
         * stored field keeps whatever value was supplied.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setPullNewProfitList(List<ProfitBean> pullNewProfitList) {
            this.pullNewProfitList = pullNewProfitList;
        }

        public void setRebateProfitList(List<RebateBean> rebateProfitList) {
            this.rebateProfitList = rebateProfitList;
        }

        public void setSalesmanAgentName(String salesmanAgentName) {
            this.salesmanAgentName = salesmanAgentName;
        }

        public void setSalesmanAgentNo(String salesmanAgentNo) {
            this.salesmanAgentNo = salesmanAgentNo;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public void setTradeDataTypeEnum(String tradeDataTypeEnum) {
            this.tradeDataTypeEnum = tradeDataTypeEnum;
        }}

    /**
     * One new-merchant profit row for a named activity. It pairs the reward rule and level with
     * the valid merchant count and the resulting amounts, all as text.
     */
    public static class  ProfitBean{
        public String activityName; // 指定活动的名称
        public String profitAmount; // 金额
        public String profitDate; // 开始收益的时间
        public String rewardAmount; // 商户奖励金额
        /**
         * A single String that carries both the valid merchant count and the qualifying threshold.
         * Any split of the two parts is up to the caller.
         */
        public String rewardLevel; // 有效商户数、有效商户达标数
        public String rewardRule; // 营销活动规则
        public String validMerchantNum; // 有效商户数

        public String getActivityName() {
            return activityName;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardLevel() {
            return rewardLevel;
        }

        public String getRewardRule() {
            return rewardRule;
        }

        public String getValidMerchantNum() {
            return validMerchantNum;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setRewardLevel(String rewardLevel) {
            this.rewardLevel = rewardLevel;
        }

        public void setRewardRule(String rewardRule) {
            this.rewardRule = rewardRule;
        }

        public void setValidMerchantNum(String validMerchantNum) {
            this.validMerchantNum = validMerchantNum;
        }}

    /**
     * One rebate profit row for a named activity: its rate, the valid trade amount it applies to,
     * and the resulting amount. Nothing here computes the amount from the rate and the trade
     * amount.
     */
    public static class RebateBean{
        public String activityName; // 指定活动的名称
        public String profitAmount; // 金额
        public String profitDate; // 开始收益的时间
        /**
         * Kept as text with no parsing. Any rate-times-volume check has to convert it first.
         */
        public String profitRate; // 收益率
        public String validTradeAmount; // 有效交易量
        public String getActivityName() {
            return activityName;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitRate() {
            return profitRate;
        }

        public String getValidTradeAmount() {
            return validTradeAmount;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitRate(String profitRate) {
            this.profitRate = profitRate;
        }

        public void setValidTradeAmount(String validTradeAmount) {
            this.validTradeAmount = validTradeAmount;
        }}
}

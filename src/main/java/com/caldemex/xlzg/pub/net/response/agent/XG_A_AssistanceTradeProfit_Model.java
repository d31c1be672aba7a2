/*
 * Describes the per-trade profit detail for one service user and month. Data holds the user,
 * status, total and a paging flag, and profitList holds one ProfitBean per trade row with the
 * amounts, rates and product behind that profit. All amounts and rates stay strings as set, so any
 * arithmetic, such as undoing a rate scaled by 100, is left to the caller. getHasNext is the only
 * derived value and lets a caller decide whether to request another page.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：用户服务分润交易信息
 */

public class XG_A_AssistanceTradeProfit_Model extends XG_Base_Model<XG_A_AssistanceTradeProfit_Model.Data> {

    /**
     * Payload type bound into XG_Base_Model; unlike the list and detail models, this Data has no
     * tradeDataTypeEnum companion, so only the raw type code is held.
     */
    public static class Data {
        public String tradeDataType;//string true 类型 值 tradeDataTypeEnum
        public String profitStatus;//string true 状态值 profitStatusEnum
        public String profitDate;//string true 月份
        public String salesmanAgentName;//string true 服务用户名称
        public String profitTotalAmount;//string true 累计分润总额
        public String salesmanAgentNo;//string true 服务用户编号
        /**
         * Raw flag; read it through getHasNext rather than comparing the field.
         */
        public String hasNext;//string false 是否有下一页，"1" 表示有
        public List<ProfitBean> profitList;

        public String getTradeDataType() {
            return tradeDataType;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getSalesmanAgentName() {
            return salesmanAgentName;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public String getSalesmanAgentNo() {
            return salesmanAgentNo;
        }

        /**
         * Compares against the literal first, so null yields false without throwing; only "1"
         * gives true, and "0", "" or an absent flag all stop paging.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public List<ProfitBean> getProfitList() {
            return profitList;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setSalesmanAgentName(String salesmanAgentName) {
            this.salesmanAgentName = salesmanAgentName;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setSalesmanAgentNo(String salesmanAgentNo) {
            this.salesmanAgentNo = salesmanAgentNo;
        }

        /**
         * Accepts the String form that getHasNext converts, so setting "1" reads back as true and
         * anything else as false.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setProfitList(List<ProfitBean> profitList) {
            this.profitList = profitList;
        }
    }

    /**
     * One trade row; posTradeType and memberCycleType each travel with an Enum-suffixed field that
     * is set independently, and the team rates stay null whenever they are not set.
     */
    public static class ProfitBean {
        public String posTradeType;//string true 交易名称 值 posTradeTypeEnum
        public String posTradeTypeEnum;
        public String profitAmount;//string true 累计分润
        public String dayStr;//string true 日期
        public String tradeFee;//string true 刷卡金额
        /**
         * Held as text; a caller undoing the scale must parse it first, e.g. "0.60" becomes 0.60 /
         * 100 = 0.006.
         */
        public String costRate;//string true 成本费率*100（应该是百分数）
        public String profitRate;//string true 分润(的分润差)
        public String teamCostRate;//string false 团队成本费率*100（应该是百分数）
        public String teamProfitRate;//string false 团队分润(的分润差)
        public String productName;//string true 商户费率产品名称
        /**
         * Separate from tradeFee and not derived from it here, so both must be set.
         */
        public String validTradeAmount;//string  true 有效交易金额
        /**
         * Set independently of memberCycleTypeEnum; nothing here checks that the two agree.
         */
        public String memberCycleType;//string true 成本费率的周期 值 memberCycleTypeEnum
        public String memberCycleTypeEnum;

        public String getPosTradeType() {
            return posTradeType;
        }

        public String getPosTradeTypeEnum() {
            return posTradeTypeEnum;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getDayStr() {
            return dayStr;
        }

        public String getTradeFee() {
            return tradeFee;
        }

        public String getCostRate() {
            return costRate;
        }

        public String getProfitRate() {
            return profitRate;
        }

        public String getTeamCostRate() {
            return teamCostRate;
        }

        public String getTeamProfitRate() {
            return teamProfitRate;
        }

        public String getProductName() {
            return productName;
        }

        public String getValidTradeAmount() {
            return validTradeAmount;
        }

        public String getMemberCycleType() {
            return memberCycleType;
        }

        public String getMemberCycleTypeEnum() {
            return memberCycleTypeEnum;
        }

        public void setPosTradeType(String posTradeType) {
            this.posTradeType = posTradeType;
        }

        public void setPosTradeTypeEnum(String posTradeTypeEnum) {
            this.posTradeTypeEnum = posTradeTypeEnum;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public void setTradeFee(String tradeFee) {
            this.tradeFee = tradeFee;
        }

        public void setCostRate(String costRate) {
            this.costRate = costRate;
        }

        public void setProfitRate(String profitRate) {
            this.profitRate = profitRate;
        }

        public void setTeamCostRate(String teamCostRate) {
            this.teamCostRate = teamCostRate;
        }

        public void setTeamProfitRate(String teamProfitRate) {
            this.teamProfitRate = teamProfitRate;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setValidTradeAmount(String validTradeAmount) {
            this.validTradeAmount = validTradeAmount;
        }

        public void setMemberCycleType(String memberCycleType) {
            this.memberCycleType = memberCycleType;
        }

        public void setMemberCycleTypeEnum(String memberCycleTypeEnum) {
            this.memberCycleTypeEnum = memberCycleTypeEnum;
        }
    }
}

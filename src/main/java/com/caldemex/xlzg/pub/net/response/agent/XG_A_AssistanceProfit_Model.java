/*
 * Describes a service-user profit-share detail for one agent and month. Data holds the agent's
 * identity, status and total, and profitList breaks that total down with one ProfitBean per trade
 * data type. Values are plain strings held as set, with no conversion and no cross-check between
 * the rows and profitTotalAmount.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：用户服务分润详情
 */

public class XG_A_AssistanceProfit_Model extends XG_Base_Model<XG_A_AssistanceProfit_Model.Data> {

    /**
     * Payload type bound into XG_Base_Model; unlike the other-income model it carries no trade
     * type of its own, because the type sits on each row.
     */
    public static class Data {
        public String profitDate;//string true 月份
        public String profitStatus;//string true 状态值 profitStatusEnum //枚举
        public String salesmanAgentName;//string true 代理名称
        public String profitTotalAmount;//string true 累计分润总额
        public String salesmanAgentNo;//string true 代理编号
        /**
         * Null until set, so callers check before iterating.
         */
        public List<ProfitBean> profitList;

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitStatus() {
            return profitStatus;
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

        public List<ProfitBean> getProfitList() {
            return profitList;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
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

        public void setProfitList(List<ProfitBean> profitList) {
            this.profitList = profitList;
        }
    }

    /**
     * One row per trade data type; tradeDataType and tradeDataTypeEnum are set separately and
     * nothing keeps them in step, and profitAmount is a string a caller must parse before summing.
     */
    public static class ProfitBean {
        public String tradeDataType;//string true 类型值 tradeDataTypeEnum   枚举
        public String tradeDataTypeEnum;
        public String profitAmount;//string true 分润金额

        public String getTradeDataType() {
            return tradeDataType;
        }

        public String getTradeDataTypeEnum() {
            return tradeDataTypeEnum;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public void setTradeDataTypeEnum(String tradeDataTypeEnum) {
            this.tradeDataTypeEnum = tradeDataTypeEnum;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }
    }
}

/*
 * Describes the other-income breakdown of a service-user profit share. Data carries one agent's
 * month, status, trade type and total, and profitList holds one ProfitBean per income category
 * with its amount. Every value stays a string exactly as set, so the total is not recomputed from
 * the list and nothing here checks that the rows add up to profitTotalAmount. Each coded value
 * travels beside a matching Enum-suffixed field, and the two are set independently.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：用户服务分润其他收益详情
 */

public class XG_A_AssistanceOtherProfit_Model extends XG_Base_Model<XG_A_AssistanceOtherProfit_Model.Data> {

    /**
     * Payload type bound into XG_Base_Model; the fields are public, so the accessors below read
     * and write the same storage directly.
     */
    public static class Data {
        public String tradeDataType;//string true 类型值 tradeDataTypeEnum   枚举
        public String tradeDataTypeEnum;
        public String profitStatus;//string true 状态值 profitStatusEnum    枚举
        public String profitDate;//string true 月份
        public String salesmanAgentName;//string true 代理名称
        public String profitTotalAmount;//string true 累计分润总额
        public String salesmanAgentNo;//string true 代理编号
        /**
         * Null until set, so a caller must check before iterating; rows keep the order in which
         * the list was given.
         */
        public List<ProfitBean> profitList;

        public String getTradeDataType() {
            return tradeDataType;
        }

        public String getTradeDataTypeEnum() {
            return tradeDataTypeEnum;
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

        public List<ProfitBean> getProfitList() {
            return profitList;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public void setTradeDataTypeEnum(String tradeDataTypeEnum) {
            this.tradeDataTypeEnum = tradeDataTypeEnum;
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

        public void setProfitList(List<ProfitBean> profitList) {
            this.profitList = profitList;
        }
    }

    /**
     * One income-category row; otherProfitType and otherProfitTypeEnum are set separately and
     * nothing keeps them in step, and profitAmount must be parsed before any summing.
     */
    public static class ProfitBean {
        public String otherProfitType;
        public String otherProfitTypeEnum;
        public String profitAmount;//string true 分润金额

        public String getOtherProfitType() {
            return otherProfitType;
        }

        public String getOtherProfitTypeEnum() {
            return otherProfitTypeEnum;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setOtherProfitType(String otherProfitType) {
            this.otherProfitType = otherProfitType;
        }

        public void setOtherProfitTypeEnum(String otherProfitTypeEnum) {
            this.otherProfitTypeEnum = otherProfitTypeEnum;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }
    }
}

/*
 * Describes the payload of an assistant profit-share list. Data holds the referrer's figures for
 * one month plus paging fields, and salesmanProfitList holds one AssistanceBean per first-level
 * agent row. Every value is kept as the string that was set, with no parsing or validation, so
 * amounts and dates reach callers unchanged. The one derived value is getHasNext, which turns the
 * string flag into a boolean a caller can test before asking for the next page.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：获取助理分润信息列表
 */

public class XG_A_AssistanceList_Model extends XG_Base_Model<XG_A_AssistanceList_Model.Data> {

    /**
     * Payload type passed as the type argument to XG_Base_Model; every field is public, so the
     * getters and setters are a second way to reach the same storage.
     */
    public static class Data {
        public String agentName;//string true 推荐人姓名
        public String profitTotalAmount;//string true 累计分润总额
        public String profitDate;//string true 月份
        /**
         * Stays null until set, so a caller iterating it must check for null rather than assume an
         * empty list.
         */
        public List<AssistanceBean> salesmanProfitList;//array true 服务用户分润 一级代理列表
        public String currentPageNum;//string false 每页显示条数
        public String currentPageIndex;//string false 当前页数
        /**
         * Stored raw; read it through getHasNext, which converts it, rather than comparing the
         * field directly.
         */
        public String hasNext;//string false 是否还有下一页，"1" 表示有
        public String profitStatus;//string true 状态值  profitStatusEnum  枚举
        /**
         * Kept apart from profitStatus and never derived from it, so each must be set on its own.
         */
        public String profitStatusEnum;

        public String getAgentName() {
            return agentName;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public List<AssistanceBean> getSalesmanProfitList() {
            return salesmanProfitList;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        /**
         * Compares against the literal first, so a null flag yields false instead of throwing; "1"
         * gives true, while "0", "", "true" or null all give false, which ends paging.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setSalesmanProfitList(List<AssistanceBean> salesmanProfitList) {
            this.salesmanProfitList = salesmanProfitList;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        /**
         * Takes the raw String while the getter returns a boolean, so setting "1" reads back as
         * true and any other value as false.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }
    }

    /**
     * One row of salesmanProfitList; it carries its own profitDate, which nothing here checks
     * against the month in Data.
     */
    public static class AssistanceBean {
        public String profitAmount;//string true 累计分润总额
        public String profitDate;//string true 月份
        public String salesmanAgentName;//string true 一级名称
        public String salesmanAgentNo;//string true 一级编号

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getSalesmanAgentName() {
            return salesmanAgentName;
        }

        public String getSalesmanAgentNo() {
            return salesmanAgentNo;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setSalesmanAgentName(String salesmanAgentName) {
            this.salesmanAgentName = salesmanAgentName;
        }

        public void setSalesmanAgentNo(String salesmanAgentNo) {
            this.salesmanAgentNo = salesmanAgentNo;
        }
    }
}

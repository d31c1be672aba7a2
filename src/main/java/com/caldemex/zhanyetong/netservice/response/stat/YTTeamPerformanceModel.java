/*
 * Holds team figures as ten strings: terminals entered into the network, terminals activated in
 * total and this month, own stock, direct members overall and this month, and sub-agent counts,
 * members and stock. Each value is stored and returned unchanged. Nothing derives, for example, a
 * month figure from a total, and no default replaces a missing value, so null reaches callers when
 * a field is unset.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * Description: 我的团队
 */

public class YTTeamPerformanceModel extends YTBaseDataModel {

    /**
     * 入网终端
     */
    public String countEnterTerm;

    /**
     * 累计激活终端
     */
    public String cumActivationTerm;

    /**
     * 直接会员
     */
    public String directMember;

    /**
     * 本月激活终端
     */
    public String monthActivationTerm;

    /**
     * 本月直接会员
     */
    public String monthDirectMember;

    /**
     * 本月下级代理商
     */
    public String monthSubAgentMember;

    /**
     * 我的库存
     */
    public String stockTerm;

    /**
     * 下级代理商数量
     */
    public String subAgentCount;

    /**
     * 下级代理商
     */
    public String subAgentMember;

    /**
     * 下级代理商库存
     */
    public String subAgentStockTerm;

    /**
     * Getters are in alphabetical field order, not grouped by topic, so related values such as
     * stockTerm and subAgentStockTerm sit apart.
     */
    public String getCountEnterTerm() {
        return countEnterTerm;
    }

    public String getCumActivationTerm() {
        return cumActivationTerm;
    }

    public String getDirectMember() {
        return directMember;
    }

    public String getMonthActivationTerm() {
        return monthActivationTerm;
    }

    public String getMonthDirectMember() {
        return monthDirectMember;
    }

    public String getMonthSubAgentMember() {
        return monthSubAgentMember;
    }

    public String getStockTerm() {
        return stockTerm;
    }

    /**
     * subAgentCount and subAgentMember are separate fields that are never reconciled here, so each
     * returns only what its own setter stored.
     */
    public String getSubAgentCount() {
        return subAgentCount;
    }

    public String getSubAgentMember() {
        return subAgentMember;
    }

    public String getSubAgentStockTerm() {
        return subAgentStockTerm;
    }

    /**
     * Setters assign without checks; an empty string stays empty rather than being turned into
     * "0".
     */
    public void setCountEnterTerm(String countEnterTerm) {
        this.countEnterTerm = countEnterTerm;
    }

    public void setCumActivationTerm(String cumActivationTerm) {
        this.cumActivationTerm = cumActivationTerm;
    }

    public void setDirectMember(String directMember) {
        this.directMember = directMember;
    }

    public void setMonthActivationTerm(String monthActivationTerm) {
        this.monthActivationTerm = monthActivationTerm;
    }

    public void setMonthDirectMember(String monthDirectMember) {
        this.monthDirectMember = monthDirectMember;
    }

    public void setMonthSubAgentMember(String monthSubAgentMember) {
        this.monthSubAgentMember = monthSubAgentMember;
    }

    public void setStockTerm(String stockTerm) {
        this.stockTerm = stockTerm;
    }

    public void setSubAgentCount(String subAgentCount) {
        this.subAgentCount = subAgentCount;
    }

    public void setSubAgentMember(String subAgentMember) {
        this.subAgentMember = subAgentMember;
    }

    /**
     * Like the rest, this setter overwrites its field with whatever is passed, including null.
     */
    public void setSubAgentStockTerm(String subAgentStockTerm) {
        this.subAgentStockTerm = subAgentStockTerm;
    }
}

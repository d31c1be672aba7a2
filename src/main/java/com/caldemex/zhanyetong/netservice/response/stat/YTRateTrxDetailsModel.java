/*
 * Holds a page of reward detail entries together with header values, all as strings: a business
 * type, page number, date, name, review status and total reward. Extends YTBasePageModel.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;

/**
 * Description:交易奖励详情
 */
public class YTRateTrxDetailsModel extends YTBasePageModel {

    /**
     * 业务类型
     */
    public String belongsType;

    /**
     * 当前第几页
     */
    public String currentPage;

    /**
     * 更新时间
     */
    public String date;

    /**
     * 名字
     */
    public String name;

    /**
     * 交易奖励详情
     */
    public ArrayList<Object> results;

    /**
     * 审核状态
     */
    public String reviewStatus;

    /**
     * 总奖励
     */
    public String totalProfitAmount;

    /**
     * Starts results empty so the detail list is non-null unless setResults(null) is called; the
     * other fields begin null.
     */
    public YTRateTrxDetailsModel() {
        this.results = new ArrayList<>();
    }

    public String getBelongsType() {
        return belongsType;
    }

    /**
     * The page number is text here, not an int, so numeric use needs parsing.
     */
    public String getCurrentPage() {
        return currentPage;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Object> getResults() {
        return results;
    }

    /**
     * Returns the review status text unchanged; this class maps no status values.
     */
    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public void setBelongsType(String belongsType) {
        this.belongsType = belongsType;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the list reference, so a list obtained earlier from getResults no longer reflects
     * this object.
     */
    public void setResults(ArrayList<Object> results) {
        this.results = results;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setTotalProfitAmount(String totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }
}

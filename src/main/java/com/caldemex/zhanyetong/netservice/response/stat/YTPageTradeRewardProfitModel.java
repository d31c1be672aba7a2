/*
 * Holds a list of result items and a total amount kept as text, extending YTBasePageModel, with
 * plain getters and setters over the public fields.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;

/**
 * Description: 交易奖励
 */
public class YTPageTradeRewardProfitModel extends YTBasePageModel {

    /**我的收益*/
    public ArrayList<Object> results;

    /**总金额*/
    public String totalAmount;

    /**
     * Starts with an empty results list, so getResults is non-null unless null is set.
     */
    public YTPageTradeRewardProfitModel() {
        this.results = new ArrayList<>();
    }

    public ArrayList<Object> getResults() {
        return results;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setResults(ArrayList<Object> results) {
        this.results = results;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}

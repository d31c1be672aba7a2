/*
 * Pairs an untyped results list with a total amount string, with plain accessors.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTSumProceedsModel extends YTBaseDataModel {

    /**
     * Starts null because no constructor creates a list, and readers must cast its entries.
     */
    public ArrayList<Object> results;

    /**
     * 总收益
     */
    public String sumAmount;

    public ArrayList<Object> getResults() {
        return results;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setResults(ArrayList<Object> results) {
        this.results = results;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }
}

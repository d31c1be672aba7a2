/*
 * Page model holding a total amount string and an untyped ArrayList of results. The list starts
 * empty, so reads return a non-null list until setResults is given null.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;

public class YTPageCashbackTradeStatModel extends YTBasePageModel {

    public String totalAmount;
    public ArrayList<Object> results = new ArrayList<>();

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

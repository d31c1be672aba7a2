/*
 * Page model with a total amount string and an untyped ArrayList of results. The list is not
 * initialized, so getResults returns null until setResults runs. The field is typed ArrayList, so
 * other List kinds cannot be assigned to it.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;

public class YTDirectlyFrozenRecordModel extends YTBasePageModel {

    public String totalAmount;
    public ArrayList<Object> results;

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

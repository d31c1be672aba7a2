/*
 * Carries an int page number, an untyped results list and a total amount as text, extending
 * YTBasePageModel, with each public field mirrored by a getter and setter.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;

/**
 * Description: 子团队收益
 */

public class YTPageSubTeamReturnModel extends YTBasePageModel {
    /**当前第几页*/
    public int currentPage;

    /**我的收益*/
    public ArrayList<Object> results;

    /**总金额*/
    public String totalAmount;

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns null until setResults is called, since results gets no initial list here.
     */
    public ArrayList<Object> getResults() {
        return results;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setResults(ArrayList<Object> results) {
        this.results = results;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}

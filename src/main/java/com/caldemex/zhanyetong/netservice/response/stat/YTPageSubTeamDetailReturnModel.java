/*
 * Carries a page number as an int and an untyped results list, extending YTBasePageModel, with
 * getters and setters over the public fields.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;

/**
 * Description: 子团队收益
 */

public class YTPageSubTeamDetailReturnModel extends YTBasePageModel {
    /**当前第几页*/
    public int currentPage;

    /**我的收益*/
    public ArrayList<Object> results;


    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * No constructor fills results, so this returns null until setResults has been called.
     */
    public ArrayList<Object> getResults() {
        return results;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setResults(ArrayList<Object> results) {
        this.results = results;
    }
}

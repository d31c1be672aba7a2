/*
 * Page model that holds the current page as a string and an untyped result list. The list starts
 * empty rather than null, but setResults can replace it with null.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;
import java.util.List;

public class YTAccountHistoryListModel extends YTBasePageModel {

    public String currentPage;
    public List<Object> results = new ArrayList<>();

    public String getCurrentPage() {
        return currentPage;
    }

    public List<Object> getResults() {
        return results;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setResults(List<Object> results) {
        this.results = results;
    }
}

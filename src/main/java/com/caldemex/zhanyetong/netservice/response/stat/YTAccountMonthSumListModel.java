/*
 * Holds a balance string and an untyped result list on top of YTBaseDataModel. resultList starts
 * as an empty ArrayList, so reads return a non-null list unless setResultList is given null.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;
import java.util.List;

public class YTAccountMonthSumListModel extends YTBaseDataModel {

    public String balance;
    public List<Object> resultList = new ArrayList<>();

    public String getBalance() {
        return balance;
    }

    public List<Object> getResultList() {
        return resultList;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setResultList(List<Object> resultList) {
        this.resultList = resultList;
    }
}

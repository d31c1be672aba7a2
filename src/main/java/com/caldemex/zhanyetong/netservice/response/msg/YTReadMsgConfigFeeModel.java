/*
 * Holds the read agency prepayment notice list as untyped Objects. It is initialized empty, so the
 * getter is non-null unless setResultList stores null.
 */
package com.caldemex.zhanyetong.netservice.response.msg;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

/**
 * Desc：已读-机构预缴款消息通知
 */

public class YTReadMsgConfigFeeModel extends YTBaseDataModel {
    public ArrayList<Object> resultList = new ArrayList<>();//已读-机构预缴款消息通知

    public ArrayList<Object> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<Object> resultList) {
        this.resultList = resultList;
    }
}

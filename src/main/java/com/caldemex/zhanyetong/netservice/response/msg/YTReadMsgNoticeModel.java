/*
 * Holds the read system-announcement list as untyped Objects, and its getter never returns null.
 */
package com.caldemex.zhanyetong.netservice.response.msg;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

/**
 * Desc：已读-系统公告
 */

public class YTReadMsgNoticeModel extends YTBaseDataModel {

    public ArrayList<Object> resultList = new ArrayList<>();//系统公告列表

    public ArrayList<Object> getResultList() {
        // When the field is null, a fresh empty list is returned but not stored, so items added to
        // that result are lost unless setResultList is called.
        return resultList == null ? new ArrayList<>() : resultList;
    }

    public void setResultList(ArrayList<Object> resultList) {
        this.resultList = resultList;
    }
}

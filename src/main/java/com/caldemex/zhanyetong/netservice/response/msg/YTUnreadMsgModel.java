/*
 * Holds the agency's unread message list as untyped Objects. It starts as an empty list, so
 * getUnReadMsgList is non-null unless set to null.
 */
package com.caldemex.zhanyetong.netservice.response.msg;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

/**
 * Desc：机构未读消息列表
 */

public class YTUnreadMsgModel extends YTBaseDataModel {

    public ArrayList<Object> unReadMsgList = new ArrayList<>();//未读消息列表

    public ArrayList<Object> getUnReadMsgList() {
        return unReadMsgList;
    }

    public void setUnReadMsgList(ArrayList<Object> unReadMsgList) {
        this.unReadMsgList = unReadMsgList;
    }
}

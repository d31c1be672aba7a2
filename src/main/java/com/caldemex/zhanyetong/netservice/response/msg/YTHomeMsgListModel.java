/*
 * Holds the home-page message response, made of the agent number, the login name and an untyped
 * message list, each reachable through a public field or its getter and setter.
 */
package com.caldemex.zhanyetong.netservice.response.msg;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

/**
 * Desc：首页消息列表
 */

public class YTHomeMsgListModel extends YTBaseDataModel {

    public String agentNo;//代理商编号
    public String userName;//登录账户

    /**
     * Starts empty, so getResultList gives a non-null list until setResultList(null) is called;
     * elements are plain Objects that callers must cast.
     */
    public ArrayList<Object> resultList = new ArrayList<>();//首页消息列表详情

    public String getAgentNo() {
        return agentNo;
    }

    public ArrayList<Object> getResultList() {
        return resultList;
    }

    public String getUserName() {
        return userName;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setResultList(ArrayList<Object> resultList) {
        this.resultList = resultList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Page-based request that extends XG_BasePage_Req and adds two String filters, activityStatus and
 * keyword, each reachable as a public field or through its getter and setter.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_A_BankActivityRegisterHistory_Req extends XG_BasePage_Req {

    /**
     * 活动状态
     */
    public String activityStatus;

    /**
     * 关键字
     */
    public String keyword;

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

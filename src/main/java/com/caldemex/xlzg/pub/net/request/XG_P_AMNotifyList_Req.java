/*
 * Page-based request that extends XG_BasePage_Req and adds a single String, registQueryType, with
 * its getter and setter.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_P_AMNotifyList_Req extends XG_BasePage_Req {

    /**
     * 业务类型
     */
    public String registQueryType;

    public String getRegistQueryType() {
        return registQueryType;
    }

    public void setRegistQueryType(String registQueryType) {
        this.registQueryType = registQueryType;
    }
}

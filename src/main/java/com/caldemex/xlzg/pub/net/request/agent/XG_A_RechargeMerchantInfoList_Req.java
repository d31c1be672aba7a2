/*
 * Paged request that filters by activity number, audit status and a query key, all held as
 * strings.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 请求参数
 */
public class XG_A_RechargeMerchantInfoList_Req extends XG_BasePage_Req {

    /**
     * activityNo : SCT20200708001
     * auditStatus : 900
     * queryKey : 111
     */

    public String activityNo;
    /**
     * A status code kept as text. Compare it as a String, since numeric-looking values are not
     * parsed anywhere in this class.
     */
    public String auditStatus;
    public String queryKey;

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}

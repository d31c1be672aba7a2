/*
 * Request for the direct merchants in one activity, with queryParam as search text such as a
 * merchant name. Both are plain strings on top of XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 描述：直接商户查询
 */
public class XG_A_DirectMerchant_Req extends XG_Base_Req {
    public String activityNo; // 活动编号
    public String queryParam; // 查询参数，例如：商户姓名

    public String getActivityNo() {
        return activityNo;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}

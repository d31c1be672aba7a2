/*
 * Holds a query string and a device serial for a receipt reprint lookup; the fields are public, so
 * setters and direct assignment are equivalent.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * K8 补打小票--获取打印内容 （根据合利宝订单号/商户订单号）
 */

public class XG_M_QueryK8PrintList_Req extends XG_Base_Req {

    /**
     * No format is checked here; any string, or null, is stored exactly as set.
     */
    public String queryParam;

    public String snNo;            //POS机SN号或微POS的IMEI号

    public String getQueryParam() {
        return queryParam;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}

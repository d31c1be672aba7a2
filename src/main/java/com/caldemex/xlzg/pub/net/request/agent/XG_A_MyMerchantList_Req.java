/*
 * Paged request that adds two query strings, posQuery and queryParam, to XG_BasePage_Req. They are
 * independent, null until set and stored as given.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_A_MyMerchantList_Req extends XG_BasePage_Req {
    public String posQuery;
    public String queryParam;

    public String getPosQuery() {
        return posQuery;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public void setPosQuery(String posQuery) {
        this.posQuery = posQuery;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}

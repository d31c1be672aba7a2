/*
 * Paged record list request that adds four string filters to XG_BasePage_Req: fapiaoType,
 * queryParam, status and type. Each is null until set, stored as given and independent of the
 * others.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_A_ProductRecordList_Req extends XG_BasePage_Req {

    public String fapiaoType;

    public String queryParam;

    public String status;

    /**
     * This is a general type filter, separate from fapiaoType; each has its own setter.
     */
    public String type;

    public String getFapiaoType() {
        return fapiaoType;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setFapiaoType(String fapiaoType) {
        this.fapiaoType = fapiaoType;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    /**
     * No set of allowed status values is checked here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}

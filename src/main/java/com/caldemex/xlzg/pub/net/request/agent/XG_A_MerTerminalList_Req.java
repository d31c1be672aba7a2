/*
 * Holds two string filters, queryParam and selectMerNo, on top of XG_Base_Req. Both stay null
 * until set, and each getter returns its field as it stands.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_A_MerTerminalList_Req extends XG_Base_Req {

    public String queryParam;
    public String selectMerNo;

    public String getQueryParam() {
        return queryParam;
    }

    public String getSelectMerNo() {
        return selectMerNo;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    public void setSelectMerNo(String selectMerNo) {
        this.selectMerNo = selectMerNo;
    }
}

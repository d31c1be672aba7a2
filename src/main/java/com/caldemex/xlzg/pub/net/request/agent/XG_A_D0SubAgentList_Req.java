package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Sub-agents for D0, filtered by queryParam.
 */
public class XG_A_D0SubAgentList_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String queryParam;

    public String getQueryParam() {
        return queryParam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}

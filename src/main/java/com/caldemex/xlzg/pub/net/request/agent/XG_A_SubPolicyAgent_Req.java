package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Sub-agents for policy setting, filtered by queryParam.
 */
public class XG_A_SubPolicyAgent_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String queryParam;

    public String getQueryParam() {
        return queryParam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}

package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Sub-agents matching queryKey.
 */
public class XG_A_SubAgent_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String queryKey;

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}

/*
 * Requests terminal product details under an agent, filtered by queryType; the two constants hold
 * the two values that the field comment lists.
 */
package com.caldemex.zhanyetong.netservice.request.team;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 查询一级代理商下的终端商品的详情
 * YTTotalTerminalProductRequest
 */

public class YTTotalTerminalProductRequest extends YTBaseRequest {
    public static final String QUERY_TYPE_ACTIVE = "ACTIVE";
    public static final String QUERY_TYPE_ENTER = "ENTER";
    public String agentNo; //代理商
    /**
     * The setter accepts any string, so callers should pass QUERY_TYPE_ACTIVE or QUERY_TYPE_ENTER
     * to stay within the documented values.
     */
    public String queryType; //查询类型：ACTIVE 已激活；ENTER 已入网

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}

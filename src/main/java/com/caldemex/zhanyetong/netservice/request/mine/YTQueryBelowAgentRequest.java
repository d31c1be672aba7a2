/*
 * Carries one query value, in a field spelled queryParma, on top of the base request; its getter
 * and setter use the same spelling.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryBelowAgentRequest extends YTBaseRequest {
    public String queryParma;

    public String getQueryParma() {
        return queryParma;
    }

    public void setQueryParma(String queryParma) {
        this.queryParma = queryParma;
    }
}

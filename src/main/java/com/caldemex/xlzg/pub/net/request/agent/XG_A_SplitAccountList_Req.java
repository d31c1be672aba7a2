/*
 * Paged request with a single month filter; the string is not checked against its stated pattern
 * here.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 我的收益 - 分润账户列表
 */
public class XG_A_SplitAccountList_Req extends XG_BasePage_Req {
    public String queryDate;   //	日期	yyyyMM

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}

/*
 * Holds the open-state filter and a free-text search key for listing payment codes, plus inherited
 * paging.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询付款码列表
 */

public class XG_M_ReceiptList_Req extends XG_BasePage_Req {

    /**
     * A String rather than a boolean, so null, "true" and "false" are three distinct states, with
     * null meaning all.
     */
    public String active;          //是否开启（通过：true，不通过：false） (null 全部)    //审核：true(已开通)  未审核：false(未开通)  (null 全部)
    public String queryKey;        //查询条件

    public String getActive() {
        return active;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}

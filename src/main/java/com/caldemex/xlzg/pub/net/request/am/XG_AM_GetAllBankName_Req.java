/*
 * Request carrying one query key for a bank-name lookup, stored and returned unchanged by its two
 * accessors.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询银行名字
 */

public class XG_AM_GetAllBankName_Req extends XG_Base_Req {
    /**
     * 查询字符	String	Y
     * 银行简码名称
     */
    public String queryKey;

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}

/*
 * Request for a scene list filtered by a single query key string, with one getter and setter.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_EduSceneList_Req extends XG_Base_Req {
    public String queryKey;    //查询参数名

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}

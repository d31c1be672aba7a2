/*
 * Keyed by one terminal identifier, unlike YTQueryAuthConfigRequest, which is keyed by agent and
 * product.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 查询终端认证配置
 */

public class YTQueryTerminalAuthConfigRequest extends YTBaseRequest {
    //终端号
    public String tusn;

    public String getTusn() {
        return tusn;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }
}

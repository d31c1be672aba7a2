/*
 * Carries a status and a field named common on top of YTBasePageRequest, so it also holds whatever
 * that base keeps; both strings start null and are stored as given.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTQueryPartnerRequest extends YTBasePageRequest {
    public String status;
    public String common;

    public String getCommon() {
        return common;
    }

    public String getStatus() {
        return status;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

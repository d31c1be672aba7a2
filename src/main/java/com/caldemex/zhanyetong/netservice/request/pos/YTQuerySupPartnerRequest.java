/*
 * Adds one common string to YTBasePageRequest. It is passed through unchecked and stays null until
 * set.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTQuerySupPartnerRequest extends YTBasePageRequest {

    public String common;

    public YTQuerySupPartnerRequest() {
        super();
    }

    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }
}

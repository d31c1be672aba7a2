/*
 * Carries one tusn string as the only key of the request; the field stays null until set.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryTerminalPhoneNoRequest extends YTBaseRequest {
    public String tusn;

    public String getTusn() {
        return tusn;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }
}

/*
 * Holds a single tusn key; YTUpdateTerminalRateRequest carries the same key along with its rate
 * fields.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryTerminalRateRequest extends YTBaseRequest {
    public String tusn;

    public String getTusn() {
        return tusn;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }
}

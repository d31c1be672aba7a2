/*
 * Carries one serial number string, in snNo, on top of the base request; it starts null and has no
 * format check.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_UnbindActiveTerminalRequest extends YTBaseRequest {
    public String snNo;

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}

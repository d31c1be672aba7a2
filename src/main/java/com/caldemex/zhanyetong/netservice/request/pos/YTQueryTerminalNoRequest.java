/*
 * Adds nothing to YTBasePageRequest, so all its state is inherited from that base.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTQueryTerminalNoRequest extends YTBasePageRequest {

    public YTQueryTerminalNoRequest() {
        super();
    }
}

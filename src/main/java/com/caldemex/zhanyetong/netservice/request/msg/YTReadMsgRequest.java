/*
 * Extends YTBasePageRequest and adds nothing, so all its state comes from that base.
 */
package com.caldemex.zhanyetong.netservice.request.msg;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTReadMsgRequest  extends YTBasePageRequest {

    public YTReadMsgRequest() {
        super();
    }
}

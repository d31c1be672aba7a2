/*
 * Adds no fields; everything it carries is inherited from YTBaseRequest.
 */
package com.caldemex.zhanyetong.netservice.request.msg;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTUnreadMsgRequest extends YTBaseRequest {

    public YTUnreadMsgRequest() {
        super();
    }
}

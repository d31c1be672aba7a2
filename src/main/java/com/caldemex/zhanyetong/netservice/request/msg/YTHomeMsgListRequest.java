/*
 * Adds no fields; its whole payload is inherited from YTBaseRequest.
 */
package com.caldemex.zhanyetong.netservice.request.msg;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTHomeMsgListRequest extends YTBaseRequest {

    public YTHomeMsgListRequest() {
        super();
    }
}

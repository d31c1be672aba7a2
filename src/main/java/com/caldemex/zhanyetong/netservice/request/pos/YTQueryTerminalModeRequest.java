/*
 * Adds no fields; the explicit super() call only runs the YTBaseRequest constructor.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryTerminalModeRequest extends YTBaseRequest {

    public YTQueryTerminalModeRequest() {
        super();
    }

}

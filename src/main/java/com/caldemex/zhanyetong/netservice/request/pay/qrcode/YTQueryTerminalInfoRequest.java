/*
 * Adds no fields, and its empty constructor still runs the YTBaseRequest no-argument constructor
 * implicitly.
 */
package com.caldemex.zhanyetong.netservice.request.pay.qrcode;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryTerminalInfoRequest extends YTBaseRequest {
    public YTQueryTerminalInfoRequest() {}
}

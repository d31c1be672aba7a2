/*
 * Declares no members, leaving every value to the base request.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTSendChangeCardSmsRequest extends YTBaseRequest {
}

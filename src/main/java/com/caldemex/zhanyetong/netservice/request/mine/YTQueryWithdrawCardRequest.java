/*
 * Adds no fields to the base request, so it sends only what that base holds.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryWithdrawCardRequest extends YTBaseRequest {
}

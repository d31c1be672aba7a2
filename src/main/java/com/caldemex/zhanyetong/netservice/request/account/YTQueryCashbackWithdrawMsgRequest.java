/*
 * Adds no fields or methods to YTBaseRequest, so an instance carries only inherited state.
 */
package com.caldemex.zhanyetong.netservice.request.account;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryCashbackWithdrawMsgRequest extends YTBaseRequest {
}

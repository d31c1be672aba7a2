/*
 * An empty subclass of YTBaseRequest: it declares nothing, and every value it carries is
 * inherited.
 */
package com.caldemex.zhanyetong.netservice.request.account;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryProfitWithdrawMsgRequest extends YTBaseRequest {
}

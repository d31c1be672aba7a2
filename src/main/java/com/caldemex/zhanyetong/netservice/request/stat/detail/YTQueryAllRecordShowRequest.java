/*
 * Paged request that adds no parameters beyond those YTBasePageRequest holds.
 */
package com.caldemex.zhanyetong.netservice.request.stat.detail;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTQueryAllRecordShowRequest extends YTBasePageRequest {
}

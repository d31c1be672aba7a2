/*
 * Adds no fields of its own; an instance carries only what YTBaseRequest holds.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTProductListRequest extends YTBaseRequest {
}

/*
 * Adds no fields to YTBaseRequest and is annotated with ActiveFlag set to false, the only request
 * among these that carries that annotation.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.annotation.ActiveFlag;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

@ActiveFlag(false)
public class YT_AM_GetAllRegionRequest extends YTBaseRequest {
}

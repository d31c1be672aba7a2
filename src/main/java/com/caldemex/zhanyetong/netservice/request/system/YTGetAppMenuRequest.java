/*
 * App menu request with no fields beyond those inherited from YTBaseRequest.
 */
package com.caldemex.zhanyetong.netservice.request.system;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTGetAppMenuRequest extends YTBaseRequest {
}

package com.caldemex.zhanyetong.netservice.request.system;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 跳转分享登录页面
 * YTToPosShareLoginPageRequest
 */

public class YTToPosShareLoginPageRequest extends YTBaseRequest {
}

package com.caldemex.zhanyetong.netservice.request.login;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 功能：退出登录
 */

public class YTLogoutRequest extends YTBaseRequest {
}

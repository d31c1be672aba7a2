package com.caldemex.zhanyetong.netservice.request.system;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 获取密钥请求
 *         YTGetKeyRequest
 */

public class YTGetKeyRequest extends YTBaseRequest {
}

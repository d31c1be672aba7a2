package com.caldemex.zhanyetong.netservice.request.system;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 查询协议内容
 * YTQueryAgreementRequest
 */

public class YTQueryAgreementRequest extends YTBaseRequest {
}

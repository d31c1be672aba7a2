package com.caldemex.zhanyetong.netservice.request.product;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 代理商tab列表
 */

public class YTQueryProductTabRequest extends YTBaseRequest {
}

package com.caldemex.zhanyetong.netservice.request.system;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 指南H5
 */

public class YTH5GuideListRequest extends YTBaseRequest {
}

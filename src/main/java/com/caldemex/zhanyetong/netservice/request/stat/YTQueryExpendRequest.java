package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

//团队消耗
public class YTQueryExpendRequest extends YTBaseRequest{
}

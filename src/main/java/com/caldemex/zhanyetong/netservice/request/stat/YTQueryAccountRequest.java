package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

//查询账户金额
public class YTQueryAccountRequest extends YTBaseRequest{
}

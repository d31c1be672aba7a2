package com.caldemex.zhanyetong.netservice.response.bankcard;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 绑定结算卡发送短信验证码
 */
public class YTBindTradeCardSendSmsCodeModel extends YTBaseDataModel {
}

package com.caldemex.zhanyetong.netservice.response.login;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 发送短信验证码
 */
public class YTToSendSmsCodeModel extends YTBaseDataModel {
}

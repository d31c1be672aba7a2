package com.caldemex.zhanyetong.netservice.response.login;

/**
 * 验证码登录
 */
public class YTUserLoginBySmsCodeModel extends YTLoginModel {

}

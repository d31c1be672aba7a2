package com.caldemex.zhanyetong.netservice.response.login;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 重置登录密码
 */
public class YTUserForgetPwdModel extends YTBaseDataModel {
}

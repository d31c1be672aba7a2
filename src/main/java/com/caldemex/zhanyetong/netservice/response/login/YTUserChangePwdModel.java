package com.caldemex.zhanyetong.netservice.response.login;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 修改登录密码
 */
public class YTUserChangePwdModel extends YTBaseDataModel {

}

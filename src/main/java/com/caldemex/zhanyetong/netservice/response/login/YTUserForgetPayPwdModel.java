package com.caldemex.zhanyetong.netservice.response.login;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 重置支付密码
 */
public class YTUserForgetPayPwdModel extends YTBaseDataModel {
}

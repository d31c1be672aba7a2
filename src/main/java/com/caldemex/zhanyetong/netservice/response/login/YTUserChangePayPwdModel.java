package com.caldemex.zhanyetong.netservice.response.login;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 修改支付密码
 */
public class YTUserChangePayPwdModel extends YTBaseDataModel {
}

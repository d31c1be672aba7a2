package com.caldemex.zhanyetong.netservice.response.authentication;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 支付密码设置
 */
public class YTUserSetPayPwdModel extends YTBaseDataModel {

}

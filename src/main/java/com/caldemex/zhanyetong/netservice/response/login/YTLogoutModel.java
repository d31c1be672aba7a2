package com.caldemex.zhanyetong.netservice.response.login;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 登出
 */
public class YTLogoutModel extends YTBaseDataModel {

}

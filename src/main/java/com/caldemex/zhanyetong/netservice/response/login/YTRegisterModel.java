package com.caldemex.zhanyetong.netservice.response.login;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 注册
 */
public class YTRegisterModel extends YTBaseDataModel {
}

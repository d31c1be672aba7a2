package com.caldemex.zhanyetong.netservice.response.authentication;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 银行卡校验
 */
public class YTIdentifyBankCardModel extends YTBaseDataModel {

}

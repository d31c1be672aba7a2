package com.caldemex.zhanyetong.netservice.response.bankcard;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 绑定结算卡
 */
public class YTBindTradeCardModel extends YTBaseDataModel {

}

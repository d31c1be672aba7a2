package com.caldemex.zhanyetong.netservice.response.mine;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 修改提现卡
 */
public class YTChangeWithdrawCardModel extends YTBaseDataModel {

}

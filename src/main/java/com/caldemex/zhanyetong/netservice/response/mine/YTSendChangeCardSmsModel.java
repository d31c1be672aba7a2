package com.caldemex.zhanyetong.netservice.response.mine;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 修改提现卡发送验证码
 */
public class YTSendChangeCardSmsModel extends YTBaseDataModel {

}

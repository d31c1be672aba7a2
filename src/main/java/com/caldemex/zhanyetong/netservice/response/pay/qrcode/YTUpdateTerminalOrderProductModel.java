package com.caldemex.zhanyetong.netservice.response.pay.qrcode;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 更新订单
 */
public class YTUpdateTerminalOrderProductModel extends YTBaseDataModel {
}

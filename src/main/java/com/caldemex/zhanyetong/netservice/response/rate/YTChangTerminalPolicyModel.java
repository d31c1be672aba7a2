package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * description: 根据调价通道更新调价结果
 */

public class YTChangTerminalPolicyModel extends YTBaseDataModel {
}

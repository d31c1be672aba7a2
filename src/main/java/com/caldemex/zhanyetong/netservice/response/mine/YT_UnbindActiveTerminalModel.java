package com.caldemex.zhanyetong.netservice.response.mine;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 解绑激活终端
 */
public class YT_UnbindActiveTerminalModel  extends YTBaseDataModel {

}

package com.caldemex.zhanyetong.netservice.response.mine;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 修改代理商资料
 */
public class YTUpdateAgentInfoModel extends YTBaseDataModel {

}

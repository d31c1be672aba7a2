package com.caldemex.zhanyetong.netservice.response.system;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * h5查询路由内容
 */
public class YTH5OpeCountModel extends YTBaseDataModel{
}

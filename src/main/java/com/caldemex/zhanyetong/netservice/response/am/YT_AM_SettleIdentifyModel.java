package com.caldemex.zhanyetong.netservice.response.am;

/**
 * 上传结算卡
 */
public class YT_AM_SettleIdentifyModel extends YT_AM_BaseModel {

}

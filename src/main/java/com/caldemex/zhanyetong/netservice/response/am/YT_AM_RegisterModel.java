package com.caldemex.zhanyetong.netservice.response.am;

/**
 * 直接入驻
 */
public class YT_AM_RegisterModel extends YT_AM_BaseModel {


}

package com.caldemex.zhanyetong.netservice.response.am;

/**
 * 身份证上传
 */
public class YT_AM_IdcardUpdateModel extends YT_AM_BaseModel {

}

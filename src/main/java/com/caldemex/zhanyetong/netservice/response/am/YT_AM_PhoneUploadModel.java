package com.caldemex.zhanyetong.netservice.response.am;

/**
 * 手机号码上传
 */
public class YT_AM_PhoneUploadModel extends YT_AM_BaseModel {
}

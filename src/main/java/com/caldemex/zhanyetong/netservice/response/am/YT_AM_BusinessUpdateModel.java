package com.caldemex.zhanyetong.netservice.response.am;

/**
 * 营业执照上传
 */
public class YT_AM_BusinessUpdateModel extends YT_AM_BaseModel {

}

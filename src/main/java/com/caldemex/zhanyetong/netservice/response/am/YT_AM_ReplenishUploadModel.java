package com.caldemex.zhanyetong.netservice.response.am;

/**
 * 补充材料上传
 */
public class YT_AM_ReplenishUploadModel extends YT_AM_BaseModel {


}

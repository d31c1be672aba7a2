package com.caldemex.zhanyetong.netservice.response.am;

/**
 * 审核信息
 */
public class YT_AM_AuditModel extends YT_AM_BaseModel {

}

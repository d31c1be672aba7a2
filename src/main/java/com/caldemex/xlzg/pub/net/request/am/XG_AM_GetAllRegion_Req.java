package com.caldemex.xlzg.pub.net.request.am;

/**
 * 获取所有地区
 */

public class XG_AM_GetAllRegion_Req extends XG_AM_Base_Req {
}

package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 企业信息 - 企业信息
 */
public class XG_A_Setting_Req extends XG_Base_Req {
}

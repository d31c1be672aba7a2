package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_BaseInfo_Req
 * @description 代理商基本信息
 */
public class XG_A_BaseInfo_Req extends XG_Base_Req {
}

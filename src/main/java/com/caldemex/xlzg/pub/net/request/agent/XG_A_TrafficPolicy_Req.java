package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 流量政策列表查询
 * 不用请求参数
 */
public class XG_A_TrafficPolicy_Req extends XG_Base_Req {
}

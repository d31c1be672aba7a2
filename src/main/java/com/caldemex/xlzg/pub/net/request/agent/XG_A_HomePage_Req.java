package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :获取代理商首页统计内容
 */

public class XG_A_HomePage_Req extends XG_Base_Req {
}

package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :价格体系,代理商情况,奖励信息
 */

public class XG_A_Invitation_Req extends XG_Base_Req {
}

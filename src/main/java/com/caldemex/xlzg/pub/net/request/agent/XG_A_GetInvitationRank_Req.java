package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :查询邀请排行
 */

public class XG_A_GetInvitationRank_Req extends XG_Base_Req {
}

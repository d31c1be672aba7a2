package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询邀请人签约明细
 */
public class XG_A_SignDetail_Req extends XG_Base_Req {
}

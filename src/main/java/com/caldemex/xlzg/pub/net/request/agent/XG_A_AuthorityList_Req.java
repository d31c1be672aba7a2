package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthorityList_Req
 * @description 权限列表
 */
public class XG_A_AuthorityList_Req extends XG_Base_Req {
}

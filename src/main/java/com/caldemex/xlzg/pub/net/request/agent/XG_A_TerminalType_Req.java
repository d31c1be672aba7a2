package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询机具产品列表，不用请求参数
 */
public class XG_A_TerminalType_Req extends XG_Base_Req {
}

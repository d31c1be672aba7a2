package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 资料审核统计
 */
public class XG_A_UpdateInfoCount_Req extends XG_Base_Req {
}

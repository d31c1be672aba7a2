package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询机具费用是否可设置
 */
public class XG_A_TerminalCostSetAble_Req extends XG_Base_Req {
}

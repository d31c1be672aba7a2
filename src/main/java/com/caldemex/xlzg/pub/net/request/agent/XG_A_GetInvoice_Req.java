package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :查询开票信息
 */

public class XG_A_GetInvoice_Req extends XG_Base_Req {
}

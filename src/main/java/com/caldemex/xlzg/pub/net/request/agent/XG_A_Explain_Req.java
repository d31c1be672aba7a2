package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :蒲公英营销 说明页接口
 */

public class XG_A_Explain_Req extends XG_Base_Req {
}

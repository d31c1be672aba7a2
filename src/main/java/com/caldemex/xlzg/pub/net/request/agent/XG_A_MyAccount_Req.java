package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  我的账户
 */

public class XG_A_MyAccount_Req extends XG_Base_Req {
}

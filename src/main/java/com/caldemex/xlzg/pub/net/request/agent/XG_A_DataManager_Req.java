package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 数据管理参数
 */
public class XG_A_DataManager_Req extends XG_Base_Req {

}

package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :扫码营销活动 活动列表接口
 */

public class XG_A_MarketingInfoList_Req extends XG_Base_Req {

}

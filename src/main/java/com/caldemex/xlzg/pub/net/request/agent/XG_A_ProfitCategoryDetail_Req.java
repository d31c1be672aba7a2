package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  根据选择日期和类别获取类别金额汇总
     类别指分润类别（日均交易分润等类别）
 */

public class XG_A_ProfitCategoryDetail_Req extends XG_Base_Req {
}

/*
 * Response type for the single-merchant activity data. Its Data payload declares no fields, so no
 * values are carried.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

// 指定商户活动排行榜
public class XG_A_MarketingSingleLimit_Model extends XG_Base_Model<XG_A_MarketingSingleLimit_Model.Data> {
    public static class Data{
    }
}

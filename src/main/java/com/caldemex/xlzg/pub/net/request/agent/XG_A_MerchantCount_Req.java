/*
 * Request for merchant statistics that adds a query date and a trade data type to XG_Base_Req.
 * Both are plain strings with pass-through accessors.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  获取商户入账的统计数据
     返回的结果会经过目前登录账户和商户的所属关系筛选
 */

public class XG_A_MerchantCount_Req extends XG_Base_Req {

    /**
     * 时间 YYYY/yyyy-mm
     */
    public String queryDate;

    /**
     * HAS-TRADE有交易的商户(不含预警)/REWARD有分润的商户/ALL所有商户纬度
     */
    public String tradeDataType;

    public String getQueryDate() {
        return queryDate;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    /**
     * The value is stored as given, with no check against the format in the field comment; null
     * stays null.
     */
    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}

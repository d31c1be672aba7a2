/*
 * Request for one direct merchant's trades, filtered by date type, merchant number and query date.
 * It declares Serializable itself, so instances can go through Java serialization provided the
 * state held by XG_Base_Req allows it.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.io.Serializable;

/**
 * 名称：直接商户查询
 * 描述：直接商户查询参数
 */
public class XG_A_DirectMerchantTrade_Req extends XG_Base_Req implements Serializable {
    public String dateType; // 日期类型
    public String merchantNo; // 商户号
    public String queryDate; // 查询日期

    public String getDateType() {
        return dateType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}

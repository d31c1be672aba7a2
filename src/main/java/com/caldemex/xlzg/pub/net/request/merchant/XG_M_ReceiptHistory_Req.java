/*
 * Holds filters for the statistics query: payment-code merchant identifier, date granularity and a
 * date range, with paging inherited from XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 异步查询统计数据（流水、交易数、交易额）
 */

public class XG_M_ReceiptHistory_Req extends XG_BasePage_Req {


    public String merchantTempNo;      //收款码商户标识

    /**
     * Starts as "DAY", so a caller that never calls setDateType still sends a daily granularity;
     * setting it to null removes that default.
     */
    public String dateType = "DAY";           //日期类型（天：DAY、月：MONTH）

    public String startDateStr;        //开始查询日期

    public String endDateStr;          //结束查询日期

    public String getDateType() {
        return dateType;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public String getMerchantTempNo() {
        return merchantTempNo;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setMerchantTempNo(String merchantTempNo) {
        this.merchantTempNo = merchantTempNo;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }
}

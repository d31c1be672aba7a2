/*
 * Paged request for the profit details of one merchant on a query date, made of two plain strings
 * on top of XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 名称：分润明细请求参数
 * 描述：分润明细请求参数
 */
public class XG_A_DividedProfitDetail_Req extends XG_BasePage_Req {
    public String merchantNo; // 商户号
    public String queryDate; // 查询时间

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}

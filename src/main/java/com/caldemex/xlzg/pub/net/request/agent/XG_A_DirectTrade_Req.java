/*
 * Paged request for the trade totals of direct merchants. It combines a screen filter, a sort key,
 * a merchant name, a single query date and a start and end date pair. It also implements
 * Serializable directly, alongside its paged base.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

import java.io.Serializable;

/**
 * 名称：直接商户交易总额查询
 * 描述：直接商户交易总额查询参数
 */
public class XG_A_DirectTrade_Req extends XG_BasePage_Req implements Serializable {
    public String directMerchantScreen; // 筛选
    /**
     * Held as a string, so any sort value is accepted here and is not checked against the three
     * orders named in the note.
     */
    public String directMerchantSort; // 排序（交易总额/交易笔数/入网时间）
    /**
     * endDate and startDate are independent strings. Nothing here checks that the start comes
     * before the end, so an inverted pair is kept as given.
     */
    public String endDate; // 交易结束时间
    public String merchantName; // 商户名称
    /**
     * The query date is separate from the start and end pair, and both can be set on the same
     * request.
     */
    public String queryDate; // 查询时间
    public String startDate; // 交易开始时间

    public String getDirectMerchantScreen() {
        return directMerchantScreen;
    }

    public String getDirectMerchantSort() {
        return directMerchantSort;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setDirectMerchantScreen(String directMerchantScreen) {
        this.directMerchantScreen = directMerchantScreen;
    }

    public void setDirectMerchantSort(String directMerchantSort) {
        this.directMerchantSort = directMerchantSort;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}

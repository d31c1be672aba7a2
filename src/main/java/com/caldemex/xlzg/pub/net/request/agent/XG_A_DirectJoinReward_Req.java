/*
 * Unpaged request for the direct join reward, narrowed by bank activity number, merchant number
 * and query date.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 名称：直接入网奖励
 * 描述：直接入网奖励接口参数
 */
public class XG_A_DirectJoinReward_Req extends XG_Base_Req {
    public String bankActivityNo;
    /**
     * Each of the three filters is independent and stays null unless set, so a caller can fill any
     * subset of them.
     */
    public String merchantNo; // 商户号
    public String queryDate; // 查询时间

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}

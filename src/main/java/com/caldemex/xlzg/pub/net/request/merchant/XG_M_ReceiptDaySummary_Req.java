/*
 * Collects filters for a daily receipt summary: payment type, payment-code merchant identifier and
 * a start and end date, all as Strings, with paging fields coming from XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_ReceiptDaySummary_Req extends XG_BasePage_Req {

    public String appPayType;          //支付类型（WEIXIN、ALIPAY、UNIONPAY、MEITUAN）; 全部传null;
    public String merchantTempNo;      //收款码商户标识;获取时没有;返回AppPayOrderVo;
    /**
     * Dates are plain Strings with no format or order check, so a start after the end is not
     * rejected here.
     */
    public String startDateStr;        //开始查询日期
    public String endDateStr;          //结束查询日期

    public String getAppPayType() {
        return appPayType;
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

    public void setAppPayType(String appPayType) {
        this.appPayType = appPayType;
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

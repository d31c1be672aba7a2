/*
 * Pages through withdrawal-account verification reward income within a start and end time,
 * narrowed by a product type string and built on the inherited paging fields.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

//提款账户认证奖励收益
public class YTPageWithdrawRewardProfitRequest extends YTBasePageRequest {

    //起始时间
    public String startDate;

    //终止时间
    public String endDate;

    //产品类型枚举：POS：POS消费流水；WAP_PAY：扫码流水；
    public String productEnumType;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getProductEnumType() {
        return productEnumType;
    }

    /**
     * The field note lists POS and WAP_PAY as the product values, but the setter stores any string
     * without checking it.
     */
    public void setProductEnumType(String productEnumType) {
        this.productEnumType = productEnumType;
    }
}

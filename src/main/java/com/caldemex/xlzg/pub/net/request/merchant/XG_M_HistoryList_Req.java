/*
 * Paged query bean selected by queryType and narrowed by merchant, clerk, terminal, order number
 * and a start and end date. It also carries two required string lists, one for pay types and one
 * for product codes. Fields are public with plain accessors, and nothing is defaulted, so both
 * lists are null until set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

import java.util.List;

public class XG_M_HistoryList_Req extends XG_BasePage_Req {

    public String queryType; // 查询类型：HANDDOCHANNELORDER-主扫和app支付，OPENACCOUNT-开户，APPLYMERCHANT-商户进件，MARKETINGACTIVITY-营销活动
    public String merchantNo; // 商户编号
    public String clerkNo; // 员工编号
    public String snNo; // 终端编号
    public String orderNo; // 订单号
    public String startDate; // 开始时间
    public String endDate; // 结束时间

    /**
     * The setter stores the given list reference and the getter returns it unchanged, so later
     * changes the caller makes to that list show up in this request.
     */
    public List<String> appPayTypeShowList; // (必填)产品类型：WECHAT/ALI/JD/WEIXIN_D0/ALI_D0
    /**
     * Marked required but never initialised here, so a caller that forgets to set it sends null
     * rather than an empty list.
     */
    public List<String> productCodeShowList; // (必填)支付产品码(产品线)：(SCAN-主扫或者b扫c,PASSIVESCAN-正扫和插件正扫)

    public List<String> getAppPayTypeShowList() {
        return appPayTypeShowList;
    }

    public String getClerkNo() {
        return clerkNo;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<String> getProductCodeShowList() {
        return productCodeShowList;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getSnNo() {
        return snNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAppPayTypeShowList(List<String> appPayTypeShowList) {
        this.appPayTypeShowList = appPayTypeShowList;
    }

    public void setClerkNo(String clerkNo) {
        this.clerkNo = clerkNo;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductCodeShowList(List<String> productCodeShowList) {
        this.productCodeShowList = productCodeShowList;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}

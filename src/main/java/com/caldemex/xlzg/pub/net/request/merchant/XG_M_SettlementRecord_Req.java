package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Settlement records of a merchant (or one branch), by date range, status or order.
 */
public class XG_M_SettlementRecord_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String branchMerchantNo;
    private String createDate;
    private String endDate;
    private String status;
    private String orderNo;

    public String getBranchMerchantNo() {
        return branchMerchantNo;
    }

    public void setBranchMerchantNo(String branchMerchantNo) {
        this.branchMerchantNo = branchMerchantNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

/*
 * Carries a merchant's profit-split settings on a request built on XG_Base_Req: the split method,
 * the split value, the category and a fee flag. Each field is public and is mirrored by a getter
 * and setter that make no checks.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 提交分润信息
 */
public class XG_M_DividedProfitSetting_Req extends XG_Base_Req {
    /**
     * 商户编号
     */
    public String  merchantNo;
    /**
     * 分润方式
     */
    public String  splitMethod;
    /**
     * 分润金额或者分润比例
     */
    public String  splitPercentOrAmount;
    /**
     * 分润对象
     */
    public String  splitCategory;
    /**
     * 是否收取刷卡通道的手续费成本
     */
    public boolean feeInclude;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getSplitCategory() {
        return splitCategory;
    }

    public String getSplitMethod() {
        return splitMethod;
    }

    /**
     * Percent and amount share one string field, so how the value is read depends on the receiver;
     * no parsing happens here.
     */
    public String getSplitPercentOrAmount() {
        return splitPercentOrAmount;
    }

    /**
     * This is a primitive boolean, so it is false when never set.
     */
    public boolean isFeeInclude() {
        return feeInclude;
    }

    public void setFeeInclude(boolean feeInclude) {
        this.feeInclude = feeInclude;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSplitCategory(String splitCategory) {
        this.splitCategory = splitCategory;
    }

    public void setSplitMethod(String splitMethod) {
        this.splitMethod = splitMethod;
    }

    public void setSplitPercentOrAmount(String splitPercentOrAmount) {
        this.splitPercentOrAmount = splitPercentOrAmount;
    }

}

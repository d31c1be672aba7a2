/*
 * Holds two string values, a product category and a tab, in a YTBaseRequest subclass. The fields
 * are public and also reached through plain getters and setters, so either route reads or changes
 * the same value, which stays null until set.
 */
package com.caldemex.zhanyetong.netservice.request.product;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 产品变更--根据tab查询代理商产品列表
 */
public class YTListByAgentAndTabRequest extends YTBaseRequest {
    //产品分类
    public String netProductType;
    //产品Tab
    public String posTerminalPolicyType;

    public String getNetProductType() {
        return netProductType;
    }

    public String getPosTerminalPolicyType() {
        return posTerminalPolicyType;
    }

    public void setNetProductType(String netProductType) {
        this.netProductType = netProductType;
    }

    public void setPosTerminalPolicyType(String posTerminalPolicyType) {
        this.posTerminalPolicyType = posTerminalPolicyType;
    }
}

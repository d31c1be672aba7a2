/*
 * Holds three string filters: an agent number, a product category and a policy type. They sit on
 * top of whatever YTBaseRequest carries. Each field starts as null and keeps that value until a
 * setter or a direct assignment fills it.
 */
package com.caldemex.zhanyetong.netservice.request.product;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 查询产品列表
 */

public class YTQueryProductByTabRequest extends YTBaseRequest {
    //代理商编号
    public String agentNo;
    //产品分类
    public String netProductType;
    //分润类型
    public String posTerminalPolicyType;

    public String getAgentNo() {
        return agentNo;
    }

    public String getNetProductType() {
        return netProductType;
    }

    public String getPosTerminalPolicyType() {
        return posTerminalPolicyType;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setNetProductType(String netProductType) {
        this.netProductType = netProductType;
    }

    public void setPosTerminalPolicyType(String posTerminalPolicyType) {
        this.posTerminalPolicyType = posTerminalPolicyType;
    }
}

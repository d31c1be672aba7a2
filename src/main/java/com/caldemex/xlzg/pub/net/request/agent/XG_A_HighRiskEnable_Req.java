/*
 * Carries the settings for letting agents self-report high-risk merchants: who may report, the
 * range of agents allowed, which kinds of submission are permitted, and a description. All values
 * are kept as strings and set without validation.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :高危商户自主报备
 */

public class XG_A_HighRiskEnable_Req extends XG_Base_Req {
    public String agentNo;// 商户号
    /**
     * Because this is a string, the codes 0, 1 and 2 are not enforced; limitRange is the range
     * meant for code 2.
     */
    public String enable;// 是否允许自主提报代理商;0代表不允许，1代表所有代理商可提报，2代表特定代理商可提报申请
    public String limitRange;// 特定代理商范围
    /**
     * Holds the code text as given; whether several codes may be combined is not decided here.
     */
    public String permissionType;// 允许代理商提报入件(DEV 新装机、SUP 补件、ARC 信息归档、MER_INFO_CHG 商户信息变更)
    public String remark;// 描述

    public String getAgentNo() {
        return agentNo;
    }

    public String getEnable() {
        return enable;
    }

    public String getLimitRange() {
        return limitRange;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public String getRemark() {
        return remark;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setLimitRange(String limitRange) {
        this.limitRange = limitRange;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

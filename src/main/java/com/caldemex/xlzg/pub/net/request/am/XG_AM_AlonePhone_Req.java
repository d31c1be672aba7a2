/*
 * Request body for a sub-merchant's standalone admin-phone step, carrying the sub-merchant and
 * parent merchant numbers, the admin's name, phone and login name, a bind code and a register IP.
 * It extends XG_Base_Req directly, so it does not get the merchantNo that XG_AM_Base_Req's
 * constructor fills from the merchant cache. flowType starts as the BRANCH_ALONEPHONE name. Every
 * accessor is a plain read or write of its public field with no checks, so null or empty values
 * pass through as given.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_AM_AlonePhone_Req extends XG_Base_Req {
    /**
     * 子商户号
     */
    public String branchMerchantNo;
    /**
     * 管理员名称
     */
    public String adminName;
    /**
     * 管理员手机号码
     */
    public String phoneNo;
    /**
     * 管理员登录名
     */
    public String loginUserName;
    /**
     * 绑定码
     */
    public String bindCode;
    /**
     * 服务商商户号
     */
    public String parentMerchantNo;
    /**
     * 注册IP
     */
    public String registerIp;

    /**
     * 流程类型
     */
    public String flowType = XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name();

    public String getAdminName() {
        return adminName;
    }

    public String getBindCode() {
        return bindCode;
    }

    public String getBranchMerchantNo() {
        return branchMerchantNo;
    }

    /**
     * Returns the BRANCH_ALONEPHONE name unless setFlowType has replaced it.
     */
    public String getFlowType() {
        return flowType;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public String getParentMerchantNo() {
        return parentMerchantNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getRegisterIp() {
        return registerIp;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setBranchMerchantNo(String branchMerchantNo) {
        this.branchMerchantNo = branchMerchantNo;
    }

    /**
     * Overwrites the default flow type; nothing checks that the value names a BranchFlowEnum
     * constant.
     */
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public void setParentMerchantNo(String parentMerchantNo) {
        this.parentMerchantNo = parentMerchantNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setRegisterIp(String registerIp) {
        this.registerIp = registerIp;
    }
}

package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * 激活码校验请求
 */
public class XG_AM_CheckActiveCode_Req extends XG_AM_Base_Req {

    /**
     * 商户号	String(32)	Y
     */
    public String merchantNo = MyMerchantCache.getInstance().getMerchantNo();
    /**
     * 激活码	String(32)	Y
     */
    public String activationCode;
    /**
     * 业务流程类型
     */
    public String flowType = XG_AM_Constant.FlowTypeEnum.TERMINAL_SNSIGN.name();

    /**
     * 商户号	String(32)	Y
     * @return merchantNo
     */
    @Override
    public String getMerchantNo() {
        // The field is filled from MyMerchantCache when the request is constructed, so it holds
        // the merchant number cached at that moment. Build the request after the merchant is
        // cached, or call the setter.
        return merchantNo;
    }

    /**
     * 商户号	String(32)	Y
     * @param merchantNo
     */
    @Override
    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    /**
     * 激活码	String(32)	Y
     * @return activationCode
     */
    public String getActivationCode() {
        return activationCode;
    }

    /**
     * 激活码	String(32)	Y
     * @param activationCode
     */
    public void setActivationCode(String activationCode) {
        // This is required and may be up to 32 characters. Neither rule is checked here.
        this.activationCode = activationCode;
    }

    /**
     * 业务流程类型
     * @return flowType
     */
    @Override
    public String getFlowType() {
        // This starts as TERMINAL_SNSIGN. The setter can overwrite it with any string.
        return flowType;
    }

    /**
     * 业务流程类型
     * @param flowType
     */
    @Override
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }
}

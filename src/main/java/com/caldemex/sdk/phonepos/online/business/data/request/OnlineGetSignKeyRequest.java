/*
 * Request body for fetching the signing key, adding agent and merchant numbers to the common
 * request fields; values are sent exactly as set, with no checks here.
 */
package com.caldemex.sdk.phonepos.online.business.data.request;

import com.caldemex.sdk.phonepos.business.data.request.PhonePosCommonRequest;

/**
 * Desc : 获取签名密钥请求参数
 */

public class OnlineGetSignKeyRequest extends PhonePosCommonRequest {

    public String agentNo;
    public String merchantNo;

    public String getAgentNo() {

        return agentNo;
    }

    public String getMerchantNo() {

        return merchantNo;
    }

    public void setAgentNo(String agentNo) {

        this.agentNo = agentNo;
    }

    public void setMerchantNo(String merchantNo) {

        this.merchantNo = merchantNo;
    }
}

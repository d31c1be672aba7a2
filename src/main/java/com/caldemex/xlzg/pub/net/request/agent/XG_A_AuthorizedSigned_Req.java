/*
 * Request to sign an authorization letter. It identifies the contract and the merchant and can add
 * an extra invitation code. The three string fields have no defaults and no validation.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthorizedSigned_Req
 * @description 授权书签约
 */
public class XG_A_AuthorizedSigned_Req extends XG_Base_Req {
    /**
     * Stays null when no extra invitation code is supplied, because nothing assigns it a default.
     */
    public String attachedInvitation; //附加邀请码
    public String contractNo; //合同编号
    public String merchantNo; //商家编号

    public String getAttachedInvitation() {
        return attachedInvitation;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setAttachedInvitation(String attachedInvitation) {
        this.attachedInvitation = attachedInvitation;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}

/*
 * Names a merchant, a device serial and a contract flag for a detail lookup on XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_BranchTerminalDetail_Req extends XG_Base_Req {
    /**
     * Unlike the bind request's boolean, this contractFlag is a String, so it is null until set
     * and any text can be sent.
     */
    public String contractFlag;
    public String merchantNo;
    public String snNo;

    public String getContractFlag() {
        return this.contractFlag;
    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public String getSnNo() {
        return this.snNo;
    }

    public void setContractFlag(String contractFlag) {
        this.contractFlag = contractFlag;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}

/*
 * Holds a merchant number, device serial, solution type and contract flag for a branch terminal
 * bind request on XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_BranchTerminalBind_Req extends XG_Base_Req {
    /**
     * contractFlag is a primitive boolean here, so it defaults to false and is read through
     * isContractFlag. The detail request keeps a field of the same name as a String instead.
     */
    public boolean contractFlag;
    public String merchantNo;
    public String snNo;
    public String solutionType;

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public String getSnNo() {
        return this.snNo;
    }

    public String getSolutionType() {
        return this.solutionType;
    }

    public boolean isContractFlag() {
        return this.contractFlag;
    }

    public void setContractFlag(boolean contractFlag) {
        this.contractFlag = contractFlag;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public void setSolutionType(String solutionType) {
        this.solutionType = solutionType;
    }
}

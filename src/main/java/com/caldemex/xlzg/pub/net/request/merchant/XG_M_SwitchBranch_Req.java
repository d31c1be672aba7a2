/*
 * Holds the merchant number to switch to; it is the only field declared here, beside whatever
 * XG_Base_Req supplies.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_SwitchBranch_Req extends XG_Base_Req {
    public String switchingMerchantNo;

    public String getSwitchingMerchantNo() {
        return switchingMerchantNo;
    }

    public void setSwitchingMerchantNo(String switchingMerchantNo) {
        this.switchingMerchantNo = switchingMerchantNo;
    }
}

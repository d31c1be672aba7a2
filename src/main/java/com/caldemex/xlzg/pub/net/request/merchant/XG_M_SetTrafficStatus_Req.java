/*
 * Holds a merchant number and an open switch for changing a payment code's travel-merchant status.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 更改收款码出行商户状态
 */

public class XG_M_SetTrafficStatus_Req extends XG_Base_Req {

    /**
     * A primitive boolean, so an instance built without setOpen reports false.
     */
    public boolean open;
    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public boolean isOpen() {
        return open;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}

/*
 * Response model whose Data pairs a merchant number with a boolean open flag.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_TrafficStatus_Model extends XG_Base_Model<XG_M_TrafficStatus_Model.Data> {

    public static class Data {
        public String merchantNo;
        /**
         * Primitive boolean, so it reads false when never set; it is read through isOpen.
         */
        public boolean open;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}

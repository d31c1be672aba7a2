/*
 * Response payload whose Data, the type argument to XG_Base_Model, holds three plain strings:
 * merchant name, merchant number and order id. The accessors read and write the public fields
 * directly with no checks, so any field left unset reads as null.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 底层代理商 手工开机返回
 */

public class XG_A_TerminalOpenPos_Model extends XG_Base_Model<XG_A_TerminalOpenPos_Model.Data> {

    /**
     * Fields are public as well as wrapped by accessors, so code may fill them either way, and the
     * accessors add no conversion.
     */
    public static class Data {

        /**
         * 商户名称。
         */
        public String merchantName;

        /**
         * 商户编号。
         */
        public String merchantNo;

        /**
         * 订单编号。
         */
        public String orderId;

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

}

/*
 * Carries invoice details in Data under XG_Base_Model: address, bank name and account, merchant
 * name and tax number, all as text.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_GetInvoice_Model extends XG_Base_Model<XG_A_GetInvoice_Model.Data> {

    /**
     * Plain holder with no validation; each field stays null until its setter is called or the
     * field is written directly.
     */
    public static class Data {

        public String address;
        /**
         * Held as a String, so leading zeros and the exact characters survive where a numeric type
         * would lose them.
         */
        public String bankAccountNo;
        public String bankName;
        public String merchantName;
        public String taxNo;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBankAccountNo() {
            return bankAccountNo;
        }

        public void setBankAccountNo(String bankAccountNo) {
            this.bankAccountNo = bankAccountNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getTaxNo() {
            return taxNo;
        }

        public void setTaxNo(String taxNo) {
            this.taxNo = taxNo;
        }
    }
}

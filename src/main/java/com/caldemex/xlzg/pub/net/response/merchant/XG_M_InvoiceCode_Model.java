/*
 * Wraps one response value, the invoice QR code URL, inside Data, which is given as the type
 * argument of XG_Base_Model; the accessors only store and return it.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_InvoiceCode_Model extends XG_Base_Model<XG_M_InvoiceCode_Model.Data> {

    public static class Data{
        /**
         * 二维码url
         */
        public String invoiceQrCode;

        public String getInvoiceQrCode() {
            return invoiceQrCode;
        }

        public void setInvoiceQrCode(String invoiceQrCode) {
            this.invoiceQrCode = invoiceQrCode;
        }
    }

}

/*
 * Models a response carrying a QR code string and a serial number in its Data payload. Both are
 * plain Strings that stay null if unset.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/** 扫码交易返回
 */
public class XG_M_CreateCode_Model extends XG_Base_Model<XG_M_CreateCode_Model.Data>{

    public static class Data{
        public String qrCode;

        public String snNo;

        public String getQrCode() {
            return qrCode;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }
    }


}

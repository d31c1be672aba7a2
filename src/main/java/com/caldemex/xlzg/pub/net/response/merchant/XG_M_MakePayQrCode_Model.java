/*
 * Holds a payment QR code response: Data, given as the type argument of XG_Base_Model, carries the
 * shop name, one QR code URL and a list of QrcodeBean entries. Each QrcodeBean ties a terminal
 * type and serial number to its own QR code URL. The accessors only store and return values.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_MakePayQrCode_Model extends XG_Base_Model<XG_M_MakePayQrCode_Model.Data> {


    public static class Data{
        public String shopName;//商户
        public String qrcodeUrl;//二维码
        public List<QrcodeBean> terminalQrList;//配图二维码

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        /**
         * Returns this same list object, so edits by the caller change this Data; null when never
         * set.
         */
        public List<QrcodeBean> getTerminalQrList() {
            return terminalQrList;
        }

        public void setTerminalQrList(List<QrcodeBean> terminalQrList) {
            this.terminalQrList = terminalQrList;
        }
    }

    public static class QrcodeBean {
        public String terminalType;
        public String terminalTypeDes;//终端类型描述
        /**
         * Independent of Data.qrcodeUrl; nothing here copies one into the other.
         */
        public String qrcodeUrl;
        public String snNo;

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public String getTerminalTypeDes() {
            return terminalTypeDes;
        }

        public void setTerminalTypeDes(String terminalTypeDes) {
            this.terminalTypeDes = terminalTypeDes;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }
    }


}

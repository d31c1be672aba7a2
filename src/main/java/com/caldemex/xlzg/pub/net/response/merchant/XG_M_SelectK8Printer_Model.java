/*
 * Describes the data for choosing a printer device. Data gives the merchant shop name, an snNo,
 * and k8SnNoList, whose K8SnNo entries each carry a display name, printer number and printer key.
 * Data is passed as XG_Base_Model's type argument and has no logic beyond accessors.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 选择K8设备（打印机）
 */

public class XG_M_SelectK8Printer_Model extends XG_Base_Model<XG_M_SelectK8Printer_Model.Data> {
    public static class Data {

        public String merchantShopName;
        public String snNo;
        /**
         * Null until set; the getter returns this same list reference, not a copy.
         */
        public List<K8SnNo> k8SnNoList;

        public String getMerchantShopName() {
            return merchantShopName;
        }

        public String getSnNo() {
            return snNo;
        }

        public List<K8SnNo> getK8SnNoList() {
            return k8SnNoList;
        }

        public void setMerchantShopName(String merchantShopName) {
            this.merchantShopName = merchantShopName;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setK8SnNoList(List<K8SnNo> k8SnNoList) {
            this.k8SnNoList = k8SnNoList;
        }

    }

    /**
     * Serializable with only String fields, so one chosen entry can be passed on by itself in
     * serialized form.
     */
    public static class K8SnNo implements Serializable{
        public String displayName;
        public String printerNo;
        public String printerKey;

        public String getDisplayName() {
            return displayName;
        }

        public String getPrinterNo() {
            return printerNo;
        }

        public String getPrinterKey() {
            return printerKey;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setPrinterNo(String printerNo) {
            this.printerNo = printerNo;
        }

        public void setPrinterKey(String printerKey) {
            this.printerKey = printerKey;
        }
    }
}

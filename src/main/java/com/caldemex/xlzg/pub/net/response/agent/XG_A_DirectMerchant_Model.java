/*
 * Holds a list of merchants: XG_Base_Model is bound to the nested Data, whose only field is
 * affiliatedMerchantsList, a list of MerchantBean entries that each hold a number and a name.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DirectMerchant_Model extends XG_Base_Model<XG_A_DirectMerchant_Model.Data> {

    public static class Data {

        public List<MerchantBean> affiliatedMerchantsList;

        /**
         * Returns the stored list reference, which is null if none was set.
         */
        public List<MerchantBean> getAffiliatedMerchantsList() {
            return affiliatedMerchantsList;
        }

        public void setAffiliatedMerchantsList(List<MerchantBean> affiliatedMerchantsList) {
            this.affiliatedMerchantsList = affiliatedMerchantsList;
        }
    }


    /**
     * Separate from the merchant rows in other models here; it holds only the number and name
     * strings.
     */
    public static class MerchantBean {
        public String merchantNo;
        public String merchantName;

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
    }
}

package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_bankActivityMerchant_Model extends XG_Base_Model<XG_A_bankActivityMerchant_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** One page of merchants in a bank activity. No screen reads it yet. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_A_bankActivityMerchant_Model.MerchantBean> resultList;
        private Boolean hasNext;

        public List<XG_A_bankActivityMerchant_Model.MerchantBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<XG_A_bankActivityMerchant_Model.MerchantBean> resultList) {
            this.resultList = resultList;
        }

        public Boolean getHasNext() {
            return hasNext;
        }

        public void setHasNext(Boolean hasNext) {
            this.hasNext = hasNext;
        }
    }

    public static class MerchantBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String merchantNo;
        private String merchantName;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
    }
}

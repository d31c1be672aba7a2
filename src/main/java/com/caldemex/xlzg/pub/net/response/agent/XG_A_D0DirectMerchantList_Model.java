package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_D0DirectMerchantList_Model extends XG_Base_Model<XG_A_D0DirectMerchantList_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** One page of direct merchants for D0. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_A_D0DirectMerchantList_Model.DirectMerchantBean> resultList;
        private Boolean hasNext;

        public List<XG_A_D0DirectMerchantList_Model.DirectMerchantBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<XG_A_D0DirectMerchantList_Model.DirectMerchantBean> resultList) {
            this.resultList = resultList;
        }

        public Boolean getHasNext() {
            return hasNext;
        }

        public void setHasNext(Boolean hasNext) {
            this.hasNext = hasNext;
        }
    }

    public static class DirectMerchantBean implements Serializable {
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

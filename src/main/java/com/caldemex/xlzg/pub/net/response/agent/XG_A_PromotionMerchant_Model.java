package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_PromotionMerchant_Model extends XG_Base_Model<XG_A_PromotionMerchant_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** One page of merchants that can join a bank activity. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_A_PromotionMerchant_Model.MerchantBean> list;

        public List<XG_A_PromotionMerchant_Model.MerchantBean> getList() {
            return list;
        }

        public void setList(List<XG_A_PromotionMerchant_Model.MerchantBean> list) {
            this.list = list;
        }
    }

    public static class MerchantBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String merchantNo;
        private String storeName;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}

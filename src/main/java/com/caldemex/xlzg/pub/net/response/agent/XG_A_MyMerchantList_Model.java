/*
 * Response model for a list of merchants. XG_Base_Model is bound to the nested Data class, whose
 * only field is a list of MyMerchantBean rows. Each row holds merchant and shop identifiers and
 * names as Strings, plus the boolean isSelect, with plain accessors over the public fields.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * @类描述：伙伴的我的商户列表接口实体类
 */
public class XG_A_MyMerchantList_Model extends XG_Base_Model<XG_A_MyMerchantList_Model.Data> {

    public static class Data {
        /**
         * Null until it is set, and there are no paging fields beside it.
         */
        public List<MyMerchantBean> list;

        public List<MyMerchantBean> getList() {
            return list;
        }

        public void setList(List<MyMerchantBean> list) {
            this.list = list;
        }
    }

    public static class MyMerchantBean {

        public String merchantNo;

        public String merchantName;

        public String shopName;

        public String storeName;

        /**
         * merchantId is a separate field from merchantNo, so setting one leaves the other
         * unchanged.
         */
        public String merchantId;

        /**
         * A primitive boolean that starts as false. Its accessors are named isSelect and
         * setSelect, so tools that derive JavaBeans property names from accessors see a property
         * called select.
         */
        public boolean isSelect;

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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            // The parameter is named select, so the assignment reaches the field without a this.
            // qualifier.
            isSelect = select;
        }
    }

}

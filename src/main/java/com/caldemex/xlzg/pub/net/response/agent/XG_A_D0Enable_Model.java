/*
 * Holds one batch of merchant D0 applications. Data wraps a list of D0MerchantBean rows plus a
 * hasNext flag that tells whether more rows follow. D0MerchantBean implements Serializable, so a
 * single row can be handed on as a serialized object, while Data does not implement it.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_A_D0Enable_Model extends XG_Base_Model<XG_A_D0Enable_Model.Data> {

    public static class Data {
        public String hasNext;// "1" 表示后面还有数据
        public List<D0MerchantBean> resultList;

        /**
         * Returns true only when hasNext equals "1". Null, "0", "true" or " 1" all give false,
         * because equalsIgnoreCase is called on the constant and returns false for a null argument
         * instead of throwing.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public List<D0MerchantBean> getResultList() {
            return resultList;
        }

        /**
         * The setter takes a String while getHasNext returns a boolean, so the raw text can only
         * be read back through the public field.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setResultList(List<D0MerchantBean> resultList) {
            this.resultList = resultList;
        }
    }

    /**
     * Every field is a plain String with a matching getter and setter and no validation.
     */
    public static class D0MerchantBean implements Serializable {
        public String d0ApplyMethod;// 申请秒到方式
        public String merchantD0ApplicationId;// 申请单流水号
        public String merchantName;// 商户名称
        public String merchantNo;// 商户编号
        public String reviewStatus;// 申请进度状态
        public String shopName;// 营业执照上的名字
        public String storeName;// 门店名称

        public String getD0ApplyMethod() {
            return d0ApplyMethod;
        }

        public String getMerchantD0ApplicationId() {
            return merchantD0ApplicationId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStoreName() {
            return storeName;
        }


        public void setD0ApplyMethod(String d0ApplyMethod) {
            this.d0ApplyMethod = d0ApplyMethod;
        }

        public void setMerchantD0ApplicationId(String merchantD0ApplicationId) {
            this.merchantD0ApplicationId = merchantD0ApplicationId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }


}

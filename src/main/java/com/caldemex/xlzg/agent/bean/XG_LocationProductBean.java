package com.caldemex.xlzg.agent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Products picked for one order (from the cart or the commodity page), passed to the order confirmation in an Intent.
 */
public class XG_LocationProductBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<XG_LocationProductBean.ProductBean> productBeans;

    public List<XG_LocationProductBean.ProductBean> getProductBeans() {
        return productBeans;
    }

    public void setProductBeans(List<XG_LocationProductBean.ProductBean> productBeans) {
        this.productBeans = productBeans;
    }

    /** One picked product; prePaymentAmount is the number of units to buy. */
    public static class ProductBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String productId;
        private String productName;
        private String productType;
        private String goodsNo;
        private String description;
        private String orderThumbnail;
        private String unitPrice;
        private int prePaymentAmount;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getOrderThumbnail() {
            return orderThumbnail;
        }

        public void setOrderThumbnail(String orderThumbnail) {
            this.orderThumbnail = orderThumbnail;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getPrePaymentAmount() {
            return prePaymentAmount;
        }

        public void setPrePaymentAmount(int prePaymentAmount) {
            this.prePaymentAmount = prePaymentAmount;
        }
    }
}

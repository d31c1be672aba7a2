/*
 * Carries a list of cart entries to add, each naming a goods number, a product ID and a quantity.
 * The outer class only holds the list, and the caller builds the AddCartBean instances and puts
 * them into it.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

public class XG_S_AddCart_Req extends XG_Base_Req {

    public List<AddCartBean> cartDtoList;

    public List<AddCartBean> getCartDtoList() {
        return cartDtoList;
    }

    public void setCartDtoList(List<AddCartBean> cartDtoList) {
        this.cartDtoList = cartDtoList;
    }

    public static class AddCartBean {

        /**
         * Quantity is kept as a String, not an int, so no numeric check or conversion happens in
         * this class.
         */
        public String buyNum;
        public String goodsNo;
        public String productId;

        public String getBuyNum() {
            return buyNum;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getProductId() {
            return productId;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}

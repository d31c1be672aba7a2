/*
 * Bundles what is needed to place an order: a pay type, a mall password, a remark, one shipping
 * address and a list of ordered goods lines. The address reuses the AddressBean type from the
 * address-query response, so the same object returned by that query can be set here without
 * copying it into a new type. Each goods line is an ApplyOrderBean holding a goods number, product
 * ID, product name and quantity. No field is checked, and the setters store the list and the
 * address by reference as given.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_QueryAddress_Model;

import java.util.List;

public class XG_S_ApplyOrder_Req extends XG_Base_Req {

    public String mallOrderPayType;
    public String mallPassWord;
    public String remark;
    /**
     * Typed as the response model's AddressBean, so any change to that class also changes what
     * this request carries.
     */
    public XG_S_QueryAddress_Model.AddressBean shippingAddressRequestForm;
    public List<ApplyOrderBean> terminalGoodsInfoRequestFormList;

    public String getMallOrderPayType() {
        return mallOrderPayType;
    }

    public String getMallPassWord() {
        return mallPassWord;
    }

    public String getRemark() {
        return remark;
    }

    public XG_S_QueryAddress_Model.AddressBean getShippingAddressRequestForm() {
        return shippingAddressRequestForm;
    }

    public List<ApplyOrderBean> getTerminalGoodsInfoRequestFormList() {
        return terminalGoodsInfoRequestFormList;
    }

    public void setMallOrderPayType(String mallOrderPayType) {
        this.mallOrderPayType = mallOrderPayType;
    }

    public void setMallPassWord(String mallPassWord) {
        this.mallPassWord = mallPassWord;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShippingAddressRequestForm(XG_S_QueryAddress_Model.AddressBean shippingAddressRequestForm) {
        this.shippingAddressRequestForm = shippingAddressRequestForm;
    }

    public void setTerminalGoodsInfoRequestFormList(List<ApplyOrderBean> terminalGoodsInfoRequestFormList) {
        this.terminalGoodsInfoRequestFormList = terminalGoodsInfoRequestFormList;
    }

    public static class ApplyOrderBean {

        /**
         * Unlike the quantity in the cart requests, this quantity is an int, and it is 0 when
         * never set.
         */
        public int buyNum;
        public String goodsNo;
        public String productId;
        public String productName;

        public int getBuyNum() {
            return buyNum;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}

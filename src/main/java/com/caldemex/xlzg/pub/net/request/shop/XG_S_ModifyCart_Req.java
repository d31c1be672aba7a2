/*
 * Changes one cart entry, named by shopCartId, setting the product ID and quantity that entry
 * should hold.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_ModifyCart_Req extends XG_Base_Req {

    /**
     * As in the add-cart bean, quantity is a String, so callers must convert any number to text
     * themselves.
     */
    public String buyNum;
    public String productId;
    public String shopCartId;

    public String getBuyNum() {
        return buyNum;
    }

    public String getProductId() {
        return productId;
    }

    public String getShopCartId() {
        return shopCartId;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShopCartId(String shopCartId) {
        this.shopCartId = shopCartId;
    }
}

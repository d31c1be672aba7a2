/*
 * Returns the cart count after an item is added to the cart. The count is held as a String in
 * Data.shopCartCount, the only field, which stays null if never set.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Description  添加购物车
 */

public class XG_S_AddCart_Model extends XG_Base_Model<XG_S_AddCart_Model.Data> {


    public static class Data {
        public String shopCartCount; // 购物车数量

        public String getShopCartCount() {
            return shopCartCount;
        }

        public void setShopCartCount(String shopCartCount) {
            this.shopCartCount = shopCartCount;
        }
    }
}

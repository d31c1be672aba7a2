/*
 * Holds a list of cart entry IDs, so several entries can be named in one delete request. The
 * setter stores the list as given.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

public class XG_S_DeleteCart_Req extends XG_Base_Req {

    public List<String> shopCartId;

    public List<String> getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(List<String> shopCartId) {
        this.shopCartId = shopCartId;
    }
}

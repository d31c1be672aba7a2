/*
 * Wraps the result of deleting from the cart. Data declares no fields, so nothing beyond what
 * XG_Base_Model declares is carried.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Description   删除购物车
 */

public class XG_S_DeleteCart_Model extends XG_Base_Model<XG_S_DeleteCart_Model.Data> {

    public static class Data {

    }


}

/*
 * Response model for a shop receipt call whose Data payload has no fields.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_S_ShopReceipt_Model extends XG_Base_Model<XG_S_ShopReceipt_Model.Data> {

  public static class Data {
  }
}

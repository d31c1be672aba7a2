/*
 * Wraps the pay code returned when an order is applied for. Data.payCodeBase is the only field, a
 * String that its accessors read and write unchanged.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Description   申请订单
 */



public class XG_S_ApplyOrder_Model extends XG_Base_Model<XG_S_ApplyOrder_Model.Data> {

    public static class Data {
        public String payCodeBase; // 支付码

        public String getPayCodeBase() {
            return payCodeBase;
        }

        public void setPayCodeBase(String payCodeBase) {
            this.payCodeBase = payCodeBase;
        }
    }

}

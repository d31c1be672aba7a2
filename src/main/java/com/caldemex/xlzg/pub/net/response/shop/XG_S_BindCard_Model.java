/*
 * Holds the outcome of a card-binding call in Data as two Strings, bindStatus and orderNo. Because
 * the status is kept as text, callers compare it as a String. Neither accessor checks or converts
 * its value.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Description   支付绑卡接口
 */

public class XG_S_BindCard_Model extends XG_Base_Model<XG_S_BindCard_Model.Data> {

    public static class Data {

        public String bindStatus;
        public String orderNo;

        public String getBindStatus() {
            return bindStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setBindStatus(String bindStatus) {
            this.bindStatus = bindStatus;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }


}

/*
 * Response for a scan code call: Data holds sn and orderStatus as plain strings, each reachable
 * through its public field or a getter and setter.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_ScanCode_Model extends XG_Base_Model<XG_M_ScanCode_Model.Data> {
    public static class Data {

        public String sn;
        /**
         * Kept as raw text; callers compare status values themselves.
         */
        public String orderStatus;

        public String getSn() {
            return sn;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

    }
}

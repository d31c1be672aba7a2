package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_Withdraw_Model extends XG_Base_Model<XG_A_Withdraw_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Reply to a withdraw; the screen reads nothing from it but success. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}

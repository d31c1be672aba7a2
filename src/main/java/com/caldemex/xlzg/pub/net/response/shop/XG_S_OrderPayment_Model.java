/*
 * Holds a payment result in Data as three Strings: cost, subAgentNo and terminalType. cost stays
 * text, so a caller that needs a number must parse it. Every field is null until set, and the
 * accessors read and write the public fields unchanged.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Description  订单支付
 */

public class XG_S_OrderPayment_Model extends XG_Base_Model<XG_S_OrderPayment_Model.Data> {

    public static class Data {

        public String cost;
        public String subAgentNo;
        public String terminalType;

        public String getCost() {
            return cost;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }
    }
}

/*
 * Response payload with one text field, settlementSelfAuthentication, reachable directly or
 * through its accessors.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_FindSettlementSelfRule_Model extends XG_Base_Model<XG_M_FindSettlementSelfRule_Model.Data> {

    public static class Data {
        /**
         * Stored as a String with no parsing, so any flag-like value must be compared as text; it
         * is null when never set.
         */
        public String settlementSelfAuthentication;

        public String getSettlementSelfAuthentication() {
            return settlementSelfAuthentication;
        }

        public void setSettlementSelfAuthentication(String settlementSelfAuthentication) {
            this.settlementSelfAuthentication = settlementSelfAuthentication;
        }
    }
}

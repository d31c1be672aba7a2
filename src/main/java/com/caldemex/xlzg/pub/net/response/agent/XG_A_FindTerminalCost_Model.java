/*
 * Wraps a Data with a single text cost value under XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_FindTerminalCost_Model extends XG_Base_Model<XG_A_FindTerminalCost_Model.Data> {

    public static class Data {

        /**
         * Stored as text, so it must be parsed before any calculation, and it is null when never
         * set.
         */
        public String cost;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }
    }
}

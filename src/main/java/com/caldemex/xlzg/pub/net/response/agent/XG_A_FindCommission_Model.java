/*
 * Wraps a Data with one text field, fenRunColumn, under XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_FindCommission_Model extends XG_Base_Model<XG_A_FindCommission_Model.Data> {

    public static class Data {

        /**
         * Kept as a raw String with no parsing or validation; it is null until it is set.
         */
        public String fenRunColumn;

        public String getFenRunColumn() {
            return fenRunColumn;
        }

        public void setFenRunColumn(String fenRunColumn) {
            this.fenRunColumn = fenRunColumn;
        }
    }
}

/*
 * Parameterizes XG_Base_Model with a Data holder that carries one string field, highGrade, through
 * a plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_A_HighRank_Model extends XG_Base_Model<XG_A_HighRank_Model.Data>{
   
    public static class Data {
        /**
         * 职级
         */

        public String highGrade;

        /**
         * Returns the stored string as is, or null when it was never set.
         */
        public String getHighGrade() {
            return highGrade;
        }

        public void setHighGrade(String highGrade) {
            this.highGrade = highGrade;
        }
    }
}

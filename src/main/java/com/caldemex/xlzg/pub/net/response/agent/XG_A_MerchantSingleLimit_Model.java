/*
 * Binds XG_Base_Model to a Data class with a single field, discountsSingleLimit, which has public
 * accessors.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_MerchantSingleLimit_Model extends XG_Base_Model<XG_A_MerchantSingleLimit_Model.Data> {

    public static class Data{

        /**
         * Kept as text rather than a number, so any arithmetic needs parsing first; it is null
         * when never set.
         */
        public String discountsSingleLimit;

        public String getDiscountsSingleLimit() {
            return discountsSingleLimit;
        }

        public void setDiscountsSingleLimit(String discountsSingleLimit) {
            this.discountsSingleLimit = discountsSingleLimit;
        }
    }

}

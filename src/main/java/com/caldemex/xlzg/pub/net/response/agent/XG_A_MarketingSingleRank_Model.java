/*
 * Holds the single-limit entries for a merchant activity ranking as a plain list of Strings inside
 * the Data payload of XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

// 指定商户活动排行榜
public class XG_A_MarketingSingleRank_Model extends XG_Base_Model<XG_A_MarketingSingleRank_Model.Data> {
    public static class Data{

        /**
         * Each element is an unparsed String. The list may be null if it was never set.
         */
        public List<String> discountsSingleLimitList;

        public List<String> getDiscountsSingleLimitList() {
            return discountsSingleLimitList;
        }

        public void setDiscountsSingleLimitList(List<String> discountsSingleLimitList) {
            this.discountsSingleLimitList = discountsSingleLimitList;
        }
    }
}

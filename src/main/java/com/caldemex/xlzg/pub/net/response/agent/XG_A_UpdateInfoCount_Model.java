/*
 * Response model for the counts of pending merchant data-change and risk-control messages, with
 * Data holding the two counts.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/***********************************************************
 ** 方法作用:	获取代理商商户更改资料消息数 <br>
 ***********************************************************/
public class XG_A_UpdateInfoCount_Model extends XG_Base_Model<XG_A_UpdateInfoCount_Model.Data> {

    /**
     * Both counts are strings, so a caller must parse them before comparing with zero, and a count
     * that was never set is null rather than 0.
     */
    public static class Data {
        /**
         * merchantUpdateSum : 0
         * riskControlSum : 1
         */

        public String merchantUpdateSum;
        public String riskControlSum;

        public String getMerchantUpdateSum() {
            return merchantUpdateSum;
        }

        public void setMerchantUpdateSum(String merchantUpdateSum) {
            this.merchantUpdateSum = merchantUpdateSum;
        }

        public String getRiskControlSum() {
            return riskControlSum;
        }

        public void setRiskControlSum(String riskControlSum) {
            this.riskControlSum = riskControlSum;
        }
    }
}

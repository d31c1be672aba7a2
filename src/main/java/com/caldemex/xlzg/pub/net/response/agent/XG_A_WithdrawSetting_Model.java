/*
 * Carries the withdrawal settings returned for an agent: the agent number, the smallest amount
 * that may be withdrawn and a policy merchant number. All three are held as strings inside the
 * base response envelope, with plain get and set pairs.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_WithdrawSetting_Model extends XG_Base_Model<XG_A_WithdrawSetting_Model.Data> {
    public static class Data {

        /**
         * agentNo : 110000080
         * minWithdrawalAmount : 5
         * policyMerchantNo : 20000004
         */

        public String agentNo;
        /**
         * Holds text such as "5", not a number. Parse it before comparing with an entered amount,
         * because string comparison would rank "10" below "5".
         */
        public String minWithdrawalAmount;
        public String policyMerchantNo;

        public String getAgentNo() {
            return agentNo;
        }

        public String getMinWithdrawalAmount() {
            return minWithdrawalAmount;
        }

        public String getPolicyMerchantNo() {
            return policyMerchantNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setMinWithdrawalAmount(String minWithdrawalAmount) {
            this.minWithdrawalAmount = minWithdrawalAmount;
        }

        public void setPolicyMerchantNo(String policyMerchantNo) {
            this.policyMerchantNo = policyMerchantNo;
        }
    }
}

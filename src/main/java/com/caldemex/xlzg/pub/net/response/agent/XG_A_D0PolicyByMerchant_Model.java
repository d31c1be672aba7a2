/*
 * Lists the D0 policies available for a merchant. Data carries a list of PolicyBean rows, each
 * giving a policy's id, name, fee rates, profit ratio and two Y/N style flags as strings. Only the
 * two agent fee-rate bounds have initial values; everything else starts as null.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_D0PolicyByMerchant_Model extends XG_Base_Model<XG_A_D0PolicyByMerchant_Model.Data> {

    public static class Data {
        /**
         * The list is stored and returned by reference with no copy, so changes made through
         * getResultList show up in this Data object; it stays null until assigned.
         */
        public List<PolicyBean> resultList;

        public List<PolicyBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<PolicyBean> resultList) {
            this.resultList = resultList;
        }

    }

    public static class PolicyBean {
        /**
         * Both bounds start as "0" rather than null, so a bean built by its no-argument
         * constructor yields "0" from these getters until a setter or direct assignment replaces
         * them; an explicit null assigned later still wins.
         */
        public String agentD0FeeRateMax = "0";// 代理商最大D0记账费率
        public String agentD0FeeRateMin = "0";// 代理商最小D0记账费率
        /**
         * agentD0ProfitType and memberCycleType are compared to nothing here, so any text other
         * than the documented Y or N is kept as is.
         */
        public String agentD0ProfitType;// 是否分润Y是，N否
        public String d0FeeRate;// D0记账费率
        public String d0ProfitRadio;// 分润比例
        public String memberCycleType;// 是否会员日结算 Y or N
        public String merchantD0FeeRate;// 秒到费率
        public String policyId;// 政策ID
        public String policyName;// 政策名称

        public String getAgentD0FeeRateMax() {
            return agentD0FeeRateMax;
        }

        public String getAgentD0FeeRateMin() {
            return agentD0FeeRateMin;
        }

        public String getAgentD0ProfitType() {
            return agentD0ProfitType;
        }

        public String getD0FeeRate() {
            return d0FeeRate;
        }

        public String getD0ProfitRadio() {
            return d0ProfitRadio;
        }

        public String getMemberCycleType() {
            return memberCycleType;
        }

        public String getMerchantD0FeeRate() {
            return merchantD0FeeRate;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setAgentD0FeeRateMax(String agentD0FeeRateMax) {
            this.agentD0FeeRateMax = agentD0FeeRateMax;
        }

        public void setAgentD0FeeRateMin(String agentD0FeeRateMin) {
            this.agentD0FeeRateMin = agentD0FeeRateMin;
        }

        public void setAgentD0ProfitType(String agentD0ProfitType) {
            this.agentD0ProfitType = agentD0ProfitType;
        }

        public void setD0FeeRate(String d0FeeRate) {
            this.d0FeeRate = d0FeeRate;
        }

        public void setD0ProfitRadio(String d0ProfitRadio) {
            this.d0ProfitRadio = d0ProfitRadio;
        }

        public void setMemberCycleType(String memberCycleType) {
            this.memberCycleType = memberCycleType;
        }

        public void setMerchantD0FeeRate(String merchantD0FeeRate) {
            this.merchantD0FeeRate = merchantD0FeeRate;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }
    }
}

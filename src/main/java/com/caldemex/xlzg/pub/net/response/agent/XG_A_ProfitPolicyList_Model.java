/*
 * Wraps a list of policies in Data, each a PolicyBean with an id, a name and a D0 settlement flag,
 * bound to XG_Base_Model as its type argument; the accessors store and return the list and strings
 * as given.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_A_ProfitPolicyList_Model extends XG_Base_Model<XG_A_ProfitPolicyList_Model.Data>
{
    public static class Data
    {
        public List<PolicyBean> policyInfoDtoList;

        public List<PolicyBean> getPolicyInfoDtoList()
        {
            return policyInfoDtoList;
        }

        public void setPolicyInfoDtoList(List<PolicyBean> policyInfoDtoList)
        {
            this.policyInfoDtoList = policyInfoDtoList;
        }
    }

    /**
     * Serializable, unlike Data, so a single policy can be passed through Java serialization on
     * its own; all three fields are Strings, which serialize as well.
     */
    public static class PolicyBean implements Serializable
    {
        /**
         * The flag is stored as text, so it is compared against "0" or "1" as strings rather than
         * read as a boolean.
         */
        public String agentD0ProfitType;//代理商D0结算类型 0-否，1-是
        public String policyId;//	政策ID
        public String policyName;//	政策名称

        public String getAgentD0ProfitType()
        {
            return agentD0ProfitType;
        }

        public String getPolicyId()
        {
            return policyId;
        }

        public String getPolicyName()
        {
            return policyName;
        }

        public void setAgentD0ProfitType(String agentD0ProfitType)
        {
            this.agentD0ProfitType = agentD0ProfitType;
        }

        public void setPolicyId(String policyId)
        {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName)
        {
            this.policyName = policyName;
        }
    }
}

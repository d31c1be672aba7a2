/*
 * Response whose Data holds a list of TerminalTypeBean entries. Each entry has an icon URL, a
 * name, a terminalType string and a list of PolicyBean entries pairing policyId with policyName.
 * Both bean types implement Serializable, so an entry and its policies can go through Java
 * serialization, provided the List implementation is serializable too. Data itself does not
 * implement Serializable.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 终端-> 机具列表信息
 */

public class XG_A_TerminalType_Model extends XG_Base_Model<XG_A_TerminalType_Model.Data> {


    public static class Data {

        public List<TerminalTypeBean> terminalList;

        public List<TerminalTypeBean> getTerminalList() {
            return terminalList;
        }

        public void setTerminalList(List<TerminalTypeBean> terminalList) {
            this.terminalList = terminalList;
        }
    }

    /**
     * Must stay Serializable because TerminalTypeBean, itself Serializable, keeps these in
     * policyList. Serializing a TerminalTypeBean with policies would otherwise throw
     * NotSerializableException.
     */
    public static class PolicyBean implements Serializable {

        public String policyId;
        public String policyName;

        public String getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }
    }

    /**
     * The nested list is serialized along with the bean, so every field type reachable from here
     * must be serializable.
     */
    public static class TerminalTypeBean implements Serializable {

        public String iconUrl;
        public String name;
        public String terminalType;
        /**
         * Null if not set, and the getter returns this same list, so edits by a caller change the
         * bean.
         */
        public List<PolicyBean> policyList;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }

        public List<PolicyBean> getPolicyList() {
            return policyList;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPolicyList(List<PolicyBean> policyList) {
            this.policyList = policyList;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

    }
}

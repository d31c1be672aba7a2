/*
 * Holds the detail record of one sub-agent: location, identity, agent-role state, legal-person and
 * contact data, plus an operator mark. Every value except markAsOperator is a nullable String
 * returned unchanged by its getter. markAsOperator is a primitive boolean, so it reads false until
 * set, and its getter uses the is-prefix form. Fields are public, so the accessors and direct
 * access see the same state.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 功能 ->
 * 二级代理商信息
 */

public class XG_A_SubDetail_Model extends XG_Base_Model<XG_A_SubDetail_Model.Data> {

    /**
     * Payload with no derived values; each getter reads one field and each setter overwrites it
     * without checks.
     */
    public static class Data {

        public String address;                         //代理商所在地
        public String agentName;                       //代理商名称
        public String agentNo;                         //代理商编号
        /**
         * Role change status and role type stay raw codes or labels; no mapping or validation
         * happens here.
         */
        public String agentRoleChangeStatus;           //代理人变更状态
        public String agentRoleType;                   //代理人身份类型
        public String agentTypeDesc;                   //代理商类型
        public String legalPerson;                     //法人
        /**
         * Returned exactly as stored; no masking or formatting is applied in this class, so
         * callers decide how the ID number is shown.
         */
        public String legalPersonID;                   //法人证件号码
        public String linkPhone;                       //联系人手机
        public String linkman;                         //联系人
        /**
         * Primitive, so it is false rather than null when no value was set.
         */
        public boolean markAsOperator;                 //标为操作人

        public String getAddress() {
            return address;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getAgentRoleChangeStatus() {
            return agentRoleChangeStatus;
        }

        public String getAgentRoleType() {
            return agentRoleType;
        }

        public String getAgentTypeDesc() {
            return agentTypeDesc;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLegalPersonID() {
            return legalPersonID;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getLinkman() {
            return linkman;
        }

        /**
         * The boolean getter uses the is-prefix, so JavaBeans-style tools name the property
         * markAsOperator.
         */
        public boolean isMarkAsOperator() {
            return markAsOperator;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAgentRoleChangeStatus(String agentRoleChangeStatus) {
            this.agentRoleChangeStatus = agentRoleChangeStatus;
        }

        public void setAgentRoleType(String agentRoleType) {
            this.agentRoleType = agentRoleType;
        }

        public void setAgentTypeDesc(String agentTypeDesc) {
            this.agentTypeDesc = agentTypeDesc;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public void setLegalPersonID(String legalPersonID) {
            this.legalPersonID = legalPersonID;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setMarkAsOperator(boolean markAsOperator) {
            this.markAsOperator = markAsOperator;
        }
    }
}

/*
 * Carries the result of a withdrawal-fee calculation in the Data payload of XG_Base_Model. It
 * holds the tax fee, the withdrawal fee and the income amount, along with the legal person,
 * identity-card state, channel, signing and process details that go with them. Amounts stay as
 * text, so any sum or comparison must parse them first.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 计算税点手续费
 */

public class XG_A_CalculateWithDrawFee_Model extends XG_Base_Model<XG_A_CalculateWithDrawFee_Model.Data> {

    public static class Data {
        public String legalPerson;
        public String legalPersonID;
        /**
         * Boxed Boolean, so it has three states. Unboxing a null into a boolean throws
         * NullPointerException, so check for null first or use Boolean.TRUE.equals.
         */
        public Boolean agentIdCardBlank;
        public String channelCode;
        /**
         * Signing and process status are raw codes; no accepted values are checked here.
         */
        public String signingStatus;
        public String processStatus;
        public String channelName;
        /**
         * Fee amounts as text; this class does no arithmetic between them and incomeAmount, so any
         * total must be worked out by the caller.
         */
        public String withDrawTaxFee;
        /**
         * Same boxed Boolean as agentIdCardBlank, with the same NullPointerException risk if a
         * null is unboxed.
         */
        public Boolean idCardExpired;
        public String withdrawFee;
        public String withdrawalMethodType;
        public String incomeAmount;

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getLegalPersonID() {
            return legalPersonID;
        }

        public void setLegalPersonID(String legalPersonID) {
            this.legalPersonID = legalPersonID;
        }

        public Boolean getAgentIdCardBlank() {
            return agentIdCardBlank;
        }

        public void setAgentIdCardBlank(Boolean agentIdCardBlank) {
            this.agentIdCardBlank = agentIdCardBlank;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getSigningStatus() {
            return signingStatus;
        }

        public void setSigningStatus(String signingStatus) {
            this.signingStatus = signingStatus;
        }

        public String getProcessStatus() {
            return processStatus;
        }

        public void setProcessStatus(String processStatus) {
            this.processStatus = processStatus;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getWithDrawTaxFee() {
            return withDrawTaxFee;
        }

        public void setWithDrawTaxFee(String withDrawTaxFee) {
            this.withDrawTaxFee = withDrawTaxFee;
        }

        public Boolean getIdCardExpired() {
            return idCardExpired;
        }

        public void setIdCardExpired(Boolean idCardExpired) {
            this.idCardExpired = idCardExpired;
        }

        public String getWithdrawFee() {
            return withdrawFee;
        }

        public void setWithdrawFee(String withdrawFee) {
            this.withdrawFee = withdrawFee;
        }

        public String getWithdrawalMethodType() {
            return withdrawalMethodType;
        }

        public void setWithdrawalMethodType(String withdrawalMethodType) {
            this.withdrawalMethodType = withdrawalMethodType;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }
    }
}

/*
 * Binds an achievement-detail response whose Data gives one agent's name and number with totals
 * for amount, merchants, team agents and terminals, all as plain String fields with pass-through
 * accessors.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * @description 业绩详情
 */
public class XG_A_AchievementDetail_Model extends XG_Base_Model<XG_A_AchievementDetail_Model.Data> {

	public static class Data {
		public String agentName;
		public String agentNo;
		/**
		 * The amount is text, so summing or formatting it needs a parse first; an unset value
		 * stays null rather than zero.
		 */
		public String amount;
		public String merchantCount;
		public String teamAgentCount;
		public String terminalCount;

		public String getAgentName() {
			return agentName;
		}

		public String getAgentNo() {
			return agentNo;
		}

		public String getAmount() {
			return amount;
		}

		public String getMerchantCount() {
			return merchantCount;
		}

		public String getTeamAgentCount() {
			return teamAgentCount;
		}

		public String getTerminalCount() {
			return terminalCount;
		}

		public void setAgentName(String agentName) {
			this.agentName = agentName;
		}

		public void setAgentNo(String agentNo) {
			this.agentNo = agentNo;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public void setMerchantCount(String merchantCount) {
			this.merchantCount = merchantCount;
		}

		public void setTeamAgentCount(String teamAgentCount) {
			this.teamAgentCount = teamAgentCount;
		}

		public void setTerminalCount(String terminalCount) {
			this.terminalCount = terminalCount;
		}
	}
}

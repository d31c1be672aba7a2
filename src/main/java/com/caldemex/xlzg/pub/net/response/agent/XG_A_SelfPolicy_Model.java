/*
 * Models the list of self-defined profit-sharing policies. Data wraps one list of PolicyBean. Each
 * bean carries a withdrawal type code, a policy number, name and id, and a list of cycle type
 * strings. Getters and setters read and write the public fields directly.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：自定义分润政策显示
 */
@SuppressWarnings("serial")
public class XG_A_SelfPolicy_Model extends XG_Base_Model<XG_A_SelfPolicy_Model.Data> {
	/**
	 * list stays null if never set, and its getter returns that same reference.
	 */
	public static class Data {
		/**
		 * 分润政策列表
		 */
		public List<PolicyBean> list;

		public List<PolicyBean> getList() {
			return list;
		}

		public void setList(List<PolicyBean> list) {
			this.list = list;
		}
	}

	/**
	 * 政策列表视图
	 */
	public static class PolicyBean {
		/**
		 * D0:自动提现功能 D1：非自动提现功能
		 */
		public String agentD0ProfitType;

		/**
		 * 政策编号
		 */
		public String policyNo;

		/**
		 * 政策名称
		 */
		public String policyName;

		/**
		 * 政策id
		 */
		public String policyId;

		/**
		 * 政策周期列表
		 */
		public List<String> memberCycleTypeList;

		public String getAgentD0ProfitType() {
			return agentD0ProfitType;
		}

		public void setAgentD0ProfitType(String agentD0ProfitType) {
			this.agentD0ProfitType = agentD0ProfitType;
		}

		/**
		 * Cycle types are plain strings with no allowed values stated here. The list may be null
		 * as well as empty, so callers must handle both.
		 */
		public List<String> getMemberCycleTypeList() {
			return memberCycleTypeList;
		}

		public void setMemberCycleTypeList(List<String> memberCycleTypeList) {
			this.memberCycleTypeList = memberCycleTypeList;
		}

		public String getPolicyId() {
			return policyId;
		}

		public void setPolicyId(String policyId) {
			this.policyId = policyId;
		}

		public String getPolicyName() {
			return policyName;
		}

		public void setPolicyName(String policyName) {
			this.policyName = policyName;
		}

		public String getPolicyNo() {
			return policyNo;
		}

		public void setPolicyNo(String policyNo) {
			this.policyNo = policyNo;
		}
	}
}

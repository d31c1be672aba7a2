/*
 * Models the payload of a recharge update permission response. The base model is typed with the
 * nested Data. Data carries the current agent's number and name, the agent's own activities, a
 * flag about sub-agent participation, and one sub-agent's number, name and joinable activities.
 * Every field is public and has a getter and setter that read and write that same field, so either
 * path sees the same value.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：充值更新协议查看
 */
@SuppressWarnings("serial")
public class XG_A_RechargeUpdatePermission_Model extends XG_Base_Model<XG_A_RechargeUpdatePermission_Model.Data> {
    /**
     * No field is initialised here, so any value never set stays null. Both activity lists must be
     * null-checked before they are looped over.
     */
    public static class Data {
		/**
		 * 代理商编号
		 */
		public String agentNo;

		/**
		 * 代理商名称
		 */
		public String agentName;

		/**
		 * 自己所有的活动（代理商）
		 */
		public List<AgentActivityList> agentActivityList;

		/**
		 * 是否有子代理商参与活动
		 */
		public String whetherSubAgentJoinActivity;

		/**
		 * 下级代理商编号
		 */
		public String subAgentNo;

		/**
		 * 下级代理商名称
		 */
		public String subAgentName;

		/**
		 * 下级代理商可参与活动
		 */
		public List<SubAgentActivityList> subAgentActivityList;



		/**
		 * Returns the stored list reference itself, so changes a caller makes to the returned list
		 * also show through the field.
		 */
		public List<AgentActivityList> getAgentActivityList() {
			return agentActivityList;
		}

		public void setAgentActivityList(List<AgentActivityList> agentActivityList) {
			this.agentActivityList = agentActivityList;
		}

		public String getAgentName() {
			return agentName;
		}

		public void setAgentName(String agentName) {
			this.agentName = agentName;
		}

		public String getAgentNo() {
			return agentNo;
		}

		public void setAgentNo(String agentNo) {
			this.agentNo = agentNo;
		}

		public List<SubAgentActivityList> getSubAgentActivityList() {
			return subAgentActivityList;
		}

		public void setSubAgentActivityList(List<SubAgentActivityList> subAgentActivityList) {
			this.subAgentActivityList = subAgentActivityList;
		}

		public String getSubAgentName() {
			return subAgentName;
		}

		public void setSubAgentName(String subAgentName) {
			this.subAgentName = subAgentName;
		}

		public String getSubAgentNo() {
			return subAgentNo;
		}

		public void setSubAgentNo(String subAgentNo) {
			this.subAgentNo = subAgentNo;
		}

		/**
		 * The participation flag is kept as raw text and nothing here turns it into a boolean, so
		 * callers must compare its string value themselves.
		 */
		public String getWhetherSubAgentJoinActivity() {
			return whetherSubAgentJoinActivity;
		}

		public void setWhetherSubAgentJoinActivity(String whetherSubAgentJoinActivity) {
			this.whetherSubAgentJoinActivity = whetherSubAgentJoinActivity;
		}
	}

	/**
	 * Holds one of the agent's own activities. It has the same two fields as SubAgentActivityList,
	 * but the two are separate types, so a list of one cannot be assigned where the other is
	 * expected.
	 */
	public static class AgentActivityList {
		/**
		 * 活动编号
		 */
		public String activityNo;

		/**
		 * 活动名称
		 */
		public String activityName;

		public String getActivityName() {
			return activityName;
		}

		public void setActivityName(String activityName) {
			this.activityName = activityName;
		}

		public String getActivityNo() {
			return activityNo;
		}

		public void setActivityNo(String activityNo) {
			this.activityNo = activityNo;
		}
	}

	/**
	 * 活动内容
	 */
	public static class SubAgentActivityList {
		/**
		 * 活动编号
		 */
		public String activityNo;

		/**
		 * 活动名称
		 */
		public String activityName;

		public String getActivityName() {
			return activityName;
		}

		public void setActivityName(String activityName) {
			this.activityName = activityName;
		}

		public String getActivityNo() {
			return activityNo;
		}

		public void setActivityNo(String activityNo) {
			this.activityNo = activityNo;
		}
	}
}

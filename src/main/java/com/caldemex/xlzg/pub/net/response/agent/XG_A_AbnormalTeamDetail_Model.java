/*
 * Binds an abnormal-team detail response by parameterizing XG_Base_Model with the nested Data
 * type, which carries agent identity fields and two nested snapshots, one monthly and one weekly.
 * Data reaches MonthDetailBean and WeekDetailBean through monthExceptionData and
 * weekExceptionData, so a reader goes through Data first and then into each snapshot. Every value,
 * counts and ratios included, is held as a String. The fields are public alongside plain accessors
 * that neither check nor convert anything.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 异常团队详情
 */
public class XG_A_AbnormalTeamDetail_Model extends XG_Base_Model<XG_A_AbnormalTeamDetail_Model.Data> {

	/**
	 * Top-level payload with no constructor logic, so any value not assigned stays null, and both
	 * snapshot references must be null-checked before their counts are read.
	 */
	public static class Data {
		public String agentName;
		public String agentNo;
		public String createDate;
		public String linkPhone;
		/**
		 * Refers to a single MonthDetailBean rather than a list, so each Data carries exactly one
		 * monthly comparison.
		 */
		public MonthDetailBean monthExceptionData;
		/**
		 * Merchant total kept as text; parse it before comparing it with the monthly or weekly
		 * counts.
		 */
		public String sumMerchantCount;
		/**
		 * Weekly counterpart of monthExceptionData, typed WeekDetailBean; the two types repeat the
		 * same shape, with Month swapped for Week in the names.
		 */
		public WeekDetailBean weekExceptionData;

		public String getAgentName() {
			return agentName;
		}

		public String getAgentNo() {
			return agentNo;
		}

		public String getCreateDate() {
			return createDate;
		}

		public String getLinkPhone() {
			return linkPhone;
		}

		public MonthDetailBean getMonthExceptionData() {
			return monthExceptionData;
		}

		public String getSumMerchantCount() {
			return sumMerchantCount;
		}

		public WeekDetailBean getWeekExceptionData() {
			return weekExceptionData;
		}

		public void setAgentName(String agentName) {
			this.agentName = agentName;
		}

		public void setAgentNo(String agentNo) {
			this.agentNo = agentNo;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public void setLinkPhone(String linkPhone) {
			this.linkPhone = linkPhone;
		}

		/**
		 * Stores the passed reference outright, with no merge or copy, so later changes made
		 * through the caller's object show up here too.
		 */
		public void setMonthExceptionData(MonthDetailBean monthExceptionData) {
			this.monthExceptionData = monthExceptionData;
		}

		public void setSumMerchantCount(String sumMerchantCount) {
			this.sumMerchantCount = sumMerchantCount;
		}

		public void setWeekExceptionData(WeekDetailBean weekExceptionData) {
			this.weekExceptionData = weekExceptionData;
		}
	}

	/**
	 * Monthly snapshot pairing a lastMonth value with a toMonth value for active merchants,
	 * merchant count and team agent count, plus three ratio fields. Nothing here derives a ratio
	 * from its counts, so changing a count does not update the matching ratio.
	 */
	public static class MonthDetailBean {
		/**
		 * Separate from Data.agentNo; setting one leaves the other unchanged.
		 */
		public String agentNo;
		public String lastMonthActiveMerchant;
		public String lastMonthMerchantCount;
		public String lastMonthTeamAgentCount;
		/**
		 * Ratios are stored as text exactly as set, so any numeric use needs parsing first.
		 */
		public String merchantMonthRatio;
		public String monthActiveMerchantRatio;
		public String teamAgentMonthRatio;
		public String toMonthActiveMerchant;
		public String toMonthMerchantCount;
		public String toMonthTeamAgentCount;

		public String getAgentNo() {
			return agentNo;
		}

		public String getLastMonthActiveMerchant() {
			return lastMonthActiveMerchant;
		}

		public String getLastMonthMerchantCount() {
			return lastMonthMerchantCount;
		}

		public String getLastMonthTeamAgentCount() {
			return lastMonthTeamAgentCount;
		}

		public String getMerchantMonthRatio() {
			return merchantMonthRatio;
		}

		public String getMonthActiveMerchantRatio() {
			return monthActiveMerchantRatio;
		}

		public String getTeamAgentMonthRatio() {
			return teamAgentMonthRatio;
		}

		public String getToMonthActiveMerchant() {
			return toMonthActiveMerchant;
		}

		public String getToMonthMerchantCount() {
			return toMonthMerchantCount;
		}

		public String getToMonthTeamAgentCount() {
			return toMonthTeamAgentCount;
		}

		public void setAgentNo(String agentNo) {
			this.agentNo = agentNo;
		}

		public void setLastMonthActiveMerchant(String lastMonthActiveMerchant) {
			this.lastMonthActiveMerchant = lastMonthActiveMerchant;
		}

		public void setLastMonthMerchantCount(String lastMonthMerchantCount) {
			this.lastMonthMerchantCount = lastMonthMerchantCount;
		}

		public void setLastMonthTeamAgentCount(String lastMonthTeamAgentCount) {
			this.lastMonthTeamAgentCount = lastMonthTeamAgentCount;
		}

		public void setMerchantMonthRatio(String merchantMonthRatio) {
			this.merchantMonthRatio = merchantMonthRatio;
		}

		public void setMonthActiveMerchantRatio(String monthActiveMerchantRatio) {
			this.monthActiveMerchantRatio = monthActiveMerchantRatio;
		}

		public void setTeamAgentMonthRatio(String teamAgentMonthRatio) {
			this.teamAgentMonthRatio = teamAgentMonthRatio;
		}

		public void setToMonthActiveMerchant(String toMonthActiveMerchant) {
			this.toMonthActiveMerchant = toMonthActiveMerchant;
		}

		public void setToMonthMerchantCount(String toMonthMerchantCount) {
			this.toMonthMerchantCount = toMonthMerchantCount;
		}

		public void setToMonthTeamAgentCount(String toMonthTeamAgentCount) {
			this.toMonthTeamAgentCount = toMonthTeamAgentCount;
		}
	}

	/**
	 * Weekly snapshot with the same ten-field layout as MonthDetailBean, placing
	 * weekActiveMerchantRatio last where the monthly type places its active ratio in the middle.
	 * Code that handles both must therefore map fields by name, not by position.
	 */
	public static class WeekDetailBean {
		/**
		 * Like MonthDetailBean.agentNo, this is independent of Data.agentNo.
		 */
		public String agentNo;
		public String lastWeekActiveMerchant;
		public String lastWeekMerchantCount;
		public String lastWeekTeamAgentCount;
		public String merchantWeekRatio;
		public String teamAgentWeekRatio;
		public String toWeekActiveMerchant;
		public String toWeekMerchantCount;
		public String toWeekTeamAgentCount;
		/**
		 * Kept exactly as set, with no link to the toWeek or lastWeek active merchant counts.
		 */
		public String weekActiveMerchantRatio;

		public String getAgentNo() {
			return agentNo;
		}

		public String getLastWeekActiveMerchant() {
			return lastWeekActiveMerchant;
		}

		public String getLastWeekMerchantCount() {
			return lastWeekMerchantCount;
		}

		public String getLastWeekTeamAgentCount() {
			return lastWeekTeamAgentCount;
		}

		public String getMerchantWeekRatio() {
			return merchantWeekRatio;
		}

		public String getTeamAgentWeekRatio() {
			return teamAgentWeekRatio;
		}

		public String getToWeekActiveMerchant() {
			return toWeekActiveMerchant;
		}

		public String getToWeekMerchantCount() {
			return toWeekMerchantCount;
		}

		public String getToWeekTeamAgentCount() {
			return toWeekTeamAgentCount;
		}

		public String getWeekActiveMerchantRatio() {
			return weekActiveMerchantRatio;
		}

		public void setAgentNo(String agentNo) {
			this.agentNo = agentNo;
		}

		public void setLastWeekActiveMerchant(String lastWeekActiveMerchant) {
			this.lastWeekActiveMerchant = lastWeekActiveMerchant;
		}

		public void setLastWeekMerchantCount(String lastWeekMerchantCount) {
			this.lastWeekMerchantCount = lastWeekMerchantCount;
		}

		public void setLastWeekTeamAgentCount(String lastWeekTeamAgentCount) {
			this.lastWeekTeamAgentCount = lastWeekTeamAgentCount;
		}

		public void setMerchantWeekRatio(String merchantWeekRatio) {
			this.merchantWeekRatio = merchantWeekRatio;
		}

		public void setTeamAgentWeekRatio(String teamAgentWeekRatio) {
			this.teamAgentWeekRatio = teamAgentWeekRatio;
		}

		public void setToWeekActiveMerchant(String toWeekActiveMerchant) {
			this.toWeekActiveMerchant = toWeekActiveMerchant;
		}

		public void setToWeekMerchantCount(String toWeekMerchantCount) {
			this.toWeekMerchantCount = toWeekMerchantCount;
		}

		public void setToWeekTeamAgentCount(String toWeekTeamAgentCount) {
			this.toWeekTeamAgentCount = toWeekTeamAgentCount;
		}

		public void setWeekActiveMerchantRatio(String weekActiveMerchantRatio) {
			this.weekActiveMerchantRatio = weekActiveMerchantRatio;
		}
	}
}

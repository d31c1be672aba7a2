/*
 * Binds a paged activation-profit response: Data holds the period, status, total amount and
 * salesman fields, plus a list of ProfitBean rows. Each row describes one profit entry with
 * merchant, order, product, amount, serial and a numeric rewardDate. getHasNext turns the stored
 * hasNext text into a boolean, so a caller can decide whether to request another page without
 * comparing the raw text itself.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * @description 激活分润明细
 */
public class XG_A_ActivationProfit_Model extends XG_Base_Model<XG_A_ActivationProfit_Model.Data> {

	public static class Data {

		/**
		 * Stored as raw text: the setter keeps whatever string it is given, while the getter
		 * reports only whether that string matches.
		 */
		public String hasNext;
		public String profitDate;
		public String profitStatus;
		/**
		 * Held beside profitStatus as a separate string; setting one leaves the other untouched.
		 */
		public String profitStatusEnum;
		public String profitTotalAmount;
		public String salesmanAgentName;
		public String salesmanAgentNo;
		public String tradeDataType; // 业务员类型
		public List<ProfitBean> profitList;

		// "1" means another page follows
		public boolean getHasNext() {
			// Calling equalsIgnoreCase on the literal means a null hasNext yields false instead of
			// throwing, so a missing flag reads as no further page; values such as "0", "true" or
			// " 1" also give false.
			return "1".equalsIgnoreCase(hasNext);
		}

		public String getProfitDate() {
			return profitDate;
		}

		public List<ProfitBean> getProfitList() {
			return profitList;
		}

		public String getProfitStatus() {
			return profitStatus;
		}

		public String getProfitStatusEnum() {
			return profitStatusEnum;
		}

		public String getProfitTotalAmount() {
			return profitTotalAmount;
		}

		public String getSalesmanAgentName() {
			return salesmanAgentName;
		}

		public String getSalesmanAgentNo() {
			return salesmanAgentNo;
		}

		public String getTradeDataType() {
			return tradeDataType;
		}

		public void setHasNext(String hasNext) {
			this.hasNext = hasNext;
		}

		public void setProfitDate(String profitDate) {
			this.profitDate = profitDate;
		}

		public void setProfitList(List<ProfitBean> profitList) {
			this.profitList = profitList;
		}

		public void setProfitStatus(String profitStatus) {
			this.profitStatus = profitStatus;
		}

		public void setProfitStatusEnum(String profitStatusEnum) {
			this.profitStatusEnum = profitStatusEnum;
		}

		public void setProfitTotalAmount(String profitTotalAmount) {
			this.profitTotalAmount = profitTotalAmount;
		}

		public void setSalesmanAgentName(String salesmanAgentName) {
			this.salesmanAgentName = salesmanAgentName;
		}

		public void setSalesmanAgentNo(String salesmanAgentNo) {
			this.salesmanAgentNo = salesmanAgentNo;
		}

		public void setTradeDataType(String tradeDataType) {
			this.tradeDataType = tradeDataType;
		}
	}

	public static class ProfitBean {
		public String merchantName;
		public String orderNo;
		public String productName;
		public String profitAmount;
		/**
		 * The only primitive field in this file: it starts at 0 rather than null when never set,
		 * so a zero cannot be told apart from a missing value.
		 */
		public long rewardDate;
		public String snNo;

		public String getMerchantName() {
			return merchantName;
		}

		public String getOrderNo() {
			return orderNo;
		}

		public String getProductName() {
			return productName;
		}

		public String getProfitAmount() {
			return profitAmount;
		}

		public long getRewardDate() {
			return rewardDate;
		}

		public String getSnNo() {
			return snNo;
		}

		public void setMerchantName(String merchantName) {
			this.merchantName = merchantName;
		}

		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public void setProfitAmount(String profitAmount) {
			this.profitAmount = profitAmount;
		}

		public void setRewardDate(long rewardDate) {
			this.rewardDate = rewardDate;
		}

		public void setSnNo(String snNo) {
			this.snNo = snNo;
		}
	}
}

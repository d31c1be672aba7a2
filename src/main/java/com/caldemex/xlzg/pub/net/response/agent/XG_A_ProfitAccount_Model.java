/*
 * Models a profit-account response: Data carries an agent's balance, income and debit totals for
 * the queried month, the paging state, and three row lists for salesman profits, profit entries
 * and service-fee records. Data is bound as the type argument of XG_Base_Model, and the three
 * nested bean classes only hold values filled through their public fields or setters. Amounts stay
 * Strings throughout, so the caller must parse them before doing sums. Only getHasNext converts
 * its field rather than returning it as stored.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * @classDesc: 功能描述(收益账户)
 */
public class XG_A_ProfitAccount_Model extends XG_Base_Model<XG_A_ProfitAccount_Model.Data> {

	public static class Data {
		/**
		 * Balance, income and debit are stored separately; nothing here checks that one follows
		 * from the others.
		 */
		public String balance;//": "余额(分润余额)",
		public String debitAmount;//": "总支出金额",  扣款
		public String agentNo;//": "代理商编号",
		public String agentName;//": "代理商名称",
		/**
		 * Holds the queried month as a String; the class does not parse it or check its format.
		 */
		public String monthStr;//": "查询月份",
		public String incomeAmount;//": "总收入金额",
		/**
		 * Written as a String but read back through getHasNext as a boolean, so the setter and
		 * getter do not have matching types.
		 */
		public String hasNext;//": "是否还有分页",
		/**
		 * A String here, whereas XG_A_NotifyProfitList_Model keeps its page index as an int, so
		 * code shared between the two must convert.
		 */
		public String currentPageIndex ;//": "当前页面",
		/**
		 * Stored apart from the row lists and never recomputed from them, so it reflects only the
		 * value that was set.
		 */
		public String singlePageAmount ;//": "单页总额",
		/**
		 * Null when never set, as are profitList and serviceFeeList; the three lists are filled
		 * independently of one another.
		 */
		public List<SalesmanProfitBean> salesmanProfitList;//": {
															// "salesmanAgentNo":"业务员编号",
															// "salesmanAgentName":"业务员名称",
															// "profitDate":"分润时间",
															// "profitAmount":"分润金额",
															// "profitRewardType":"分润类型"
															// }
		public List<ProfitBean> profitList;//": {
														// "profitDate":"分润时间",
														// "activityNo":"活动编号",
														// "activityName":"活动名称",
														// "profitAmount":"分润金额",
														// "profitDesc":"分润描述"
														// "profitDescEnum":"分润枚举描述"
														// }
		public List<ServiceFeeBean> serviceFeeList;

		public String getBalance() {
			return balance;
		}

		public String getDebitAmount() {
			return debitAmount;
		}

		public String getAgentNo() {
			return agentNo;
		}

		public String getAgentName() {
			return agentName;
		}

		public String getMonthStr() {
			return monthStr;
		}

		public String getIncomeAmount() {
			return incomeAmount;
		}

		/**
		 * True only when the stored text equals "1". For example, "1" gives true, while "0",
		 * "true", an empty string or null all give false, because equalsIgnoreCase returns false
		 * for a null argument. Calling it on the literal means a null field never throws a
		 * NullPointerException.
		 */
		public boolean getHasNext() {
			return "1".equalsIgnoreCase(hasNext);
		}

		public String getCurrentPageIndex() {
			return currentPageIndex;
		}

		public String getSinglePageAmount() {
			return singlePageAmount;
		}

		public List<SalesmanProfitBean> getSalesmanProfitList() {
			return salesmanProfitList;
		}

		public List<ProfitBean> getProfitList() {
			return profitList;
		}

		public List<ServiceFeeBean> getServiceFeeList() {
			return serviceFeeList;
		}


		public void setBalance(String balance) {
			this.balance = balance;
		}

		public void setDebitAmount(String debitAmount) {
			this.debitAmount = debitAmount;
		}

		public void setAgentNo(String agentNo) {
			this.agentNo = agentNo;
		}

		public void setAgentName(String agentName) {
			this.agentName = agentName;
		}

		public void setMonthStr(String monthStr) {
			this.monthStr = monthStr;
		}

		public void setIncomeAmount(String incomeAmount) {
			this.incomeAmount = incomeAmount;
		}

		public void setHasNext(String hasNext) {
			this.hasNext = hasNext;
		}

		public void setCurrentPageIndex(String currentPageIndex) {
			this.currentPageIndex = currentPageIndex;
		}

		public void setSinglePageAmount(String singlePageAmount) {
			this.singlePageAmount = singlePageAmount;
		}

		public void setSalesmanProfitList(List<SalesmanProfitBean> salesmanProfitList) {
			this.salesmanProfitList = salesmanProfitList;
		}

		public void setProfitList(List<ProfitBean> profitList) {
			this.profitList = profitList;
		}

		public void setServiceFeeList(List<ServiceFeeBean> serviceFeeList) {
			this.serviceFeeList = serviceFeeList;
		}
	}

	/**
	 * One salesman's profit entry. profitRewardType is free text here with no enum counterpart,
	 * unlike the description in ProfitBean.
	 */
	public static class SalesmanProfitBean {
		public String salesmanAgentNo;//": "业务员编号",
		public String salesmanAgentName;// "业务员名称",
		public String profitDate;// "分润时间",
		public String profitAmount;// "分润金额",
		public String profitRewardType;// "分润类型"

		public String getSalesmanAgentNo() {
			return salesmanAgentNo;
		}

		public String getSalesmanAgentName() {
			return salesmanAgentName;
		}

		public String getProfitDate() {
			return profitDate;
		}

		public String getProfitAmount() {
			return profitAmount;
		}

		public String getProfitRewardType() {
			return profitRewardType;
		}

		public void setSalesmanAgentNo(String salesmanAgentNo) {
			this.salesmanAgentNo = salesmanAgentNo;
		}

		public void setSalesmanAgentName(String salesmanAgentName) {
			this.salesmanAgentName = salesmanAgentName;
		}

		public void setProfitDate(String profitDate) {
			this.profitDate = profitDate;
		}

		public void setProfitAmount(String profitAmount) {
			this.profitAmount = profitAmount;
		}

		public void setProfitRewardType(String profitRewardType) {
			this.profitRewardType = profitRewardType;
		}
	}

	/**
	 * Keeps the description both as display text and as an enum value; setting one leaves the
	 * other unchanged.
	 */
	public static class ProfitBean {
		public String profitDate ;//": "分润时间",
		public String activityNo ;//": "活动编号",
		public String activityName ;//": "活动名称",
		public String profitAmount ;//": "分润金额",
		public String profitDesc ;//": "分润描述"
	 	public String profitDescEnum ; //": "分润描述枚举值"

		public String getProfitDate() {
		  return profitDate;
		}

		public String getActivityNo() {
		  return activityNo;
		}

		public String getActivityName() {
		  return activityName;
		}

		public String getProfitAmount() {
		  return profitAmount;
		}

		public String getProfitDesc() {
		  return profitDesc;
		}

		public String getProfitDescEnum() {
		  return profitDescEnum;
		}


		public void setProfitDate(String profitDate) {
		  this.profitDate = profitDate;
		}

		public void setActivityNo(String activityNo) {
		  this.activityNo = activityNo;
		}

		public void setActivityName(String activityName) {
		  this.activityName = activityName;
		}

		public void setProfitAmount(String profitAmount) {
		  this.profitAmount = profitAmount;
		}

		public void setProfitDesc(String profitDesc) {
		  this.profitDesc = profitDesc;
		}

		public void setProfitDescEnum(String profitDescEnum) {
		  this.profitDescEnum = profitDescEnum;
		}
	}

	/**
	 * One balance-change record. The trade amount, credited amount and fee are independent
	 * Strings, so any arithmetic between them is the caller's job after parsing.
	 */
	public static class ServiceFeeBean {
		/**
		 * The only numeric date among these beans. As a primitive long it reads 0 when never set,
		 * which formatting code must tell apart from a real value.
		 */
		public long tradeDate;//": "交易时间",
		public String orderNo;//": "订单号",
		public String tradeType;//": "消费委付",
		public String accountType;//": "交易账户类型",
		public String feeType;//": "借贷类型",
		public String trxAmount;//": "交易金额",
		public String realamount;//": "入账金额",
		public String fee;//": "手续费",
		public String accountChangeType;//": "余额变更类型，分润，手续费",
		public String summary;//": "摘要",
		public String settlementRecordId;//": "结算记录id",
		public String systemRemark;//": "系统备注",
		public String userRemark;//": "用户备注",
		public String ownerNo;//": "所属方编号"

		/**
		 * Returns the raw long with no formatting, unlike the String dates elsewhere in this file.
		 */
		public long getTradeDate() {
		  return tradeDate;
		}

		public String getOrderNo() {
		  return orderNo;
		}

		public String getTradeType() {
		  return tradeType;
		}

		public String getAccountType() {
		  return accountType;
		}

		public String getFeeType() {
		  return feeType;
		}

		public String getTrxAmount() {
		  return trxAmount;
		}

		/**
		 * The field is named realamount in lower case, so its getter and setter are getRealamount
		 * and setRealamount, not getRealAmount.
		 */
		public String getRealamount() {
		  return realamount;
		}

		public String getFee() {
		  return fee;
		}

		public String getAccountChangeType() {
		  return accountChangeType;
		}

		public String getSummary() {
		  return summary;
		}

		public String getSettlementRecordId() {
		  return settlementRecordId;
		}

		public String getSystemRemark() {
		  return systemRemark;
		}

		public String getUserRemark() {
		  return userRemark;
		}

		public String getOwnerNo() {
		  return ownerNo;
		}

		public void setTradeDate(long tradeDate) {
		  this.tradeDate = tradeDate;
		}

		public void setOrderNo(String orderNo) {
		  this.orderNo = orderNo;
		}

		public void setTradeType(String tradeType) {
		  this.tradeType = tradeType;
		}

		public void setAccountType(String accountType) {
		  this.accountType = accountType;
		}

		public void setFeeType(String feeType) {
		  this.feeType = feeType;
		}

		public void setTrxAmount(String trxAmount) {
		  this.trxAmount = trxAmount;
		}

		public void setRealamount(String realamount) {
		  this.realamount = realamount;
		}

		public void setFee(String fee) {
		  this.fee = fee;
		}

		public void setAccountChangeType(String accountChangeType) {
		  this.accountChangeType = accountChangeType;
		}

		public void setSummary(String summary) {
		  this.summary = summary;
		}

		public void setSettlementRecordId(String settlementRecordId) {
		  this.settlementRecordId = settlementRecordId;
		}

		public void setSystemRemark(String systemRemark) {
		  this.systemRemark = systemRemark;
		}

		public void setUserRemark(String userRemark) {
		  this.userRemark = userRemark;
		}

		public void setOwnerNo(String ownerNo) {
		  this.ownerNo = ownerNo;
		}
	}
}

package com.caldemex.sdk.phonepos.business.data.bean;

/**
 * Response of phonePos/confirmPay. Every field, including queryFrequency and queryTime, is kept as
 * a String, so numeric values need parsing by the caller.
 */
@SuppressWarnings("unused")
public class ConfirmPayBean extends PhonePosCommonBean {
	public String orderNo;
	public String orderStatus;
	public String rangeQuery;
	public String userId;
	public String agentNo;
	public String queryFrequency;
	public String queryTime;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getRangeQuery() {
		return rangeQuery;
	}

	public void setRangeQuery(String rangeQuery) {
		this.rangeQuery = rangeQuery;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAgentNo() {
		return agentNo;
	}

	public void setAgentNo(String agentNo) {
		this.agentNo = agentNo;
	}

	public String getQueryFrequency() {
		return queryFrequency;
	}

	public void setQueryFrequency(String queryFrequency) {
		this.queryFrequency = queryFrequency;
	}

	public String getQueryTime() {
		return queryTime;
	}

	public void setQueryTime(String queryTime) {
		this.queryTime = queryTime;
	}
}

package com.caldemex.sdk.phonepos.business.data.bean;

/**
 * Response of phonePos/queryOrder; orderStatus holds the name of an OrderStatus.
 */
@SuppressWarnings("unused")
public class QueryOrderBean extends PhonePosCommonBean {
	public String orderNo;
	public String orderStatus;
	public String userId;
	public String agentNo;

	public enum OrderStatus {
		SUCCESS, FAILED, DOING
	}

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
}

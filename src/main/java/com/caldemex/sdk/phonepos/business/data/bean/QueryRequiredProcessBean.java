package com.caldemex.sdk.phonepos.business.data.bean;

/**
 * Response of phonePos/queryRequiredProcess. requirePin and requireSign are strings, not booleans,
 * so callers compare text values.
 */
@SuppressWarnings("unused")
public class QueryRequiredProcessBean extends PhonePosCommonBean {
	public String requirePin;
	public String requireSign;
	public String orderNo;
	public String agentNo;
	public String userId;

	public String getRequirePin() {
		return requirePin;
	}

	public void setRequirePin(String requirePin) {
		this.requirePin = requirePin;
	}

	public String getRequireSign() {
		return requireSign;
	}

	public void setRequireSign(String requireSign) {
		this.requireSign = requireSign;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getAgentNo() {
		return agentNo;
	}

	public void setAgentNo(String agentNo) {
		this.agentNo = agentNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

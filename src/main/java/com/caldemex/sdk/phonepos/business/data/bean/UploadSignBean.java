package com.caldemex.sdk.phonepos.business.data.bean;

/**
 * Response of phonePos/uploadSign; adds only userId and agentNo to PhonePosCommonBean.
 */
@SuppressWarnings("unused")
public class UploadSignBean extends PhonePosCommonBean {
	public String userId;
	public String agentNo;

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

package com.caldemex.sdk.phonepos.business.data.bean;

/**
 * Common part of every phonePos response: retCode ("000000" on success) and retMsg.
 */
@SuppressWarnings("unused")
public class PhonePosCommonBean {
	public String retCode;
	public String retMsg;

	public String getRetCode() {
		return retCode;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public String getRetMsg() {
		return retMsg;
	}

	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}
}

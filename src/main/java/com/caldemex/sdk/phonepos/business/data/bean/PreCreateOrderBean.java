package com.caldemex.sdk.phonepos.business.data.bean;

/**
 * Response of phonePos/preCreateOrder. All values are held as unparsed strings.
 */
@SuppressWarnings("unused")
public class PreCreateOrderBean extends PhonePosCommonBean {
	public String agentNo;
	public String acqNo;
	public String termId;
	/**
	 * encryptType and pinKey are stored as text and are not interpreted here.
	 */
	public String encryptType;
	public String pinKey;
	public String subMerchantNo;
	public String orderNo;
	public String userId;
	/**
	 * orderNo and unionOrderNo are separate fields and nothing here links them.
	 */
	public String unionOrderNo;
	public String transTime;

	public String getAgentNo() {
		return agentNo;
	}

	public void setAgentNo(String agentNo) {
		this.agentNo = agentNo;
	}

	public String getAcqNo() {
		return acqNo;
	}

	public void setAcqNo(String acqNo) {
		this.acqNo = acqNo;
	}

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public String getEncryptType() {
		return encryptType;
	}

	public void setEncryptType(String encryptType) {
		this.encryptType = encryptType;
	}

	public String getPinKey() {
		return pinKey;
	}

	public void setPinKey(String pinKey) {
		this.pinKey = pinKey;
	}

	public String getSubMerchantNo() {
		return subMerchantNo;
	}

	public void setSubMerchantNo(String subMerchantNo) {
		this.subMerchantNo = subMerchantNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUnionOrderNo() {
		return unionOrderNo;
	}

	public void setUnionOrderNo(String unionOrderNo) {
		this.unionOrderNo = unionOrderNo;
	}

	public String getTransTime() {
		return transTime;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}
}

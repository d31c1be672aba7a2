/*
 * Request that adds a fee rate for a merchant under a given policy, using plain string fields and
 * accessors on top of XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_A_D0AddFeeRate extends XG_Base_Req{

	/**
	 * Kept as text, so the rate stays exactly as the caller formats it, and nothing here checks
	 * its range.
	 */
	public String additionalD0FeeRate; // 加费费率(均摊手续费费率 )
	
	public String merchantNo; // 商户号(码)
	
	public String policyId; // 政策id

	public String getAdditionalD0FeeRate() {
		return additionalD0FeeRate;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public String getPolicyId() {
		return policyId;
	}

	public void setAdditionalD0FeeRate(String additionalD0FeeRate) {
		this.additionalD0FeeRate = additionalD0FeeRate;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}
	
	
}

/*
 * Request to change the settlement card. It identifies the merchant, the settlement account serial
 * number and whether entry happens before or after input. Its flow type is a final SETTLEMTACCOUNT
 * enum name. merchantNo is held in this class's own field, and the base-class getter and setter
 * are overridden to read and write it.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * 变更结算卡
 * 
 */
public class XG_AM_Settlementaccount_Req extends XG_AM_Base_Req {

	/** 商户编号 */
	public String merchantNo;

	/** 录入前（EARLY_INPUT）;录入后（LATER_INPUT） */
	public String accessType;

	/** 结算账户流水号 */
	public String settlementAccount;

	public final String flowType = XG_AM_Constant.FlowTypeEnum.SETTLEMTACCOUNT.name();

	public String getAccessType() {
		return accessType;
	}

	@Override
	public String getFlowType() {
		return flowType;
	}

	/**
	 * Because of the override, calls made through a base-class reference also use this class's
	 * merchantNo field.
	 */
	@Override
	public String getMerchantNo() {
		return merchantNo;
	}

	public String getSettlementAccount() {
		return settlementAccount;
	}

	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	@Override
	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public void setSettlementAccount(String settlementAccount) {
		this.settlementAccount = settlementAccount;
	}

}

/*
 * Request that checks an SMS code for a merchant employee, holding the login phone, the employee
 * number and the code.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_EmployeeSmsCodeValidate_Req extends XG_Base_Req {
	public String loginPhone;
	public String merchantEmployeeNo;
	/**
	 * The code is kept as a string, so leading zeros survive.
	 */
	public String code;

	public String getCode() {
		return code;
	}

	public String getLoginPhone() {
		return loginPhone;
	}

	public String getMerchantEmployeeNo() {
		return merchantEmployeeNo;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setLoginPhone(String loginPhone) {
		this.loginPhone = loginPhone;
	}

	public void setMerchantEmployeeNo(String merchantEmployeeNo) {
		this.merchantEmployeeNo = merchantEmployeeNo;
	}
}

/*
 * Request for updating merchant data. updateType names the kind of change, and the other fields
 * carry the merchant number, an order number and new image paths for the business image and both
 * sides of the registrant's ID card. It extends XG_Base_Req directly, and each field is a plain
 * string set and read through its own accessor.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_AM_UpdateData_Req extends XG_Base_Req {

	/**
	 * ACC_CHANGE: 结算帐户变更 LOG_CHANGE:商户信息修改 TENTHOUSAND：万分费率变更
	 * FILE_UPDATE:商户影像信息更新
	 */

	public String updateType;

	/**
	 * This field and the two ID-card path fields are the image fields. The comment on updateType
	 * ties image changes to FILE_UPDATE.
	 */
	public String businessImgPathNew;

	public String merchantNo;

	public String orderNo;

	public String registerIdcardBackImgPathNew;

	public String registerIdcardFrontImgPathNew;

	public String getBusinessImgPathNew() {
		return businessImgPathNew;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getRegisterIdcardBackImgPathNew() {
		return registerIdcardBackImgPathNew;
	}

	public String getRegisterIdcardFrontImgPathNew() {
		return registerIdcardFrontImgPathNew;
	}

	public String getUpdateType() {
		return updateType;
	}

	public void setBusinessImgPathNew(String businessImgPathNew) {
		this.businessImgPathNew = businessImgPathNew;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setRegisterIdcardBackImgPathNew(String registerIdcardBackImgPathNew) {
		this.registerIdcardBackImgPathNew = registerIdcardBackImgPathNew;
	}

	public void setRegisterIdcardFrontImgPathNew(String registerIdcardFrontImgPathNew) {
		this.registerIdcardFrontImgPathNew = registerIdcardFrontImgPathNew;
	}

	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}

}

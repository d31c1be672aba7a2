/*
 * Request carrying only a merchant number, held in its own field with a getter and setter on top
 * of XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_AM_Urge_Req extends XG_Base_Req {

	public String merchantNo;

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

}

/*
 * Request that reports an alert type as read; it has one public string field with a getter and
 * setter.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_EAccountAlertRead_Req extends XG_Base_Req {

	public String alertType;   //预警类型

	public String getAlertType() {
		return alertType;
	}

	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}
}

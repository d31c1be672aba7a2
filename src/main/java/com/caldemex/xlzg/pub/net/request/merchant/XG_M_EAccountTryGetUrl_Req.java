/*
 * Request naming an open-info record by an int ID; openInfoId reads 0 until set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_EAccountTryGetUrl_Req extends XG_Base_Req {
	public int openInfoId;

	public int getOpenInfoId() {
		return openInfoId;
	}

	public void setOpenInfoId(int openInfoId) {
		this.openInfoId = openInfoId;
	}
}

/*
 * Holds a search string and a status filter for a paged query of large merchants. Both start as
 * null and are assigned exactly as given.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 支付宝大商户查询
 */

public class XG_A_ZfbBigMerchantList_Req extends XG_BasePage_Req{
    public String queryParam;
    public String status;





    public String getQueryParam() {
		return queryParam;
	}





	public String getStatus() {
		return status;
	}



	public void setQueryParam(String queryParam) {
		this.queryParam = queryParam;
	}



	public void setStatus(String status) {
		this.status = status;
	}

}

/*
 * Holds the filters for a paged query of directly invited merchants in a bank campaign: area
 * codes, a search string and a bank code.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 银行活动，直邀商户的入驻信息
 */

public class XG_A_bankActivityMerchant_Req extends XG_BasePage_Req{
    /**
     * The area codes are kept in one string rather than a list, so this class does no joining or
     * splitting of them.
     */
    public String  areaCodeList; // [120000]  区域
    public String  queryParam; // 查询参数
    public String applyRegion; // 银行代码
    public String getAreaCodeList() {
		return areaCodeList;
	}

	public String getQueryParam() {
		return queryParam;
	}

    public void setAreaCodeList(String areaCodeList) {
		this.areaCodeList = areaCodeList;
	}

	public void setQueryParam(String queryParam) {
		this.queryParam = queryParam;
	}

	public String getApplyRegion() {
		return applyRegion;
	}

	public void setApplyRegion(String applyRegion) {
		this.applyRegion = applyRegion;
	}

}

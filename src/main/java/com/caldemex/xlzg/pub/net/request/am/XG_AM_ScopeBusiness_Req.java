/*
 * Request payload for the merchant business-category flow. Its flow type defaults to the
 * BUSINESS_UPDATE enum name, and setFlowType can switch it to the query variants listed on the
 * field. The other fields are plain strings read back through matching getters, and merchantNo and
 * queryKey stay null unless they are set.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_AM_ScopeBusiness_Req extends XG_Base_Req {

	/**
	 * CATEGORY_LIST_QRY：类目查询（一级类目） BUSINESS_LIST_QRY：经营类目查询
	 * BUSINESS_UPDATE：变更经营类目或行业类目
	 */
	public String flowType = XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name();

	/** 一级类目编号 */
	public String industryCategory;

	/** 经营类目编号 */
	public String businessCategory;

	/** 为空，则读取商户信息 */
	public String merchantNo;

	/** 非空，则判断是否是进件中 */
	public String queryKey;

	public String getBusinessCategory() {
		return businessCategory;
	}

	public String getFlowType() {
		return flowType;
	}

	public String getIndustryCategory() {
		return industryCategory;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public String getQueryKey() {
		return queryKey;
	}

	public void setBusinessCategory(String businessCategory) {
		this.businessCategory = businessCategory;
	}

	/**
	 * No check is made that the value matches an enum name, so any string replaces the default.
	 */
	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public void setIndustryCategory(String industryCategory) {
		this.industryCategory = industryCategory;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public void setQueryKey(String queryKey) {
		this.queryKey = queryKey;
	}

}

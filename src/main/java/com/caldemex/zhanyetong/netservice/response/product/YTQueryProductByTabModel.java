/*
 * Carries the products for a tab query as a list of YTQueryAgentProductModel.ProductItem entries,
 * reusing that nested type instead of declaring its own.
 */
package com.caldemex.zhanyetong.netservice.response.product;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;
import com.caldemex.zhanyetong.netservice.response.rate.YTQueryAgentProductModel;

import java.util.ArrayList;

public class YTQueryProductByTabModel extends YTBaseDataModel {



	/**
	 * Starts as null, and getResults returns it as stored with no fallback.
	 */
	public ArrayList<YTQueryAgentProductModel.ProductItem> results;

	public ArrayList<YTQueryAgentProductModel.ProductItem> getResults() {
		return results;
	}

	public void setResults(ArrayList<YTQueryAgentProductModel.ProductItem> results) {
		this.results = results;
	}
}

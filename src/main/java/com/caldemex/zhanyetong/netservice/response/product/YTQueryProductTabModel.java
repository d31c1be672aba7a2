/*
 * Wraps a list of tab entries whose nested type declares no fields, so each entry holds no data
 * beyond its place in the list.
 */
package com.caldemex.zhanyetong.netservice.response.product;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTQueryProductTabModel extends YTBaseDataModel {

	public ArrayList<ProductTabItem> results;

	public ArrayList<ProductTabItem> getResults() {
		return results;
	}

	public void setResults(ArrayList<ProductTabItem> results) {
		this.results = results;
	}


	public static class ProductTabItem{

	}
}

/*
 * Describes one page of team profit details, with header fields for the period, owner and review
 * status. The rows sit in an untyped results list. All scalar values, including currentPage and
 * totalProfitAmount, are kept as strings, with no parsing.
 */
package com.caldemex.zhanyetong.netservice.response.stat.detail;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.util.ArrayList;

/**
 * 团队分润详情
 */
public class YTTeamProfitDetailsModel extends YTBasePageModel{
	/**
	 * Starts as an empty list, so getResults returns a non-null list unless setResults is given
	 * null.
	 */
	public ArrayList<Object> results = new ArrayList<Object>();
	public String belongsType;
	/**
	 * Stored as a String here, unlike the int currentPage of the deduction page model, so callers
	 * must parse it before doing arithmetic.
	 */
	public String currentPage;
	public String date;
	public String name;
	public String reviewStatus;
	/**
	 * A string as received; it is not checked against the rows in results.
	 */
	public String totalProfitAmount;

	public String getBelongsType() {
		return belongsType;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public String getDate() {
		return date;
	}

	public String getName() {
		return name;
	}

	public ArrayList<Object> getResults() {
		return results;
	}

	public String getReviewStatus() {
		return reviewStatus;
	}

	public String getTotalProfitAmount() {
		return totalProfitAmount;
	}

	public void setBelongsType(String belongsType) {
		this.belongsType = belongsType;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setResults(ArrayList<Object> results) {
		this.results = results;
	}

	public void setReviewStatus(String reviewStatus) {
		this.reviewStatus = reviewStatus;
	}

	public void setTotalProfitAmount(String totalProfitAmount) {
		this.totalProfitAmount = totalProfitAmount;
	}
}

/*
 * Models a page of withdrawal reward details: header fields naming the owner, type and date, plus
 * a typed list of WithdrawRewardDetailsItem rows. Each row holds its ratios, profit amount, review
 * status and withdrawal count as strings. No field is parsed or validated here, so any numeric
 * interpretation is left to the caller.
 */
package com.caldemex.zhanyetong.netservice.response.stat.detail;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 提现奖励明细
 */
public class YTWithdrawRewardDetailsModel extends YTBasePageModel {
	public String belongsType;
	public String date;
	public String name;
	/**
	 * Has no initializer, so it is null until populated; callers should handle a null list as well
	 * as an empty one.
	 */
	public ArrayList<WithdrawRewardDetailsItem> results;

	public String getBelongsType() {
		return belongsType;
	}

	public String getDate() {
		return date;
	}

	public String getName() {
		return name;
	}

	public ArrayList<WithdrawRewardDetailsItem> getResults() {
		return results;
	}

	public void setBelongsType(String belongsType) {
		this.belongsType = belongsType;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setResults(ArrayList<WithdrawRewardDetailsItem> results) {
		this.results = results;
	}

	/**
	 * One reward row. It implements Serializable, so an instance can be put into a Bundle or
	 * Intent extra as one object. Every field is a raw string.
	 */
	public static class WithdrawRewardDetailsItem implements Serializable{
		/**
		 * dividedRatio and profitRadio are separate string fields, each returned exactly as
		 * received, with no conversion to numbers or percentages.
		 */
		public String dividedRatio;
		public String profitAmount;
		public String profitRadio;
		public String reviewStatus;
		/**
		 * A string, not an int, so callers must parse it before counting or comparing.
		 */
		public String withdrawCount;

		public String getDividedRatio() {
			return dividedRatio;
		}

		public String getProfitAmount() {
			return profitAmount;
		}

		public String getProfitRadio() {
			return profitRadio;
		}

		public String getReviewStatus() {
			return reviewStatus;
		}

		public String getWithdrawCount() {
			return withdrawCount;
		}

		public void setDividedRatio(String dividedRatio) {
			this.dividedRatio = dividedRatio;
		}

		public void setProfitAmount(String profitAmount) {
			this.profitAmount = profitAmount;
		}

		public void setProfitRadio(String profitRadio) {
			this.profitRadio = profitRadio;
		}

		public void setReviewStatus(String reviewStatus) {
			this.reviewStatus = reviewStatus;
		}

		public void setWithdrawCount(String withdrawCount) {
			this.withdrawCount = withdrawCount;
		}
	}
}

/*
 * Holds one page of per-day trade amounts for a month. Data carries the month's total, the paging
 * fields and a list of SplitDayBean day rows, and the outer class binds Data as the type argument
 * of XG_Base_Model. The paging values stay as strings; only the next-page flag becomes a boolean,
 * through its getter.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 商户查询某月每日交易订单列表
 */

public class XG_M_DividedDayOrder_Model extends XG_Base_Model<XG_M_DividedDayOrder_Model.Data>{

	public static class Data {
		public String totalSplitAmount;  //当月累计结算交易金额
		/**
		 * Page size and page index are kept as text. Turning them into numbers is left to the
		 * caller.
		 */
		public String currentPageNum;//每页显示的条数
		public String currentPageIndex;//当前页
		public String hasNext;// 是否有下一页（1有）
		public List<SplitDayBean> orderList;//列表

		public String getTotalSplitAmount() {
			return totalSplitAmount;
		}

		public void setTotalSplitAmount(String totalSplitAmount) {
			this.totalSplitAmount = totalSplitAmount;
		}

		public String getCurrentPageNum() {
			return currentPageNum;
		}

		public void setCurrentPageNum(String currentPageNum) {
			this.currentPageNum = currentPageNum;
		}

		public String getCurrentPageIndex() {
			return currentPageIndex;
		}

		public void setCurrentPageIndex(String currentPageIndex) {
			this.currentPageIndex = currentPageIndex;
		}

		/**
		 * Returns true only for the text "1". Null, "0", "true" or any other text gives false.
		 * Calling equalsIgnoreCase on the literal keeps a null field from throwing.
		 */
		public boolean getHasNext() {
			return "1".equalsIgnoreCase(hasNext);
		}

		public void setHasNext(String hasNext) {
			this.hasNext = hasNext;
		}

		public List<SplitDayBean> getOrderList() {
			return orderList;
		}

		public void setOrderList(List<SplitDayBean> orderList) {
			this.orderList = orderList;
		}
	}

	public static class SplitDayBean {
		public String splitTime;// 日期
		/**
		 * The day amount is text, like totalSplitAmount; nothing here checks that the day rows add
		 * up to the total.
		 */
		public String dayAmount;//交易金额

		public String getSplitTime() {
			return splitTime;
		}

		public void setSplitTime(String splitTime) {
			this.splitTime = splitTime;
		}

		public String getDayAmount() {
			return dayAmount;
		}

		public void setDayAmount(String dayAmount) {
			this.dayAmount = dayAmount;
		}
	}

}

/*
 * Binds one page of a merchant list: Data carries the page number, a hasNext flag and a list of
 * MerchantBean rows holding agent, merchant, shop and store names and numbers. Unlike the
 * activation-profit model, getHasNext here returns the raw string, so each caller must make its
 * own comparison to decide whether another page exists.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * @description 商户信息列表
 */
public class XG_A_AllMerchants_Model extends XG_Base_Model<XG_A_AllMerchants_Model.Data> {

	public static class Data {
		/**
		 * This is a primitive int, so it reads 0 when never set rather than null.
		 */
		public int currentPageNum;
		public String hasNext;
		public List<MerchantBean> list;

		public int getCurrentPageNum() {
			return currentPageNum;
		}

		public String getHasNext() {
			return hasNext;
		}

		public List<MerchantBean> getList() {
			return list;
		}

		public void setCurrentPageNum(int currentPageNum) {
			this.currentPageNum = currentPageNum;
		}

		public void setHasNext(String hasNext) {
			this.hasNext = hasNext;
		}

		public void setList(List<MerchantBean> list) {
			this.list = list;
		}
	}

	public static class MerchantBean {
		public String agentName;
		public String agentNo;
		public String merchantName;
		public String merchantNo;
		/**
		 * shopName and storeName are separate fields with no fallback between them; a blank value
		 * is returned as stored.
		 */
		public String shopName;
		public String storeName; //门店名称

		public String getAgentName() {
			return agentName;
		}

		public String getAgentNo() {
			return agentNo;
		}

		public String getMerchantName() {
			return merchantName;
		}

		public String getMerchantNo() {
			return merchantNo;
		}

		public String getShopName() {
			return shopName;
		}

		public String getStoreName() {
			return storeName;
		}

		public void setAgentName(String agentName) {
			this.agentName = agentName;
		}

		public void setAgentNo(String agentNo) {
			this.agentNo = agentNo;
		}

		public void setMerchantName(String merchantName) {
			this.merchantName = merchantName;
		}

		public void setMerchantNo(String merchantNo) {
			this.merchantNo = merchantNo;
		}

		public void setShopName(String shopName) {
			this.shopName = shopName;
		}

		public void setStoreName(String storeName) {
			this.storeName = storeName;
		}
	}
}

/*
 * Holds the agent product query result in three lists of ProductItem: a general list, a
 * second-generation list and a fourth-generation list, the last two each paired with a text
 * message. All three lists start empty, but only the second- and fourth-generation getters fall
 * back to a fresh empty list when the field is null. getMyHas4G reads the fourth-generation list
 * to decide whether any such products exist. Each ProductItem holds one product's rates as
 * strings, with an optional B rate per channel whose display is decided through rateBShow.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.enumyt.YTYesOrNoEnum;
import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.io.Serializable;
import java.util.ArrayList;

public class YTQueryAgentProductModel extends YTBaseDataModel {

	/**
	 * Starts empty, but setResults(null) leaves it null, and getResults returns that null as is.
	 */
	public ArrayList<ProductItem> results = new ArrayList<ProductItem>();

	public ArrayList<ProductItem> getResults() {
		return results;
	}

	public void setResults(ArrayList<ProductItem> results) {
		this.results = results;
	}

	public String twoGMsg; //二代产品文描
	public ArrayList<ProductItem> twoGResults = new ArrayList<ProductItem>(); //二代产品列表

	public String getTwoGMsg() {
		return twoGMsg;
	}

	public ArrayList<ProductItem> getTwoGResults() {
		// The empty list built here is not stored, so items added to it are lost; after
		// setTwoGResults(null), two calls return two different empty lists.
		if (twoGResults==null) return new ArrayList<ProductItem>();
		return twoGResults;
	}

	public void setTwoGMsg(String twoGMsg) {
		this.twoGMsg = twoGMsg;
	}

	public void setTwoGResults(ArrayList<ProductItem> twoGResults) {
		this.twoGResults = twoGResults;
	}

	public String fourGMsg;//四代产品文描
	public ArrayList<ProductItem> fourGResults = new ArrayList<ProductItem>(); //四代产品列表

	public String getFourGMsg() {
		return fourGMsg;
	}

	public ArrayList<ProductItem> getFourGResults() {
		// Same fallback as the second-generation getter: a null field yields a new, unstored empty
		// list.
		if (fourGResults==null) return new ArrayList<ProductItem>();
		return fourGResults;
	}

	public void setFourGMsg(String fourGMsg) {
		this.fourGMsg = fourGMsg;
	}

	public void setFourGResults(ArrayList<ProductItem> fourGResults) {
		this.fourGResults = fourGResults;
	}

	/**
	 * Reads the field directly rather than through getFourGResults: null gives false, an empty
	 * list gives false, and a list of at least one item, for example two, gives true.
	 */
	public boolean getMyHas4G(){
		if(fourGResults==null)return false;
		if(fourGResults.size()==0)return false;
		return true;
	}

	/**
	 * 产品实体
	 */
	public static class ProductItem implements Serializable{
		/**
		 * Each product is Serializable, so it can go through Java serialization as a whole; all
		 * its values, rates included, are kept as strings exactly as received, with no parsing or
		 * defaults.
		 */
		public String productId;
		public String productName;
		public String serverAmount;

		public String cashbackAmount; // 开通返现金额
		public String debitTopFee;    //封顶费率

		/**
		 * Each channel below has a rate and a B rate, set in pairs; whether the B values are shown
		 * is decided by rateBShow through getMyIsShowB.
		 */
		public String wxpayRate;
		public String wxpayRateB;

		public String alipayRate;
		public String alipayRateB;
		public String unionpayRate;
		public String unionpayRateB;
		public String debitRate;
		public String debitRateB;
		public String creditRate;
		public String creditRateB;
		public String vipRate;
		public String vipRateB;
		public String flashRate;
		public String flashRateB;

		public String rateBShow; //是否显示B费率


		public String getProductId() {
			return productId;
		}

		public String getProductName() {
			return productName;
		}

		public String getServerAmount() {
			return serverAmount;
		}

		public String getRateBShow(){return rateBShow;}

		/**
		 * Null or empty gives false; otherwise the value must equal the YES code of YTYesOrNoEnum
		 * ignoring case, so a value that differs only in letter case still gives true and any
		 * other text gives false.
		 */
		public boolean getMyIsShowB(){
			if(TextUtils.isEmpty(rateBShow))return false;
			if(rateBShow.equalsIgnoreCase(YTYesOrNoEnum.YES.getCode()))return true;
			return false;
		}

		public String getCashbackAmount() {
			return cashbackAmount;
		}

		public String getDebitTopFee() {
			return debitTopFee;
		}

		public String getWxpayRate() {
			return wxpayRate;
		}

		public String getWxpayRateB() {
			return wxpayRateB;
		}

		public String getAlipayRate() {
			return alipayRate;
		}

		public String getAlipayRateB() {
			return alipayRateB;
		}

		public String getUnionpayRate() {
			return unionpayRate;
		}

		public String getUnionpayRateB() {
			return unionpayRateB;
		}

		public String getDebitRate() {
			return debitRate;
		}

		public String getDebitRateB() {
			return debitRateB;
		}

		public String getCreditRate() {
			return creditRate;
		}

		public String getCreditRateB() {
			return creditRateB;
		}

		public String getVipRate() {
			return vipRate;
		}

		public String getVipRateB() {
			return vipRateB;
		}

		public String getFlashRate() {
			return flashRate;
		}

		public String getFlashRateB() {
			return flashRateB;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public void setServerAmount(String serverAmount) {
			this.serverAmount = serverAmount;
		}

		public void setRateBShow(String rateBShow){this.rateBShow=rateBShow;}

		public void setCashbackAmount(String cashbackAmount) {
			this.cashbackAmount = cashbackAmount;
		}

		public void setDebitTopFee(String debitTopFee) {
			this.debitTopFee = debitTopFee;
		}

		public void setWxpayRate(String wxpayRate) {
			this.wxpayRate = wxpayRate;
		}

		public void setWxpayRateB(String wxpayRateB) {
			this.wxpayRateB = wxpayRateB;
		}

		public void setAlipayRate(String alipayRate) {
			this.alipayRate = alipayRate;
		}

		public void setAlipayRateB(String alipayRateB) {
			this.alipayRateB = alipayRateB;
		}

		public void setUnionpayRate(String unionpayRate) {
			this.unionpayRate = unionpayRate;
		}

		public void setUnionpayRateB(String unionpayRateB) {
			this.unionpayRateB = unionpayRateB;
		}

		public void setDebitRate(String debitRate) {
			this.debitRate = debitRate;
		}

		public void setDebitRateB(String debitRateB) {
			this.debitRateB = debitRateB;
		}

		public void setCreditRate(String creditRate) {
			this.creditRate = creditRate;
		}

		public void setCreditRateB(String creditRateB) {
			this.creditRateB = creditRateB;
		}

		public void setVipRate(String vipRate) {
			this.vipRate = vipRate;
		}

		public void setVipRateB(String vipRateB) {
			this.vipRateB = vipRateB;
		}

		public void setFlashRate(String flashRate) {
			this.flashRate = flashRate;
		}

		public void setFlashRateB(String flashRateB) {
			this.flashRateB = flashRateB;
		}
	}
}

/*
 * Holds the detail of one order from a merchant's daily trading summary. Data carries the order
 * and channel identifiers, payer contact details, status and total amount, plus a list of
 * AmountItems breakdown lines and a FileIdsBean that wraps a list of FileBean text/value pairs.
 * The outer class only binds Data as the type argument of XG_Base_Model, so whatever that base
 * exposes is typed as this Data. Every nested class keeps its state in public fields with getters
 * and setters that only read or write them, so reading a field directly and reading it through its
 * getter always agree.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 商户交易日汇总 详情
 */

public class XG_M_DaySummaryDetail_Model extends XG_Base_Model<XG_M_DaySummaryDetail_Model.Data>{

	/**
	 * Flat record of one order. Every reference field starts as null and the primitives start as 0
	 * or false until they are set, so callers must null-check the strings, the list and fields.
	 */
	public static class Data {
		public String merchantNo;
		public String orderNo;      //交易订单号
		public String channelOrderNo;  //通道流水号
		public String merchantTempNo;  //临时商户编号
		public String merchantTempName;  //临时商户名称
		public String payType;  //支付方式
		/**
		 * The completion time is a long. No conversion happens here, so its unit and epoch are
		 * whatever the setter or field write supplied.
		 */
		public long finishDate;  //完成时间
		/**
		 * The order amount is a String, while AmountItems.amount is a double. This class parses
		 * neither, so any arithmetic on this value needs an explicit conversion by the caller.
		 */
		public String amount;  //金额
		public String orderStatus;  //订单状态
		/**
		 * A primitive boolean, so a value that is never set reads as false rather than null.
		 */
		public boolean receiptPush;   //是否推送单
		public String bindMobile;  //绑定手机号
		public String email;      //邮箱
		public String storeName;   //门店名称
		/**
		 * Breakdown lines of the amount; the list may be null or empty. getAmountItems returns the
		 * stored list instance itself, so changes made through it change this record.
		 */
		public List<AmountItems> amountItems;
		/**
		 * Extra text/value pairs, nested one level deep: reach them through
		 * getFields().getFeildList(), and check each step for null.
		 */
		public FileIdsBean fields;


		public String getMerchantNo() {
			return merchantNo;
		}

		public void setMerchantNo(String merchantNo) {
			this.merchantNo = merchantNo;
		}

		public String getOrderNo() {
			return orderNo;
		}

		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}

		public String getChannelOrderNo() {
			return channelOrderNo;
		}

		public void setChannelOrderNo(String channelOrderNo) {
			this.channelOrderNo = channelOrderNo;
		}

		public String getMerchantTempNo() {
			return merchantTempNo;
		}

		public void setMerchantTempNo(String merchantTempNo) {
			this.merchantTempNo = merchantTempNo;
		}

		public String getMerchantTempName() {
			return merchantTempName;
		}

		public void setMerchantTempName(String merchantTempName) {
			this.merchantTempName = merchantTempName;
		}

		public String getPayType() {
			return payType;
		}

		public void setPayType(String payType) {
			this.payType = payType;
		}

		public long getFinishDate() {
			return finishDate;
		}

		public void setFinishDate(long finishDate) {
			this.finishDate = finishDate;
		}

		public String getAmount() {
			return amount;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public boolean isReceiptPush() {
			return receiptPush;
		}

		public void setReceiptPush(boolean receiptPush) {
			this.receiptPush = receiptPush;
		}

		public String getBindMobile() {
			return bindMobile;
		}

		public void setBindMobile(String bindMobile) {
			this.bindMobile = bindMobile;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getStoreName() {
			return storeName;
		}

		public void setStoreName(String storeName) {
			this.storeName = storeName;
		}

		public List<AmountItems> getAmountItems() {
			return amountItems;
		}

		public void setAmountItems(List<AmountItems> amountItems) {
			this.amountItems = amountItems;
		}

		public FileIdsBean getFields() {
			return fields;
		}

		public void setFields(FileIdsBean fields) {
			this.fields = fields;
		}
	}

	/**
	 * One named line of the amount breakdown. Its amount is a primitive double, so a missing value
	 * reads as 0.0, not null.
	 */
	public static class AmountItems{
		public String itemName;  //款项名称
		public String amountType;  //款项类型
		public double amount;  //金额
		/**
		 * Its own comment says this controls whether the line is shown. As a primitive it defaults
		 * to false, so an item that never had it set reads as not shown.
		 */
		public boolean required;  //是否展示


		public String getItemName() {
			return itemName;
		}

		public void setItemName(String itemName) {
			this.itemName = itemName;
		}

		public String getAmountType() {
			return amountType;
		}

		public void setAmountType(String amountType) {
			this.amountType = amountType;
		}

		public double getAmount() {
			return amount;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public boolean isRequired() {
			return required;
		}

		public void setRequired(boolean required) {
			this.required = required;
		}
	}

	/**
	 * Holds only the list of FileBean pairs; Data.fields points to one of these.
	 */
	public static class FileIdsBean {
		public List<FileBean> feildList;

		public List<FileBean> getFeildList() {
			return feildList;
		}

		public void setFeildList(List<FileBean> feildList) {
			this.feildList = feildList;
		}
	}

	/**
	 * A text/value pair. Both parts are plain strings, and this class does no escaping or parsing
	 * of either.
	 */
	public static class FileBean {
		public String htmlText;
		public String htmlValue;

		public String getHtmlText() {
			return htmlText;
		}

		public void setHtmlText(String htmlText) {
			this.htmlText = htmlText;
		}

		public String getHtmlValue() {
			return htmlValue;
		}

		public void setHtmlValue(String htmlValue) {
			this.htmlValue = htmlValue;
		}
	}
}

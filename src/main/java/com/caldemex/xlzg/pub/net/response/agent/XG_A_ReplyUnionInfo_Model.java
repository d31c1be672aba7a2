/*
 * Models the reply carrying filled-in user information. The base model is typed with Data. Data
 * holds a merchant number, the user's name, mobile and address, region codes each paired with a
 * display name, a user type, and two flags each paired with the text they gate. Unlike most
 * neighbouring responses, this class has no serial warning suppression. Every value is a string
 * reached through plain getters and setters.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 描述：填写信息
 */
public class XG_A_ReplyUnionInfo_Model extends XG_Base_Model<XG_A_ReplyUnionInfo_Model.Data> {
    /**
     * No field is initialised or validated, so missing values stay null, and code-like values are
     * never parsed into numbers.
     */
    public static class Data {

		/**
		 * 商户编号
		 */
		public String merchantNo;

		/**
		 * 用户姓名
		 */
		public String userName;

		/**
		 * 用户手机号
		 */
		public String userMobile;

		/**
		 * 用户地址
		 */
		public String address;

		/**
		 * 省编号
		 */
		public String province;

		/**
		 * 省名称
		 */
		public String provinceName;

		/**
		 * 市编号
		 */
		public String city;

		/**
		 * 市名称
		 */
		public String cityName;

		/**
		 * 区编号
		 */
		public String county;

		/**
		 * 区名称
		 */
		public String countyName;

		/**
		 * 用户类型
		 */
		public String baseUserType;

		/**
		 * 联系地址
		 */
		public String memo;

		/**
		 * 是否有分配比例
		 */
		public String whetherAllocationRatio;

		/**
		 * 分配比例说明
		 */
		public String allocationRatio;

		/**
		 * 是否有活动方案
		 */
		public String whetherActivityScheme;

		/**
		 * 活动方案
		 */
		public String activityScheme;

		/**
		 * 银行活动编号
		 */
		public String bankActivityNo;

		/**
		 * activityScheme is documented as the scheme that goes with whetherActivityScheme. The
		 * class does not link the two, so reading the scheme never checks the flag.
		 */
		public String getActivityScheme() {
			return activityScheme;
		}

		public void setActivityScheme(String activityScheme) {
			this.activityScheme = activityScheme;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		/**
		 * allocationRatio is likewise paired with whetherAllocationRatio only by meaning. Setting
		 * one leaves the other untouched.
		 */
		public String getAllocationRatio() {
			return allocationRatio;
		}

		public void setAllocationRatio(String allocationRatio) {
			this.allocationRatio = allocationRatio;
		}

		public String getBankActivityNo() {
			return bankActivityNo;
		}

		public void setBankActivityNo(String bankActivityNo) {
			this.bankActivityNo = bankActivityNo;
		}

		public String getBaseUserType() {
			return baseUserType;
		}

		public void setBaseUserType(String baseUserType) {
			this.baseUserType = baseUserType;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getCityName() {
			return cityName;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public String getCounty() {
			return county;
		}

		public void setCounty(String county) {
			this.county = county;
		}

		public String getCountyName() {
			return countyName;
		}

		public void setCountyName(String countyName) {
			this.countyName = countyName;
		}

		/**
		 * memo is documented as the contact address and is stored apart from address, so the two
		 * can differ.
		 */
		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public String getMerchantNo() {
			return merchantNo;
		}

		public void setMerchantNo(String merchantNo) {
			this.merchantNo = merchantNo;
		}

		/**
		 * province, city and county hold codes, while the matching name fields hold display text.
		 * Each setter updates only its own side, so a code and its name can be set out of step.
		 */
		public String getProvince() {
			return province;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public String getProvinceName() {
			return provinceName;
		}

		public void setProvinceName(String provinceName) {
			this.provinceName = provinceName;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getUserMobile() {
			return userMobile;
		}

		public void setUserMobile(String userMobile) {
			this.userMobile = userMobile;
		}

		public String getWhetherActivityScheme() {
			return whetherActivityScheme;
		}

		public void setWhetherActivityScheme(String whetherActivityScheme) {
			this.whetherActivityScheme = whetherActivityScheme;
		}

		public String getWhetherAllocationRatio() {
			return whetherAllocationRatio;
		}

		public void setWhetherAllocationRatio(String whetherAllocationRatio) {
			this.whetherAllocationRatio = whetherAllocationRatio;
		}
	}
}

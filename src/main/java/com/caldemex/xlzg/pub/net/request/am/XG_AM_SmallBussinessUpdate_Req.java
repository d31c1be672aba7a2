/*
 * Request to update a merchant's basic profile. It holds the mccNo value, the registrant's name
 * and ID expiry, and the store name. The address is split into province, city and county codes
 * plus a street address. The flow type is a final SMALLBUSINESS_UPDATE enum name exposed through
 * an override of the base getFlowType, with no setter. Every other field is a plain string with
 * paired accessors.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * 更新商户基本信息
 * 
 */
public class XG_AM_SmallBussinessUpdate_Req extends XG_AM_Base_Req {

	/**
	 * Final, so every instance sends the same flow type whatever the other fields hold.
	 */
	public final String flowType = XG_AM_Constant.FlowTypeEnum.SMALLBUSINESS_UPDATE.name();

	/**
	 * Stored as a string with no format or length check, and read and written only through
	 * getMccNo and setMccNo.
	 */
	public String mccNo;

	/**
	 * 证件有效期
	 */
	public String registerIdExpire;

	/**
	 * 办理人名字
	 */
	public String registerName;

	/**
	 * 省编号
	 */
	public String provinceNo;

	/**
	 *市编号
	 */
	public String cityNo;

	/**
	 * 经营地址
	 */
	public String address;

	/**
	 *门店名称
	 */
	public String shopName;

	/**
	 *区编号
	 */
	public String countyNo;

	public String getAddress() {
		return address;
	}

	public String getCityNo() {
		return cityNo;
	}

	public String getCountyNo() {
		return countyNo;
	}

	@Override
	public String getFlowType() {
		return flowType;
	}

	public String getMccNo() {
		return mccNo;
	}

	public String getProvinceNo() {
		return provinceNo;
	}

	public String getRegisterIdExpire() {
		return registerIdExpire;
	}

	public String getRegisterName() {
		return registerName;
	}

	public String getShopName() {
		return shopName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCityNo(String cityNo) {
		this.cityNo = cityNo;
	}

	public void setCountyNo(String countyNo) {
		this.countyNo = countyNo;
	}

	public void setMccNo(String mccNo) {
		this.mccNo = mccNo;
	}

	public void setProvinceNo(String provinceNo) {
		this.provinceNo = provinceNo;
	}

	public void setRegisterIdExpire(String registerIdExpire) {
		this.registerIdExpire = registerIdExpire;
	}

	public void setRegisterName(String registerName) {
		this.registerName = registerName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

}

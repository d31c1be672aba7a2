/*
 * Holds the details of a shop being edited for Alipay onboarding, all as plain strings, on top of
 * whatever the base request class carries. Every field is public and also has a getter and a
 * setter that read or assign it directly, with no checks, copying or trimming, so a value set one
 * way is seen the other way too. Nothing here links the fields to each other, so dates, codes and
 * image ids are accepted in any combination.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 支付宝入驻----修改店家信息
 */

public class XG_A_UpdateZfbInfo_Req extends XG_Base_Req{
    public String  linkman; // 联系人
    public String  linkPhone; // 联系人电话
    public String  businessImageId; // 营业执照照片
    public String  businessLicense; // 统一社会信用代码
    /**
     * The start and end of the licence term are separate strings with no format or order enforced
     * here, so an end before the start passes through unchanged.
     */
    public String  businessStartDate; // 营业期限起
    public String  businessLastDate; // 营业期限止
    public String  placeImageId; // 经营场所照片
    public String  storeName; // 门店名称
    public String  shopName; // 市场名称
    public String  businessMerchantName; //经营主体-机构名称
    /**
     * Province, city and county codes are independent fields, and nothing here checks that the
     * county lies in the city or the city in the province.
     */
    public String provinceNo;
    public String cityNo;
    public String countyNo;
    public String address;
    public String contactIdNumber; // 联系人身份证
    /**
     * Like the other image fields, this is an opaque string that the class only stores and
     * returns.
     */
    public String checkOutImageId;
    public String doorImageId; // 门头照片
    public String merchantNo; // 商户编号

    public String getAddress() {
		return address;
	}

	public String getBusinessImageId() {
		return businessImageId;
	}

	public String getBusinessLastDate() {
		return businessLastDate;
	}

	public String getBusinessLicense() {
		return businessLicense;
	}

	public String getBusinessMerchantName() {
		return businessMerchantName;
	}

	public String getBusinessStartDate() {
		return businessStartDate;
	}

	public String getCheckOutImageId() {
		return checkOutImageId;
	}

	public String getCityNo() {
		return cityNo;
	}

	public String getContactIdNumber() {
		return contactIdNumber;
	}

	public String getCountyNo() {
		return countyNo;
	}

	public String getDoorImageId() {
		return doorImageId;
	}

	public String getLinkPhone() {
		return linkPhone;
	}

	public String getLinkman() {
		return linkman;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public String getPlaceImageId() {
		return placeImageId;
	}



	public String getProvinceNo() {
		return provinceNo;
	}

	public String getShopName() {
		return shopName;
	}

	public String getStoreName() {
		return storeName;
	}

	/**
	 * Each setter stores its argument as given, so passing null clears the field and a later call
	 * simply overwrites an earlier value.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setBusinessImageId(String businessImageId) {
		this.businessImageId = businessImageId;
	}

	public void setBusinessLastDate(String businessLastDate) {
		this.businessLastDate = businessLastDate;
	}

	public void setBusinessLicense(String businessLicense) {
		this.businessLicense = businessLicense;
	}

	public void setBusinessMerchantName(String businessMerchantName) {
		this.businessMerchantName = businessMerchantName;
	}

	public void setBusinessStartDate(String businessStartDate) {
		this.businessStartDate = businessStartDate;
	}

	public void setCheckOutImageId(String checkOutImageId) {
		this.checkOutImageId = checkOutImageId;
	}

	public void setCityNo(String cityNo) {
		this.cityNo = cityNo;
	}

	public void setContactIdNumber(String contactIdNumber) {
		this.contactIdNumber = contactIdNumber;
	}

	public void setCountyNo(String countyNo) {
		this.countyNo = countyNo;
	}

	public void setDoorImageId(String doorImageId) {
		this.doorImageId = doorImageId;
	}

	public void setLinkPhone(String linkPhone) {
		this.linkPhone = linkPhone;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public void setPlaceImageId(String placeImageId) {
		this.placeImageId = placeImageId;
	}

	public void setProvinceNo(String provinceNo) {
		this.provinceNo = provinceNo;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

}

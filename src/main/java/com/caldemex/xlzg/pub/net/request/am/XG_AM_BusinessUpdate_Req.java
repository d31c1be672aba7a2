package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * 营业执照OCR识别提交信息
 */

public class XG_AM_BusinessUpdate_Req extends XG_AM_Base_Req {
    /**
     * B2C商户结算户名	String	Y
     * 商户经营类型为B2C类型时结算账户审核通过后将自动修改结算账户，结算账户类型将同时修改为两证一致1证一致 2两证一致。
     */
    public String b2CaccountName;
    /**
     * B2C商户结算卡号	String	Y
     * 商户经营类型为B2C类型时结算账户审核通过后将自动修改结算账户，结算账户类型将同时修改为两证一致1证一致 2两证一致。
     */
    public String b2CaccountCardNo;
    /**
     * B2C商户开户银行	String	Y
     * 商户经营类型为B2C类型时结算账户审核通过后将自动修改结算账户，结算账户类型将同时修改为两证一致1证一致 2两证一致。
     */
    public String b2CaccountBankName;

    /**
     * 业务流程类型，固定为营业执照修改
     */
    public final String flowType = XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name();

    /**
     * 业务流程类型，固定为营业执照修改
     * @return flowType
     */
    @Override
    public String getFlowType() {
        // The field is final, and this class adds no setFlowType override, so this getter always
        // returns BUSINESS_UPDATE. No setter call can change this field.
        return flowType;
    }

    /**
     * 商铺名称	String	Y
     */
    public String shopName;
    /**
     * 店铺名称	String	Y
     */
    public String storeName;
    /**
     * 省份code	String	Y
     */
    public String provinceNo;
    /**
     * 城市code	String	Y
     */
    public String cityNo;
    /**
     * 区县code	String	Y
     */
    public String countyNo;
    /**
     * 商户地址	String	Y
     */
    public String address;
    /**
     * MCC码	String	Y
     */
    public String mccNo;
    /**
     * 营业执照到期日	String
     */
    public String businessExpire;
    /**
     * 开户许可证图片id	String	Y
     */
    public String accountPermitImageId;

    /**
     * B2C商户结算户名	String	Y
     * 商户经营类型为B2C类型时结算账户审核通过后将自动修改结算账户，
     * 结算账户类型将同时修改为两证一致1证一致 2两证一致。
     * @return b2CaccountName
     */
    public String getB2CaccountName() {
        return b2CaccountName;
    }

    /**
     * B2C商户结算户名	String	Y
     * 商户经营类型为B2C类型时结算账户审核通过后将自动修改结算账户，
     * 结算账户类型将同时修改为两证一致1证一致 2两证一致。
     * @param b2CaccountName
     */
    public void setB2CaccountName(String b2CaccountName) {
        // For a B2C merchant, the settlement account switches to these values automatically once
        // it passes review. The settlement account type then becomes "2", meaning two certificates
        // consistent; "1" means one certificate consistent.
        this.b2CaccountName = b2CaccountName;
    }

    /**
     * B2C商户结算卡号	String	Y
     * 商户经营类型为B2C类型时结算账户审核通过后将自动修改结算账户
     * @return b2CaccountCardNo
     */
    public String getB2CaccountCardNo() {
        return b2CaccountCardNo;
    }

    /**
     * B2C商户结算卡号	String	Y
     * 商户经营类型为B2C类型时结算账户审核通过后将自动修改结算账户，
     * 结算账户类型将同时修改为两证一致1证一致 2两证一致。
     * @param b2CaccountCardNo
     */
    public void setB2CaccountCardNo(String b2CaccountCardNo) {
        // The same B2C rule as for b2CaccountName applies. Card number, holder name and bank are
        // set separately and are not checked against each other.
        this.b2CaccountCardNo = b2CaccountCardNo;
    }

    /**
     * B2C商户开户银行	String	Y
     * 商户经营类型为B2C类型时结算账户审核通过后将自动修改结算账户
     * @return b2CaccountBankName
     */
    public String getB2CaccountBankName() {
        return b2CaccountBankName;
    }

    /**
     * B2C商户开户银行	String	Y
     * 商户经营类型为B2C类型时结算账户审核通过后将自动修改结算账户
     * @param b2CaccountBankName
     */
    public void setB2CaccountBankName(String b2CaccountBankName) {
        this.b2CaccountBankName = b2CaccountBankName;
    }

    /**
     * 商铺名称	String	Y
     * @return shopName
     */
    public String getShopName() {
        return shopName;
    }

    /**
     * 商铺名称	String	Y
     * @param shopName
     */
    public void setShopName(String shopName) {
        // shopName and storeName are separate required fields. Neither is copied into the other.
        this.shopName = shopName;
    }

    /**
     * 店铺名称	String	Y
     * @return storeName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * 店铺名称	String	Y
     * @param storeName
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * 省份code	String	Y
     * @return provinceNo
     */
    public String getProvinceNo() {
        return provinceNo;
    }

    /**
     * 省份code	String	Y
     * @param provinceNo
     */
    public void setProvinceNo(String provinceNo) {
        // provinceNo, cityNo and countyNo are region codes. Nothing here checks that the county
        // lies in the city or the city in the province.
        this.provinceNo = provinceNo;
    }

    /**
     * 城市code	String	Y
     * @return cityNo
     */
    public String getCityNo() {
        return cityNo;
    }

    /**
     * 城市code	String	Y
     * @param cityNo
     */
    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    /**
     * 区县code	String	Y
     * @return countyNo
     */
    public String getCountyNo() {
        return countyNo;
    }

    /**
     * 区县code	String	Y
     * @param countyNo
     */
    public void setCountyNo(String countyNo) {
        this.countyNo = countyNo;
    }

    /**
     * 商户地址	String	Y
     * @return address
     */
    public String getAddress() {
        return address;
    }

    /**
     * 商户地址	String	Y
     * @param address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * MCC码	String	Y
     * @return mccNo
     */
    public String getMccNo() {
        return mccNo;
    }

    /**
     * MCC码	String	Y
     * @param mccNo
     */
    public void setMccNo(String mccNo) {
        // This is required. It is kept as text, so leading zeros in the code survive.
        this.mccNo = mccNo;
    }

    /**
     * 营业执照到期日	String
     * @return businessExpire
     */
    public String getBusinessExpire() {
        return businessExpire;
    }

    /**
     * 营业执照到期日	String
     * @param businessExpire
     */
    public void setBusinessExpire(String businessExpire) {
        // This is the only field here without a required marker, so it may stay null.
        this.businessExpire = businessExpire;
    }

    /**
     * 开户许可证图片id	String	Y
     * @return accountPermitImageId
     */
    public String getAccountPermitImageId() {
        return accountPermitImageId;
    }

    /**
     * 开户许可证图片id	String	Y
     * @param accountPermitImageId
     */
    public void setAccountPermitImageId(String accountPermitImageId) {
        // This is the required image id of the account opening permit, taken from the upload step.
        this.accountPermitImageId = accountPermitImageId;
    }


}

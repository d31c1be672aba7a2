/*
 * Models the shop-list reply for the shared base model, which takes Data as its type parameter.
 * Data holds the page number, an int more-pages flag and a list of ShopBean. Each ShopBean carries
 * agent, settlement, bank and licence strings plus an optional ProductInfo. ProductInfo groups up
 * to three product sections; XjlProduct and BbSettlementProduct each pair an open flag and an open
 * time with a list of detail entries. Every class is a mutable holder with public fields and plain
 * get/set pairs that do no checks or conversion, so null, empty or malformed values reach the
 * reader unchanged.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoProduct_Model;

import java.util.List;

/**
 * Describe: 门店列表
 */

public class XG_M_ShopList_Model extends XG_Base_Model<XG_M_ShopList_Model.Data> {

    /**
     * 门店列表
     */
    public static class ShopBean {
        /**
         * 商户所属代理名称
         */
        public String agentShowName;
        /**
         * 商户所属代理手机
         */
        public String agentMobile;
        /**
         * 结算周期
         */
        public String settlementPeriod;
        /**
         * 结算日期(“D1,D0”为T+1,“D2”为T+2,“D5,D0”为D+5）
         */
        public String settlementDate;
        /**
         * 是否允许变更结算周期（允许D0,允许T0,不允许（D1,D0））
         */
        public String settleChangeType;
        /**
         * 有卡时签约信息
         */
        public String accountName;
        /**
         * The fields from here down carry no notes. All are String except productInfo, so numbers
         * such as bankCardNo, bankCode or legalPersonIdNo keep any leading zeros and their format
         * exactly as set.
         */
        public String shopAddress;
        public String businessLicensePic;
        public String bankName;
        /**
         * posDebitSettlementPeriod is held apart from settlementPeriod, and nothing in this class
         * links or compares the two.
         */
        public String posDebitSettlementPeriod;
        public String legalPersonIdNo;
        public String shopId;
        public String bankCode;
        public String shopName;
        public String bankCardNo;
        public String merchantNo;
        public String virtualAccountNo;
        public String shopType;
        /**
         * Nothing initialises productInfo, so it stays null until set. A chain such as
         * getProductInfo().getXjlProduct() must check each level for null.
         */
        public ProductInfo productInfo;

        /**
         * Each accessor below reads or writes its field directly, with no copy, trim or null
         * check.
         */
        public String getLegalPersonIdNo() {
            return legalPersonIdNo;
        }

        public void setLegalPersonIdNo(String legalPersonIdNo) {
            this.legalPersonIdNo = legalPersonIdNo;
        }

        public String getAgentShowName() {
            return agentShowName;
        }

        public void setAgentShowName(String agentShowName) {
            this.agentShowName = agentShowName;
        }

        public String getAgentMobile() {
            return agentMobile;
        }

        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }

        public String getSettlementPeriod() {
            return settlementPeriod;
        }

        public void setSettlementPeriod(String settlementPeriod) {
            this.settlementPeriod = settlementPeriod;
        }

        public String getSettlementDate() {
            return settlementDate;
        }

        public void setSettlementDate(String settlementDate) {
            this.settlementDate = settlementDate;
        }

        public String getSettleChangeType() {
            return settleChangeType;
        }

        public void setSettleChangeType(String settleChangeType) {
            this.settleChangeType = settleChangeType;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public void setBusinessLicensePic(String businessLicensePic) {
            this.businessLicensePic = businessLicensePic;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPosDebitSettlementPeriod() {
            return posDebitSettlementPeriod;
        }

        public void setPosDebitSettlementPeriod(String posDebitSettlementPeriod) {
            this.posDebitSettlementPeriod = posDebitSettlementPeriod;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getVirtualAccountNo() {
            return virtualAccountNo;
        }

        public void setVirtualAccountNo(String virtualAccountNo) {
            this.virtualAccountNo = virtualAccountNo;
        }

        /**
         * Returns the held ProductInfo itself, so changes made through it show up in this
         * ShopBean.
         */
        public ProductInfo getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(ProductInfo productInfo) {
            this.productInfo = productInfo;
        }
    }
    /**
     * 门店列表wrap
     */
    public static class Data {

        /**
         * Here currentPage and hasNext are ints that default to 0 when never set. The report
         * models instead keep hasNext as a String and test it against "1".
         */
        public int currentPage;
        public int hasNext;
        /**
         * resultList is null until set, so an empty page and a missing list look different to the
         * caller.
         */
        public List<ShopBean> resultList;
        
        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Returns the raw int with no boolean conversion, so the caller decides which value means
         * another page exists.
         */
        public int getHasNext() {
            return hasNext;
        }

        public void setHasNext(int hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Returns the same list reference, so adding or removing items through it changes this
         * Data.
         */
        public List<ShopBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ShopBean> resultList) {
            this.resultList = resultList;
        }
    }
    /**
     * 产品信息
     */
    public static class ProductInfo {
        /**
         * Reuses the nested type from XG_A_MerchantInfoProduct_Model, so any change to that class
         * also changes the shape of this reply.
         */
        public XG_A_MerchantInfoProduct_Model.FcPosProduct fcPosProduct;
        /**
         * The three product fields are independent of one another, and any of them can be null.
         */
        public XjlProduct xjlProduct;
        public BbSettlementProduct bbSettlementProduct;

        public XG_A_MerchantInfoProduct_Model.FcPosProduct getFcPosProduct() {
            return fcPosProduct;
        }

        public void setFcPosProduct(XG_A_MerchantInfoProduct_Model.FcPosProduct fcPosProduct) {
            this.fcPosProduct = fcPosProduct;
        }

        public XjlProduct getXjlProduct() {
            return xjlProduct;
        }

        public void setXjlProduct(XjlProduct xjlProduct) {
            this.xjlProduct = xjlProduct;
        }

        public BbSettlementProduct getBbSettlementProduct() {
            return bbSettlementProduct;
        }

        public void setBbSettlementProduct(BbSettlementProduct bbSettlementProduct) {
            this.bbSettlementProduct = bbSettlementProduct;
        }
    }
    /**
     * 小闪zP
     */
    public static class XjlProduct {
        /**
         * Holds the entries for this product in the order given. It is null until set.
         */
        public List<XjlDetail> xjlDetailList;
        /**
         * openTime is a primitive long, so it reads 0 when never set, and that can't be told apart
         * from a real value of 0.
         */
        public long openTime;
        /**
         * whetherOpen stays a String and has no boolean helper here. The caller must compare it
         * itself.
         */
        public String whetherOpen;

        public List<XjlDetail> getXjlDetailList() {
            return xjlDetailList;
        }

        public void setXjlDetailList(List<XjlDetail> xjlDetailList) {
            this.xjlDetailList = xjlDetailList;
        }

        public long getOpenTime() {
            return openTime;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public String getWhetherOpen() {
            return whetherOpen;
        }

        public void setWhetherOpen(String whetherOpen) {
            this.whetherOpen = whetherOpen;
        }
    }

    /**
     * 小闪zP
     */
    public static class XjlDetail {
        /**
         * XjlDetail is one element of xjlDetailList. Its four strings are stored and returned as
         * given.
         */
        public String loginName;
        public String loginPassword;
        public String xjlAccountTitle;
        public String xjlUrl;

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getLoginPassword() {
            return loginPassword;
        }

        public void setLoginPassword(String loginPassword) {
            this.loginPassword = loginPassword;
        }

        public String getXjlAccountTitle() {
            return xjlAccountTitle;
        }

        public void setXjlAccountTitle(String xjlAccountTitle) {
            this.xjlAccountTitle = xjlAccountTitle;
        }

        public String getXjlUrl() {
            return xjlUrl;
        }

        public void setXjlUrl(String xjlUrl) {
            this.xjlUrl = xjlUrl;
        }
    }


    /**
     * 商购宝
     */
    public static class BbSettlementProduct {
        /**
         * 是否开通： 0未开通，1已开通
         */
        public String whetherOpen;
        /**
         * 开通时间
         */
        public long openTime;
        /**
         * 账户信息
         */
        public List<BbSettlementDetail> bbSettlementDetailList;

        /**
         * Returns the held list itself, or null if it was never set.
         */
        public List<BbSettlementDetail> getBbSettlementDetailList() {
            return bbSettlementDetailList;
        }

        public void setBbSettlementDetailList(List<BbSettlementDetail> bbSettlementDetailList) {
            this.bbSettlementDetailList = bbSettlementDetailList;
        }

        /**
         * Like XjlProduct.openTime, this reads 0 when never set.
         */
        public long getOpenTime() {
            return openTime;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        /**
         * Returns the raw flag string. Testing it with "1".equals(getWhetherOpen()) gives true
         * only for "1", and gives false for "0" or null.
         */
        public String getWhetherOpen() {
            return whetherOpen;
        }

        public void setWhetherOpen(String whetherOpen) {
            this.whetherOpen = whetherOpen;
        }
    }

    /**
     * 商购宝账户详情
     */
    public static class BbSettlementDetail{
        /**
         * BbSettlementDetail is a single key/value pair. The list that holds these keeps their
         * order and may hold duplicate keys, since nothing here removes repeats.
         */
        public String key;
        public String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

/*
 * Models the products opened for one merchant as a tree. Data holds one section each of type
 * BbSettlementProduct, FcPosProduct and XjlProduct. Each section pairs an openTime long and a
 * whetherOpen string with a list of detail rows. FcPosProduct goes one level deeper, because each
 * FcPosDetail carries its own list of FcFee rows. The sample comments show the nested shape these
 * fields mirror, and every accessor just reads or writes one field.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商-商户详情 对应的Model (已开通产品信息)
 */

public class XG_A_MerchantInfoProduct_Model extends XG_Base_Model<XG_A_MerchantInfoProduct_Model.Data> {
    /**
     * Each section reference starts as null and stays null unless set, so callers must check it
     * before reading openTime, whetherOpen or the lists. A missing section is null here, while a
     * present section reports its state through whetherOpen.
     */
    public static class Data {

        /**
         * bbSettlementProduct : {"bbSettlementDetailList":[{"key":"","value":""}],"openTime":0,"whetherOpen":""}
         * fcPosProduct : {"fcPosDetailList":[{"depositFreezeCycle":"","depositRate":"","fcFeeList":[{"cardOrganizationName":"","cardOrganizationType":"","dccFeeRadio":"","edcFeeRadio":""}]}],"openTime":0,"whetherOpen":""}
         * xjlProduct : {"openTime":0,"whetherOpen":"","xjlDetailList":[{"loginName":"","loginPassword":"","xjlAccountTitle":"","xjlUrl":""}]}
         */

        public BbSettlementProduct bbSettlementProduct;
        public FcPosProduct fcPosProduct;
        public XjlProduct xjlProduct;

        public BbSettlementProduct getBbSettlementProduct() {
            return bbSettlementProduct;
        }

        public FcPosProduct getFcPosProduct() {
            return fcPosProduct;
        }

        public XjlProduct getXjlProduct() {
            return xjlProduct;
        }

        public void setBbSettlementProduct(BbSettlementProduct bbSettlementProduct) {
            this.bbSettlementProduct = bbSettlementProduct;
        }

        public void setFcPosProduct(FcPosProduct fcPosProduct) {
            this.fcPosProduct = fcPosProduct;
        }

        public void setXjlProduct(XjlProduct xjlProduct) {
            this.xjlProduct = xjlProduct;
        }
    }

    /**
     * The detail rows here are generic key and value pairs, unlike the typed rows of the other two
     * sections. Their meaning comes entirely from whatever fills them, and list order is the only
     * ordering they keep.
     */
    public static class BbSettlementProduct {
        /**
         * bbSettlementDetailList : [{"key":"","value":""}]
         * openTime : 0
         * whetherOpen :
         */

        public long openTime;
        /**
         * whetherOpen is a String, not a boolean, and nothing here maps it to true or false, so
         * callers must compare the text themselves.
         */
        public String whetherOpen;
        public List<BbSettlementDetail> bbSettlementDetailList;

        /**
         * List getters return the stored reference, not a copy. Changes a caller makes to the list
         * are seen by everyone holding this object, and a list that was never set is null, not
         * empty.
         */
        public List<BbSettlementDetail> getBbSettlementDetailList() {
            return bbSettlementDetailList;
        }

        public long getOpenTime() {
            return openTime;
        }

        public String getWhetherOpen() {
            return whetherOpen;
        }

        public void setBbSettlementDetailList(List<BbSettlementDetail> bbSettlementDetailList) {
            this.bbSettlementDetailList = bbSettlementDetailList;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public void setWhetherOpen(String whetherOpen) {
            this.whetherOpen = whetherOpen;
        }
    }

    /**
     * Nothing enforces unique keys, so the list can hold the same key twice, and any lookup must
     * decide which entry wins.
     */
    public static class BbSettlementDetail {
        /**
         * key :
         * value :
         */

        public String key;
        public String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Uses the same openTime, whetherOpen and list layout as the other sections. There is no
     * common supertype, so code that handles all three sections must treat each type separately.
     */
    public static class FcPosProduct {
        /**
         * fcPosDetailList : [{"depositFreezeCycle":"","depositRate":"","fcFeeList":[{"cardOrganizationName":"","cardOrganizationType":"","dccFeeRadio":"","edcFeeRadio":""}]}]
         * openTime : 0
         * whetherOpen :
         */

        public long openTime;
        public String whetherOpen;
        public List<FcPosDetail> fcPosDetailList;

        public List<FcPosDetail> getFcPosDetailList() {
            return fcPosDetailList;
        }

        public long getOpenTime() {
            return openTime;
        }

        public String getWhetherOpen() {
            return whetherOpen;
        }

        public void setFcPosDetailList(List<FcPosDetail> fcPosDetailList) {
            this.fcPosDetailList = fcPosDetailList;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public void setWhetherOpen(String whetherOpen) {
            this.whetherOpen = whetherOpen;
        }
    }

    /**
     * depositFreezeCycle and depositRate are text, so any arithmetic on them needs parsing.
     * fcFeeList nests a second list, and each level can be null on its own. Reading a fee
     * therefore means checking fcPosDetailList, then the detail, then fcFeeList.
     */
    public static class FcPosDetail {
        /**
         * depositFreezeCycle :
         * depositRate :
         * fcFeeList : [{"cardOrganizationName":"","cardOrganizationType":"","dccFeeRadio":"","edcFeeRadio":""}]
         */

        public String depositFreezeCycle;
        public String depositRate;
        public List<FcFee> fcFeeList;

        public String getDepositFreezeCycle() {
            return depositFreezeCycle;
        }

        public String getDepositRate() {
            return depositRate;
        }

        public List<FcFee> getFcFeeList() {
            return fcFeeList;
        }

        public void setDepositFreezeCycle(String depositFreezeCycle) {
            this.depositFreezeCycle = depositFreezeCycle;
        }

        public void setDepositRate(String depositRate) {
            this.depositRate = depositRate;
        }

        public void setFcFeeList(List<FcFee> fcFeeList) {
            this.fcFeeList = fcFeeList;
        }
    }

    /**
     * Holds one row per card organization, with the two fee values stored as separate strings.
     * Nothing here checks that cardOrganizationType and cardOrganizationName belong together, or
     * that the fee strings are numeric.
     */
    public static class FcFee {
        /**
         * cardOrganizationName :
         * cardOrganizationType :
         * dccFeeRadio :
         * edcFeeRadio :
         */

        public String cardOrganizationName;
        public String cardOrganizationType;
        public String dccFeeRadio;
        public String edcFeeRadio;

        public String getCardOrganizationName() {
            return cardOrganizationName;
        }

        public String getCardOrganizationType() {
            return cardOrganizationType;
        }

        public String getDccFeeRadio() {
            return dccFeeRadio;
        }

        public String getEdcFeeRadio() {
            return edcFeeRadio;
        }

        public void setCardOrganizationName(String cardOrganizationName) {
            this.cardOrganizationName = cardOrganizationName;
        }

        public void setCardOrganizationType(String cardOrganizationType) {
            this.cardOrganizationType = cardOrganizationType;
        }

        public void setDccFeeRadio(String dccFeeRadio) {
            this.dccFeeRadio = dccFeeRadio;
        }

        public void setEdcFeeRadio(String edcFeeRadio) {
            this.edcFeeRadio = edcFeeRadio;
        }
    }

    /**
     * Apart from the row type, this repeats BbSettlementProduct field for field, so a change to
     * the shared fields must be made in all three section classes.
     */
    public static class XjlProduct {
        /**
         * openTime : 0
         * whetherOpen :
         * xjlDetailList : [{"loginName":"","loginPassword":"","xjlAccountTitle":"","xjlUrl":""}]
         */

        public long openTime;
        public String whetherOpen;
        public List<XjlDetail> xjlDetailList;

        public long getOpenTime() {
            return openTime;
        }

        public String getWhetherOpen() {
            return whetherOpen;
        }

        public List<XjlDetail> getXjlDetailList() {
            return xjlDetailList;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public void setWhetherOpen(String whetherOpen) {
            this.whetherOpen = whetherOpen;
        }

        public void setXjlDetailList(List<XjlDetail> xjlDetailList) {
            this.xjlDetailList = xjlDetailList;
        }
    }

    /**
     * Holds one account entry as four independent strings. loginPassword is stored and returned
     * unchanged, so any masking on display must happen in the caller.
     */
    public static class XjlDetail {
        /**
         * loginName :
         * loginPassword :
         * xjlAccountTitle :
         * xjlUrl :
         */

        public String loginName;
        public String loginPassword;
        public String xjlAccountTitle;
        public String xjlUrl;

        public String getLoginName() {
            return loginName;
        }

        public String getLoginPassword() {
            return loginPassword;
        }

        public String getXjlAccountTitle() {
            return xjlAccountTitle;
        }

        public String getXjlUrl() {
            return xjlUrl;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setLoginPassword(String loginPassword) {
            this.loginPassword = loginPassword;
        }

        public void setXjlAccountTitle(String xjlAccountTitle) {
            this.xjlAccountTitle = xjlAccountTitle;
        }

        public void setXjlUrl(String xjlUrl) {
            this.xjlUrl = xjlUrl;
        }
    }
}

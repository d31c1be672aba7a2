/*
 * Holds a D+0 record for one merchant: identifiers, review state, paired default and current
 * limits for card and scan-code payment, fee-rate bounds, remaining daily amounts and a list of
 * Material entries. It extends XG_Base_Model typed to Data. Every member is a public field with a
 * plain getter and setter, and no code here checks ranges or converts types. Limits are ints,
 * while the rates and remaining amounts are Strings, so a caller comparing the two kinds must
 * convert between them first.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * describe：D+0查询状态接口
 */

public class XG_A_GetD0Detail_Model extends XG_Base_Model<XG_A_GetD0Detail_Model.Data> {

    /**
     * Primitive fields default to 0 or false and object fields default to null when they are never
     * assigned, so a missing limit cannot be told apart from a real 0.
     */
    public static class Data {

        public String agentNo;
        public String applyLimitEndTime;
        /**
         * Each card-payment limit comes as a default and a current value, for both daily and
         * single amounts. The single-amount pair is declared further down, after materialList.
         */
        public int cardPaymentDailyDefaultLimit;
        public int cardPaymentDailyLimit;
        /**
         * Long values whose unit and time zone nothing here defines; they are stored and returned
         * unchanged.
         */
        public long createDate;
        public int id;
        public String merchantName;
        public String merchantNo;
        public String policyId;
        public long reviewDate;
        public String reviewRemarks;
        public String reviewStatus;
        /**
         * The scan-code limits mirror the card-payment ones, with default and current values for
         * daily and single amounts.
         */
        public int scanCodeDailyDefaultLimit;
        public int scanCodeDailyLimit;
        public int scanCodeSingleDefaultLimit;
        public int scanCodeSingleLimit;
        public String settlementPeriod;
        public String shopName;
        public String storeName;
        public String submitType;
        /**
         * Null until it is set; callers iterating it need a null check.
         */
        public List<Material> materialList;
        public int cardPaymentSingleDefaultLimit;
        public int cardPaymentSingleLimit;

        public String policyName;//通道名称
        /**
         * The current rate and its bounds are Strings, so a range check has to parse them to
         * numbers first. Compared as text, "10" sorts before "9".
         */
        public String currentD0FeeRate;//当前费率
        public String d0FeeRateMin;//最低费率
        public String d0FeeRateMax;//最高费率

        public String additionalD0FeeRate;// 附加费率
        public String agentD0ProfitType;// 收益方式
        public String d0LimitSource;// 限额来源
        /**
         * Remaining amounts are text while the matching limits are ints, so subtracting or
         * comparing them needs a conversion.
         */
        public String scanCodeDailyRemainingAmount;// 扫码日剩余额度
        public String cardPaymentDailyRemainingAmount;// 刷卡日剩余额度
        public String d0ApplyMethod;
        /**
         * Both flags read false unless they are set explicitly.
         */
        public boolean experienceApply;//是否体验申请
        public boolean d0AdditionFee;

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        /**
         * Uses the is prefix, following the boolean getter convention.
         */
        public boolean isD0AdditionFee() {
            return d0AdditionFee;
        }

        public void setD0AdditionFee(boolean d0AdditionFee) {
            this.d0AdditionFee = d0AdditionFee;
        }

        public String getCurrentD0FeeRate() {
            return currentD0FeeRate;
        }

        public void setCurrentD0FeeRate(String currentD0FeeRate) {
            this.currentD0FeeRate = currentD0FeeRate;
        }

        public String getD0FeeRateMin() {
            return d0FeeRateMin;
        }

        public void setD0FeeRateMin(String d0FeeRateMin) {
            this.d0FeeRateMin = d0FeeRateMin;
        }

        public String getD0FeeRateMax() {
            return d0FeeRateMax;
        }

        public void setD0FeeRateMax(String d0FeeRateMax) {
            this.d0FeeRateMax = d0FeeRateMax;
        }

        public String getAdditionalD0FeeRate() {
            return additionalD0FeeRate;
        }

        public void setAdditionalD0FeeRate(String additionalD0FeeRate) {
            this.additionalD0FeeRate = additionalD0FeeRate;
        }

        public String getAgentD0ProfitType() {
            return agentD0ProfitType;
        }

        public void setAgentD0ProfitType(String agentD0ProfitType) {
            this.agentD0ProfitType = agentD0ProfitType;
        }

        public String getD0LimitSource() {
            return d0LimitSource;
        }

        public void setD0LimitSource(String d0LimitSource) {
            this.d0LimitSource = d0LimitSource;
        }

        public String getScanCodeDailyRemainingAmount() {
            return scanCodeDailyRemainingAmount;
        }

        public void setScanCodeDailyRemainingAmount(String scanCodeDailyRemainingAmount) {
            this.scanCodeDailyRemainingAmount = scanCodeDailyRemainingAmount;
        }

        public String getCardPaymentDailyRemainingAmount() {
            return cardPaymentDailyRemainingAmount;
        }

        public void setCardPaymentDailyRemainingAmount(String cardPaymentDailyRemainingAmount) {
            this.cardPaymentDailyRemainingAmount = cardPaymentDailyRemainingAmount;
        }

        public String getD0ApplyMethod() {
            return d0ApplyMethod;
        }

        public void setD0ApplyMethod(String d0ApplyMethod) {
            this.d0ApplyMethod = d0ApplyMethod;
        }

        public boolean isExperienceApply() {
            return experienceApply;
        }

        public void setExperienceApply(boolean experienceApply) {
            this.experienceApply = experienceApply;
        }


        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getApplyLimitEndTime() {
            return applyLimitEndTime;
        }

        public void setApplyLimitEndTime(String applyLimitEndTime) {
            this.applyLimitEndTime = applyLimitEndTime;
        }

        public int getCardPaymentDailyDefaultLimit() {
            return cardPaymentDailyDefaultLimit;
        }

        public void setCardPaymentDailyDefaultLimit(int cardPaymentDailyDefaultLimit) {
            this.cardPaymentDailyDefaultLimit = cardPaymentDailyDefaultLimit;
        }

        public int getCardPaymentDailyLimit() {
            return cardPaymentDailyLimit;
        }

        public void setCardPaymentDailyLimit(int cardPaymentDailyLimit) {
            this.cardPaymentDailyLimit = cardPaymentDailyLimit;
        }

        public int getCardPaymentSingleDefaultLimit() {
            return cardPaymentSingleDefaultLimit;
        }

        public void setCardPaymentSingleDefaultLimit(int cardPaymentSingleDefaultLimit) {
            this.cardPaymentSingleDefaultLimit = cardPaymentSingleDefaultLimit;
        }

        public int getCardPaymentSingleLimit() {
            return cardPaymentSingleLimit;
        }

        public void setCardPaymentSingleLimit(int cardPaymentSingleLimit) {
            this.cardPaymentSingleLimit = cardPaymentSingleLimit;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public long getReviewDate() {
            return reviewDate;
        }

        public void setReviewDate(long reviewDate) {
            this.reviewDate = reviewDate;
        }

        public String getReviewRemarks() {
            return reviewRemarks;
        }

        public void setReviewRemarks(String reviewRemarks) {
            this.reviewRemarks = reviewRemarks;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public int getScanCodeDailyDefaultLimit() {
            return scanCodeDailyDefaultLimit;
        }

        public void setScanCodeDailyDefaultLimit(int scanCodeDailyDefaultLimit) {
            this.scanCodeDailyDefaultLimit = scanCodeDailyDefaultLimit;
        }

        public int getScanCodeDailyLimit() {
            return scanCodeDailyLimit;
        }

        public void setScanCodeDailyLimit(int scanCodeDailyLimit) {
            this.scanCodeDailyLimit = scanCodeDailyLimit;
        }

        public int getScanCodeSingleDefaultLimit() {
            return scanCodeSingleDefaultLimit;
        }

        public void setScanCodeSingleDefaultLimit(int scanCodeSingleDefaultLimit) {
            this.scanCodeSingleDefaultLimit = scanCodeSingleDefaultLimit;
        }

        public int getScanCodeSingleLimit() {
            return scanCodeSingleLimit;
        }

        public void setScanCodeSingleLimit(int scanCodeSingleLimit) {
            this.scanCodeSingleLimit = scanCodeSingleLimit;
        }

        public String getSettlementPeriod() {
            return settlementPeriod;
        }

        public void setSettlementPeriod(String settlementPeriod) {
            this.settlementPeriod = settlementPeriod;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getSubmitType() {
            return submitType;
        }

        public void setSubmitType(String submitType) {
            this.submitType = submitType;
        }



        /**
         * Returns the same list reference that is stored, not a copy.
         */
        public List<Material> getMaterialList() {
            return materialList;
        }

        public void setMaterialList(List<Material> materialList) {
            this.materialList = materialList;
        }

    }

    /**
     * One attached material record with six text fields; it stores values only and adds no
     * behaviour.
     */
    public static class Material {

        public String fileKey;
        public String fileUrl;
        public String materialDetails;
        public String materialId;
        public String materialName;
        public String materialType;

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getMaterialDetails() {
            return materialDetails;
        }

        public void setMaterialDetails(String materialDetails) {
            this.materialDetails = materialDetails;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }
    }
}

/*
 * Models the response for a d0 application. Data gathers merchant and agent identity, eight int
 * payment limits (current and default values for scan-code and card payment, each daily and
 * single), the application method and settlement period, material references as URLs, paths and a
 * list, and the review state. Everything is a public field with a getter and setter, and the
 * boolean uses an is-prefixed getter. The material list reuses the Material type nested in
 * XG_A_GetD0Detail_Model, so changes to that class change this model's shape too.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetD0Detail_Model;

import java.util.List;

public class XG_M_ApplyD0_Model extends XG_Base_Model<XG_M_ApplyD0_Model.Data> {
    public static class Data {
        /**
         * Defaults to false when never assigned, which reads the same as an explicit false.
         */
        public boolean experienceApply;// 是否有体验额度申请记录(true：有，false：没有)
        /**
         * The limits are ints, so a missing value reads as 0 rather than null, and a caller cannot
         * tell an unset limit from a zero one without other data. Example: a Data built with only
         * scanCodeDailyDefaultLimit set to 5000 returns 0 from getScanCodeDailyLimit.
         */
        public int scanCodeDailyLimit;// 扫码支付日限额
        public int scanCodeSingleLimit;// 扫码支付单笔限额
        public int cardPaymentDailyLimit;// 刷卡（快捷）支付日限额
        public int cardPaymentSingleLimit;// 刷卡（快捷）支付单笔限额
        public int scanCodeDailyDefaultLimit;// 扫码支付日默认限额
        public int scanCodeSingleDefaultLimit;// 扫码支付单笔默认限额
        public int cardPaymentDailyDefaultLimit;// 刷卡（快捷）支付日默认限额
        public int cardPaymentSingleDefaultLimit;// 刷卡（快捷）支付单笔默认限额
        public String d0ApplyMethod; // d0申请的方式 1： 老pos d0申请（需要提交资料） 2：聿聚付申请（无需提交资料） 3：无
        public String settlementPeriod;//结算周期默认 T1 ，如果是T0商户则显示T0
        public String agentNo;// 代理商编号
        /**
         * Kept as a string; this class does not constrain its values.
         */
        public String d0LimitSource;
        public String merchantNo;// 商户编号
        public String merchantName;// 商户名称
        /**
         * Holds objects of another model's nested type; null until assigned.
         */
        public List<XG_A_GetD0Detail_Model.Material> materialList;//图片、视频材料列表
        /**
         * Each material can be reached two ways here, a URL and a path for both picture and video,
         * alongside materialList; this class keeps them independent and derives none from another.
         */
        public String pictureUrl; // 图片访问路径
        public String vedioUrl; // 视频访问路径
        public String picturePath; //图片路径
        public String vedioPath;//视频路径
        public String shopName;//门店名称
        /**
         * Held as a string even though it is a timestamp, so parse it to a long before doing date
         * math.
         */
        public String reviewDate;//审核时间，为时间戳
        public String reviewStatus;//审核状态：1： 审核中 2：马上完成 3：审核完成（令牌失效了跳到登陆界面）
        public String reviewRemarks;//审核备注


        /**
         * Getters and setters below simply return or copy the field; none validates or converts
         * values.
         */
        public String getShopName() {
            return shopName;
        }
        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public List<XG_A_GetD0Detail_Model.Material> getMaterialList() {
            return materialList;
        }
        public void setMaterialList(List<XG_A_GetD0Detail_Model.Material> materialList) {
            this.materialList = materialList;
        }
        public String getD0ApplyMethod() {
            return d0ApplyMethod;
        }
        public void setD0ApplyMethod(String d0ApplyMethod) {
            this.d0ApplyMethod = d0ApplyMethod;
        }
        public String getAgentNo() {
            return agentNo;
        }
        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }
        public String getD0LimitSource() {
            return d0LimitSource;
        }
        public void setD0LimitSource(String d0LimitSource) {
            this.d0LimitSource = d0LimitSource;
        }
        public String getMerchantNo() {
            return merchantNo;
        }
        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }
        public String getMerchantName() {
            return merchantName;
        }
        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
        public String getPictureUrl() {
            return pictureUrl;
        }
        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
        public String getVedioUrl() {
            return vedioUrl;
        }
        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }
        public String getPicturePath() {
            return picturePath;
        }
        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }
        public String getVedioPath() {
            return vedioPath;
        }
        public void setVedioPath(String vedioPath) {
            this.vedioPath = vedioPath;
        }
        public String getReviewDate() {
            return reviewDate;
        }
        public void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }
        public String getReviewStatus() {
            return reviewStatus;
        }
        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }
        public String getReviewRemarks() {
            return reviewRemarks;
        }
        public void setReviewRemarks(String reviewRemarks) {
            this.reviewRemarks = reviewRemarks;
        }
        /**
         * Uses the is prefix because the field is a primitive boolean, following the JavaBeans
         * convention for boolean accessors.
         */
        public boolean isExperienceApply() {
            return experienceApply;
        }

        public void setExperienceApply(boolean experienceApply) {
            this.experienceApply = experienceApply;
        }

        public int getScanCodeDailyLimit() {
            return scanCodeDailyLimit;
        }

        public void setScanCodeDailyLimit(int scanCodeDailyLimit) {
            this.scanCodeDailyLimit = scanCodeDailyLimit;
        }

        public int getScanCodeSingleLimit() {
            return scanCodeSingleLimit;
        }

        public void setScanCodeSingleLimit(int scanCodeSingleLimit) {
            this.scanCodeSingleLimit = scanCodeSingleLimit;
        }

        public int getCardPaymentDailyLimit() {
            return cardPaymentDailyLimit;
        }

        /**
         * No check that a daily limit is at least the single limit; callers must handle either
         * order.
         */
        public void setCardPaymentDailyLimit(int cardPaymentDailyLimit) {
            this.cardPaymentDailyLimit = cardPaymentDailyLimit;
        }

        public int getCardPaymentSingleLimit() {
            return cardPaymentSingleLimit;
        }

        public void setCardPaymentSingleLimit(int cardPaymentSingleLimit) {
            this.cardPaymentSingleLimit = cardPaymentSingleLimit;
        }

        public int getScanCodeDailyDefaultLimit() {
            return scanCodeDailyDefaultLimit;
        }

        /**
         * The setter only copies the value, with no check against the matching current limit.
         */
        public void setScanCodeDailyDefaultLimit(
                int scanCodeDailyDefaultLimit) {
            this.scanCodeDailyDefaultLimit = scanCodeDailyDefaultLimit;
        }

        public int getScanCodeSingleDefaultLimit() {
            return scanCodeSingleDefaultLimit;
        }

        public void setScanCodeSingleDefaultLimit(
                int scanCodeSingleDefaultLimit) {
            this.scanCodeSingleDefaultLimit = scanCodeSingleDefaultLimit;
        }

        public int getCardPaymentDailyDefaultLimit() {
            return cardPaymentDailyDefaultLimit;
        }

        public void setCardPaymentDailyDefaultLimit(
                int cardPaymentDailyDefaultLimit) {
            this.cardPaymentDailyDefaultLimit = cardPaymentDailyDefaultLimit;
        }

        public int getCardPaymentSingleDefaultLimit() {
            return cardPaymentSingleDefaultLimit;
        }

        public void setCardPaymentSingleDefaultLimit(
                int cardPaymentSingleDefaultLimit) {
            this.cardPaymentSingleDefaultLimit = cardPaymentSingleDefaultLimit;
        }

        /**
         * Returns the string unchanged; the T1 default mentioned on the field is not applied here,
         * so an unset field gives null.
         */
        public String getSettlementPeriod() {
            return settlementPeriod;
        }

        public void setSettlementPeriod(String settlementPeriod) {
            this.settlementPeriod = settlementPeriod;
        }
    }
}

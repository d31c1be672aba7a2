/*
 * Models a review-detail response as the Data payload of XG_Base_Model. The record holds agent and
 * merchant identifiers, the shop name, a settlement period, and review date, remarks and status.
 * It also holds a picture and a video, each as both a path and a URL. All twelve fields are public
 * Strings with matching getters and setters. The class stores values only, with no parsing or
 * checking.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/** 获取代理微信秒到详情
 */
public class XG_M_ConfirmD0_Model extends XG_Base_Model<XG_M_ConfirmD0_Model.Data>{

    /**
     * Every field is a String, so an unset value is null. That includes reviewDate and
     * reviewStatus, which callers must parse or compare themselves.
     */
    public static class Data{
        public String agentNo;
        public String merchantName;
        public String merchantNo;
        public String picturePath;
        public String pictureUrl;
        /**
         * A String here, while XG_M_D0MsgDetail_Model stores its reviewDate as a long. Code shared
         * by the two models cannot treat the field the same way.
         */
        public String reviewDate;
        public String reviewRemarks;
        /**
         * Stored as free text. This class defines no fixed set of status values.
         */
        public String reviewStatus;
        public String settlementPeriod;
        public String shopName;
        public String vedioPath;
        public String vedioUrl;

        public String getAgentNo() {
            return agentNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getReviewDate() {
            return reviewDate;
        }

        public String getReviewRemarks() {
            return reviewRemarks;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public String getSettlementPeriod() {
            return settlementPeriod;
        }

        public String getShopName() {
            return shopName;
        }

        public String getVedioPath() {
            return vedioPath;
        }

        public String getVedioUrl() {
            return vedioUrl;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }

        public void setReviewRemarks(String reviewRemarks) {
            this.reviewRemarks = reviewRemarks;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public void setSettlementPeriod(String settlementPeriod) {
            this.settlementPeriod = settlementPeriod;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setVedioPath(String vedioPath) {
            this.vedioPath = vedioPath;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }
    }


}

/*
 * Models a service-detail response as the Data payload of XG_Base_Model. The fields closely match
 * XG_M_ConfirmD0_Model, with three differences: createDate is added, reviewDate is a long instead
 * of a String, and there is a materialList. The list holds Material items whose type is declared
 * in XG_A_GetD0Detail_Model in the agent package. The payload therefore depends on that class, and
 * changes to Material reach this model too. Every field is public, and the getters and setters
 * only read and assign.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetD0Detail_Model;

import java.util.List;

/** 获取服务详情
 */
public class XG_M_D0MsgDetail_Model extends XG_Base_Model<XG_M_D0MsgDetail_Model.Data>{

    public static class Data{

        public String agentNo;
        /**
         * A primitive long, so it reads 0 when the response gives no value, never null.
         */
        public long createDate;
        /**
         * The item type is borrowed from the agent package instead of being declared here. It is
         * null, not an empty list, when nothing was set.
         */
        public List<XG_A_GetD0Detail_Model.Material> materialList;
        public String merchantName;
        public String merchantNo;

        public String picturePath;//这里是拿上传材料
        public String pictureUrl;
        /**
         * A long here but a String in XG_M_ConfirmD0_Model. An unset value is 0.
         */
        public long reviewDate;
        public String reviewRemarks;
        public String reviewStatus;
        public String settlementPeriod;

        public String shopName;
        public String vedioPath;
        public String vedioUrl;
        public String getAgentNo() {
            return agentNo;
        }
        public long getCreateDate() {
            return createDate;
        }
        public List<XG_A_GetD0Detail_Model.Material> getMaterialList() {
            return materialList;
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
        public long getReviewDate() {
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
        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
        /**
         * Keeps the caller's list itself, not a copy. Later changes to that list show up through
         * getMaterialList.
         */
        public void setMaterialList(List<XG_A_GetD0Detail_Model.Material> materialList) {
            this.materialList = materialList;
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
        public void setReviewDate(long reviewDate) {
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

/*
 * Describes a branch merchant's authorization: Data pairs one AuthMerchant, identified by merchant
 * number and shop name, with a list of AuthContent entries. Each AuthContent gives a type, its
 * description and a selection marker. All accessors read and write their fields unchanged.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 获取分店商户授权内容
 */
public class XG_M_BranchMerchantAuthorization_Model extends XG_Base_Model<XG_M_BranchMerchantAuthorization_Model.Data> {

    public static class Data {

        /**
         * authMerchant has no getter or setter, unlike authContentList, so it is reached only as a
         * public field.
         */
        public AuthMerchant authMerchant;
        public List<AuthContent> authContentList;

        public List<AuthContent> getAuthContentList() {
            return authContentList;
        }

        public void setAuthContentList(List<AuthContent> authContentList) {
            this.authContentList = authContentList;
        }
    }

    /**
     * 被授权商户
     */
    public static class AuthMerchant {
        /**
         * 商户号
         */
        public String merchantNo;
        /**
         * 商户简称
         */
        public String shopName;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    /**
     * 授权内容列表
     */
    public static class AuthContent {
        /**
         * 授权类型
         */
        public String authorizationType;
        /**
         * 授权类型描述
         */
        public String authorizationTypeDesc;
        /**
         * 是否选中
         */
        public String isSelected;

        /**
         * isSelected is a String, so its getter is getIsSelected rather than a boolean is
         * accessor, and the selection state depends on the text the field holds.
         */
        public String getAuthorizationType() {
            return authorizationType;
        }

        public void setAuthorizationType(String authorizationType) {
            this.authorizationType = authorizationType;
        }

        public String getAuthorizationTypeDesc() {
            return authorizationTypeDesc;
        }

        public void setAuthorizationTypeDesc(String authorizationTypeDesc) {
            this.authorizationTypeDesc = authorizationTypeDesc;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}

/*
 * Gives XG_Base_Model a Data payload holding one page of staff entries: Data carries the paging
 * counters, a hasNext string and a list of Item02, and each Item02 carries one clerk's identity,
 * store, status and permission fields plus the serial numbers in snNoList. Every field is public
 * and also has a plain getter and setter pair, so the field and its accessor always give the same
 * value. No method converts or checks anything, so empty, null or unknown values pass through
 * unchanged.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * Binds XG_Base_Model to the nested Data type, so the payload of this model is a Data instance
 * holding one page of Item02 entries.
 */
public class XG_M_AssistantList_Model extends XG_Base_Model<XG_M_AssistantList_Model.Data>{

    /**
     * Nothing here derives one counter from another, so currentPageIndex, currentPageNum and the
     * size of list may disagree and are kept exactly as set.
     */
    public static class Data{

        public int currentPageIndex;
        public int currentPageNum;
        /**
         * Kept as a String rather than a boolean, and getHasNext returns it with no parsing, so
         * any check against a literal value happens outside this class.
         */
        public String hasNext;
        /**
         * May be null when never set; getList returns this same reference, so changes made through
         * it show up in this Data.
         */
        public List<Item02> list;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<Item02> getList() {
            return list;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<Item02> list) {
            this.list = list;
        }
    }

    /** 这个是员工信息 */
    public static class Item02 implements Serializable{
        /**
         * Because Item02 implements Serializable, Java serialization computes its version id from
         * the class shape unless one is declared, so adding or renaming a field changes that id.
         */
        public String avatarUrl;
        public String businessType;
        public String businessTypeEnum;
        /**
         * The only primitive field in Item02: it defaults to false, and its getter is
         * isCheckOneSelf, following the bean naming rule for boolean properties.
         */
        public boolean checkOneSelf;
        public String clerkDataPermissionEnum;
        public String clerkId;
        public String clerkName;
        public String clerkNo;
        public String clerkStatus;
        public String clerkType;
        public String clerkUserName;
        public String mainStoreMerchantNo;
        public String merchantNo;
        /**
         * newClerk is a String, not a boolean, so its meaning rests entirely on the text it holds.
         */
        public String newClerk;
        public String permissionDescribe;
        public String permissionType;
        public String shopName;

        /** 员工可使用的权限区域 */
        public List<XG_M_ClerkPermissions_Model.PermissionBean> permissionTypeList;
        /** 员工可使用的权限菜单 */
        public List<XG_M_ClerkPermissions_Model.PermissionGroupBean> permissionGroupList;

        /**
         * staffVisibleType and snNoList are declared after the two permission lists; snNoList may
         * be null or empty and is stored and returned as the same reference.
         */
        public String staffVisibleType;
        public List<String> snNoList;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getBusinessTypeEnum() {
            return businessTypeEnum;
        }

        public String getClerkDataPermissionEnum() {
            return clerkDataPermissionEnum;
        }

        public String getClerkId() {
            return clerkId;
        }

        public String getClerkName() {
            return clerkName;
        }

        public String getClerkNo() {
            return clerkNo;
        }

        public String getClerkStatus() {
            return clerkStatus;
        }

        public String getClerkType() {
            return clerkType;
        }

        public String getClerkUserName() {
            return clerkUserName;
        }

        public String getMainStoreMerchantNo() {
            return mainStoreMerchantNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getNewClerk() {
            return newClerk;
        }

        public String getPermissionDescribe() {
            return permissionDescribe;
        }

        public String getPermissionType() {
            return permissionType;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStaffVisibleType() {
            return staffVisibleType;
        }

        public List<String> getSnNoList() {
            return snNoList;
        }

        /**
         * Returns the permissionTypeList reference itself; its setter sits with the other setters
         * below, and the permissionGroupList pair sits apart at the end of the class.
         */
        public List<XG_M_ClerkPermissions_Model.PermissionBean> getPermissionTypeList() {
            return permissionTypeList;
        }

        public boolean isCheckOneSelf() {
            return checkOneSelf;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setBusinessTypeEnum(String businessTypeEnum) {
            this.businessTypeEnum = businessTypeEnum;
        }

        public void setClerkDataPermissionEnum(String clerkDataPermissionEnum) {
            this.clerkDataPermissionEnum = clerkDataPermissionEnum;
        }

        public void setClerkId(String clerkId) {
            this.clerkId = clerkId;
        }

        public void setClerkName(String clerkName) {
            this.clerkName = clerkName;
        }

        public void setClerkNo(String clerkNo) {
            this.clerkNo = clerkNo;
        }

        public void setClerkStatus(String clerkStatus) {
            this.clerkStatus = clerkStatus;
        }

        public void setClerkType(String clerkType) {
            this.clerkType = clerkType;
        }

        public void setClerkUserName(String clerkUserName) {
            this.clerkUserName = clerkUserName;
        }

        public void setMainStoreMerchantNo(String mainStoreMerchantNo) {
            this.mainStoreMerchantNo = mainStoreMerchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setNewClerk(String newClerk) {
            this.newClerk = newClerk;
        }

        public void setPermissionDescribe(String permissionDescribe) {
            this.permissionDescribe = permissionDescribe;
        }

        public void setPermissionType(String permissionType) {
            this.permissionType = permissionType;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStaffVisibleType(String staffVisibleType) {
            this.staffVisibleType = staffVisibleType;
        }

        public void setSnNoList(List<String> snNoList) {
            this.snNoList = snNoList;
        }

        public void setPermissionTypeList(List<XG_M_ClerkPermissions_Model.PermissionBean> permissionTypeList) {
            this.permissionTypeList = permissionTypeList;
        }

        public void setCheckOneSelf(boolean checkOneSelf) {
            this.checkOneSelf = checkOneSelf;
        }

        /**
         * Accessor pair for permissionGroupList, placed after all the other setters; like the
         * other lists, the reference is returned and stored unchanged.
         */
        public List<XG_M_ClerkPermissions_Model.PermissionGroupBean> getPermissionGroupList() {
            return permissionGroupList;
        }

        public void setPermissionGroupList(List<XG_M_ClerkPermissions_Model.PermissionGroupBean> permissionGroupList) {
            this.permissionGroupList = permissionGroupList;
        }
    }
}

/*
 * Describes the special-fee activities a merchant can apply for. Data wraps a list of FeeBean
 * activities, and each FeeBean lists the MaterialBean items to supply, each with upload limits, an
 * order index and a required flag. Values are stored as given. Nothing here sorts materials,
 * enforces upload limits or checks that an activity's start and end make a valid window.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 	商户一体机-特殊费率单子申请列表
 */
public class XG_M_SpecialFeeList_Model extends XG_Base_Model<XG_M_SpecialFeeList_Model.Data> {

    public static class Data {

        /**
         * The list is null until set. The getter hands back the same list, not a copy, so edits
         * made through it change this Data.
         */
        public List<FeeBean> list;

        public List<FeeBean> getList() {
            return list;
        }

        public void setList(List<FeeBean> list) {
            this.list = list;
        }
    }

    public static class FeeBean {

        public String activityDesc;
        public String activityName;
        public String activityNo;
        public String appPayType;
        /**
         * endTime and startTime are longs, so an unset value reads as 0 rather than null. This
         * code fixes no unit for them and never checks that startTime comes before endTime.
         */
        public long endTime;
        public List<MaterialBean> materialList;
        /**
         * Scope entries are plain strings kept in the order they were set. An empty list and a
         * null list are distinct values, and neither is treated specially here.
         */
        public List<String> merchantScope;
        public long startTime;

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public long getEndTime() {
            return endTime;
        }

        public List<MaterialBean> getMaterialList() {
            return materialList;
        }

        public List<String> getMerchantScope() {
            return merchantScope;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setMaterialList(List<MaterialBean> materialList) {
            this.materialList = materialList;
        }

        public void setMerchantScope(List<String> merchantScope) {
            this.merchantScope = merchantScope;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }

    public static class MaterialBean {

        /**
         * Each material carries its own activityNo. Nothing in this class ties it to the
         * activityNo of the FeeBean whose materialList holds it, so the two can differ.
         */
        public String activityNo;
        public String materialDescription;
        public String materialNo;
        public String materialName;
        /**
         * orderIndex is only stored. The list keeps whatever order it was given, so a caller that
         * wants materials in index order must sort materialList itself.
         */
        public int orderIndex;
        /**
         * Both limits are ints that default to 0, and no check keeps minUploadCount at or below
         * maxUploadCount. For a material with min 1 and max 3, the caller must itself reject zero
         * files or a fourth file.
         */
        public int minUploadCount;
        public int maxUploadCount;
        /**
         * The flag defaults to false, so a material whose value was never set reads as optional
         * through isRequired.
         */
        public boolean required;
        public String isvFieldName;

        public String getActivityNo() {
            return activityNo;
        }

        public String getIsvFieldName() {
            return isvFieldName;
        }

        public String getMaterialDescription() {
            return materialDescription;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialNo() {
            return materialNo;
        }

        public int getMaxUploadCount() {
            return maxUploadCount;
        }

        public int getMinUploadCount() {
            return minUploadCount;
        }

        public int getOrderIndex() {
            return orderIndex;
        }

        public boolean isRequired() {
            return required;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setIsvFieldName(String isvFieldName) {
            this.isvFieldName = isvFieldName;
        }

        public void setMaterialDescription(String materialDescription) {
            this.materialDescription = materialDescription;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setMaterialNo(String materialNo) {
            this.materialNo = materialNo;
        }

        public void setMaxUploadCount(int maxUploadCount) {
            this.maxUploadCount = maxUploadCount;
        }

        public void setMinUploadCount(int minUploadCount) {
            this.minUploadCount = minUploadCount;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }
    }

}

/*
 * Models the response that lists banks and their branch promotions. The class binds Data as the
 * XG_Base_Model payload, Data holds a list of BankBean, and each BankBean holds a list of
 * BranchBean, which gives a two-level tree of banks and their branches. BranchBean repeats
 * bankCode and bankName, so a branch can be handled without its parent bank. Every member is a
 * public field with a pass-through getter and setter.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 获取银行和分行列表
 */
public class XG_A_BankPromotionList_Model extends XG_Base_Model<XG_A_BankPromotionList_Model.Data> {

    /**
     * Unlike the two bean classes, Data does not implement Serializable, so only the beans, and
     * not the whole payload, can go through Java serialization.
     */
    public static class Data {

        /**
         * This is null until set, so to a caller an empty bank list and a missing one are
         * different states.
         */
        public List<BankBean> bankList;

        public List<BankBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankBean> bankList) {
            this.bankList = bankList;
        }
    }

    /**
     * BankBean is Serializable, but branchList is typed only as List. Serializing a bank therefore
     * succeeds only if the actual list object and every BranchBean in it are serializable.
     */
    public static class BankBean implements Serializable {

        public String bankCode;
        public String bankName;
        public List<BranchBean> branchList;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * Returns the stored list itself, so changes made through the result are seen by this
         * bean.
         */
        public List<BranchBean> getBranchList() {
            return branchList;
        }

        public void setBranchList(List<BranchBean> branchList) {
            this.branchList = branchList;
        }
    }

    public static class BranchBean implements Serializable {

        public String activityDesc;
        public String bankCode;
        public String bankName;
        /**
         * Despite its name, this is one String and not a collection, and the same holds for
         * regionList below; this class does no splitting or parsing of it.
         */
        public String areaCodeList;
        public String regionList;
        public String bankActivityNo;
        public String bankBranchName;
        public String applyRegion;
        public String activityUrl;
        /**
         * This is a primitive long, so an absent start time reads as 0 instead of null;
         * activityEndTime below behaves the same way.
         */
        public long activityStartTime;
        public String bankActivityName;
        public long activityEndTime;
        public String ownerTypes;

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAreaCodeList() {
            return areaCodeList;
        }

        public void setAreaCodeList(String areaCodeList) {
            this.areaCodeList = areaCodeList;
        }

        public String getRegionList() {
            return regionList;
        }

        public void setRegionList(String regionList) {
            this.regionList = regionList;
        }

        public String getBankActivityNo() {
            return bankActivityNo;
        }

        public void setBankActivityNo(String bankActivityNo) {
            this.bankActivityNo = bankActivityNo;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }

        public String getApplyRegion() {
            return applyRegion;
        }

        public void setApplyRegion(String applyRegion) {
            this.applyRegion = applyRegion;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public long getActivityStartTime() {
            return activityStartTime;
        }

        public void setActivityStartTime(long activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public String getBankActivityName() {
            return bankActivityName;
        }

        public void setBankActivityName(String bankActivityName) {
            this.bankActivityName = bankActivityName;
        }

        public long getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(long activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public String getOwnerTypes() {
            return ownerTypes;
        }

        public void setOwnerTypes(String ownerTypes) {
            this.ownerTypes = ownerTypes;
        }
    }
}

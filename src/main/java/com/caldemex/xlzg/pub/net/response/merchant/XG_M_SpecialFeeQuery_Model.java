/*
 * Holds the risk-review view of one special-fee application. Data gives the activity, store,
 * merchant, dates, status and failure message. Its materialList nests RefundMaterialBean entries,
 * and each entry points to a list of OSSPathBean path pairs. The chain runs from Data to materials
 * to paths, and any level may be null, so code walking it needs a null check at each step. Nothing
 * here converts dates, maps status codes or builds paths.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 	一体机-特殊费率申请-特殊费率申请查看(风控)
 */
public class XG_M_SpecialFeeQuery_Model extends XG_Base_Model<XG_M_SpecialFeeQuery_Model.Data>{

    public static class Data {

        /**
         * 活动名
         */
        public String activityName;
        /**
         * 活动编号
         */
        public String activityNo;
        /**
         * 风控审核时间
         */
        public long auditDate;
        /**
         * 申请时间
         */
        public long applyDate;
        /**
         * 活动状态描述
         */
        public String specialFeeActivityStatusDesc;
        /**
         * 门店名称
         */
        public String storeName;
        /**活动状态*/
        public String specialFeeActivityStatus;
        /**
         * 商户编号
         */
        public String merchantNo;
        /**
         * 失败时错误原因描述
         */
        public String retMsg;

        /**
         * The list is null until set, and getMaterialList returns the stored list itself, not a
         * copy.
         */
        public List<RefundMaterialBean> materialList;

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        /**
         * applyDate and auditDate are longs, so an unset date reads as 0 rather than null. This
         * code fixes no unit or time zone for them.
         */
        public long getApplyDate() {
            return applyDate;
        }

        public long getAuditDate() {
            return auditDate;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        /**
         * The field is described for failures only. This getter returns whatever was set, which
         * may be null, without looking at specialFeeActivityStatus.
         */
        public String getRetMsg() {
            return retMsg;
        }

        public List<RefundMaterialBean> getMaterialList() {
            return materialList;
        }

        /**
         * The status code and its description are separate strings set independently, and this
         * class never derives one from the other. If one is updated, the other must be updated too
         * to keep them consistent.
         */
        public String getSpecialFeeActivityStatus() {
            return specialFeeActivityStatus;
        }

        public String getSpecialFeeActivityStatusDesc() {
            return specialFeeActivityStatusDesc;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setApplyDate(long applyDate) {
            this.applyDate = applyDate;
        }

        public void setAuditDate(long auditDate) {
            this.auditDate = auditDate;
        }

        public void setMaterialList(List<RefundMaterialBean> materialList) {
            this.materialList = materialList;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setRetMsg(String retMsg) {
            this.retMsg = retMsg;
        }

        public void setSpecialFeeActivityStatus(String specialFeeActivityStatus) {
            this.specialFeeActivityStatus = specialFeeActivityStatus;
        }

        public void setSpecialFeeActivityStatusDesc(String specialFeeActivityStatusDesc) {
            this.specialFeeActivityStatusDesc = specialFeeActivityStatusDesc;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * Groups uploaded files under a materialNo. Nothing here checks that the number matches a
     * material listed anywhere else.
     */
    public static class RefundMaterialBean {
        public String materialNo;
        public List<OSSPathBean> ossPathList;

        public String getMaterialNo() {
            return materialNo;
        }

        public List<OSSPathBean> getOssPathList() {
            return ossPathList;
        }

        public void setMaterialNo(String materialNo) {
            this.materialNo = materialNo;
        }

        public void setOssPathList(List<OSSPathBean> ossPathList) {
            this.ossPathList = ossPathList;
        }
    }

    /**
     * Each entry holds two strings, ossPath and ossPathUrl, set independently. Neither is built
     * from the other here, and either may be null.
     */
    public static class OSSPathBean {
        public String ossPath;
        public String ossPathUrl;

        public String getOssPath() {
            return ossPath;
        }

        public String getOssPathUrl() {
            return ossPathUrl;
        }

        public void setOssPath(String ossPath) {
            this.ossPath = ossPath;
        }

        public void setOssPathUrl(String ossPathUrl) {
            this.ossPathUrl = ossPathUrl;
        }
    }
}

/*
 * Models a merchant fee query result. Data names the merchant, its calculation type and its
 * value-added service type, and holds a list of ServiceFeeModelList templates. Each template pairs
 * its own calcType with a list of FeeModelList entries. Data is the type argument of
 * XG_Base_Model, and every field is public with a plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_HztGetFee_Model extends XG_Base_Model<XG_A_HztGetFee_Model.Data> {

    public static class Data {

        /**
         * 商户费率查询
         */


        /**
         * merchantNo--商户编号 String(32)
         * merchantName--商户名称 String(64)
         * valueAddedServiceType--增值服务类型 取值： 10、账户托管；20、享花； 30、自由金；  空都传：传数组（例：[10,20,30]）
         * calcType--计费方式 取值：10、按笔；20、按比例
         * serviceFeeModelList--服务费率模板
         */

        public String calcType;
        public String merchantName;
        public String merchantNo;
        /**
         * This is held as one string even though the documented values may form an array, so any
         * list form stays in its raw text and the caller must split it.
         */
        public String valueAddedServiceType;
        public List<ServiceFeeModelList> serviceFeeModelList;

        public String getCalcType() {
            return calcType;
        }

        public void setCalcType(String calcType) {
            this.calcType = calcType;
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

        public String getValueAddedServiceType() {
            return valueAddedServiceType;
        }

        public void setValueAddedServiceType(String valueAddedServiceType) {
            this.valueAddedServiceType = valueAddedServiceType;
        }

        public List<ServiceFeeModelList> getServiceFeeModelList() {
            return serviceFeeModelList;
        }

        public void setServiceFeeModelList(List<ServiceFeeModelList> serviceFeeModelList) {
            this.serviceFeeModelList = serviceFeeModelList;
        }
    }

    public static class ServiceFeeModelList {
        public String calcType;
        public List<FeeModelList> feeModelList;

        public String getCalcType() {
            return calcType;
        }

        public void setCalcType(String calcType) {
            this.calcType = calcType;
        }

        public List<FeeModelList> getFeeModelList() {
            return feeModelList;
        }

        public void setFeeModelList(List<FeeModelList> feeModelList) {
            this.feeModelList = feeModelList;
        }
    }
}

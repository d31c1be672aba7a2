/*
 * Holds one record in the Data payload of XG_Base_Model: twelve String fields, each with a getter
 * and setter that read and write that field directly. No field is parsed, validated or defaulted,
 * so unset values are null.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_P_OpenXjl_Model extends XG_Base_Model<XG_P_OpenXjl_Model.Data> {



    /**
     * createDate, operatorTime and updateDate are Strings; nothing here parses them into time
     * values.
     */
    public static class Data {
        public String createDate;
        /**
         * id and syncRecordId are separate Strings; nothing here relates them.
         */
        public String id;
        public String operateOrderNo;
        /**
         * operateType and syncStatus hold free text; no enumeration restricts their values here.
         */
        public String operateType;
        public String operator;
        /**
         * operator and operatorSource are independent Strings.
         */
        public String operatorSource;
        public String operatorTime;
        /**
         * optimistic is kept as a String, matching the field of the same name and type in the
         * pre-pay OrderBean.
         */
        public String optimistic;
        public String syncRecordId;
        public String syncStatus;
        public String tmpPwd;
        public String updateDate;

        public String getCreateDate() {
            return createDate;
        }

        public String getId() {
            return id;
        }

        public String getOperateOrderNo() {
            return operateOrderNo;
        }

        public String getOperateType() {
            return operateType;
        }

        public String getOperator() {
            return operator;
        }

        public String getOperatorSource() {
            return operatorSource;
        }

        public String getOperatorTime() {
            return operatorTime;
        }

        public String getOptimistic() {
            return optimistic;
        }

        public String getSyncRecordId() {
            return syncRecordId;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public String getTmpPwd() {
            return tmpPwd;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        /**
         * Each setter replaces its field with the argument, null included, with no checks.
         */
        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOperateOrderNo(String operateOrderNo) {
            this.operateOrderNo = operateOrderNo;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOperatorSource(String operatorSource) {
            this.operatorSource = operatorSource;
        }

        public void setOperatorTime(String operatorTime) {
            this.operatorTime = operatorTime;
        }

        public void setOptimistic(String optimistic) {
            this.optimistic = optimistic;
        }

        public void setSyncRecordId(String syncRecordId) {
            this.syncRecordId = syncRecordId;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        public void setTmpPwd(String tmpPwd) {
            this.tmpPwd = tmpPwd;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}

/*
 * Holds one app version record in the Data payload of XG_Base_Model through public fields mirrored
 * by getter/setter pairs, with no logic of its own.
 */
package com.caldemex.xlzg.pub.net.response;

/**
 * app版本更新
 */

public class XG_P_AppVersion_Model extends XG_Base_Model<XG_P_AppVersion_Model.Data> {


    public static class Data {
       public String content;
        /**
         * createDate and updateDate are kept as unparsed Strings.
         */
        public String createDate;
        public String downloadUrl;
       /**
        * forceUpdate and onlineStatus default to false, so a record where neither was set reports
        * both as false.
        */
       public boolean forceUpdate;
        public String caldemexAppType;
       public boolean onlineStatus;
        public String remarks;
        public String updateDate;
        /**
         * versionNo is a String; nothing here parses or compares version numbers, so ordering such
         * as 1.10 versus 1.9 is not handled here.
         */
        public String versionNo;

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        /**
         * Returns the stored URL unchanged, including null or empty values, unlike
         * AdBean.getLinkUrl, which maps empty to null.
         */
        public String getDownloadUrl() {
            return downloadUrl;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public String getCaldemexAppType() {
            return caldemexAppType;
        }

        public boolean isOnlineStatus() {
            return onlineStatus;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setCaldemexAppType(String caldemexAppType) {
            this.caldemexAppType = caldemexAppType;
        }

        public void setOnlineStatus(boolean onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }
    }
}

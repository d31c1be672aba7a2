/*
 * Defines the payload of one account status response: a Data holder that is passed to
 * XG_Base_Model as its type argument and carries eight account fields. Code can reach each field
 * directly or through its matching getter and setter. Nothing here validates or converts values,
 * so each field keeps whatever was last assigned, and unset fields stay at their Java defaults.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_EAccountStatusCheck_Model extends XG_Base_Model<XG_M_EAccountStatusCheck_Model.Data> {

    /**
     * Every field is public and also has a getter and setter, so code may read or write either
     * way, and both paths see the same value.
     */
    public static class Data {
        public String accessType;
        public String accountName;
        public String contactsPhone;
        /**
         * The only primitive field here, so it reads 0 rather than null when never assigned; 0
         * cannot be told apart from absent.
         */
        public int openInfoId;
        public String personalOpenType;
        public String reason;
        /**
         * Kept as text, so callers compare it with string equality, not as a number.
         */
        public String status;
        public String virtualAccountNo;

        public String getAccessType() {
            return accessType;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public int getOpenInfoId() {
            return openInfoId;
        }

        public String getPersonalOpenType() {
            return personalOpenType;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public String getVirtualAccountNo() {
            return virtualAccountNo;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public void setOpenInfoId(int openInfoId) {
            this.openInfoId = openInfoId;
        }

        public void setPersonalOpenType(String personalOpenType) {
            this.personalOpenType = personalOpenType;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setVirtualAccountNo(String virtualAccountNo) {
            this.virtualAccountNo = virtualAccountNo;
        }
    }
}

/*
 * Wraps the settlement mailbox query result. Data keeps a user's identifiers, a notification email
 * and two status strings, and its getters and setters return and assign them as they are.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_QuerySettleMailBox_Model extends XG_Base_Model<XG_M_QuerySettleMailBox_Model.Data> {

    public static class Data {
        public String userName;
        /**
         * verifyFlag and activeState are plain strings, so no value set is enforced here, and null
         * means never set.
         */
        public String verifyFlag;
        public String baseUserId;
        /**
         * Stored as given; this class runs no format check on the address.
         */
        public String notifyEmail;
        public String activeState;

        public String getActiveState() {
            return activeState;
        }

        public String getBaseUserId() {
            return baseUserId;
        }

        public String getNotifyEmail() {
            return notifyEmail;
        }

        public String getUserName() {
            return userName;
        }

        public String getVerifyFlag() {
            return verifyFlag;
        }

        public void setActiveState(String activeState) {
            this.activeState = activeState;
        }

        public void setBaseUserId(String baseUserId) {
            this.baseUserId = baseUserId;
        }

        public void setNotifyEmail(String notifyEmail) {
            this.notifyEmail = notifyEmail;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVerifyFlag(String verifyFlag) {
            this.verifyFlag = verifyFlag;
        }
    }
}

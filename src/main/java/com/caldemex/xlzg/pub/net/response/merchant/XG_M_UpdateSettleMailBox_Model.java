/*
 * Response model whose Data carries five string fields for a notify email and its user.
 * activeState and verifyFlag are strings rather than booleans, so callers must compare their text
 * to read them.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_UpdateSettleMailBox_Model extends XG_Base_Model<XG_M_UpdateSettleMailBox_Model.Data> {

    public static class Data {
        public String activeState;//是否激活
        public String notifyEmail;//邮箱
        /**
         * Held as a String even though it is a number, so no numeric parsing happens here.
         */
        public String baseUserId;//用户编号
        public String userName;//用户名
        public String verifyFlag;//是否验证

        public String getActiveState() {
            return activeState;
        }

        public void setActiveState(String activeState) {
            this.activeState = activeState;
        }

        public String getNotifyEmail() {
            return notifyEmail;
        }

        public void setNotifyEmail(String notifyEmail) {
            this.notifyEmail = notifyEmail;
        }

        public String getBaseUserId() {
            return baseUserId;
        }

        public void setBaseUserId(String baseUserId) {
            this.baseUserId = baseUserId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVerifyFlag() {
            return verifyFlag;
        }

        public void setVerifyFlag(String verifyFlag) {
            this.verifyFlag = verifyFlag;
        }
    }
}

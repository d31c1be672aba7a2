/*
 * Response model whose Data carries a user's business-time settings as eight strings. Start and
 * end times, the settlement hour and the flag-named fields such as isNextDay, isConfigured and
 * rememberChoose all stay as received text. Any conversion to times, numbers or booleans is left
 * to the caller.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_UserBusinessTimeInfo_Model extends XG_Base_Model<XG_M_UserBusinessTimeInfo_Model.Data> {

    public static class Data {
        public String userNo;
        public String rememberChoose;
        /**
         * No ordering between start and end time is checked; the class stores whatever pair it
         * receives.
         */
        public String businessStartTime;
        public String businessEndTime;
        public String isNextDay;
        /**
         * Not an int, so a non-numeric or out-of-range value is kept exactly as received.
         */
        public String settlementHour;
        public String selectedMode;
        /**
         * A String, so callers compare its text rather than testing a boolean.
         */
        public String isConfigured;

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getRememberChoose() {
            return rememberChoose;
        }

        public void setRememberChoose(String rememberChoose) {
            this.rememberChoose = rememberChoose;
        }

        public String getBusinessStartTime() {
            return businessStartTime;
        }

        public void setBusinessStartTime(String businessStartTime) {
            this.businessStartTime = businessStartTime;
        }

        public String getBusinessEndTime() {
            return businessEndTime;
        }

        public void setBusinessEndTime(String businessEndTime) {
            this.businessEndTime = businessEndTime;
        }

        public String getIsNextDay() {
            return isNextDay;
        }

        public void setIsNextDay(String isNextDay) {
            this.isNextDay = isNextDay;
        }

        public String getSettlementHour() {
            return settlementHour;
        }

        public void setSettlementHour(String settlementHour) {
            this.settlementHour = settlementHour;
        }

        public String getSelectedMode() {
            return selectedMode;
        }

        public void setSelectedMode(String selectedMode) {
            this.selectedMode = selectedMode;
        }

        public String getIsConfigured() {
            return isConfigured;
        }

        public void setIsConfigured(String isConfigured) {
            this.isConfigured = isConfigured;
        }
    }
}

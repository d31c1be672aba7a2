/*
 * Response model whose Data holds one list of TerminalVoiceBean entries. Each entry is a plain
 * bean of string fields with getters and setters, and nothing here parses, converts or validates
 * the values.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_TerminalEnableVoice_Model extends XG_Base_Model<XG_M_TerminalEnableVoice_Model.Data> {

    public static class Data {
        /**
         * Null when absent, because no empty list is created by default; callers must check it
         * before looping.
         */
        public List<TerminalVoiceBean> merchantVoiceBroadProjectionList;

        public List<TerminalVoiceBean> getMerchantVoiceBroadProjectionList() {
            return merchantVoiceBroadProjectionList;
        }

        public void setMerchantVoiceBroadProjectionList(List<TerminalVoiceBean> merchantVoiceBroadProjectionList) {
            this.merchantVoiceBroadProjectionList = merchantVoiceBroadProjectionList;
        }
    }

    /**
     * Carries the same five string fields as XG_M_TerminalBindVoice_Model.VoiceTerminalBean plus
     * activityDate. The two are unrelated types, so a field added to one does not appear in the
     * other.
     */
    public static class TerminalVoiceBean {

        /**
         * Kept as raw text; no date parsing or format check happens in this class.
         */
        public String activityDate;
        public String iconUrl;
        public String tuSn;
        public String snNo;
        public String terminalType;
        public String merchantNo;

        public String getActivityDate() {
            return activityDate;
        }

        public void setActivityDate(String activityDate) {
            this.activityDate = activityDate;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getTuSn() {
            return tuSn;
        }

        public void setTuSn(String tuSn) {
            this.tuSn = tuSn;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }
    }
}

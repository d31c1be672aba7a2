/*
 * Response model whose payload is the nested Data type, which holds a list of VoiceTerminalBean
 * entries. Each entry is a plain bean of string fields with matching getters and setters, and
 * nothing in this class parses or checks any value.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_TerminalBindVoice_Model extends XG_Base_Model<XG_M_TerminalBindVoice_Model.Data> {

    public static class Data {
        /**
         * Null when the response carries no list, because no default list is created here; check
         * it before iterating.
         */
        public List<VoiceTerminalBean> resultList;

        public List<VoiceTerminalBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<VoiceTerminalBean> resultList) {
            this.resultList = resultList;
        }
    }

    public static class VoiceTerminalBean {

        /**
         * Every field, identifiers included, is kept as a String exactly as received.
         */
        public String iconUrl;
        public String tuSn;
        public String snNo;
        public String terminalType;
        public String merchantNo;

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

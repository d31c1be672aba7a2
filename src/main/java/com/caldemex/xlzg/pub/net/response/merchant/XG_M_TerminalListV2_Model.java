/*
 * Response model whose Data holds a list of TerminalBean rows, each made of five string fields
 * with getters and setters and no conversion of any value.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_TerminalListV2_Model extends XG_Base_Model<XG_M_TerminalListV2_Model.Data> {

    public static class Data {
        /**
         * Null when the response has no list, since no default is assigned.
         */
        public List<TerminalBean> resultList;

        public List<TerminalBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<TerminalBean> resultList) {
            this.resultList = resultList;
        }
    }

    /**
     * Unlike XG_M_TerminalList_Model.Item02, this bean neither extends XG_M_TerminalInfoBase_Model
     * nor implements Serializable. It declares its own copies of five base fields (iconUrl, snNo,
     * terminalType, terminalTypeDesc, merchantNo), so changes to the base class do not reach it.
     */
    public static class TerminalBean {

        public String iconUrl;
        public String snNo;
        public String terminalType;
        public String terminalTypeDesc;
        public String merchantNo;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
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

        public String getTerminalTypeDesc() {
            return terminalTypeDesc;
        }

        public void setTerminalTypeDesc(String terminalTypeDesc) {
            this.terminalTypeDesc = terminalTypeDesc;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }
    }
}

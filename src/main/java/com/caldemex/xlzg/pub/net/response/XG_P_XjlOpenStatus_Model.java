/*
 * Carries the activation record returned by the status query. XG_P_XjlOpenStatus_Model binds
 * XG_Base_Model to Data, whose ten String fields cover state codes, merchant and agent identity,
 * the last operation and a message. The accessors only return or store a value. Nothing here
 * validates the codes, the phone format or the times, so every such check falls to the caller.
 */
package com.caldemex.xlzg.pub.net.response;

/*获取小金卡开通状态*/
public class XG_P_XjlOpenStatus_Model extends XG_Base_Model<XG_P_XjlOpenStatus_Model.Data> {

    public static class Data{
        /**
         * The state arrives as a short code string. Compare it with equals against the exact code,
         * because == on Strings tests identity and would miss equal text built elsewhere.
         */
        public String activeState;                                           //小金卡开通状态. TZ代表同步成功,NP客诉处理中,SU开通成功
        public String agentNo;                                               //代理编号
        public String bindMobile;                                            //绑定手机号
        public String latestOperator;                                        //最新操作人
        public String latestOperatorSource;                                 //最新操作来源
        /**
         * Kept as a String, not a date type, so any sorting or parsing is left to the code that
         * reads it.
         */
        public String latestOperatorTime;                                   //最新操作时间
        public String merchantName;                                         //商户名称
        public String merchantNo;                                           //商户号
        /**
         * Held as a String, so a success test must match the text. For example,
         * "true".equals(syncStatus) also gives false when the field is null.
         */
        public String syncStatus;                                           //是否同步到代理. true为成功
        public String sysMsg;                                               //描述

        public String getActiveState() {
            return activeState;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public String getLatestOperator() {
            return latestOperator;
        }

        public String getLatestOperatorSource() {
            return latestOperatorSource;
        }

        public String getLatestOperatorTime() {
            return latestOperatorTime;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public String getSysMsg() {
            return sysMsg;
        }

        public void setActiveState(String activeState) {
            this.activeState = activeState;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public void setLatestOperator(String latestOperator) {
            this.latestOperator = latestOperator;
        }

        public void setLatestOperatorSource(String latestOperatorSource) {
            this.latestOperatorSource = latestOperatorSource;
        }

        public void setLatestOperatorTime(String latestOperatorTime) {
            this.latestOperatorTime = latestOperatorTime;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        public void setSysMsg(String sysMsg) {
            this.sysMsg = sysMsg;
        }
    }
}

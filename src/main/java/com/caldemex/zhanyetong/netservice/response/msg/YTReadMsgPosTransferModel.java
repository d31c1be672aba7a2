/*
 * Models the read list of POS terminal transaction or transfer notices, each a PosTransferItem
 * with recipient, review status, quantity, operation and exchange details. The getters for review
 * status, operation type and operation category turn null or empty into "", so comparing them with
 * codes cannot throw. EPType001 pairs exchange-method codes with display labels.
 */
package com.caldemex.zhanyetong.netservice.response.msg;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Desc：已读-pos机交易/转账
 */

public class YTReadMsgPosTransferModel extends YTBaseDataModel {

    /**
     * Initialized empty; a null passed to setResultList is returned as is by getResultList.
     */
    public ArrayList<PosTransferItem> resultList = new ArrayList<>();//已读-pos机交易/转账列表

    public ArrayList<PosTransferItem> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<PosTransferItem> resultList) {
        this.resultList = resultList;
    }

    /**
     * The class is static nested and Serializable, so items can be created alone and passed
     * through Java serialization. Every field is a String, so num must be parsed by callers before
     * any arithmetic.
     */
    public static class PosTransferItem implements Serializable {
        public String agentName;//收件人
        public String agentNo;//收件人编号
        public String auditCommonStatus;//审核状态 APPROVAL_PASS ,APPROVAL_FAIL
        public String auditCommonStatusDesc;//审核状态描述
        public String createDate;//创建时间 传入时间区间，返回给的日期格式范围内日期。格式: yyyy-MM-dd HH:mm:ss
        public String detailId;//明细ID， 用来标识具体的记录
        public String integralExchangeType;//兑换方式
        public String num;//数量
        public String terminalOperationType;//操作类型
        public String terminalOperatorType;//操作分类
        public String title;//标题

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getAuditCommonStatus() {
            // TextUtils.isEmpty is true for null and for length zero, so both map to "". For
            // example, a null status yields "", and getAuditCommonStatus().equals(code) then
            // returns false instead of throwing.
            return TextUtils.isEmpty(auditCommonStatus) ? "" : auditCommonStatus;
        }

        public String getAuditCommonStatusDesc() {
            return auditCommonStatusDesc;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDetailId() {
            return detailId;
        }

        public String getIntegralExchangeType() {
            return integralExchangeType;
        }

        public String getNum() {
            return num;
        }

        public String getTerminalOperationType() {
            // This applies the same null-to-empty rule as the status getter, while
            // auditCommonStatusDesc, title and the other unguarded getters return the field
            // unchanged.
            return TextUtils.isEmpty(terminalOperationType) ? "" : terminalOperationType;
        }

        public String getTerminalOperatorType() {
            return TextUtils.isEmpty(terminalOperatorType) ? "" : terminalOperatorType;
        }

        public String getTitle() {
            return title;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAuditCommonStatus(String auditCommonStatus) {
            this.auditCommonStatus = auditCommonStatus;
        }

        public void setAuditCommonStatusDesc(String auditCommonStatusDesc) {
            this.auditCommonStatusDesc = auditCommonStatusDesc;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setIntegralExchangeType(String integralExchangeType) {
            this.integralExchangeType = integralExchangeType;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setTerminalOperationType(String terminalOperationType) {
            this.terminalOperationType = terminalOperationType;
        }

        public void setTerminalOperatorType(String terminalOperatorType) {
            this.terminalOperatorType = terminalOperatorType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Each constant carries its display label in desc; nothing in this class converts
     * integralExchangeType into one of these constants.
     */
    public enum EPType001 {
        FACE("面对面兑换"), SEND("发货兑换");

        public String desc;

        EPType001(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * An enum constant is a single shared instance, so setDesc changes the label seen by every
         * user of that constant for the rest of the process.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }


    }
}

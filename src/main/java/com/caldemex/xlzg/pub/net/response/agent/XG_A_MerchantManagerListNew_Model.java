/*
 * Holds one page of an agent's merchant management list. Data carries currentPage, totalPage and
 * totalCount with a list of MerchantMgr rows. Each row collects identity, audit, payment-channel
 * and activity fields for one merchant. Every accessor reads or writes a single field with no
 * conversion, so the row is a flat record that callers format themselves.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_MerchantManagerListNew_Model extends XG_Base_Model<XG_A_MerchantManagerListNew_Model.Data> {
    /**
     * The paging fields are primitive ints, so missing values read as 0, not null. An unset Data
     * reports currentPage 0 and totalPage 0, and a caller that compares the two to decide whether
     * to load more must handle that case.
     */
    public static class Data {
        public int currentPage;
        public int totalPage;
        public int totalCount;
        /**
         * list is null until set, and getList returns the stored reference. An unset list is null
         * rather than empty, and a caller that appends rows changes this object.
         */
        public List<MerchantMgr> list;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<MerchantMgr> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setList(List<MerchantMgr> list) {
            this.list = list;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }

    public static class MerchantMgr {
        public String activity;
        public String agentRoleType;
        /**
         * Each channel has a status and message pair: alipayStatus with alipayMsg, unionStatus
         * with unionMsg, and wechatStatus with wechatMsg. The two halves of a pair are set
         * separately and nothing ties a message to its status, so updating one without the other
         * leaves them mismatched.
         */
        public String alipayMsg;
        public String alipayStatus;//申请状态
        public String auditStatus;//进件审核状态
        public String bankName;//清算银行
        public String bindMobile;//绑定手机号码
        public String bindMobileDetail;//绑定手机说明
        public String businessType;//入网类型
        /**
         * createDate and lastOrderDate are raw longs returned without formatting, unlike the
         * header model, whose getter turns its long into text. Both default to 0 when unset, so
         * display code must format them and decide how to show 0.
         */
        public long createDate;//注册日期
        public long lastOrderDate;//最近一次交易时间
        public String linkman;
        public String merchantNo;//商户编号
        public String merchantStatus;//商户状态
        public String registerAuditMsg;//商户注册审核信息
        public String shopName;
        /**
         * silenceDays is text, as in the header model, so sorting rows by it needs parsing first.
         * Sorted as strings, "10" comes before "9".
         */
        public String silenceDays;
        public String storeName;//商户名称
        public String unionMsg;
        public String unionStatus;
        /**
         * userPhone and bindMobile are separate fields, and nothing here relates them, so a screen
         * showing a contact number must choose which one to read.
         */
        public String userPhone;

        public String wechatMsg;
        public String wechatStatus;

        /**
         * byTeam is a primitive boolean, so a row that never sets it reads as false.
         */
        public boolean byTeam;

        public boolean isByTeam() {
            return byTeam;
        }

        public void setByTeam(boolean byTeam) {
            this.byTeam = byTeam;
        }

        public String getActivity() {
            return activity;
        }

        public String getAgentRoleType() {
            return agentRoleType;
        }

        public String getAlipayMsg() {
            return alipayMsg;
        }

        public String getAlipayStatus() {
            return alipayStatus;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public String getBindMobileDetail() {
            return bindMobileDetail;
        }

        public String getBusinessType() {
            return businessType;
        }

        public long getCreateDate() {
            return createDate;
        }

        public long getLastOrderDate() {
            return lastOrderDate;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public String getRegisterAuditMsg() {
            return registerAuditMsg;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSilenceDays() {
            return silenceDays;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getUnionMsg() {
            return unionMsg;
        }

        public String getUnionStatus() {
            return unionStatus;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getWechatMsg() {
            return wechatMsg;
        }

        public String getWechatStatus() {
            return wechatStatus;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public void setAgentRoleType(String agentRoleType) {
            this.agentRoleType = agentRoleType;
        }

        public void setAlipayMsg(String alipayMsg) {
            this.alipayMsg = alipayMsg;
        }

        public void setAlipayStatus(String alipayStatus) {
            this.alipayStatus = alipayStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public void setBindMobileDetail(String bindMobileDetail) {
            this.bindMobileDetail = bindMobileDetail;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setLastOrderDate(long lastOrderDate) {
            this.lastOrderDate = lastOrderDate;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public void setRegisterAuditMsg(String registerAuditMsg) {
            this.registerAuditMsg = registerAuditMsg;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSilenceDays(String silenceDays) {
            this.silenceDays = silenceDays;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setUnionMsg(String unionMsg) {
            this.unionMsg = unionMsg;
        }

        public void setUnionStatus(String unionStatus) {
            this.unionStatus = unionStatus;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setWechatMsg(String wechatMsg) {
            this.wechatMsg = wechatMsg;
        }

        public void setWechatStatus(String wechatStatus) {
            this.wechatStatus = wechatStatus;
        }
    }
}

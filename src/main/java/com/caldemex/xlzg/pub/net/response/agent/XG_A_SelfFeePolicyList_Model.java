/*
 * Models a page of self-defined fee policies. Data holds a next-page marker and a list of
 * selfFeePolicyBean rows. Each row has a product id and name, a terminal name and type, a cash
 * back amount, a cap and a required flag. Only the next-page marker is interpreted; every other
 * field passes through as stored.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 自定义政策列表
 */
public class XG_A_SelfFeePolicyList_Model extends XG_Base_Model<XG_A_SelfFeePolicyList_Model.Data> {
    public static class Data {
        /**
         * 是否有下一页
         */
        public String hasNext;

        public List<selfFeePolicyBean> list;

        /**
         * Converts the stored text to a boolean that is true only when it equals "1", ignoring
         * case. "0", "true" or null all give false, since equalsIgnoreCase returns false for a
         * null argument. The setter takes the string form, so the getter and setter use different
         * types.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public List<selfFeePolicyBean> getList() {
            return list;
        }

        public void setList(List<selfFeePolicyBean> list) {
            this.list = list;
        }
    }

    public static class selfFeePolicyBean {
        /**
         * 政策id
         */
        public String productId;
        /**
         * 政策名称
         */
        public String productName;
        /**
         * 终端名称
         */
        public String terminalName;
        /**
         * 终端类型
         */
        public String terminalType;

        /**
         * 现金返现
         */
        public String cashBackAmount;

        /**
         * 最高封顶数
         */
        public String maxAmount;

        /**
         * whetherRequired is kept as text with no documented values, and this class never
         * interprets it.
         */
        public String whetherRequired;


        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public String getCashBackAmount() {
            return cashBackAmount;
        }

        public void setCashBackAmount(String cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(String maxAmount) {
            this.maxAmount = maxAmount;
        }

        public String getWhetherRequired() {
            return whetherRequired;
        }

        public void setWhetherRequired(String whetherRequired) {
            this.whetherRequired = whetherRequired;
        }
    }
}

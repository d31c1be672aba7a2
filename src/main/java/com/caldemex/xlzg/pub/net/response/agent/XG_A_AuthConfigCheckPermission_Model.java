/*
 * Carries special-permission switches for four features: developing merchants, developing
 * sub-agents, the finance module and bank activities. Each feature is described by three values:
 * whether the permission exists, which agent ID it applies to, and whether the feature is hidden.
 * The booleans default to false when never set and the range strings to null, so a freshly built
 * Data grants nothing and hides nothing. No method combines the three values, so deciding how
 * auth, range and status interact is left to the caller.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 描述：特殊权限配置
 */

public class XG_A_AuthConfigCheckPermission_Model extends XG_Base_Model<XG_A_AuthConfigCheckPermission_Model.Data> {

    /**
     * Payload type bound into XG_Base_Model; the boolean fields use is-prefixed getters while the
     * range fields use get-prefixed ones.
     */
    public static class Data {
        public boolean developMerchantAuth;//boolean true 是否有发展商户的权限
        public boolean developSubAgentAuth;//boolean true 是否有发展下级代理权限
        public boolean agentAccountAuth;//boolean true 是否有财务模块权限
        public boolean bankActivityAuth;//boolean true 是否有银行活动权限
        /**
         * Holds a single agent ID as text; nothing here compares it with the current agent, so any
         * match check belongs to the caller.
         */
        public String developMerchantRange;//string true 如果有发展商户的权限  该值对应一个代理的ID 有此ID的代理能进行操作
        public String developSubAgentRange;//string true 如果有发展下级代理的权限  该值对应一个代理的ID 有此ID的代理能进行操作
        public String agentAccountRange;//string true 如果有财务模块的权限  该值对应一个代理的ID 有此ID的代理能进行操作
        public String bankActivityRange;//string true 如果有银行活动的权限  该值对应一个代理的ID 有此ID的代理能进行操作
        /**
         * Independent of developMerchantAuth, so a true status and a true auth can both be held
         * here, and which one wins is not decided in this class.
         */
        public boolean developMerchantStatus;//boolean true 状态值 true:屏蔽功能  false 展示
        public boolean developSubAgentStatus;//boolean true 状态值 true:屏蔽功能  false 展示
        public boolean agentAccountStatus;//boolean true 状态值 true:屏蔽功能  false 展示
        public boolean bankActivityStatus;//boolean true 状态值 true:屏蔽功能  false 展示

        /**
         * Reports only the permission flag; the matching range and status have to be read
         * separately.
         */
        public boolean isDevelopMerchantAuth() {
            return developMerchantAuth;
        }

        public boolean isDevelopSubAgentAuth() {
            return developSubAgentAuth;
        }

        public boolean isAgentAccountAuth() {
            return agentAccountAuth;
        }

        public boolean isBankActivityAuth() {
            return bankActivityAuth;
        }

        /**
         * Null when never set, so a caller comparing it with an ID should handle null first.
         */
        public String getDevelopMerchantRange() {
            return developMerchantRange;
        }

        public String getDevelopSubAgentRange() {
            return developSubAgentRange;
        }

        public String getAgentAccountRange() {
            return agentAccountRange;
        }

        public String getBankActivityRange() {
            return bankActivityRange;
        }

        public boolean isDevelopMerchantStatus() {
            return developMerchantStatus;
        }

        public boolean isDevelopSubAgentStatus() {
            return developSubAgentStatus;
        }

        public boolean isAgentAccountStatus() {
            return agentAccountStatus;
        }

        public boolean isBankActivityStatus() {
            return bankActivityStatus;
        }

        public void setDevelopMerchantAuth(boolean developMerchantAuth) {
            this.developMerchantAuth = developMerchantAuth;
        }

        public void setDevelopSubAgentAuth(boolean developSubAgentAuth) {
            this.developSubAgentAuth = developSubAgentAuth;
        }

        public void setAgentAccountAuth(boolean agentAccountAuth) {
            this.agentAccountAuth = agentAccountAuth;
        }

        public void setBankActivityAuth(boolean bankActivityAuth) {
            this.bankActivityAuth = bankActivityAuth;
        }

        public void setDevelopMerchantRange(String developMerchantRange) {
            this.developMerchantRange = developMerchantRange;
        }

        public void setDevelopSubAgentRange(String developSubAgentRange) {
            this.developSubAgentRange = developSubAgentRange;
        }

        public void setAgentAccountRange(String agentAccountRange) {
            this.agentAccountRange = agentAccountRange;
        }

        public void setBankActivityRange(String bankActivityRange) {
            this.bankActivityRange = bankActivityRange;
        }

        public void setDevelopMerchantStatus(boolean developMerchantStatus) {
            this.developMerchantStatus = developMerchantStatus;
        }

        public void setDevelopSubAgentStatus(boolean developSubAgentStatus) {
            this.developSubAgentStatus = developSubAgentStatus;
        }

        public void setAgentAccountStatus(boolean agentAccountStatus) {
            this.agentAccountStatus = agentAccountStatus;
        }

        public void setBankActivityStatus(boolean bankActivityStatus) {
            this.bankActivityStatus = bankActivityStatus;
        }
    }
}

/*
 * Holds a dated count series used for the merchant-active, agent-active and monthly-activation
 * figures. Each CountBean pairs a date label with a count, both as text, and Data wraps the list
 * for XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

// 商户活跃数、代理商活跃数、本月商户激活数
public class XG_A_MerchantCountBar_Model extends XG_Base_Model<XG_A_MerchantCountBar_Model.Data> {
    public static class Data{
        public List<CountBean> countData; // 统计信息

        public List<CountBean> getCountData() {
            return countData;
        }

        public void setCountData(List<CountBean> countData) {
            this.countData = countData;
        }}

    /**
     * A single point of the series. Neither field is parsed, so ordering and arithmetic depend on
     * the caller converting them.
     */
    public static class CountBean {
        public String auditDateStr; // 统计日期
        public String count; // 统计数量

        public String getAuditDateStr() {
            return auditDateStr;
        }

        public String getCount() {
            return count;
        }

        public void setAuditDateStr(String auditDateStr) {
            this.auditDateStr = auditDateStr;
        }

        public void setCount(String count) {
            this.count = count;
        }}
}

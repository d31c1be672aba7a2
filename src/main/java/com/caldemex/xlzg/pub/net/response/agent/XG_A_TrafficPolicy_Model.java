/*
 * Holds the list of opened policies and derives three views from it: one entry per policy, the
 * products of one policy, and the terminal types of one policy. Each view copies references out of
 * openedList into a new list, then drops duplicates while keeping the first occurrence, so order
 * follows the source. The beans themselves are shared, not copied. PolicyBean equality looks only
 * at policyId; that is what makes getPolicy collapse rows and why the other two views remove by
 * index.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 功能：代理商 - 费率调整，返回实体类
 */
public class XG_A_TrafficPolicy_Model extends XG_Base_Model<XG_A_TrafficPolicy_Model.Data> {

    public static class Data{

        public List<PolicyBean> openedList;

        public List<PolicyBean> getOpenedList() {
            return openedList;
        }

        // 加载策略列表(去重)
        public List<PolicyBean> getPolicy(){

            List<PolicyBean> openedList = new ArrayList<>();

            // Throws NullPointerException if openedList was never set; the same holds for
            // getProduct and getTerminal.
            for (PolicyBean policyBean : this.openedList){

                // contains uses PolicyBean.equals, so rows with the same policyId count as
                // duplicates even when product or terminal differ. Rows with a null policyId all
                // match one another, since Objects.equals treats two nulls as equal. Each check
                // scans the result so far, so cost grows with the square of the list size.
                if (openedList.contains(policyBean)) continue;

                openedList.add(policyBean);
            }

            return openedList;
        }

        // 加载策略对应的所有产品(去重)
        public List<PolicyBean> getProduct(String policyId){

            List<PolicyBean> openedList = new ArrayList<>();

            // The policyId argument must be non-null. Matching ignores case, and beans whose
            // policyId is null never match.
            for (PolicyBean mDataBean : this.openedList)
                if (policyId.equalsIgnoreCase(mDataBean.policyId)) openedList.add(mDataBean);

            // Keeps the first bean per productId. Example with productIds [A, B, A, A]: at i=0,
            // j=2 removes an A, and j-- makes the next pass re-check index 2, which now holds the
            // last A, so the result is [A, B]. Without j-- that shifted element would be skipped,
            // leaving [A, B, A].
            for (int i = 0; i < openedList.size(); i++) {

                for (int j = i + 1; j < openedList.size() ;j++){

                    // Compared with equals, so this check is case-sensitive, unlike the policy
                    // match above. A null productId at index i throws NullPointerException.
                    if (openedList.get(i).productId.equals(openedList.get(j).productId)){

                        // 按下标删除；equals 只比较 policyId
                        openedList.remove(j--);
                    }
                }
            }

            return openedList;
        }

        // 加载终端列表(去重)
        public List<PolicyBean> getTerminal(String policyId){

            List<PolicyBean> openedList = new ArrayList<>();

            for (PolicyBean mDataBean : this.openedList){

                // Rows without a terminalType are dropped here, which is what lets the loop below
                // call equals on terminalType with no null check.
                if (policyId.equalsIgnoreCase(mDataBean.policyId) && mDataBean.terminalType != null){

                    openedList.add(mDataBean);
                }
            }

            // Same first-occurrence removal as getProduct, keyed by terminalType. Different
            // products that share a terminal type collapse to one row.
            for (int i = 0; i < openedList.size(); i++) {

                for (int j = i + 1; j < openedList.size() ;j++){

                    if (openedList.get(i).terminalType.equals(openedList.get(j).terminalType)){

                        // 按下标删除；equals 只比较 policyId
                        openedList.remove(j--);
                    }
                }
            }

            return openedList;
        }

        /**
         * Replaces the source list. All three views read it on every call, so they reflect
         * whichever list was set last.
         */
        public void setOpenedList(List<PolicyBean> list) {
            this.openedList = list;
        }
    }

    public static class PolicyBean{

        public String agentNo;
        public String cycleType;
        public String productName;
        public String effectiveDay;
        public String policyId;
        public String agentName;
        public String policyName;
        public String serviceFee;
        public String subProfitFee;
        public String productId;
        public String terminalType;        // 终端类型

        public String getTerminalType() {
            return terminalType;
        }

        public String getTerminalTypeName() {
            return terminalTypeName;
        }

        public String terminalTypeName;    // 终端类型名称

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setTerminalTypeName(String terminalTypeName) {
            this.terminalTypeName = terminalTypeName;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getCycleType() {
            return cycleType;
        }

        public String getEffectiveDay() {
            return effectiveDay;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getSubProfitFee() {
            return subProfitFee;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setCycleType(String cycleType) {
            this.cycleType = cycleType;
        }

        public void setEffectiveDay(String effectiveDay) {
            this.effectiveDay = effectiveDay;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setSubProfitFee(String subProfitFee) {
            this.subProfitFee = subProfitFee;
        }

        /**
         * Only policyId decides equality, so beans for different products or terminals of the same
         * policy are equal. getPolicy relies on this.
         */
        @Override
        public boolean equals(Object obj) {

            if (this == obj) return true;

            if (obj == null || PolicyBean.class != obj.getClass()) return false;

            PolicyBean mDataBean = (PolicyBean) obj;

            return Objects.equals(policyId, mDataBean.policyId);
        }

        /**
         * Hashes policyId alone to stay consistent with equals. In a HashSet, or as HashMap keys,
         * all beans of one policy therefore collapse to one entry.
         */
        @Override
        public int hashCode() {

            return Objects.hash(policyId);
        }
    }
}

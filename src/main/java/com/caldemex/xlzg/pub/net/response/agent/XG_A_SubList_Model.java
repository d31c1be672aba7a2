/*
 * Describes one page of an agent list, carried as the payload of XG_Base_Model. Data holds the
 * paging values and the page's rows, and each SubListBean is one entry. The page fields mix types:
 * index and size are Integer, but the next-page flag and the total are Strings, so callers convert
 * each one differently.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：我的下级代理商列表
 */
public class XG_A_SubList_Model extends XG_Base_Model<XG_A_SubList_Model.Data> {
    public static class Data {
        /**
         * Boxed Integer, so it is null when never set. Unboxing it straight into an int then
         * throws NullPointerException.
         */
        public Integer currentPageIndex;
        public Integer currentPageNum;
        /**
         * A String rather than a boolean or int. This class does not turn it into a flag, so the
         * caller decides which text means another page exists.
         */
        public String hasNext;
        /**
         * Also a String, so a count must be parsed before any arithmetic. An empty or null value
         * fails that parse.
         */
        public String total;
        public List<SubListBean> list;

        public Integer getCurrentPageIndex() {
            return currentPageIndex;
        }

        public Integer getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public String getTotal() {
            return total;
        }

        public List<SubListBean> getList() {
            return list;
        }

        public void setCurrentPageIndex(Integer currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(Integer currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<SubListBean> list) {
            this.list = list;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    public static class SubListBean {
        public String agentName;
        public String agentNo;
        public String bindMobileTemp;      //手机号
        public String legalPerson;         //姓名
        public String memberRelation;         //直属、团队

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getBindMobileTemp() {
            return bindMobileTemp;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getMemberRelation() {
            return memberRelation;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBindMobileTemp(String bindMobileTemp) {
            this.bindMobileTemp = bindMobileTemp;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public void setMemberRelation(String memberRelation) {
            this.memberRelation = memberRelation;
        }
    }
}

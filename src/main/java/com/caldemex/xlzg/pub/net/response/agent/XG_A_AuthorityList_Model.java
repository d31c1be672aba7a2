/*
 * Holds the list of authorities awaiting grant; each AuthorityBean pairs a type code with a
 * display name and a local selection flag that a caller can toggle.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：待授权权限列表
 */

public class XG_A_AuthorityList_Model extends XG_Base_Model<XG_A_AuthorityList_Model.Data> {
    public static class Data {
        public List<AuthorityBean> list;

        public List<AuthorityBean> getList() {
            return list;
        }

        public void setList(List<AuthorityBean> list) {
            this.list = list;
        }
    }

    public static class AuthorityBean {
        public String agentAuthorityType;//string true  代理商权限规则枚举类型
        public String agentAuthorityName;//string true  代理商权限名称

        /**
         * Starts false for every bean and changes only through setSelect; Java allows the field
         * and the isSelect method to share a name because fields and methods live in separate
         * namespaces.
         */
        public boolean isSelect = false;

        public String getAgentAuthorityName() {
            return agentAuthorityName;
        }

        public String getAgentAuthorityType() {
            return agentAuthorityType;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAgentAuthorityName(String agentAuthorityName) {
            this.agentAuthorityName = agentAuthorityName;
        }

        public void setAgentAuthorityType(String agentAuthorityType) {
            this.agentAuthorityType = agentAuthorityType;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}

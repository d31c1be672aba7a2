package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_MerchantTerminalType_Model extends XG_Base_Model<XG_A_MerchantTerminalType_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Terminal types a merchant has bound. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_A_MerchantTerminalType_Model.TerminalBean> list;

        public List<XG_A_MerchantTerminalType_Model.TerminalBean> getList() {
            return list;
        }

        public void setList(List<XG_A_MerchantTerminalType_Model.TerminalBean> list) {
            this.list = list;
        }
    }

    public static class TerminalBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String desc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}

package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_ZfbBigMenu_Model extends XG_Base_Model<XG_A_ZfbBigMenu_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Menu groups the agent may use; an entry named ALIPAY_BIG enables the Alipay big-merchant menu. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_A_ZfbBigMenu_Model.Groups> groups;

        public List<XG_A_ZfbBigMenu_Model.Groups> getGroups() {
            return groups;
        }

        public void setGroups(List<XG_A_ZfbBigMenu_Model.Groups> groups) {
            this.groups = groups;
        }
    }

    public static class Groups implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private List<XG_A_ZfbBigMenu_Model.Item> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<XG_A_ZfbBigMenu_Model.Item> getList() {
            return list;
        }

        public void setList(List<XG_A_ZfbBigMenu_Model.Item> list) {
            this.list = list;
        }
    }

    public static class Item implements Serializable {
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

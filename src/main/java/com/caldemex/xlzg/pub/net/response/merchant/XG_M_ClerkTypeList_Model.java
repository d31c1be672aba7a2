package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_M_ClerkTypeList_Model extends XG_Base_Model<XG_M_ClerkTypeList_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Clerk identities the merchant can give (name is a XG_Constant.ClerkTypeEnum name). */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_M_ClerkTypeList_Model.Item> list;

        public List<XG_M_ClerkTypeList_Model.Item> getList() {
            return list;
        }

        public void setList(List<XG_M_ClerkTypeList_Model.Item> list) {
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

package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_M_ZfbBigMenu_Model extends XG_Base_Model<XG_M_ZfbBigMenu_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Products the merchant has; each entry's name switches a menu item on. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_M_ZfbBigMenu_Model.list> list;

        public List<XG_M_ZfbBigMenu_Model.list> getList() {
            return list;
        }

        public void setList(List<XG_M_ZfbBigMenu_Model.list> list) {
            this.list = list;
        }
    }

    public static class list implements Serializable {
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

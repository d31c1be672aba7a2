package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_M_AppPayTypeEnum_Model extends XG_Base_Model<XG_M_AppPayTypeEnum_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Enum lists by name; appPayTypeShow is the pay-type filter. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_M_AppPayTypeEnum_Model.EnumBean> appPayTypeShow;

        public List<XG_M_AppPayTypeEnum_Model.EnumBean> getAppPayTypeShow() {
            return appPayTypeShow;
        }

        public void setAppPayTypeShow(List<XG_M_AppPayTypeEnum_Model.EnumBean> appPayTypeShow) {
            this.appPayTypeShow = appPayTypeShow;
        }
    }

    public static class EnumBean implements Serializable {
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

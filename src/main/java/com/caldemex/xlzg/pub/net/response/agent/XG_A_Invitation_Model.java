package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_Invitation_Model extends XG_Base_Model<XG_A_Invitation_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Share texts of the invitation poster. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private PartnerBean partner;

        public PartnerBean getPartner() {
            return partner;
        }

        public void setPartner(PartnerBean partner) {
            this.partner = partner;
        }
    }

    public static class PartnerBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String title;
        private String desc;
        private String icon;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}

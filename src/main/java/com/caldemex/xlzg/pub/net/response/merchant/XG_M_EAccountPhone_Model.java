package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_M_EAccountPhone_Model extends XG_Base_Model<XG_M_EAccountPhone_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Reply of the e-account edit and password steps: the phone the account is bound to. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}

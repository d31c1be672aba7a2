package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_M_EAccountRegisterBaseInfo_Model extends XG_Base_Model<XG_M_EAccountRegisterBaseInfo_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Id of the e-account registration just created. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

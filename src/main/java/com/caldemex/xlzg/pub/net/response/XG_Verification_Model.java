package com.caldemex.xlzg.pub.net.response;

import java.io.Serializable;
import java.util.List;

public class XG_Verification_Model extends XG_Base_Model<XG_Verification_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Phone verification result; flag "1" means verified. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String flag;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}

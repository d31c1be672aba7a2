package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_M_StoreInfo_Model extends XG_Base_Model<XG_M_StoreInfo_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Base shop info; the licence fragment shows businessLicensePic. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String businessLicensePic;

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public void setBusinessLicensePic(String businessLicensePic) {
            this.businessLicensePic = businessLicensePic;
        }
    }
}

package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_FapiaoGetUrl_Model extends XG_Base_Model<XG_A_FapiaoGetUrl_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Link that opens the WeChat e-invoice service. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

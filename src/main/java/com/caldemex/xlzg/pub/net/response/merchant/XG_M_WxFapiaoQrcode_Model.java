package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_M_WxFapiaoQrcode_Model extends XG_Base_Model<XG_M_WxFapiaoQrcode_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Link encoded in the e-invoice QR code. */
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

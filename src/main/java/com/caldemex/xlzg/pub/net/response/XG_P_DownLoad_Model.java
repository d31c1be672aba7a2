package com.caldemex.xlzg.pub.net.response;

import java.io.Serializable;
import java.util.List;

public class XG_P_DownLoad_Model extends XG_Base_Model<XG_P_DownLoad_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Where to download the app update, and its release notes. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String content;
        private String downloadUrl;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}

package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_TaxHtml_Model extends XG_Base_Model<XG_A_TaxHtml_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Address of the tax agreement page (loaded as a URL). */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

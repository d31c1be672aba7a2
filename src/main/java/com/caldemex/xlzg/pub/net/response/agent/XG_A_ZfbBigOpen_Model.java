package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_ZfbBigOpen_Model extends XG_Base_Model<XG_A_ZfbBigOpen_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Reply to opening Alipay big-merchant; msg is shown to the user. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}

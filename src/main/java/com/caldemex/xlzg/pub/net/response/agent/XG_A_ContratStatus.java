package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_ContratStatus extends XG_Base_Model<XG_A_ContratStatus.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Signing state of the agent contract (XG_Constant.SignStatusEnum name). */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

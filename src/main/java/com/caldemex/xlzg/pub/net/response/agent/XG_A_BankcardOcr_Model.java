package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_BankcardOcr_Model extends XG_Base_Model<XG_A_BankcardOcr_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Card number and bank read from a bank card photo. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String bankCardNo;
        private String bankName;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}

package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_SupportBank_Model extends XG_Base_Model<XG_A_SupportBank_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Banks that support union acquiring. No screen reads it yet. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_A_SupportBank_Model.BankBean> list;

        public List<XG_A_SupportBank_Model.BankBean> getList() {
            return list;
        }

        public void setList(List<XG_A_SupportBank_Model.BankBean> list) {
            this.list = list;
        }
    }

    public static class BankBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}

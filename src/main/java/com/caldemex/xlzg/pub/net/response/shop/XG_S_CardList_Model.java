package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_S_CardList_Model extends XG_Base_Model<XG_S_CardList_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Bank cards bound in the shop. No screen reads it yet. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<XG_S_CardList_Model.CardBean> list;

        public List<XG_S_CardList_Model.CardBean> getList() {
            return list;
        }

        public void setList(List<XG_S_CardList_Model.CardBean> list) {
            this.list = list;
        }
    }

    public static class CardBean implements Serializable {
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

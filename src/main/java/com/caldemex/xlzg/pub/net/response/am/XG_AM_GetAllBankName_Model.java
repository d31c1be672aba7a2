package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_AM_GetAllBankName_Model extends XG_Base_Model<XG_AM_GetAllBankName_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Bank names matching the query key. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<String> bankNameList;

        public List<String> getBankNameList() {
            return bankNameList;
        }

        public void setBankNameList(List<String> bankNameList) {
            this.bankNameList = bankNameList;
        }
    }
}

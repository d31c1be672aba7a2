package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_M_BrandBankName_Model extends XG_Base_Model<XG_M_BrandBankName_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** One page of branch bank names. */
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

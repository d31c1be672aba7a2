/*
 * Models a two-level list response. Data holds access types, and each access type holds its own
 * list of settlement accounts. Data is passed to XG_Base_Model as its type argument. Both lists
 * stay null until set, so readers must check each level before iterating.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_AM_AccountType_Model extends XG_Base_Model<XG_AM_AccountType_Model.Data> {

    /**
     * One access type entry. A single account is reached as
     * accessTypeList.get(i).settlementAccountList.get(j).settlementAccount.
     */
    public static class AccountTypeBean {
        public String accessType;
        public List<SettlementAccountBean> settlementAccountList;

        public String getAccessType() {
            return accessType;
        }

        public List<SettlementAccountBean> getSettlementAccountList() {
            return settlementAccountList;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public void setSettlementAccountList(List<SettlementAccountBean> settlementAccountList) {
            this.settlementAccountList = settlementAccountList;
        }
    }

    public static class SettlementAccountBean {
        public String getSettlementAccount() {
            return settlementAccount;
        }

        public void setSettlementAccount(String settlementAccount) {
            this.settlementAccount = settlementAccount;
        }

        public String settlementAccount;
    }

    /**
     * Root of the payload. accessTypeList may be null or empty.
     */
    public static class Data {
        public List<AccountTypeBean> accessTypeList;

        public List<AccountTypeBean> getAccessTypeList() {
            return accessTypeList;
        }

        public void setAccessTypeList(List<AccountTypeBean> accessTypeList) {
            this.accessTypeList = accessTypeList;
        }
    }
}

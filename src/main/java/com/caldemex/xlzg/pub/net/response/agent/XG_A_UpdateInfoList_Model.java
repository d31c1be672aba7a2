/*
 * Response model for the agent's merchant data-change list: Data carries a total, a list of
 * notices and a list of pending merchant parameter changes. Its element types come from other
 * packages, AnnouncementBean and the UpcomingBean nested in XG_AM_UpcomingList_Model, so edits to
 * those classes change what this response holds.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.AnnouncementBean;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model;

import java.util.List;

/***********************************************************
 ** 方法作用:	代理商商户资料变更的列表	 <br>
 ***********************************************************/
public class XG_A_UpdateInfoList_Model extends XG_Base_Model<XG_A_UpdateInfoList_Model.Data> {

    /**
     * total is a string, and the sample pairs a total of 0 with lists holding one entry each, so
     * it should not be taken as the size of either list.
     */
    public static class Data {
        /**
         * total : 0
         * notifyList : [{"shortTitle":"","title":"手机积分","content":"内容1","noticeId":"PLN0044","noticeType":""}]
         * merchantUpcomingParamList : [{"acceptStatus":"0","merchantNo":"C16058369934770","auditMsg":"","balanceBaseFeeRate":"1.00","creditRechargePerTransactionAmount":"1.00","creditRechargeEveryTransactionInstruction":"2.00","type":"02","balanceServiceFee":"1.00","auditStatus":"0","auditType":"0","creditRechargeSingleServiceExpenses":"2.00"}]
         */

        public String total;
        public List<AnnouncementBean> notifyList;
        /**
         * Null until set, like notifyList, so check both before iterating.
         */
        public List<XG_AM_UpcomingList_Model.UpcomingBean> merchantUpcomingParamList;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<AnnouncementBean> getNotifyList() {
            return notifyList;
        }

        public void setNotifyList(List<AnnouncementBean> notifyList) {
            this.notifyList = notifyList;
        }

        public List<XG_AM_UpcomingList_Model.UpcomingBean> getMerchantUpcomingParamList() {
            return merchantUpcomingParamList;
        }

        public void setMerchantUpcomingParamList(List<XG_AM_UpcomingList_Model.UpcomingBean> merchantUpcomingParamList) {
            this.merchantUpcomingParamList = merchantUpcomingParamList;
        }


    }


}

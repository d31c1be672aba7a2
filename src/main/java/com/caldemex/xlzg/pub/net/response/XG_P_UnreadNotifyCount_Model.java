package com.caldemex.xlzg.pub.net.response;

import java.io.Serializable;
import java.util.ArrayList;

/*未读消息数*/
public class XG_P_UnreadNotifyCount_Model extends XG_Base_Model<XG_P_UnreadNotifyCount_Model.Data> {

    public static class Data implements Serializable {
        public ArrayList<Detail> details;                                   //未读分类数据
        public String            noReadAgentBizMsg;                         //业务消息未读数
        public String noReadAgentBizMsgSettlementFail;                      //业务消息结算失败未读数
        public String noReadAgentProfit;                                    //代理分润消息未读数
        public String noReadAgentProfitAgentCashBack;                       //代理分润代理返现部分未读数
        public String noReadAgentProfitAgentWithdraw;                       //代理分润代理提现部分未读数
        public String noReadAgentProfitTrxProfit;                           //代理分润交易分润部分未读数
        public String noReadAnnouncement;                                   //公告未读数
        public String noReadApplyInvoice;                                   //申请发票未读数
        public String noReadMerchantRegist;                                 //商户入驻消息提醒未读数
        public String noReadMerchantRegistAliPay;                           //商户入驻-商户入驻阿里支付未读数
        public String noReadMerchantRegistFail;                             //商户入驻-入驻失败未读数
        public String noReadMerchantRegistReturn;                           //商户入驻-商户入驻回执未读数
        public String noReadMerchantRegistUnionpay;                         //商户入驻-商户入驻银联未读数
        public String noReadMerchantRegistWx;                               //商户入驻-商户入驻微信支付宝未读数
        public String noReadNum;                                            //当前有效的未读信息的数量，未读即状态为未读并且类型不为公告
        public String noReadSettlement;                                     //结算入账消息未读数
        public String noReadSettlementFail;                                 //入账结算失败消息未读数
        public String noReadSettlementSuccess;                              //结算入账成功消息未读数
        public String noReadTrade;                                          //交易消息未读数
        public String noReadUpdateInfo;                                     //资料更新未读数
        public String noticeFirstTab;                                       //代理公告一级tab
        public String noticeSecondTab;                                      //代理公告二级tab

        public ArrayList<Detail> getDetails() {
            return details;
        }

        public void setDetails(ArrayList<Detail> details) {
            this.details = details;
        }

        public String getNoReadAgentBizMsg() {
            return noReadAgentBizMsg;
        }

        public void setNoReadAgentBizMsg(String noReadAgentBizMsg) {
            this.noReadAgentBizMsg = noReadAgentBizMsg;
        }

        public String getNoReadAgentBizMsgSettlementFail() {
            return noReadAgentBizMsgSettlementFail;
        }

        public void setNoReadAgentBizMsgSettlementFail(String noReadAgentBizMsgSettlementFail) {
            this.noReadAgentBizMsgSettlementFail = noReadAgentBizMsgSettlementFail;
        }

        public String getNoReadAgentProfit() {
            return noReadAgentProfit;
        }

        public void setNoReadAgentProfit(String noReadAgentProfit) {
            this.noReadAgentProfit = noReadAgentProfit;
        }

        public String getNoReadAgentProfitAgentCashBack() {
            return noReadAgentProfitAgentCashBack;
        }

        public void setNoReadAgentProfitAgentCashBack(String noReadAgentProfitAgentCashBack) {
            this.noReadAgentProfitAgentCashBack = noReadAgentProfitAgentCashBack;
        }

        public String getNoReadAgentProfitAgentWithdraw() {
            return noReadAgentProfitAgentWithdraw;
        }

        public void setNoReadAgentProfitAgentWithdraw(String noReadAgentProfitAgentWithdraw) {
            this.noReadAgentProfitAgentWithdraw = noReadAgentProfitAgentWithdraw;
        }

        public String getNoReadAgentProfitTrxProfit() {
            return noReadAgentProfitTrxProfit;
        }

        public void setNoReadAgentProfitTrxProfit(String noReadAgentProfitTrxProfit) {
            this.noReadAgentProfitTrxProfit = noReadAgentProfitTrxProfit;
        }

        public String getNoReadAnnouncement() {
            return noReadAnnouncement;
        }

        public void setNoReadAnnouncement(String noReadAnnouncement) {
            this.noReadAnnouncement = noReadAnnouncement;
        }

        public String getNoReadApplyInvoice() {
            return noReadApplyInvoice;
        }

        public void setNoReadApplyInvoice(String noReadApplyInvoice) {
            this.noReadApplyInvoice = noReadApplyInvoice;
        }

        public String getNoReadMerchantRegist() {
            return noReadMerchantRegist;
        }

        public void setNoReadMerchantRegist(String noReadMerchantRegist) {
            this.noReadMerchantRegist = noReadMerchantRegist;
        }

        public String getNoReadMerchantRegistAliPay() {
            return noReadMerchantRegistAliPay;
        }

        public void setNoReadMerchantRegistAliPay(String noReadMerchantRegistAliPay) {
            this.noReadMerchantRegistAliPay = noReadMerchantRegistAliPay;
        }

        public String getNoReadMerchantRegistFail() {
            return noReadMerchantRegistFail;
        }

        public void setNoReadMerchantRegistFail(String noReadMerchantRegistFail) {
            this.noReadMerchantRegistFail = noReadMerchantRegistFail;
        }

        public String getNoReadMerchantRegistReturn() {
            return noReadMerchantRegistReturn;
        }

        public void setNoReadMerchantRegistReturn(String noReadMerchantRegistReturn) {
            this.noReadMerchantRegistReturn = noReadMerchantRegistReturn;
        }

        public String getNoReadMerchantRegistUnionpay() {
            return noReadMerchantRegistUnionpay;
        }

        public void setNoReadMerchantRegistUnionpay(String noReadMerchantRegistUnionpay) {
            this.noReadMerchantRegistUnionpay = noReadMerchantRegistUnionpay;
        }

        public String getNoReadMerchantRegistWx() {
            return noReadMerchantRegistWx;
        }

        public void setNoReadMerchantRegistWx(String noReadMerchantRegistWx) {
            this.noReadMerchantRegistWx = noReadMerchantRegistWx;
        }

        public String getNoReadNum() {
            return noReadNum;
        }

        public void setNoReadNum(String noReadNum) {
            this.noReadNum = noReadNum;
        }

        public String getNoReadSettlement() {
            return noReadSettlement;
        }

        public void setNoReadSettlement(String noReadSettlement) {
            this.noReadSettlement = noReadSettlement;
        }

        public String getNoReadSettlementFail() {
            return noReadSettlementFail;
        }

        public void setNoReadSettlementFail(String noReadSettlementFail) {
            this.noReadSettlementFail = noReadSettlementFail;
        }

        public String getNoReadSettlementSuccess() {
            return noReadSettlementSuccess;
        }

        public void setNoReadSettlementSuccess(String noReadSettlementSuccess) {
            this.noReadSettlementSuccess = noReadSettlementSuccess;
        }

        public String getNoReadTrade() {
            return noReadTrade;
        }

        public void setNoReadTrade(String noReadTrade) {
            this.noReadTrade = noReadTrade;
        }

        public String getNoReadUpdateInfo() {
            return noReadUpdateInfo;
        }

        public void setNoReadUpdateInfo(String noReadUpdateInfo) {
            this.noReadUpdateInfo = noReadUpdateInfo;
        }

        public String getNoticeFirstTab() {
            return noticeFirstTab;
        }

        public void setNoticeFirstTab(String noticeFirstTab) {
            this.noticeFirstTab = noticeFirstTab;
        }

        public String getNoticeSecondTab() {
            return noticeSecondTab;
        }

        public void setNoticeSecondTab(String noticeSecondTab) {
            this.noticeSecondTab = noticeSecondTab;
        }
    }

    public static class Detail {
        public int    count;                                         //数量
        public String desc;                                          //描述
        public String type;                                          //类型

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchantCount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Salesman_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztSetAgentFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztSetMerchantFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_IdCardIdentify_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_IncomeList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvitationReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvitationSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Invitation_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvoiceWithDraw_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_JoinPromotion_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_LossTeamDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_LossTeamIncrease_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MainStoreAuthorized_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingInfoList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingSingleLimit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingSingleRank_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerTerminalList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantCountBar_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantCount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantManagerListNew_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantManagerList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantSingleLimit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MyAccount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitDirectVisaDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitTeamDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamMerchantCount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalInformation_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TradeChart_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TradeList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_VisaProfitTeamDetail_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IncomeNode_Req;
import com.caldemex.xlzg.pub.net.response.XG_A_ProfitVisaDetail_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchantCount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitVisa_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_IdCardIdentify_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_IncomeList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_InvitationReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_InvitationSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Invitation_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_JoinPromotion_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_LossTeamDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_LossTeamIncrease_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MainStoreAuthorized_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingInfoList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingSingleLimit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingSingleRank_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerTerminalList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantCountBar_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantCount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantSingleLimit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MyAccount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SalesmanProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SalesmanProfitVisaAgentList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamMerchantCount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitHztDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalInformation_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeChart_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeListNew_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeList_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IncomeNode_Model;

/**
 * Request methods for agent, salesman, merchant, marketing and income endpoints.
 * Each method builds a NetRequest and sends it to the matching XG_Url_Enum entry.
 */
public enum XG_HttpService {
    /**
     * The only constant, so every caller shares this one instance. The enum keeps no fields, and
     * each method builds a new NetRequest, so no call carries state into another.
     */
    INSTANCE;

    //业务员商户交易明细列表（分润）
    public void a_installmentSalesmanProfitDirectMerchantDetail(XG_A_ProfitDirectVisaDetail_Req req, Creatable creatable, NetCallback<XG_A_ProfitVisaDetail_Model> callback) {
        // Every method passes the request object third, null fourth and the response class fifth.
        // The class literal must be the type the callback is parameterised with, since that class
        // is what the reply is parsed into before it reaches the callback.
        new NetRequest().request(XG_Url_Enum.a_installmentSalesmanProfitDirectMerchantDetail, creatable, req, null, XG_A_ProfitVisaDetail_Model.class, callback);
    }

    //业务员团队分润明细列表（分润）
    public void a_hztSalesmanProfitTeam(XG_A_ProfitTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_TeamProfitHztDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_hztSalesmanProfitTeam, creatable, req, null, XG_A_TeamProfitHztDetail_Model.class, callback);
    }

    //设置代理费用
    public void a_hztSetAgentFee(XG_A_HztSetAgentFee_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        // The reply is parsed as XG_Base_Model. No fee data comes back through the callback.
        new NetRequest().request(XG_Url_Enum.a_hztSetAgentFee, creatable, req, null, XG_Base_Model.class, callback);
    }

    //设置商户费用
    public void a_hztSetMerchantFee(XG_A_HztSetMerchantFee_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        // The reply is parsed as XG_Base_Model. No fee data comes back through the callback.
        new NetRequest().request(XG_Url_Enum.a_hztSetMerchantFee, creatable, req, null, XG_Base_Model.class, callback);
    }

    //代理团队分润列表（分润）
    public void a_hztTeamProfit(XG_A_HztProfit_Req req, Creatable creatable, NetCallback<XG_A_TeamProfitHzt_Model> callback) {
        // Sends to a_hztTeamProfitAgent. XG_A_HztProfit_Req is also the request type for
        // a_installmentDirectProfitMerchant, a_installmentSalesmanProfitGroup and
        // a_installmentTeamProfitAgent, so a change to it reaches all four calls.
        new NetRequest().request(XG_Url_Enum.a_hztTeamProfitAgent, creatable, req, null, XG_A_TeamProfitHzt_Model.class, callback);
    }

    //代理团队分润明细列表（分润）
    public void a_hztTeamProfitDetail(XG_A_ProfitTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_TeamProfitHztDetail_Model> callback) {
        // Sends to a_hztTeamProfitAgentDetail. XG_A_TeamProfitHztDetail_Model is also parsed by
        // a_hztSalesmanProfitTeam, so a field change affects both.
        new NetRequest().request(XG_Url_Enum.a_hztTeamProfitAgentDetail, creatable, req, null, XG_A_TeamProfitHztDetail_Model.class, callback);
    }

    //身份证认证
    public void a_idCardIdentify(XG_A_IdCardIdentify_Req req, Creatable creatable, NetCallback<XG_A_IdCardIdentify_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_idCardIdentify, creatable, req, null, XG_A_IdCardIdentify_Model.class, callback);
    }

    //识别身份证
    public void a_idCardOcr(XG_AM_IdcardOcr_Req req, Creatable creatable, NetCallback<XG_AM_IdcardOcr_Model> callback) {
        // Request and reply types come from the am packages, unlike a_idCardIdentify, which uses
        // the agent types and a separate URL entry.
        new NetRequest().request(XG_Url_Enum.a_idCardOcr, creatable, req, null, XG_AM_IdcardOcr_Model.class, callback);
    }

    //收入明细列表
    public void a_incomeList(XG_A_IncomeList_Req req, Creatable creatable, NetCallback<XG_A_IncomeList_Model> callback) {
        // Sends to a_dataIncomeList. The method name leaves out "data", so search for the entry
        // name, not the method name.
        new NetRequest().request(XG_Url_Enum.a_dataIncomeList, creatable, req, null, XG_A_IncomeList_Model.class, callback);
    }

    //收入节点
    public void a_incomeNode(XG_AM_IncomeNode_Req req, Creatable creatable, NetCallback<XG_AM_IncomeNode_Model> callback) {
        // Request and reply types come from the am packages, while the URL entry keeps the a_
        // prefix.
        new NetRequest().request(XG_Url_Enum.a_incomeNode, creatable, req, null, XG_AM_IncomeNode_Model.class, callback);
    }

    //代理分润金额（信用卡直营商户）列表（分润）
    public void a_installmentDirectProfitMerchant(XG_A_HztProfit_Req req, Creatable creatable, NetCallback<XG_A_DirectProfitVisa_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_installmentDirectProfitMerchant, creatable, req, null, XG_A_DirectProfitVisa_Model.class, callback);
    }

    //代理分润金额（信用卡直营商户）明细列表（分润）
    public void a_installmentDirectProfitMerchantDetail(XG_A_ProfitDirectVisaDetail_Req req, Creatable creatable, NetCallback<XG_A_ProfitVisaDetail_Model> callback) {
        // XG_A_ProfitVisaDetail_Model is parsed by four calls: this one,
        // a_installmentSalesmanProfitDirectMerchantDetail,
        // a_installmentSalesmenProfitTeamAgentDetail and a_installmentTeamProfitAgentDetail.
        new NetRequest().request(XG_Url_Enum.a_installmentDirectProfitMerchantDetail, creatable, req, null, XG_A_ProfitVisaDetail_Model.class, callback);
    }

    //信用卡业务员分润
    public void a_installmentSalesmanProfit(XG_A_HztProfit_Salesman_Req req, Creatable creatable, NetCallback<XG_A_SalesmanProfitHzt_Model> callback) {
        // The only call here that takes XG_A_HztProfit_Salesman_Req; the other profit list calls
        // take XG_A_HztProfit_Req.
        new NetRequest().request(XG_Url_Enum.a_installmentSalesmanProfit, creatable, req, null, XG_A_SalesmanProfitHzt_Model.class, callback);
    }

    //业务员下级代理分润详情
    public void a_installmentSalesmanProfitGroup(XG_A_HztProfit_Req req, Creatable creatable, NetCallback<XG_A_SalesmanProfitVisaAgentList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_installmentSalesmanProfitGroup, creatable, req, null, XG_A_SalesmanProfitVisaAgentList_Model.class, callback);
    }

    //信用卡业务员团队代理分润明细
    public void a_installmentSalesmenProfitTeamAgentDetail(XG_A_VisaProfitTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_ProfitVisaDetail_Model> callback) {
        // The request type is XG_A_VisaProfitTeamDetail_Req, shared with
        // a_installmentTeamProfitAgentDetail. Only the URL entry differs between the two.
        new NetRequest().request(XG_Url_Enum.a_installmentSalesmenProfitTeamAgentDetail, creatable, req, null, XG_A_ProfitVisaDetail_Model.class, callback);
    }

    //代理分润金额（信用卡团队商户）列表（分润）
    public void a_installmentTeamProfitAgent(XG_A_HztProfit_Req req, Creatable creatable, NetCallback<XG_A_TeamProfitHzt_Model> callback) {
        // XG_A_TeamProfitHzt_Model is also the reply type of a_hztTeamProfit. A field change to it
        // affects both calls.
        new NetRequest().request(XG_Url_Enum.a_installmentTeamProfitAgent, creatable, req, null, XG_A_TeamProfitHzt_Model.class, callback);
    }

    //代理分润金额（信用卡团队商户）银行明细列表（分润）
    public void a_installmentTeamProfitAgentBankDetail(XG_A_ProfitTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_DirectProfitVisa_Model> callback) {
        // Parses into XG_A_DirectProfitVisa_Model, the same model as
        // a_installmentDirectProfitMerchant, while the request type is XG_A_ProfitTeamDetail_Req.
        // A change to that model reaches both calls.
        new NetRequest().request(XG_Url_Enum.a_installmentTeamProfitAgentBankDetail, creatable, req, null, XG_A_DirectProfitVisa_Model.class, callback);
    }

    //代理分润金额（信用卡团队商户）明细列表（分润）
    public void a_installmentTeamProfitAgentDetail(XG_A_VisaProfitTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_ProfitVisaDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_installmentTeamProfitAgentDetail, creatable, req, null, XG_A_ProfitVisaDetail_Model.class, callback);
    }

    //邀请激活信息
    public void a_invitationInfo(XG_A_Invitation_Req req, Creatable creatable, NetCallback<XG_A_Invitation_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_invitationInfo, creatable, req, null, XG_A_Invitation_Model.class, callback);
    }

    //邀请奖励列表
    public void a_invitationReward(XG_A_InvitationReward_Req req, Creatable creatable, NetCallback<XG_A_InvitationReward_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_invitationReward, creatable, req, null, XG_A_InvitationReward_Model.class, callback);
    }

    //邀请激活设置
    public void a_invitationSetting(XG_A_InvitationSetting_Req req, Creatable creatable, NetCallback<XG_A_InvitationSetting_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_invitationSetting, creatable, req, null, XG_A_InvitationSetting_Model.class, callback);
    }

    //代理提现
    public void a_invoiceWithdraw(XG_A_InvoiceWithDraw_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        // The reply is parsed only as XG_Base_Model, so the callback gets the base fields and
        // nothing specific to a withdrawal.
        new NetRequest().request(XG_Url_Enum.a_invoiceWithdraw, creatable, req, null, XG_Base_Model.class, callback);
    }

    //代理商提现重新提交
    public void a_invoiceWithdrawReSubmit(XG_A_InvoiceWithDraw_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        // Uses the same request type as a_invoiceWithdraw, so one filled request object can be
        // sent to either. Only the URL entry decides between first submission and resubmission.
        new NetRequest().request(XG_Url_Enum.a_invoiceWithdrawReSubmit, creatable, req, null, XG_Base_Model.class, callback);
    }

    //参加银行活动
    public void a_joinBankPromotion(XG_A_JoinPromotion_Req req, Creatable creatable, NetCallback<XG_A_JoinPromotion_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_joinBankPromotion, creatable, req, null, XG_A_JoinPromotion_Model.class, callback);
    }

    //下级流失商户数据详情
    public void a_lossTeamDataDetail(XG_A_LossTeamIncrease_Req req, Creatable creatable, NetCallback<XG_A_LossTeamIncrease_Model> callback) {
        // Same request and response types as a_lossTeamIncreaseDetail. Swapping the URL entry
        // between the two changes which data comes back without any compile error.
        new NetRequest().request(XG_Url_Enum.a_lossTeamDataDetail, creatable, req, null, XG_A_LossTeamIncrease_Model.class, callback);
    }

    //下级流失商户
    public void a_lossTeamDetail(XG_A_LossTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_LossTeamDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_lossTeamDetail, creatable, req, null, XG_A_LossTeamDetail_Model.class, callback);
    }

    //流失商户查看详情
    public void a_lossTeamIncreaseDetail(XG_A_LossTeamIncrease_Req req, Creatable creatable, NetCallback<XG_A_LossTeamIncrease_Model> callback) {
        // Sends to a_lossTeamMerchantDetail, not an entry named after the method. It uses the same
        // request and response types as a_lossTeamDataDetail, so only this URL entry tells the two
        // calls apart.
        new NetRequest().request(XG_Url_Enum.a_lossTeamMerchantDetail, creatable, req, null, XG_A_LossTeamIncrease_Model.class, callback);
    }

    //主店铺授权
    public void a_mainStoreAuthorized(XG_A_MainStoreAuthorized_Req req, Creatable creatable, NetCallback<XG_A_MainStoreAuthorized_Model> callback) {
        // This entry is mainStoreAuthorized, without the a_ prefix the other entries carry, so
        // look it up by this exact name.
        new NetRequest().request(XG_Url_Enum.mainStoreAuthorized, creatable, req, null, XG_A_MainStoreAuthorized_Model.class, callback);
    }

    //营销活动信息列表
    public void a_marketingInfoList(XG_A_MarketingInfoList_Req req, Creatable creatable, NetCallback<XG_A_MarketingInfoList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_marketingInfoList, creatable, req, null, XG_A_MarketingInfoList_Model.class, callback);
    }

    //营销活动列表
    public void a_marketingList(XG_A_MarketingList_Req req, Creatable creatable, NetCallback<XG_A_MarketingList_Model> callback) {
        // Sends to a_dataMarketingList, whose name differs from the method name by "data".
        new NetRequest().request(XG_Url_Enum.a_dataMarketingList, creatable, req, null, XG_A_MarketingList_Model.class, callback);
    }

    //营销活动分润查询
    public void a_marketingProfit(XG_A_MarketingProfit_Req req, Creatable creatable, NetCallback<XG_A_MarketingProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_marketingProfit, creatable, req, null, XG_A_MarketingProfit_Model.class, callback);
    }

    //营销累计业绩
    public void a_marketingSingleLimit(XG_A_MarketingSingleLimit_Req req, Creatable creatable, NetCallback<XG_A_MarketingSingleLimit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_marketingSingleLimit, creatable, req, null, XG_A_MarketingSingleLimit_Model.class, callback);
    }

    //营销业绩排行
    public void a_marketingSingleRank(XG_A_MarketingSingleRank_Req req, Creatable creatable, NetCallback<XG_A_MarketingSingleRank_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_marketingSingleRank, creatable, req, null, XG_A_MarketingSingleRank_Model.class, callback);
    }

    //商户终端信息列表
    public void a_merTermList(XG_A_MerTerminalList_Req req, Creatable creatable, NetCallback<XG_A_MerTerminalList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merTermList, creatable, req, null, XG_A_MerTerminalList_Model.class, callback);
    }

    //商户终端信息
    public void a_merTerminalInformation(XG_A_TerminalInformation_Req req, Creatable creatable, NetCallback<XG_A_TerminalInformation_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merTerminalInformation, creatable, req, null, XG_A_TerminalInformation_Model.class, callback);
    }

    //代理商商户数量
    public void a_merchantCount(XG_A_MerchantCount_Req req, Creatable creatable, NetCallback<XG_A_MerchantCount_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantCount, creatable, req, null, XG_A_MerchantCount_Model.class, callback);
    }

    //柱状图商户数量
    public void a_merchantCountBar(XG_A_MerchantCountBar_Req req, Creatable creatable, NetCallback<XG_A_MerchantCountBar_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantCountBar, creatable, req, null, XG_A_MerchantCountBar_Model.class, callback);
    }

    //直营商户数量
    public void a_merchantCountDirect(XG_A_DirectMerchantCount_Req req, Creatable creatable, NetCallback<XG_A_DirectMerchantCount_Model> callback) {
        // The request and reply types are separate from those of a_merchantCount and
        // a_merchantCountTeam, so each count call has to be filled and read through its own types.
        new NetRequest().request(XG_Url_Enum.a_merchantCountDirect, creatable, req, null, XG_A_DirectMerchantCount_Model.class, callback);
    }

    //团队商户数量
    public void a_merchantCountTeam(XG_A_TeamMerchantCount_Req req, Creatable creatable, NetCallback<XG_A_TeamMerchantCount_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantCountTeam, creatable, req, null, XG_A_TeamMerchantCount_Model.class, callback);
    }

    //代理商查看商户详情
    public void a_merchantInfo(XG_A_MerchantInfo_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfo, creatable, req, null, XG_A_MerchantInfo_Model.class, callback);
    }

    //商户列表
    public void a_merchantList(XG_A_MerchantList_Req req, Creatable creatable, NetCallback<XG_A_MerchantList_Model> callback) {
        // Sends to a_dataMerchantList, whose name differs from the method name by "data".
        new NetRequest().request(XG_Url_Enum.a_dataMerchantList, creatable, req, null, XG_A_MerchantList_Model.class, callback);
    }

    //商户管理列表
    public void a_merchantManagerList(XG_A_MerchantManagerList_Req req, Creatable creatable, NetCallback<XG_A_MerchantManagerList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantManagerList, creatable, req, null, XG_A_MerchantManagerList_Model.class, callback);
    }

    //商户管理列表（新）
    public void a_merchantManagerListNew(XG_A_MerchantManagerListNew_Req req, Creatable creatable, NetCallback<XG_A_MerchantManagerListNew_Model> callback) {
        // Sends to a_merchantMrgList. The method name a_merchantManagerListNew does not appear
        // among the entry names.
        new NetRequest().request(XG_Url_Enum.a_merchantMrgList, creatable, req, null, XG_A_MerchantManagerListNew_Model.class, callback);
    }

    //商户累计业绩
    public void a_merchantSingleLimit(XG_A_MerchantSingleLimit_Req req, Creatable creatable, NetCallback<XG_A_MerchantSingleLimit_Model> callback) {
        // Sends to a_merchantTotalSingleLimit, which has "Total" where the method name has none.
        new NetRequest().request(XG_Url_Enum.a_merchantTotalSingleLimit, creatable, req, null, XG_A_MerchantSingleLimit_Model.class, callback);
    }

    //商户交易列表
    public void a_merchantTradeList(XG_A_TradeList_Req req, Creatable creatable, NetCallback<XG_A_TradeList_Model> callback) {
        // Shares XG_A_TradeList_Req with a_merchantTradeListNew. Fields added to that request go
        // to both URL entries.
        new NetRequest().request(XG_Url_Enum.a_merchantTradeList, creatable, req, null, XG_A_TradeList_Model.class, callback);
    }

    //商户交易记录
    public void a_merchantTradeListNew(XG_A_TradeList_Req req, Creatable creatable, NetCallback<XG_A_TradeListNew_Model> callback) {
        // Same request type as a_merchantTradeList, but the reply is parsed into
        // XG_A_TradeListNew_Model, so the two callbacks are not interchangeable.
        new NetRequest().request(XG_Url_Enum.a_merchantTradeListNew, creatable, req, null, XG_A_TradeListNew_Model.class, callback);
    }

    //月交易统计图表
    public void a_monthTradeChart(XG_A_TradeChart_Req req, Creatable creatable, NetCallback<XG_A_TradeChart_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_monthTradeChart, creatable, req, null, XG_A_TradeChart_Model.class, callback);
    }

    //我的账户
    public void a_myAccount(XG_A_MyAccount_Req req, Creatable creatable, NetCallback<XG_A_MyAccount_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_myAccount, creatable, req, null, XG_A_MyAccount_Model.class, callback);
    }

}

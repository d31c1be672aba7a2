package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AbnormalTeamDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementSubTeam_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTeamMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTerminalDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ActivationHZT_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ActivationProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AgentIdentify_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AlinfcDBList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AnnouncementList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceD0Profit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceOtherProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceTradeProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthIdCard_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthorityList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthorizedSigned_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0AddFeeRate;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0DirectMerchantList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0DirectProfitList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0DirectProfitPeriod_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0Enable_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0FeeListByPolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0PolicyByMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0ProfitRate_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0SubAgentList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0SubProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HighRiskEnable_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OnlyAgentNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubAgentAuthority_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateInfoList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_AbnormalDirectDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_A_AssistanceProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoOpen_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceQueryApplyInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceQueryAuthResult_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_A_SubAgentAuthority_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AbnormalTeamDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementSubTeamDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementTeamMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementTerminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementTradeDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ActivationProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AlinfcDbList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AnnouncementList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceOtherProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceTradeProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthConfigCheckPermission_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthIdCard_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthorityList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthorizedSigned_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0AddFeeRate_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0DirectMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0DirectProfitList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0DirectProfitPeriod_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0Enable_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0FeeListByPolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0PolicyByMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0ProfitRate_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0SetProfitRatio_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0SubAgentList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0SubProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateInfoList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_AbnormalDirectDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_A_AssistanceProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoGetInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceQueryApplyInfo_Model;

/**
 * Single entry point for the endpoints named in XG_Url_Enum. Every method follows one pattern: it
 * picks a URL constant, passes the caller's Creatable and request body through unchanged, and
 * names the model class the reply is read into. The enum has no fields, so nothing here carries
 * state from one call to the next.
 */
public enum XG_HttpService {
    /**
     * Enum singleton: the JVM creates INSTANCE once, and neither reflection nor deserialization
     * can produce a second instance.
     */
    INSTANCE;

    public void a_D0AddFeeRate(XG_A_D0AddFeeRate req,
                               Creatable creatable, NetCallback<XG_A_D0AddFeeRate_Model> callback) {
        // A new NetRequest is built for each call, so two requests in flight never share a request
        // object. The fourth argument is null in every method of this class. The class literal and
        // the callback's type argument are written separately; generics are erased at runtime, so
        // change both together when swapping a response model.
        new NetRequest().request(XG_Url_Enum.a_D0AddFeeRate, creatable, req, null, XG_A_D0AddFeeRate_Model.class, callback);
    }

    public void a_D0DirectMerchantList(XG_A_D0DirectMerchantList_Req req,
                                       Creatable creatable, NetCallback<XG_A_D0DirectMerchantList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0DirectMerchantList, creatable, req, null, XG_A_D0DirectMerchantList_Model.class, callback);
    }

    public void a_D0DirectProfitList(XG_A_D0DirectProfitList_Req req,
                                     Creatable creatable, NetCallback<XG_A_D0DirectProfitList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0DirectProfitList, creatable, req, null, XG_A_D0DirectProfitList_Model.class, callback);
    }

    public void a_D0DirectProfitPeriod(XG_A_D0DirectProfitPeriod_Req req,
                                       Creatable creatable, NetCallback<XG_A_D0DirectProfitPeriod_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0DirectProfitPeriod, creatable, req, null, XG_A_D0DirectProfitPeriod_Model.class, callback);
    }

    public void a_D0Enable(XG_A_D0Enable_Req req,
                           Creatable creatable, NetCallback<XG_A_D0Enable_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0Enable, creatable, req, null, XG_A_D0Enable_Model.class, callback);
    }

    public void a_D0FeeListByPolicy(XG_A_D0FeeListByPolicy_Req req,
                                    Creatable creatable, NetCallback<XG_A_D0FeeListByPolicy_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0FeeListByPolicy, creatable, req, null, XG_A_D0FeeListByPolicy_Model.class, callback);
    }

    /**
     * Same request and response types as a_D0PolicyByMerchant below; only the URL constant
     * differs. A field added to either model is seen by both endpoints.
     */
    public void a_D0PolicyByAgent(XG_A_D0PolicyByMerchant_Req req,
                                  Creatable creatable, NetCallback<XG_A_D0PolicyByMerchant_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0PolicyByAgent, creatable, req, null, XG_A_D0PolicyByMerchant_Model.class, callback);
    }

    public void a_D0PolicyByMerchant(XG_A_D0PolicyByMerchant_Req req,
                                     Creatable creatable, NetCallback<XG_A_D0PolicyByMerchant_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0PolicyByMerchant, creatable, req, null, XG_A_D0PolicyByMerchant_Model.class, callback);
    }

    public void a_D0ProfitRate(XG_A_D0ProfitRate_Req req,
                               Creatable creatable, NetCallback<XG_A_D0ProfitRate_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0ProfitRate, creatable, req, null, XG_A_D0ProfitRate_Model.class, callback);
    }

    /**
     * The reply is read into XG_A_D0SubAgentList_Model, the same type a_D0SubAgentList uses, so
     * that model has to fit both endpoints' responses. The request type is imported from the
     * response package, not the request package.
     */
    public void a_D0SetProfitRatio(XG_A_D0SetProfitRatio_Req req,
                                   Creatable creatable, NetCallback<XG_A_D0SubAgentList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0SetProfitRatio, creatable, req, null, XG_A_D0SubAgentList_Model.class, callback);
    }

    public void a_D0SubAgentList(XG_A_D0SubAgentList_Req req,
                                 Creatable creatable, NetCallback<XG_A_D0SubAgentList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0SubAgentList, creatable, req, null, XG_A_D0SubAgentList_Model.class, callback);
    }

    public void a_D0SubProfit(XG_A_D0SubProfit_Req req,
                              Creatable creatable, NetCallback<XG_A_D0SubProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0SubProfit, creatable, req, null, XG_A_D0SubProfit_Model.class, callback);
    }

    /**
     * Takes the merchant-number-only request and reads into a merchant-package model, even though
     * the method and URL constant carry the a_ prefix.
     */
    public void a_FapiaoGetInfo(XG_Only_MerchantNo_Req req,
                                Creatable creatable, NetCallback<XG_M_FapiaoGetInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_FapiaoGetInfo, creatable, req, null, XG_M_FapiaoGetInfo_Model.class, callback);
    }

    /**
     * This call, a_activationHZT and a_agentIdentify read their replies into XG_Base_Model, so
     * callers see only the fields that base model declares.
     */
    public void a_HighRiskEnable(XG_A_HighRiskEnable_Req req,
                                 Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_HighRiskEnable, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * The six Wx and Zfb invoice calls all read their replies into
     * XG_M_InvoiceQueryApplyInfo_Model, so a change to that model reaches open, apply-info and
     * auth-result alike. The two open calls share XG_M_FapiaoOpen_Req; only the URL constant
     * selects the channel.
     */
    public void a_InvoiceWxOpen(XG_M_FapiaoOpen_Req req,
                                Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceWxOpen, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    /**
     * Apply-info and auth-result each share one request type between Wx and Zfb; the URL constant
     * is the only difference.
     */
    public void a_InvoiceWxQueryApplyInfo(XG_M_InvoiceQueryApplyInfo_Req req,
                                          Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceWxQueryApplyInfo, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    public void a_InvoiceWxQueryAuthResult(XG_M_InvoiceQueryAuthResult_Req req,
                                           Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceWxQueryAuthResult, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    public void a_InvoiceZfbOpen(XG_M_FapiaoOpen_Req req,
                                 Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceZfbOpen, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    public void a_InvoiceZfbQueryApplyInfo(XG_M_InvoiceQueryApplyInfo_Req req,
                                           Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceZfbQueryApplyInfo, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    public void a_InvoiceZfbQueryAuthResult(XG_M_InvoiceQueryAuthResult_Req req,
                                            Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceZfbQueryAuthResult, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    /**
     * The URL constant is a_queryAuthority, not one named after this method; search by that name
     * when tracing the endpoint.
     */
    public void a_SubAgentAuthority(XG_A_SubAgentAuthority_Req req,
                                    Creatable creatable, NetCallback<XG_A_SubAgentAuthority_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_queryAuthority, creatable, req, null, XG_A_SubAgentAuthority_Model.class, callback);
    }

    /**
     * Takes the agent-number-only request type, so only that single field is sent.
     */
    public void a_TeamAuthConfigCheckPermission(XG_A_OnlyAgentNo_Req req,
                                                Creatable creatable, NetCallback<XG_A_AuthConfigCheckPermission_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_TeamAuthConfigCheckPermission, creatable, req, null, XG_A_AuthConfigCheckPermission_Model.class, callback);
    }

    public void a_abnormalDirectDetail(XG_AbnormalDirectDetail_Req req,
                                       Creatable creatable, NetCallback<XG_AbnormalDirectDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_abnormalDirectDetail, creatable, req, null, XG_AbnormalDirectDetail_Model.class, callback);
    }

    public void a_abnormalTeamDetail(XG_A_AbnormalTeamDetail_Req req,
                                     Creatable creatable, NetCallback<XG_A_AbnormalTeamDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_abnormalTeamDetail, creatable, req, null, XG_A_AbnormalTeamDetail_Model.class, callback);
    }

    public void a_achievementDetail(XG_A_AchievementDetail_Req req,
                                    Creatable creatable, NetCallback<XG_A_AchievementDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_achievementDetail, creatable, req, null, XG_A_AchievementDetail_Model.class, callback);
    }

    public void a_achievementSubTeamDetail(XG_A_AchievementSubTeam_Req req,
                                           Creatable creatable, NetCallback<XG_A_AchievementSubTeamDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_achievementSubTeamDetail, creatable, req, null, XG_A_AchievementSubTeamDetail_Model.class, callback);
    }

    /**
     * The URL constant is a_achievementTeamMerchant, without the Detail suffix the method name
     * has.
     */
    public void a_achievementTeamMerchantDetail(XG_A_AchievementTeamMerchant_Req req,
                                                Creatable creatable, NetCallback<XG_A_AchievementTeamMerchant_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_achievementTeamMerchant, creatable, req, null, XG_A_AchievementTeamMerchant_Model.class, callback);
    }

    public void a_achievementTerminalDetail(XG_A_AchievementTerminalDetail_Req req,
                                            Creatable creatable, NetCallback<XG_A_AchievementTerminalDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_achievementTerminalDetail, creatable, req, null, XG_A_AchievementTerminalDetail_Model.class, callback);
    }

    public void a_achievementTradeDetail(XG_A_AchievementTrade_Req req,
                                         Creatable creatable, NetCallback<XG_A_AchievementTradeDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_achievementTradeDetail, creatable, req, null, XG_A_AchievementTradeDetail_Model.class, callback);
    }

    public void a_activationHZT(XG_A_ActivationHZT_Req req,
                                Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_activationHZT, creatable, req, null, XG_Base_Model.class, callback);
    }

    public void a_activationOtherProfit(XG_A_ActivationProfit_Req req,
                                        Creatable creatable, NetCallback<XG_A_ActivationProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_activationOtherProfit, creatable, req, null, XG_A_ActivationProfit_Model.class, callback);
    }

    public void a_agentIdentify(XG_A_AgentIdentify_Req req,
                                Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_agentIdentify, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * Request and model are the UpdateInfoList types, not types named after product notifications;
     * trace by those names.
     */
    public void a_agentProductNotifyList(XG_A_UpdateInfoList_Req req,
                                         Creatable creatable, NetCallback<XG_A_UpdateInfoList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_agentProductNotifyList, creatable, req, null, XG_A_UpdateInfoList_Model.class, callback);
    }

    public void a_alinfcDBList(XG_A_AlinfcDBList_Req req,
                               Creatable creatable, NetCallback<XG_A_AlinfcDbList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_alinfcDBList, creatable, req, null, XG_A_AlinfcDbList_Model.class, callback);
    }

    public void a_announcementList(XG_A_AnnouncementList_Req req,
                                   Creatable creatable, NetCallback<XG_A_AnnouncementList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_announcementList, creatable, req, null, XG_A_AnnouncementList_Model.class, callback);
    }

    public void a_assistanceList(XG_A_AssistanceList_Req req,
                                 Creatable creatable, NetCallback<XG_A_AssistanceList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceList, creatable, req, null, XG_A_AssistanceList_Model.class, callback);
    }

    /**
     * Same request and model as a_assistanceList; only the URL constant differs.
     */
    public void a_assistanceListD0(XG_A_AssistanceList_Req req,
                                   Creatable creatable, NetCallback<XG_A_AssistanceList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceListD0, creatable, req, null, XG_A_AssistanceList_Model.class, callback);
    }

    /**
     * Sends to a_marketingDirectOrTeam. This method, a_assistanceProfit and
     * a_assistanceProfitD0DirectOrTeam share XG_A_AssistanceProfit_Req and
     * XG_A_AssistanceProfit_Model, so a change to either type reaches all three endpoints.
     */
    public void a_assistanceMarketing(XG_A_AssistanceProfit_Req req,
                                      Creatable creatable, NetCallback<XG_A_AssistanceProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_marketingDirectOrTeam, creatable, req, null, XG_A_AssistanceProfit_Model.class, callback);
    }

    public void a_assistanceOtherProfit(XG_A_AssistanceOtherProfit_Req req,
                                        Creatable creatable, NetCallback<XG_A_AssistanceOtherProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceOtherProfit, creatable, req, null, XG_A_AssistanceOtherProfit_Model.class, callback);
    }

    public void a_assistanceProfit(XG_A_AssistanceProfit_Req req,
                                   Creatable creatable, NetCallback<XG_A_AssistanceProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceProfit, creatable, req, null, XG_A_AssistanceProfit_Model.class, callback);
    }

    public void a_assistanceProfitD0DirectOrTeam(XG_A_AssistanceProfit_Req req,
                                                 Creatable creatable, NetCallback<XG_A_AssistanceProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceProfitD0DirectOrTeam, creatable, req, null, XG_A_AssistanceProfit_Model.class, callback);
    }

    public void a_assistanceProfitDetail(XG_A_AssistanceProfitDetail_Req req,
                                         Creatable creatable, NetCallback<XG_A_AssistanceProfitDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceProfitDetail, creatable, req, null, XG_A_AssistanceProfitDetail_Model.class, callback);
    }

    public void a_assistanceTradeProfit(XG_A_AssistanceTradeProfit_Req req,
                                        Creatable creatable, NetCallback<XG_A_AssistanceTradeProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceTradeProfit, creatable, req, null, XG_A_AssistanceTradeProfit_Model.class, callback);
    }

    /**
     * Takes its own D0 request type but reads the reply into the same
     * XG_A_AssistanceTradeProfit_Model as a_assistanceTradeProfit.
     */
    public void a_assistanceTradeProfitD0(XG_A_AssistanceD0Profit_Req req,
                                          Creatable creatable, NetCallback<XG_A_AssistanceTradeProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceTradeProfitD0, creatable, req, null, XG_A_AssistanceTradeProfit_Model.class, callback);
    }

    public void a_authIdCard(XG_A_AuthIdCard_Req req,
                             Creatable creatable, NetCallback<XG_A_AuthIdCard_Model> callback) {
        // The URL constant is a_AuthIdCard, with a capital A, unlike the method name.
        new NetRequest().request(XG_Url_Enum.a_AuthIdCard, creatable, req, null, XG_A_AuthIdCard_Model.class, callback);
    }

    public void a_authorityList(XG_A_AuthorityList_Req req,
                                Creatable creatable, NetCallback<XG_A_AuthorityList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_authorityList, creatable, req, null, XG_A_AuthorityList_Model.class, callback);
    }

    public void a_authorizedSigned(XG_A_AuthorizedSigned_Req req,
                                   Creatable creatable, NetCallback<XG_A_AuthorizedSigned_Model> callback) {
        // The URL constant is authorizedSigned, without the a_ prefix the other constants in this
        // class carry.
        new NetRequest().request(XG_Url_Enum.authorizedSigned, creatable, req, null, XG_A_AuthorizedSigned_Model.class, callback);
    }
}

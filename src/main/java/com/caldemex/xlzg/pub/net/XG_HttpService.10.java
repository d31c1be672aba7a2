package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_AuthorizationLink_Req;
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_DownloadUrl_Req;
import com.caldemex.xlzg.pub.net.request.XG_Login_Req;
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailReq;
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailResp;
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceReq;
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceResp;
import com.caldemex.xlzg.pub.net.request.agent.GetBankCardListReq;
import com.caldemex.xlzg.pub.net.request.agent.GetBankCardListResp;
import com.caldemex.xlzg.pub.net.request.agent.HistoryDetailsReq;
import com.caldemex.xlzg.pub.net.request.agent.HistoryDetailsResp;
import com.caldemex.xlzg.pub.net.request.agent.HistoryListReq;
import com.caldemex.xlzg.pub.net.request.agent.HistoryListResp;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetMerchantInfoTrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetQuotaDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_JoinMarketingDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantBranchInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoBasic_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoHeader_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoSettlement_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantTerminalDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantTerminalList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantTerminalType_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OnlyMerchantNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZfbBig_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ZfbBigMerchantList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_BankInstallmentPeriods_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IsvConfig_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AliNfcExtBind_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AliNfcExtList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AccountBalance_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AccountHistory_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AccountWithdraw_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcActivityInfoRefresh_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcActivityStatus_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcDBList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcDeviceTransfer_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcSolutions_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AllStoreTable_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ApplyAuth_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ApplyD0_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AuthAd_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchTerminalBind_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_D0MsgDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HighRiskEnable_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OnlySnNo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SignatureUrl_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_AuthorizationLink_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_DownLoad_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetMerchantInfoTrade_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetQuotaDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_JoinMarketingDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantBranchInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoBasic_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoHeader_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoProduct_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoSettlement_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantMainStore_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantTerminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantTerminalList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantTerminalType_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IsvConfig_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_AliNfcExtList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AccountBalance_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AccountHistory_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AccountWithdraw_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcActivityInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcActivityStatus_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcDbList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcSolutions_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllClerks_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllStoreTable_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyAuthInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyD0_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AuthAd_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_D0MsgDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_GetNotifyNoReadNum_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignatureUrl_Model;

/**
 * Facade over the server endpoints. Each method pairs one XG_Url_Enum constant with the request it
 * sends and the model class the reply is parsed into. Every method returns void, so results reach
 * the caller only through the NetCallback it passes in.
 */
public enum XG_HttpService {
    /**
     * A single-constant enum gives exactly one instance per class loader, and the language blocks
     * making more through reflection or deserialization. The enum holds no fields, so callers from
     * different screens share no state through it.
     */
    INSTANCE;

    public void getAuthorizationLink(XG_AuthorizationLink_Req req, Creatable creatable, NetCallback<XG_AuthorizationLink_Model> callback) {
        // A new NetRequest is built for every call and dropped afterwards, so no request object is
        // ever reused between calls. The fourth argument is null in every method here. A new
        // endpoint should keep the same shape: a url constant, the request, null, the model class,
        // then the callback.
        new NetRequest().request(XG_Url_Enum.getAuthorizationLink, creatable, req, null, XG_AuthorizationLink_Model.class, callback);
    }

    public void getIsvConfig(XG_AM_IsvConfig_Req req, Creatable creatable, NetCallback<XG_AM_IsvConfig_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_isvConfig, creatable, req, null, XG_AM_IsvConfig_Model.class, callback);
    }

    public void getMerchantBranchInfo(XG_A_MerchantBranchInfo_Req req, Creatable creatable, NetCallback<XG_A_MerchantBranchInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantBranchInfo, creatable, req, null, XG_A_MerchantBranchInfo_Model.class, callback);
    }

    public void getMerchantInfoBasic(XG_A_MerchantInfoBasic_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfoBasic_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoBasic, creatable, req, null, XG_A_MerchantInfoBasic_Model.class, callback);
    }

    public void getMerchantInfoHeader(XG_A_MerchantInfoHeader_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfoHeader_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoHeader, creatable, req, null, XG_A_MerchantInfoHeader_Model.class, callback);
    }

    public void getMerchantInfoSetting(XG_A_MerchantInfoSetting_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfoSetting_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoSetting, creatable, req, null, XG_A_MerchantInfoSetting_Model.class, callback);
    }

    public void getMerchantInfoSettlement(XG_A_MerchantInfoSettlement_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfoSettlement_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoSettlement, creatable, req, null, XG_A_MerchantInfoSettlement_Model.class, callback);
    }

    public void getMerchantInfoTrade(XG_A_GetMerchantInfoTrade_Req req, Creatable creatable, NetCallback<XG_A_GetMerchantInfoTrade_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoTrade, creatable, req, null, XG_A_GetMerchantInfoTrade_Model.class, callback);
    }

    /**
     * This takes the same request type as getMerchantBranchInfo but targets a_merchantMainStore.
     * One filled XG_A_MerchantBranchInfo_Req can serve both calls, and any change to that type's
     * fields changes what both endpoints receive.
     */
    public void getMerchantMainStore(XG_A_MerchantBranchInfo_Req req, Creatable creatable, NetCallback<XG_A_MerchantMainStore_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantMainStore, creatable, req, null, XG_A_MerchantMainStore_Model.class, callback);
    }

    public void getMerchantProductInfo(XG_A_OnlyMerchantNo_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfoProduct_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoProduct, creatable, req, null, XG_A_MerchantInfoProduct_Model.class, callback);
    }

    public void getMerchantTerminalDetail(XG_A_MerchantTerminalDetail_Req req, Creatable creatable, NetCallback<XG_A_MerchantTerminalDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantTerminalDetail, creatable, req, null, XG_A_MerchantTerminalDetail_Model.class, callback);
    }

    public void getMerchantTerminalList(XG_A_MerchantTerminalList_Req req, Creatable creatable, NetCallback<XG_A_MerchantTerminalList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantTerminalList, creatable, req, null, XG_A_MerchantTerminalList_Model.class, callback);
    }

    public void getMerchantTerminalType(XG_A_MerchantTerminalType_Req req, Creatable creatable, NetCallback<XG_A_MerchantTerminalType_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantTerminalType, creatable, req, null, XG_A_MerchantTerminalType_Model.class, callback);
    }

    public void getQuotaDetail(XG_A_GetQuotaDetail_Req req, Creatable creatable, NetCallback<XG_A_GetQuotaDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_getQuotaDetail, creatable, req, null, XG_A_GetQuotaDetail_Model.class, callback);
    }

    /**
     * XG_A_OpenZfbBig_Req serves as the request for this info query, so changing its fields
     * affects this call as well as any other place that sends it.
     */
    public void getZfbBigInfo(XG_A_OpenZfbBig_Req req, Creatable creatable, NetCallback<XG_A_ZfbBigInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_getZfbBigInfo, creatable, req, null, XG_A_ZfbBigInfo_Model.class, callback);
    }

    public void getZfbBigMerchantList(XG_A_ZfbBigMerchantList_Req req, Creatable creatable, NetCallback<XG_A_ZfbBigMerchantList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_zfbBigList, creatable, req, null, XG_A_ZfbBigMerchantList_Model.class, callback);
    }

    public void joinMarketingDetail(XG_A_JoinMarketingDetail_Req req, Creatable creatable, NetCallback<XG_A_JoinMarketingDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_joinMarketingDetail, creatable, req, null, XG_A_JoinMarketingDetail_Model.class, callback);
    }

    /**
     * The reply is parsed only as XG_Base_Model, so the callback gets no endpoint-specific
     * payload. The same is true of m_alinfcExtBind, m_applyAuth, m_HighRiskEnable and
     * m_alinfcModifySolution.
     */
    public void m_alinfcDeviceTransfer(XG_M_AlinfcDeviceTransfer_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcDeviceTransfer, creatable, req, null, XG_Base_Model.class, callback);
    }

    public void m_alinfcExtBind(XG_AliNfcExtBind_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcExtBind, creatable, req, null, XG_Base_Model.class, callback);
    }

    public void m_alinfcExtList(XG_AliNfcExtList_Req req, Creatable creatable, NetCallback<XG_AliNfcExtList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcExtList, creatable, req, null, XG_AliNfcExtList_Model.class, callback);
    }

    public void m_applyAuth(XG_M_ApplyAuth_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_applyAuth, creatable, req, null, XG_Base_Model.class, callback);
    }

    public void m_applyD0(XG_M_ApplyD0_Req req, Creatable creatable, NetCallback<XG_M_ApplyD0_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_applyD0, creatable, req, null, XG_M_ApplyD0_Model.class, callback);
    }

    public void m_D0MsgDetail(XG_M_D0MsgDetail_Req req, Creatable creatable, NetCallback<XG_M_D0MsgDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_D0MsgDetail, creatable, req, null, XG_M_D0MsgDetail_Model.class, callback);
    }

    public void m_HighRiskEnable(XG_M_HighRiskEnable_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_HighRiskEnable, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * Login goes through the same NetRequest path as every other call. Nothing in this class
     * treats it differently or stores the returned XG_Login_Model, so keeping the result is up to
     * the callback.
     */
    public void loginWithPwd(XG_Login_Req req, Creatable creatable, NetCallback<XG_Login_Model> callback) {
        new NetRequest().request(XG_Url_Enum.loginWithPwd, creatable, req, null, XG_Login_Model.class, callback);
    }

    public void m_allStoreTable(XG_M_AllStoreTable_Req req, Creatable creatable, NetCallback<XG_M_AllStoreTable_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_allStoreTable, creatable, req, null, XG_M_AllStoreTable_Model.class, callback);
    }

    public void getDownLoadUrl(XG_DownloadUrl_Req req, Creatable creatable, NetCallback<XG_P_DownLoad_Model> callback) {
        new NetRequest().request(XG_Url_Enum.getDownloadUrl, creatable, req, null, XG_P_DownLoad_Model.class, callback);
    }

    /**
     * The generic XG_BasePage_Req is used directly, so only the fields of that base page type are
     * sent. A clerk-specific field would need its own request type.
     */
    public void m_allClerks(XG_BasePage_Req req, Creatable creatable, NetCallback<XG_M_AllClerks_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_allClerks, creatable, req, null, XG_M_AllClerks_Model.class, callback);
    }

    /**
     * Each call issues its own request. This layer neither merges nor suppresses repeated calls,
     * so any single-submit rule for a withdrawal has to be enforced by the caller.
     */
    public void m_accountWithdraw(XG_M_AccountWithdraw_Req req, Creatable creatable, NetCallback<XG_M_AccountWithdraw_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_accountWithdraw, creatable, req, null, XG_M_AccountWithdraw_Model.class, callback);
    }

    public void getSignatureUrl(XG_M_SignatureUrl_Req req, Creatable creatable, NetCallback<XG_M_SignatureUrl_Model> callback) {
        new NetRequest().request(XG_Url_Enum.getSignatureUrl, creatable, req, null, XG_M_SignatureUrl_Model.class, callback);
    }

    /**
     * The request type is XG_M_BranchTerminalBind_Req, which this call shares with any other user
     * of that class. Editing its fields changes what m_alinfcModifySolution sends, and the reply
     * is read only as XG_Base_Model.
     */
    public void m_alinfcModifySolution(XG_M_BranchTerminalBind_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcModifySolution, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * This uses the merchant-package XG_Only_MerchantNo_Req. It is a separate class from the
     * agent-package XG_A_OnlyMerchantNo_Req taken by getMerchantProductInfo, and the two are not
     * interchangeable at compile time.
     */
    public void m_applyAuthShowInfo(XG_Only_MerchantNo_Req req, Creatable creatable, NetCallback<XG_M_ApplyAuthInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_applyAuthShowInfo, creatable, req, null, XG_M_ApplyAuthInfo_Model.class, callback);
    }

    public void m_alinfcDBList(XG_M_AlinfcDBList_Req req, Creatable creatable, NetCallback<XG_M_AlinfcDbList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcDBList, creatable, req, null, XG_M_AlinfcDbList_Model.class, callback);
    }

    public void m_authAdActivity(XG_M_AuthAd_Req req, Creatable creatable, NetCallback<XG_M_AuthAd_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_authAdActivity, creatable, req, null, XG_M_AuthAd_Model.class, callback);
    }

    /**
     * This takes the plain XG_Base_Req, so only what that base type carries reaches the endpoint.
     */
    public void getNotifyNoReadNum(XG_Base_Req req, Creatable creatable, NetCallback<XG_M_GetNotifyNoReadNum_Model> callback) {
        new NetRequest().request(XG_Url_Enum.getNotifyNoReadNum, creatable, req, null, XG_M_GetNotifyNoReadNum_Model.class, callback);
    }

    public void m_alinfcSolutions(XG_M_AlinfcSolutions_Req req, Creatable creatable, NetCallback<XG_M_AlinfcSolutions_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcSolutions, creatable, req, null, XG_M_AlinfcSolutions_Model.class, callback);
    }

    public void m_accountHistory(XG_M_AccountHistory_Req req, Creatable creatable, NetCallback<XG_M_AccountHistory_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_accountHistory, creatable, req, null, XG_M_AccountHistory_Model.class, callback);
    }

    /**
     * This method, historyDetails, historyList, getElectronicAccountDetail and getBalance take
     * their Req and Resp classes from the agent request package. Their response classes sit next
     * to the requests rather than under the response package.
     */
    public void getBankCardList(GetBankCardListReq req, Creatable creatable, NetCallback<GetBankCardListResp> callback) {
        new NetRequest().request(XG_Url_Enum.getBankCardList, creatable, req, null, GetBankCardListResp.class, callback);
    }

    public void m_alinfcActivityStatus(XG_M_AlinfcActivityStatus_Req req, Creatable creatable, NetCallback<XG_M_AlinfcActivityStatus_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcActivityStatus, creatable, req, null, XG_M_AlinfcActivityStatus_Model.class, callback);
    }

    public void historyDetails(HistoryDetailsReq req, Creatable creatable, NetCallback<HistoryDetailsResp> callback) {
        new NetRequest().request(XG_Url_Enum.historyDetails, creatable, req, null, HistoryDetailsResp.class, callback);
    }

    public void historyList(HistoryListReq req, Creatable creatable, NetCallback<HistoryListResp> callback) {
        new NetRequest().request(XG_Url_Enum.historyList, creatable, req, null, HistoryListResp.class, callback);
    }

    /**
     * The method name and the endpoint constant differ here. This call goes to
     * virtualAccountDetail, so look for that constant when matching this method to a server route.
     */
    public void getElectronicAccountDetail(ElectronicAccountDetailReq req, Creatable creatable, NetCallback<ElectronicAccountDetailResp> callback) {
        new NetRequest().request(XG_Url_Enum.virtualAccountDetail, creatable, req, null, ElectronicAccountDetailResp.class, callback);
    }

    public void m_bankInstallmentPeriods(XG_BankInstallmentPeriods_Req req, Creatable creatable, NetCallback<XG_BankInstallmentPeriods_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_bankInstallmentPeriods, creatable, req, null, XG_BankInstallmentPeriods_Model.class, callback);
    }

    /**
     * This is separate from m_accountBalance. The two use different endpoint constants, request
     * types and response types, so a result from one cannot be passed where the other's model is
     * expected.
     */
    public void getBalance(GetBalanceReq req, Creatable creatable, NetCallback<GetBalanceResp> callback) {
        new NetRequest().request(XG_Url_Enum.getBalance, creatable, req, null, GetBalanceResp.class, callback);
    }

    /**
     * This method and m_alinfcActivityInfoRefresh both parse into XG_M_AlinfcActivityInfo_Model,
     * so one callback type can handle the first read and a refresh. They differ in request type,
     * XG_M_OnlySnNo_Req here and XG_M_AlinfcActivityInfoRefresh_Req there, and in endpoint.
     */
    public void m_alinfcActivityInfo(XG_M_OnlySnNo_Req req, Creatable creatable, NetCallback<XG_M_AlinfcActivityInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcActivityInfo, creatable, req, null, XG_M_AlinfcActivityInfo_Model.class, callback);
    }

    public void m_alinfcActivityInfoRefresh(XG_M_AlinfcActivityInfoRefresh_Req req, Creatable creatable, NetCallback<XG_M_AlinfcActivityInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcActivityInfoRefresh, creatable, req, null, XG_M_AlinfcActivityInfo_Model.class, callback);
    }

    /**
     * The reply type is XG_M_AccountBalance_Model, which is distinct from GetBalanceResp used by
     * getBalance.
     */
    public void m_accountBalance(XG_M_AccountBalance_Req req, Creatable creatable, NetCallback<XG_M_AccountBalance_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_accountBalance, creatable, req, null, XG_M_AccountBalance_Model.class, callback);
    }
}

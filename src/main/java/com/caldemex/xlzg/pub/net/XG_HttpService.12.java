package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.cache.MerchantCacheManager;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_GetEnableOpenUnionPayInstMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenUnionPayInstProduct_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_SupportBankList_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IncomeNode_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LinkInformationChange_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EduSceneList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EleLogin_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoInstantSave_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FrozenCommit_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_GetKeywordTemplate_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HistoryList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceAdd_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceBranchBankList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceCalFee_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalancePayDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalancePayList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalancePayReview_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceQueryKeyList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceCode_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MakePayQrCode_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MsD0Detail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MsDayDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MsMothReduction_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OnlyClerkNo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OpenInvoice_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OperationClerk_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OrderDetailInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OrderRefund_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShareLink_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_StoreIncomeAppPayType_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UserBusinessTimeInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_OnlineTerminalListl_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_OpenInvoice_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProductOpenManageList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_EduSceneList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_GetEnableOpenMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_SupportBankList_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IncomeNode_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_LinkInformationChange_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_FenceInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AppPayTypeEnum_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AuthenticationQrcode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BusinessCycle_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EleLogin_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoInstantSettingDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FindSettlementSelfRule_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FrozenCommit_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_GetKeywordTemplate_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HistoryList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceAmount_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceBankList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceBranchBankList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceCalFee_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalancePayDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalancePayList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceUserList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MakePayQrCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantReportList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MsD0Detail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MsDayDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MsMothReduction_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OperationClerk_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OrderDetailInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OrderRefund_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShareLink_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UserBusinessTimeInfo_Model;

/**
 * 网络请求方法统一管理。
 */
@SuppressWarnings("ALL")
public enum XG_HttpService {
    /**
     * Single-constant enum used as the singleton; it holds no fields. Every method builds its own
     * NetRequest, so no request object is shared between calls and callers never need to
     * synchronise on INSTANCE.
     */
    INSTANCE;
    /**
     * eduSceneLlist
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_eduSceneLlist(
            XG_M_EduSceneList_Req request,
            Creatable o,
            NetCallback<XG_EduSceneList_Model> callback) {
        // All methods follow the same pattern: a new NetRequest, the URL constant, the Creatable,
        // the request, null in the fourth position, the response model class and the callback.
        // Keep the model class the same type as the callback's type parameter; every method here
        // pairs them that way.
        new NetRequest().request(
                XG_Url_Enum.m_eduSceneLlist,
                o,
                request,
                null,
                XG_EduSceneList_Model.class,
                callback
        );
    }
    /**
     * eleLogin
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_eleLogin(
            XG_M_EleLogin_Req request,
            Creatable o,
            NetCallback<XG_M_EleLogin_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_eleLogin,
                o,
                request,
                null,
                XG_M_EleLogin_Model.class,
                callback
        );
    }
    /**
     * m_fapiaoPayAutoIssueConfigDetail
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_fapiaoPayAutoIssueConfigDetail(
            XG_Only_MerchantNo_Req request,
            Creatable o,
            NetCallback<XG_M_FapiaoInstantSettingDetail_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_fapiaoPayAutoIssueConfigDetail,
                o,
                request,
                null,
                XG_M_FapiaoInstantSettingDetail_Model.class,
                callback
        );
    }
    /**
     * m_fapiaoPayAutoIssueConfigSave
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_fapiaoPayAutoIssueConfigSave(
            XG_M_FapiaoInstantSave_Req request,
            Creatable o,
            NetCallback<XG_M_FapiaoInstantSettingDetail_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_fapiaoPayAutoIssueConfigSave,
                o,
                request,
                null,
                XG_M_FapiaoInstantSettingDetail_Model.class,
                callback
        );
    }
    /**
     * fenceInfo
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_fenceInfo(
            XG_Base_Req request,
            Creatable o,
            NetCallback<XG_FenceInfo_Model> callback) {
        // fenceInfo and guobuInfo both parse into XG_FenceInfo_Model and both take a plain
        // XG_Base_Req. A change to that model affects both endpoints.
        new NetRequest().request(
                XG_Url_Enum.m_fenceInfo,
                o,
                request,
                null,
                XG_FenceInfo_Model.class,
                callback
        );
    }
    /**
     * fenceList
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_fenceList(
            XG_BasePage_Req request,
            Creatable o,
            NetCallback<XG_A_ProductOpenManageList_Model> callback) {
        // fenceList, guobuList and the product-open-manage list type share
        // XG_A_ProductOpenManageList_Model. A field added or renamed there changes all of them.
        new NetRequest().request(
                XG_Url_Enum.m_fenceList,
                o,
                request,
                null,
                XG_A_ProductOpenManageList_Model.class,
                callback
        );
    }
    /**
     * m_findSettlementSelfRule
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_findSettlementSelfRule(
            XG_Only_MerchantNo_Req request,
            Creatable o,
            NetCallback<XG_M_FindSettlementSelfRule_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_findSettlementSelfRule,
                o,
                request,
                null,
                XG_M_FindSettlementSelfRule_Model.class,
                callback
        );
    }
    /**
     * frozenCommit
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_frozenCommit(
            XG_M_FrozenCommit_Req request,
            Creatable o,
            NetCallback<XG_M_FrozenCommit_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_frozenCommit,
                o,
                request,
                null,
                XG_M_FrozenCommit_Model.class,
                callback
        );
    }
    /**
     * getEnumList
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_getAppPayTypeList(
            XG_M_StoreIncomeAppPayType_Req request,
            Creatable o,
            NetCallback<XG_M_AppPayTypeEnum_Model> callback) {
        // The method name and the URL constant differ. This calls m_getEnumList, but the request
        // and response types are specific to app pay types. A search for getAppPayTypeList will
        // not find the URL entry.
        new NetRequest().request(
                XG_Url_Enum.m_getEnumList,
                o,
                request,
                null,
                XG_M_AppPayTypeEnum_Model.class,
                callback
        );
    }
    /**
     * getAuthenticationQrcode
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_getAuthenticationQrcode(
            XG_Only_MerchantNo_Req request,
            Creatable o,
            NetCallback<XG_M_AuthenticationQrcode_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_getAuthenticationQrcode,
                o,
                request,
                null,
                XG_M_AuthenticationQrcode_Model.class,
                callback
        );
    }
    /**
     * m_getEnableOpenUnionPayInstMerchant
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_getEnableOpenUnionPayInstMerchant(
            XG_GetEnableOpenUnionPayInstMerchant_Req request,
            Creatable o,
            NetCallback<XG_GetEnableOpenMerchant_Model> callback) {
        // This method and m_getVisaFeeMerchantList use the same request and response types. They
        // differ only in the URL constant.
        new NetRequest().request(
                XG_Url_Enum.m_getEnableOpenUnionPayInstMerchant,
                o,
                request,
                null,
                XG_GetEnableOpenMerchant_Model.class,
                callback
        );
    }
    /**
     * 关键字模板列表接口
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_getKeywordTemplateList(
            XG_M_GetKeywordTemplate_Req request,
            Creatable o,
            NetCallback<XG_M_GetKeywordTemplate_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_getKeywordTemplateList,
                o,
                request,
                null,
                XG_M_GetKeywordTemplate_Model.class,
                callback
        );
    }
    /**
     * getShareLink
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_getShareLink(
            XG_M_ShareLink_Req request,
            Creatable o,
            NetCallback<XG_M_ShareLink_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_getShareLink,
                o,
                request,
                null,
                XG_M_ShareLink_Model.class,
                callback
        );
    }
    /**
     * getUnionInstallmentFee
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_getUnionInstallmentFee(
            XG_SupportBankList_Req request,
            Creatable o,
            NetCallback<XG_SupportBankList_Model> callback) {
        // The installment-fee endpoint reuses the support-bank-list request and model types, so
        // the fee result arrives in XG_SupportBankList_Model.
        new NetRequest().request(
                XG_Url_Enum.m_getUnionInstallmentFee,
                o,
                request,
                null,
                XG_SupportBankList_Model.class,
                callback
        );
    }
    /**
     * 根据商户号获取营业时间详情
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_getUserBusinessTimeInfo(
            XG_M_UserBusinessTimeInfo_Req request,
            Creatable o,
            NetCallback<XG_M_UserBusinessTimeInfo_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_getUserBusinessTimeInfo,
                o,
                request,
                null,
                XG_M_UserBusinessTimeInfo_Model.class,
                callback
        );
    }
    /**
     * getVisaFeeMerchantList
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_getVisaFeeMerchantList(
            XG_GetEnableOpenUnionPayInstMerchant_Req request,
            Creatable o,
            NetCallback<XG_GetEnableOpenMerchant_Model> callback) {
        // Shares XG_GetEnableOpenUnionPayInstMerchant_Req and XG_GetEnableOpenMerchant_Model with
        // m_getEnableOpenUnionPayInstMerchant. Keep both endpoints in mind when changing either
        // type.
        new NetRequest().request(
                XG_Url_Enum.m_getVisaFeeMerchantList,
                o,
                request,
                null,
                XG_GetEnableOpenMerchant_Model.class,
                callback
        );
    }
    /**
     * getbusinessCycle
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_getbusinessCycle(
            XG_Only_MerchantNo_Req request,
            Creatable o,
            NetCallback<XG_M_BusinessCycle_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_getbusinessCycle,
                o,
                request,
                null,
                XG_M_BusinessCycle_Model.class,
                callback
        );
    }
    /**
     * guobuInfo
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_guobuInfo(
            XG_Base_Req request,
            Creatable o,
            NetCallback<XG_FenceInfo_Model> callback) {
        // Same request and response types as m_fenceInfo; only the URL constant differs.
        new NetRequest().request(
                XG_Url_Enum.m_guobuInfo,
                o,
                request,
                null,
                XG_FenceInfo_Model.class,
                callback
        );
    }
    /**
     * guobuList
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_guobuList(
            XG_BasePage_Req request,
            Creatable o,
            NetCallback<XG_A_ProductOpenManageList_Model> callback) {
        // Same request and response types as m_fenceList; only the URL constant differs.
        new NetRequest().request(
                XG_Url_Enum.m_guobuList,
                o,
                request,
                null,
                XG_A_ProductOpenManageList_Model.class,
                callback
        );
    }
    /**
     * historyList
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_historyList(
            XG_M_HistoryList_Req request,
            Creatable o,
            NetCallback<XG_M_HistoryList_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_historyList,
                o,
                request,
                null,
                XG_M_HistoryList_Model.class,
                callback
        );
    }
    /**
     * 快速收款添加
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_hztBalancePayAdd(
            XG_M_HztBalanceAdd_Req request,
            Creatable o,
            NetCallback<XG_Base_Model> callback) {
        // The response is parsed only as XG_Base_Model, so the caller gets the base fields and no
        // endpoint-specific payload.
        new NetRequest().request(
                XG_Url_Enum.m_hztBalancePayAdd,
                o,
                request,
                null,
                XG_Base_Model.class,
                callback
        );
    }
    /**
     * 获取可用余额
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_hztBalancePayAmount(
            XG_Base_Req request,
            Creatable o,
            NetCallback<XG_M_HztBalanceAmount_Model> callback) {
        // Takes a plain XG_Base_Req with no merchant-specific request type. Whatever the base
        // request carries is all that is sent.
        new NetRequest().request(
                XG_Url_Enum.m_hztBalancePayAmount,
                o,
                request,
                null,
                XG_M_HztBalanceAmount_Model.class,
                callback
        );
    }
    /**
     * 快速收款银行列表
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_hztBalancePayBankList(
            XG_M_HztBalanceQueryKeyList_Req request,
            Creatable o,
            NetCallback<XG_M_HztBalanceBankList_Model> callback) {
        // The bank list and the user list (m_hztBalancePayUserList) take the same
        // XG_M_HztBalanceQueryKeyList_Req but parse into different models.
        new NetRequest().request(
                XG_Url_Enum.m_hztBalancePayBankList,
                o,
                request,
                null,
                XG_M_HztBalanceBankList_Model.class,
                callback
        );
    }
    /**
     * 快速收款支行列表
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_hztBalancePayBranchBankList(
            XG_M_HztBalanceBranchBankList_Req request,
            Creatable o,
            NetCallback<XG_M_HztBalanceBranchBankList_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_hztBalancePayBranchBankList,
                o,
                request,
                null,
                XG_M_HztBalanceBranchBankList_Model.class,
                callback
        );
    }
    /**
     * 计算手续费
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_hztBalancePayCalculateFee(
            XG_M_HztBalanceCalFee_Req request,
            Creatable o,
            NetCallback<XG_M_HztBalanceCalFee_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_hztBalancePayCalculateFee,
                o,
                request,
                null,
                XG_M_HztBalanceCalFee_Model.class,
                callback
        );
    }
    /**
     * 快速收款详情
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_hztBalancePayDetail(
            XG_M_HztBalancePayDetail_Req request,
            Creatable o,
            NetCallback<XG_M_HztBalancePayDetail_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_hztBalancePayDetail,
                o,
                request,
                null,
                XG_M_HztBalancePayDetail_Model.class,
                callback
        );
    }
    /**
     * 快速收款列表
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_hztBalancePayList(
            XG_M_HztBalancePayList_Req request,
            Creatable o,
            NetCallback<XG_M_HztBalancePayList_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_hztBalancePayList,
                o,
                request,
                null,
                XG_M_HztBalancePayList_Model.class,
                callback
        );
    }
    /**
     * 快速收款审核
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_hztBalancePayReview(
            XG_M_HztBalancePayReview_Req request,
            Creatable o,
            NetCallback<XG_Base_Model> callback) {
        // Like m_hztBalancePayAdd, the review result is parsed only as XG_Base_Model.
        new NetRequest().request(
                XG_Url_Enum.m_hztBalancePayReview,
                o,
                request,
                null,
                XG_Base_Model.class,
                callback
        );
    }
    /**
     * 快速收款用户列表
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_hztBalancePayUserList(
            XG_M_HztBalanceQueryKeyList_Req request,
            Creatable o,
            NetCallback<XG_M_HztBalanceUserList_Model> callback) {
        // Same request type as m_hztBalancePayBankList; the response is parsed into the user-list
        // model instead.
        new NetRequest().request(
                XG_Url_Enum.m_hztBalancePayUserList,
                o,
                request,
                null,
                XG_M_HztBalanceUserList_Model.class,
                callback
        );
    }
    /**
     * incomeNode
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_incomeNode(
            XG_AM_IncomeNode_Req request,
            Creatable o,
            NetCallback<XG_AM_IncomeNode_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_incomeNode,
                o,
                request,
                null,
                XG_AM_IncomeNode_Model.class,
                callback
        );
    }
    /**
     * invoiceCode
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_invoiceCode(
            XG_M_InvoiceCode_Req request,
            Creatable o,
            NetCallback<XG_M_InvoiceCode_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_invoiceCode,
                o,
                request,
                null,
                XG_M_InvoiceCode_Model.class,
                callback
        );
    }
    /**
     * invoiceList
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_invoiceList(
            XG_M_InvoiceList_Req request,
            Creatable o,
            NetCallback<XG_M_InvoiceList_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_invoiceList,
                o,
                request,
                null,
                XG_M_InvoiceList_Model.class,
                callback
        );
    }
    /**
     * LinkInformationChange
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_linkInformationChange(
            XG_AM_LinkInformationChange_Req request,
            Creatable o,
            NetCallback<XG_AM_LinkInformationChange_Model> callback) {
        // The URL constant starts with a capital L (m_LinkInformationChange), unlike the method
        // name. Match that spelling when searching XG_Url_Enum.
        new NetRequest().request(
                XG_Url_Enum.m_LinkInformationChange,
                o,
                request,
                null,
                XG_AM_LinkInformationChange_Model.class,
                callback
        );
    }
    /**
     * makepayqrcode
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_makepayqrcode(
            XG_M_MakePayQrCode_Req request,
            Creatable o,
            NetCallback<XG_M_MakePayQrCode_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_makepayqrcode,
                o,
                request,
                null,
                XG_M_MakePayQrCode_Model.class,
                callback
        );
    }
    /**
     * 获取商户信息合并
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_merchantInfoV2(
            final XG_M_MerchantInfoV2_Req request,
            Creatable o,
            final NetCallback<XG_M_MerchantInfoV2_Model> callback) {
        // This is the only method in this enum that wraps the caller's callback instead of passing
        // it straight through. Every other method hands the caller's callback to NetRequest
        // unchanged. request and callback are declared final because the anonymous callback below
        // captures them.
        new NetRequest().request(
                XG_Url_Enum.m_merchantInfoV2,
                o,
                request,
                null,
                XG_M_MerchantInfoV2_Model.class,
                new NetCallback<XG_M_MerchantInfoV2_Model>(){
                    /**
                     * 没有分公司信息时存入门店缓存，否则存入分公司缓存
                     */
                    @Override
                    public void onSuccess(XG_M_MerchantInfoV2_Model response) {
                        // The branch decides which cache receives the data. Whichever cache is not
                        // chosen keeps whatever it held before this call, since nothing here
                        // clears it.
                        if (response.getData().getBranchMerchantInfo() == null) {
                            MyMerchantCache.getInstance().saveMyMerchant( response.getData() );
                        } else {
                            MerchantInfoCache.getInstance().saveMerchantInfo(response.getData());
                        }
                        // The merchant number comes from the request, not the response, and is
                        // saved on both branches. It therefore records the number the caller asked
                        // for, even when the data went into the branch cache.
                        MerchantCacheManager.getInstance().saveMerchantNo(request.getMerchantNo());
                        // The caller's callback runs only after both cache writes. Code in the
                        // caller's onSuccess can therefore read MyMerchantCache or
                        // MerchantInfoCache and MerchantCacheManager and see this response already
                        // stored.
                        callback.onSuccess(response);
                    }

                    // Errors are forwarded unchanged and no cache is written. After a failed call,
                    // the caches and the saved merchant number keep their earlier values.
                    @Override
                    public void onError(EXNetError error) {
                        // The caller gets the same EXNetError object, with no wrapping or retry at
                        // this layer.
                        callback.onError(error);
                    }
                }
        );
    }
    /**
     * merchantReportList
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_merchantReportList(
            XG_BasePage_Req request,
            Creatable o,
            NetCallback<XG_M_MerchantReportList_Model> callback) {
        // Uses the generic paged request XG_BasePage_Req, as m_fenceList and m_guobuList do.
        new NetRequest().request(
                XG_Url_Enum.m_merchantReportList,
                o,
                request,
                null,
                XG_M_MerchantReportList_Model.class,
                callback
        );
    }
    /**
     * msD0Detail
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_msD0Detail(
            XG_M_MsD0Detail_Req request,
            Creatable o,
            NetCallback<XG_M_MsD0Detail_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_msD0Detail,
                o,
                request,
                null,
                XG_M_MsD0Detail_Model.class,
                callback
        );
    }
    /**
     * msDayDetail 日流水接口
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_msDayDetail(
            XG_M_MsDayDetail_Req request,
            Creatable o,
            NetCallback<XG_M_MsDayDetail_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_msDayDetail,
                o,
                request,
                null,
                XG_M_MsDayDetail_Model.class,
                callback
        );
    }
    /**
     * msMothReduction
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_msMothReduction(
            XG_M_MsMothReduction_Req request,
            Creatable o,
            NetCallback<XG_M_MsMothReduction_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_msMothReduction,
                o,
                request,
                null,
                XG_M_MsMothReduction_Model.class,
                callback
        );
    }
    /**
     * onlineTerminalList
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_onlineTerminalList(
            XG_M_OnlyClerkNo_Req request,
            Creatable o,
            NetCallback<XG_M_OnlineTerminalListl_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_onlineTerminalList,
                o,
                request,
                null,
                XG_M_OnlineTerminalListl_Model.class,
                callback
        );
    }
    /**
     * openInvoice
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_openInvoice(
            XG_M_OpenInvoice_Req request,
            Creatable o,
            NetCallback<XG_M_OpenInvoice_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_openInvoice,
                o,
                request,
                null,
                XG_M_OpenInvoice_Model.class,
                callback
        );
    }
    /**
     * 开通分期
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_openUnionPayInstProduct(
            XG_OpenUnionPayInstProduct_Req request,
            Creatable o,
            NetCallback<XG_Base_Model> callback) {
        // Opening the installment product returns only XG_Base_Model, so success carries no
        // product-specific data.
        new NetRequest().request(
                XG_Url_Enum.m_openUnionPayInstProduct,
                o,
                request,
                null,
                XG_Base_Model.class,
                callback
        );
    }
    /**
     * operationClerk
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_operationClerk(
            XG_M_OperationClerk_Req request,
            Creatable o,
            NetCallback<XG_M_OperationClerk_Model> callback) {
        new NetRequest().request(
                XG_Url_Enum.m_operationClerk,
                o,
                request,
                null,
                XG_M_OperationClerk_Model.class,
                callback
        );
    }
    /**
     * 订单详情
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_orderDetailInfo(
            XG_M_OrderDetailInfo_Req request,
            Creatable o,
            NetCallback<XG_M_OrderDetailInfo_Model> callback) {
        // The URL constant is m_orderDetail, not m_orderDetailInfo. This method and
        // m_orderDetailInfoV3 share request and response types and differ only in the URL.
        new NetRequest().request(
                XG_Url_Enum.m_orderDetail,
                o,
                request,
                null,
                XG_M_OrderDetailInfo_Model.class,
                callback
        );
    }
    /**
     * 订单详情
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_orderDetailInfoV3(
            XG_M_OrderDetailInfo_Req request,
            Creatable o,
            NetCallback<XG_M_OrderDetailInfo_Model> callback) {
        // Same request and model as m_orderDetailInfo, sent to the m_orderDetailV3 URL. Both
        // endpoints must keep returning data that fits XG_M_OrderDetailInfo_Model.
        new NetRequest().request(
                XG_Url_Enum.m_orderDetailV3,
                o,
                request,
                null,
                XG_M_OrderDetailInfo_Model.class,
                callback
        );
    }
    /**
     * orderRefund
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_orderRefund(
            XG_M_OrderRefund_Req request,
            Creatable o,
            NetCallback<XG_M_OrderRefund_Model> callback) {
        // The refund URLs carry the trade_ prefix rather than m_. This method and m_orderRefundV2
        // share request and response types.
        new NetRequest().request(
                XG_Url_Enum.trade_orderRefund,
                o,
                request,
                null,
                XG_M_OrderRefund_Model.class,
                callback
        );
    }
    /**
     * 订单退款
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public void m_orderRefundV2(
            XG_M_OrderRefund_Req request,
            Creatable o,
            NetCallback<XG_M_OrderRefund_Model> callback) {
        // Same request and model as m_orderRefund, sent to trade_orderRefundV2. Switching between
        // the two changes only the endpoint, not the data passed in or returned.
        new NetRequest().request(
                XG_Url_Enum.trade_orderRefundV2,
                o,
                request,
                null,
                XG_M_OrderRefund_Model.class,
                callback
        );
    }
}

package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.HttpCallback;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.net.httpclient.RequestClient;
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import com.caldemex.xlzg.pub.net.request.XG_ModifyRefundPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_AMNotifyList_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_OpenXjl_Req;
import com.caldemex.xlzg.pub.net.request.agent.ManageAuthListReq;
import com.caldemex.xlzg.pub.net.request.agent.ManageAuthListResp;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantSelfServiceReject_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZfbBig_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_SupportBankList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_UpdateAgentVisaFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_UpdateMerchantVisaFee_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_UpdateData_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BindTerminal_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MarketingOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopReportChart_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopReportDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopReport_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopStatistic_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopTerminalInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SignInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SignStatus_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeApply_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeQuery_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SplitDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_StoreTable_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SwitchBranch_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalBindVoice_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalEnableVoice_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalListV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalName_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalUnBindVoice_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalUnbind_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalVoiceBind_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TrafficOrderDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UnBindPos_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UnbindPrinter_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpComing_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateBankAccount_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateBusinessCycle_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdatePermission_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateSelectedModeSetting_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UploadSign_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_VerifyOperatePermission_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WithdrawDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WithdrawList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG__M_TerminalDetail_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AMNotifyList_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_OpenXjl_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantSelfServiceReject_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigOpen_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_SupportBankList_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpdateData_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BindTerminal_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MarketingOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopReportChart_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopReportDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopReport_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopStatistic_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopTerminalInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignOut_Terminal_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignStatus_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialFeeList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialFeeQuery_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SplitDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_StoreTable_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SwitchBranch_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalBindVoice_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalEnableVoice_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalUnBindVoice_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalVoiceBind_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TrafficOrderDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UnBindPos_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UnbindPrinter_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpComing_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpdateBankAccountModel;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpdatePermission_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UploadSign_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UserBusinessTimeInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WithdrawDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WithdrawList_Model;

/**
 * This is an enum singleton: the JVM creates INSTANCE exactly once, and neither serialization nor
 * reflection can produce a second copy. The enum has no fields, so each method works only on its
 * arguments and calls share no state through this class.
 */
public enum XG_HttpService {
    INSTANCE;

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               收款报表
     */
    public void m_shopReport(
            XG_M_ShopReport_Req req
            , Creatable creatable,
            HttpCallback<XG_M_ShopReport_Model> callback) {
        // Every wrapper in this class follows the same pattern. It builds a new RequestClient per
        // call and takes the endpoint from XG_Url_Enum. It passes the Creatable and the request
        // through, puts null in the fourth slot, and adds the response Class token. Generics are
        // erased at runtime, so the Class literal is what carries the response type. It must name
        // the same class as the type argument and the callback's type; otherwise the callback
        // expects one type while the client is given another. The method returns before any result
        // exists, and the outcome reaches the caller only through the callback.
        new RequestClient<XG_M_ShopReport_Model>().request(
                XG_Url_Enum.m_shopReport, creatable, req, null, XG_M_ShopReport_Model.class, callback);

    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * 收款报表-图表
     */
    public void m_shopReportChart(
            XG_M_ShopReportChart_Req req
            , Creatable creatable,
            HttpCallback<XG_M_ShopReportChart_Model> callback) {
        new RequestClient<XG_M_ShopReportChart_Model>().request(XG_Url_Enum.m_shopReportChart, creatable, req, null, XG_M_ShopReportChart_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * 收款报表-明细
     */
    public void m_shopReportDetail(
            XG_M_ShopReportDetail_Req req
            , Creatable creatable,
            HttpCallback<XG_M_ShopReportDetail_Model> callback) {
        // XG_M_ShopReportDetail_Req and XG_M_ShopReportDetail_Model are shared with
        // m_shopReportDetailV3. A field change in either class affects both endpoints.
        new RequestClient<XG_M_ShopReportDetail_Model>().request(XG_Url_Enum.m_shopReportDetail, creatable, req, null, XG_M_ShopReportDetail_Model.class, callback);
    }

    /**收款报表-明细V3
     * @param req
     * @param creatable
     * @param callback
     */
    public void m_shopReportDetailV3(
            XG_M_ShopReportDetail_Req req,Creatable creatable,HttpCallback<XG_M_ShopReportDetail_Model> callback) {
        // This uses the same request type and parses into the same model as m_shopReportDetail.
        // Only the endpoint differs, so the caller decides which one to use.
        new RequestClient<XG_M_ShopReportDetail_Model>()
                .request(
                XG_Url_Enum.m_shopReportDetailV3,
                creatable,
                req,
                null,
                XG_M_ShopReportDetail_Model.class,
                callback
        );
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 收款统计
     */
    public void m_shopStatistic(
            XG_M_ShopStatistic_Req req
            , Creatable creatable,
            HttpCallback<XG_M_ShopStatistic_Model> callback) {
        new RequestClient<XG_M_ShopStatistic_Model>().request(XG_Url_Enum.m_shopStatistic, creatable, req, null, XG_M_ShopStatistic_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 商户下的设备列表
     */
    public void m_shopTerminalInfo(
            XG_M_ShopTerminalInfo_Req req
            , Creatable creatable,
            HttpCallback<XG_M_ShopTerminalInfo_Model> callback) {
        new RequestClient<XG_M_ShopTerminalInfo_Model>().request(XG_Url_Enum.m_shopTerminalInfo, creatable, req, null, XG_M_ShopTerminalInfo_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               查询终端签到详情
     */
    public void m_signInfo(
            XG_M_SignInfo_Req req
            , Creatable creatable,
            HttpCallback<XG_M_SignInfo_Model> callback) {
        // The endpoint constant is m_signSnInfo, not one named after this method. Editing
        // constants by matching method names would hit the wrong entry here.
        new RequestClient<XG_M_SignInfo_Model>().request(XG_Url_Enum.m_signSnInfo, creatable, req, null, XG_M_SignInfo_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               消签终端
     */
    public void m_signOutTerminals(
            XG_BasePage_Req req
            , Creatable creatable,
            HttpCallback<XG_M_SignOut_Terminal_Model> callback) {
        // This takes the shared paging request XG_BasePage_Req rather than a type of its own. Any
        // change to that class also reaches this call.
        new RequestClient<XG_M_SignOut_Terminal_Model>().request(XG_Url_Enum.m_signOutTerminals, creatable, req, null, XG_M_SignOut_Terminal_Model.class, callback);
    }

    /**
     * 获取签到和消签的类型权限
     */
    public void m_signStatus(
            XG_M_SignStatus_Req req
            , Creatable creatable,
            HttpCallback<XG_M_SignStatus_Model> callback) {
        new RequestClient<XG_M_SignStatus_Model>().request(XG_Url_Enum.m_signStatus, creatable, req, null, XG_M_SignStatus_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               特殊费率申请
     */
    public void m_specialFeeApply(
            XG_M_SpecialFeeApply_Req req
            , Creatable creatable,
            HttpCallback<XG_Base_Model> callback) {
        // The response is parsed only into XG_Base_Model, so this call has no model class of its
        // own.
        new RequestClient<XG_Base_Model>().request(XG_Url_Enum.m_specialFeeApply, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               特殊费率列表
     */
    public void m_specialFeeList(
            XG_M_SpecialFeeList_Req req
            , Creatable creatable,
            HttpCallback<XG_M_SpecialFeeList_Model> callback) {
        new RequestClient<XG_M_SpecialFeeList_Model>().request(XG_Url_Enum.m_specialFeeList, creatable, req, null, XG_M_SpecialFeeList_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               查询特殊费率
     */
    public void m_specialFeeQuery(
            XG_M_SpecialFeeQuery_Req req
            , Creatable creatable,
            HttpCallback<XG_M_SpecialFeeQuery_Model> callback) {
        new RequestClient<XG_M_SpecialFeeQuery_Model>().request(XG_Url_Enum.m_specialFeeQuery, creatable, req, null, XG_M_SpecialFeeQuery_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               经营分析-提成明细
     */
    public void m_splitDetail(
            XG_M_SplitDetail_Req req
            , Creatable creatable,
            HttpCallback<XG_M_SplitDetail_Model> callback) {
        new RequestClient<XG_M_SplitDetail_Model>().request(XG_Url_Enum.m_splitDetail, creatable, req, null, XG_M_SplitDetail_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 获取经营分析cookie
     */
    public void m_storeTable(
            XG_M_StoreTable_Req req
            , Creatable creatable,
            HttpCallback<XG_M_StoreTable_Model> callback) {
        // The response is parsed into XG_M_StoreTable_Model. The request sends XG_M_StoreTable_Req
        // unchanged.
        new RequestClient<XG_M_StoreTable_Model>().request(XG_Url_Enum.m_storeTable, creatable, req, null, XG_M_StoreTable_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               银行系列
     */
    public void m_supportBankList(
            XG_SupportBankList_Req req
            , Creatable creatable,
            HttpCallback<XG_SupportBankList_Model> callback) {
        // The request and model classes come from the agent packages, even though the method and
        // endpoint carry the m_ prefix.
        new RequestClient<XG_SupportBankList_Model>().request(XG_Url_Enum.m_supportBankList, creatable, req, null, XG_SupportBankList_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 商户V多门店切换
     */
    public void m_switchBranch(
            XG_M_SwitchBranch_Req req
            , Creatable creatable,
            HttpCallback<XG_M_SwitchBranch_Model> callback) {
        new RequestClient<XG_M_SwitchBranch_Model>().request(XG_Url_Enum.m_switchBranch, creatable, req, null, XG_M_SwitchBranch_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 商户绑定设备
     */
    public void m_terminalBind(
            XG_M_BindTerminal_Req req
            , Creatable creatable,
            HttpCallback<XG_M_BindTerminal_Model> callback) {
        // The method name and the endpoint constant use different word order: this method calls
        // m_bindTerminal.
        new RequestClient<XG_M_BindTerminal_Model>().request(XG_Url_Enum.m_bindTerminal, creatable, req, null, XG_M_BindTerminal_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 商户绑定声音
     */
    public void m_terminalBindVoice(
            XG_M_TerminalBindVoice_Req req
            , Creatable creatable,
            HttpCallback<XG_M_TerminalBindVoice_Model> callback) {
        new RequestClient<XG_M_TerminalBindVoice_Model>().request(XG_Url_Enum.m_terminalBindVoice, creatable, req, null, XG_M_TerminalBindVoice_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 终端详情
     */
    public void m_terminalDetail(
            XG__M_TerminalDetail_Req req
            , Creatable creatable,
            HttpCallback<XG_M_TerminalDetail_Model> callback) {
        // The request class has a double underscore, XG__M_TerminalDetail_Req, while the model has
        // a single one.
        new RequestClient<XG_M_TerminalDetail_Model>().request(XG_Url_Enum.m_terminalDetail, creatable, req, null, XG_M_TerminalDetail_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 终端是否绑定过声音
     */
    public void m_terminalEnableVoice(
            XG_M_TerminalEnableVoice_Req req
            , Creatable creatable,
            HttpCallback<XG_M_TerminalEnableVoice_Model> callback) {
        new RequestClient<XG_M_TerminalEnableVoice_Model>().request(XG_Url_Enum.m_terminalEnableVoice, creatable, req, null, XG_M_TerminalEnableVoice_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 终端列表
     */
    public void m_terminalList(
            XG_M_TerminalListV2_Req req
            , Creatable creatable,
            HttpCallback<XG_M_TerminalList_Model> callback) {
        // The method name has no version suffix, but it takes XG_M_TerminalListV2_Req and calls
        // m_terminalListV2. The callback still receives XG_M_TerminalList_Model.
        new RequestClient<XG_M_TerminalList_Model>().request(XG_Url_Enum.m_terminalListV2, creatable, req, null, XG_M_TerminalList_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 修改设备名称
     */
    public void m_terminalName(
            XG_M_TerminalName_Req req
            , Creatable creatable,
            HttpCallback<XG_Base_Model> callback) {
        // Like the other rename and unbind calls, this parses only into XG_Base_Model.
        new RequestClient<XG_Base_Model>().request(XG_Url_Enum.m_terminalName, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 终端解绑声音
     */
    public void m_terminalUnBindVoice(
            XG_M_TerminalUnBindVoice_Req req
            , Creatable creatable,
            HttpCallback<XG_M_TerminalUnBindVoice_Model> callback) {
        new RequestClient<XG_M_TerminalUnBindVoice_Model>().request(XG_Url_Enum.m_terminalUnBindVoice, creatable, req, null, XG_M_TerminalUnBindVoice_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 解绑设备
     */
    public void m_terminalUnbind(
            XG_M_TerminalUnbind_Req req
            , Creatable creatable,
            HttpCallback<XG_Base_Model> callback) {
        // The callback receives XG_Base_Model, not a model for the unbind itself.
        new RequestClient<XG_Base_Model>().request(XG_Url_Enum.m_terminalUnbind, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**声音绑定设备
     * @param req,Creatable,callback
     */
    public void m_terminalVoiceBind(
            XG_M_TerminalVoiceBind_Req req
            , Creatable creatable,
            HttpCallback<XG_M_TerminalVoiceBind_Model> callback) {
        new RequestClient<XG_M_TerminalVoiceBind_Model>().request(XG_Url_Enum.m_terminalVoiceBind, creatable, req, null, XG_M_TerminalVoiceBind_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 订单详情
     */
    public void m_trafficOrderDetail(
            XG_M_TrafficOrderDetail_Req req
            , Creatable creatable,
            HttpCallback<XG_M_TrafficOrderDetail_Model> callback) {
        new RequestClient<XG_M_TrafficOrderDetail_Model>().request(XG_Url_Enum.m_trafficOrderDetail, creatable, req, null, XG_M_TrafficOrderDetail_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 解绑SN接口
     */
    public void m_unBindPos(
            XG_M_UnBindPos_Req req
            , Creatable creatable,
            HttpCallback<XG_M_UnBindPos_Model> callback) {
        // The request and model use the spelling UnBind, while m_terminalUnbind further down uses
        // Unbind. These are separate classes, so do not merge them by name.
        new RequestClient<XG_M_UnBindPos_Model>().request(XG_Url_Enum.m_unBindPos, creatable, req, null, XG_M_UnBindPos_Model.class, callback);
    }

    /**
     * This has no Javadoc but follows the same pattern as the rest. It has its own request and
     * model classes, and the result comes only through the callback.
     */
    public void m_unbindPrinter(XG_M_UnbindPrinter_Req req,
            Creatable creatable,
            HttpCallback<XG_M_UnbindPrinter_Model> callback) {
        // The endpoint is m_unbindPrinter, lower-case b, while m_unBindPos above uses a capital B.
        // Keep the exact spelling when editing either one.
        new RequestClient<XG_M_UnbindPrinter_Model>().request(XG_Url_Enum.m_unbindPrinter, creatable, req, null, XG_M_UnbindPrinter_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 待收款订单
     */
    public void m_upcoming(
            XG_M_UpComing_Req req
            , Creatable creatable,
            HttpCallback<XG_M_UpComing_Model> callback) {
        // The method name uses upcoming in lower case, while the request, model and endpoint
        // classes use UpComing or upcoming as written here.
        new RequestClient<XG_M_UpComing_Model>().request(XG_Url_Enum.m_upcoming, creatable, req, null, XG_M_UpComing_Model.class, callback);

    }

    /**修改银行卡
     * @param req,Creatable,callback
     */
    public void m_updateBankAccount(
            XG_M_UpdateBankAccount_Req req
            , Creatable creatable,HttpCallback<XG_M_UpdateBankAccountModel> callback) {
        // The model class is XG_M_UpdateBankAccountModel, written without the underscore that the
        // other model names use.
        new RequestClient<XG_M_UpdateBankAccountModel>().request(XG_Url_Enum.m_updateBankAccount, creatable, req, null, XG_M_UpdateBankAccountModel.class, callback);
    }

    public void m_updateBusinessCycle(
            XG_M_UpdateBusinessCycle_Req req
            , Creatable creatable,
            HttpCallback<XG_Base_Model> callback) {
        // This has no Javadoc. It parses into XG_Base_Model only, with no model specific to
        // business cycles.
        new RequestClient<XG_Base_Model>().request(XG_Url_Enum.m_updateBusinessCycle, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**修改职员权限设置
     * @param req,Creatable,callback
     */
    public void m_updateClerkPermissions(
            XG_M_UpdatePermission_Req req
            , Creatable creatable,
            HttpCallback<XG_M_UpdatePermission_Model> callback) {
        // The endpoint constant is m_updateClerkPermission, singular, while the method name is
        // plural.
        new RequestClient<XG_M_UpdatePermission_Model>().request(XG_Url_Enum.m_updateClerkPermission, creatable, req, null, XG_M_UpdatePermission_Model.class, callback);
    }


    /**
     * The endpoint is chosen on every call from XG_Cache.INSTANCE.isA(). A change to that flag
     * therefore applies to the next request, with nothing to reset here. Both branches send the
     * same XG_AM_UpdateData_Req and parse into the same XG_AM_UpdateData_Model, so those classes
     * must fit both endpoints.
     */
    public void m_updateData(
            XG_AM_UpdateData_Req req
            , Creatable creatable,
            HttpCallback<XG_AM_UpdateData_Model> callback) {
        // 根据缓存中的标志选择 a_updateData 或 m_updateData 接口
        if(XG_Cache.INSTANCE.isA()){
            // This branch runs only when isA() returns true. The callback cannot tell which
            // endpoint answered, because both branches report through the same model type.
            new RequestClient<XG_AM_UpdateData_Model>().request(XG_Url_Enum.a_updateData, creatable, req, null, XG_AM_UpdateData_Model.class, callback);
        }else {
            // This branch runs whenever isA() returns false, so it handles every state in which
            // the flag is not set.
            new RequestClient<XG_AM_UpdateData_Model>().request(XG_Url_Enum.m_updateData, creatable, req, null, XG_AM_UpdateData_Model.class, callback);
        }
    }

    /**修改商户银联分期费率
     * @param req,Creatable,callback
     */
    public void m_updateMerchantUnionInstallmentFee(
            XG_UpdateMerchantVisaFee_Req req
            , Creatable creatable,
            HttpCallback<XG_Base_Model> callback) {
        // The request type is XG_UpdateMerchantVisaFee_Req, while the method and endpoint name a
        // union installment fee. Because the names do not line up, find callers by method name,
        // not by request class.
        new RequestClient<XG_Base_Model>().request(XG_Url_Enum.m_updateMerchantUnionInstallmentFee, creatable, req, null, XG_Base_Model.class, callback);
    }

    /** 切换模式个人设置接口
     * @param req,Creatable,callback
     */
    public void m_updateSelectedModeSetting(
            XG_M_UpdateSelectedModeSetting_Req req
            , Creatable creatable,
            HttpCallback<XG_M_UserBusinessTimeInfo_Model> callback) {
        // The callback type is XG_M_UserBusinessTimeInfo_Model, not a model named after the mode
        // setting, and the response is parsed into that class.
        new RequestClient<XG_M_UserBusinessTimeInfo_Model>().request(XG_Url_Enum.m_updateSelectedModeSetting, creatable, req, null, XG_M_UserBusinessTimeInfo_Model.class, callback);
    }

    /**修改子代理银联分期费率
     * @param req,Creatable,callback
     */
    public void m_updateSubAgentUnionInstallmentFee(
            XG_UpdateAgentVisaFee_Req req
            , Creatable creatable,
            HttpCallback<XG_Base_Model> callback) {
        // Same naming gap as the merchant variant: XG_UpdateAgentVisaFee_Req feeds
        // m_updateSubAgentUnionInstallmentFee.
        new RequestClient<XG_Base_Model>().request(XG_Url_Enum.m_updateSubAgentUnionInstallmentFee, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**上传签购单
     * @param req,Creatable,callback
     */
    public void m_uploadsign(
            XG_M_UploadSign_Req req,
                    Creatable creatable,
                    HttpCallback<XG_M_UploadSign_Model> callback) {
        new RequestClient<XG_M_UploadSign_Model>().request(XG_Url_Enum.m_uploadsign, creatable, req, null, XG_M_UploadSign_Model.class, callback);
    }

    /**验证操作权限
     * @param req,Creatable,callback
     */
    public void m_verifyOperatePermission(
            XG_M_VerifyOperatePermission_Req req,
            Creatable creatable,
            HttpCallback<XG_Base_Model> callback) {
        // The response is parsed only into XG_Base_Model, so this call returns nothing beyond that
        // base class.
        new RequestClient<XG_Base_Model>().request(XG_Url_Enum.m_verifyOperatePermission, creatable, req, null, XG_Base_Model.class, callback);
    }

    public void m_withdrawDetail(
            XG_M_WithdrawDetail_Req req
            , Creatable creatable,
            HttpCallback<XG_M_WithdrawDetail_Model> callback) {

        // This has no Javadoc. It uses the same pattern as m_withdrawList, but with a detail
        // request and model of its own.
        new RequestClient<XG_M_WithdrawDetail_Model>().request(XG_Url_Enum.m_withdrawDetail, creatable, req, null, XG_M_WithdrawDetail_Model.class, callback);
    }

    public void m_withdrawList(
            XG_M_WithdrawList_Req req
            , Creatable creatable,
            HttpCallback<XG_M_WithdrawList_Model> callback) {

        // The list and detail calls use different request and model classes, so a paging change
        // here does not affect m_withdrawDetail.
        new RequestClient<XG_M_WithdrawList_Model>().request(XG_Url_Enum.m_withdrawList, creatable, req, null, XG_M_WithdrawList_Model.class, callback);
    }

    public void manageAuthList(
            ManageAuthListReq req
            , Creatable creatable,
            HttpCallback<ManageAuthListResp> callback) {

        // The request and response types have no XG_ prefix, and the response class lives in the
        // agent request package, not in a response package.
        new RequestClient<ManageAuthListResp>().request(XG_Url_Enum.manageAuthList, creatable, req, null, ManageAuthListResp.class, callback);
    }

    public void marketingOrder(
            XG_M_MarketingOrder_Req req
            , Creatable creatable,
            HttpCallback<XG_M_MarketingOrder_Model> callback) {
        // The method name drops the m_ prefix, but the endpoint is XG_Url_Enum.m_marketingOrder.
        new RequestClient<XG_M_MarketingOrder_Model>().request(XG_Url_Enum.m_marketingOrder, creatable, req, null, XG_M_MarketingOrder_Model.class, callback);
    }

    public void merchantSelfServiceReject(
            XG_A_MerchantSelfServiceReject_Req req
            , Creatable creatable,
            HttpCallback<XG_A_MerchantSelfServiceReject_Model> callback) {
        // The request, model and endpoint all carry the a_ prefix, though the method name has
        // none.
        new RequestClient<XG_A_MerchantSelfServiceReject_Model>().request(XG_Url_Enum.a_merchantSelfServiceReject, creatable, req, null, XG_A_MerchantSelfServiceReject_Model.class, callback);
    }

    public void modifyRefundPassword(
            XG_ModifyRefundPwd_Req req,
            Creatable creatable,
            HttpCallback<XG_Base_Model> callback) {
        // The endpoint constant carries a trade_ prefix, unlike the m_ and a_ constants around it.
        // The callback receives only XG_Base_Model.
        new RequestClient<XG_Base_Model>().request(XG_Url_Enum.trade_modifyRefundPassword, creatable, req, null, XG_Base_Model.class, callback);
    }

    public void openXjl(
            XG_P_OpenXjl_Req req,
            Creatable creatable,
            HttpCallback<XG_P_OpenXjl_Model> callback) {
        // The request and model come from the package root, not from a role package, matching
        // p_adList and p_amNotifyList below.
        new RequestClient<XG_P_OpenXjl_Model>().request(XG_Url_Enum.openXjl, creatable, req, null, XG_P_OpenXjl_Model.class, callback);
    }

    public void openZfbBig(
            XG_A_OpenZfbBig_Req req
            , Creatable creatable,
            HttpCallback<XG_A_ZfbBigOpen_Model> callback) {
        // The request class is XG_A_OpenZfbBig_Req, but the model is XG_A_ZfbBigOpen_Model, with
        // the words in the other order.
        new RequestClient<XG_A_ZfbBigOpen_Model>().request(XG_Url_Enum.a_openZfbBig, creatable, req, null, XG_A_ZfbBigOpen_Model.class, callback);
    }

    public void p_adList(
            XG_P_AdList_Req req
            , Creatable creatable,
            HttpCallback<XG_P_AdList_Model> callback) {
        // The p_ prefix is shared by the method name and the endpoint constant.
        new RequestClient<XG_P_AdList_Model>().request(XG_Url_Enum.p_adList, creatable, req, null, XG_P_AdList_Model.class, callback);
    }

    public void p_amNotifyList(
            XG_P_AMNotifyList_Req req
            , Creatable creatable,
            HttpCallback<XG_P_AMNotifyList_Model> callback) {
        // The method name, endpoint and model all keep the AM/am casing shown here.
        new RequestClient<XG_P_AMNotifyList_Model>().request(XG_Url_Enum.p_amNotifyList, creatable, req, null, XG_P_AMNotifyList_Model.class, callback);
    }

}

package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.xlzg.agent.function.recharge.XG_A_RechargeTitle;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedMonthOrder_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedProfitList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedProfitQuery_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedRecentOrder_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_EffectiveDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_EffectiveTradeDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FaceVerify_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FindCommission_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetD0Detail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetInvitationRank_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetInvoice_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HistorySumList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HomePage_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztGetAgentFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztGetMerchantFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Salesman_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProductRecordList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitDirectDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeMerchantInfoList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeRegisterStart_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TradeTable_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateSettlement_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_FeePermissionControl_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_GetEnableOpenUnionPayInstMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenEleFence_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenGuobu_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_DividedDayOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_DividedProfitSetting_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoOrderList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceTemplateDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoQrcode_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoReverse_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_A_DirectProfitHztDetail_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedMonthOrder_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedProfitList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedProfitQuery_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedRecentOrder_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_EffectiveDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_EffectiveTradeDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FaceVerify_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FapiaoGetUrl_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FeePermissionControl_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FindCommission_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetD0Detail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetInvitationRank_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetInvoice_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HistorySumList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HomePage_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HztGetFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProductOpenManageList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RechargeMerchantInfoList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SalesmanProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeTable_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateSettlement_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_FenceIsShow_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_GetEnableOpenMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_M_DividedProfitSetting_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DividedDayOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoOrderList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WxFapiaoQrcode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WxFapiaoRecordDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WxFapiaoRecordList_Model;

/**
 * 业务相关网络请求
 */
public enum XG_HttpService {
    /**
     * An enum with a single constant gives one shared instance that callers reach as
     * XG_HttpService.INSTANCE. The enum holds no fields, so no per-call state is kept here.
     */
    INSTANCE;

    /** 首页 */
    public void a_homepage(XG_A_HomePage_Req req, Creatable tag, NetCallback<XG_A_HomePage_Model> netCallback) {
        // Each call builds a new NetRequest, so no request object is shared between calls. The
        // class literal tells NetRequest which model to produce for netCallback, so it must change
        // together with the callback's type parameter.
        new NetRequest().request(XG_Url_Enum.a_homepage, tag, req, null, XG_A_HomePage_Model.class, netCallback);
    }

    /** 直营分润明细 */
    public void a_directWithdrawProfitDetail(String assignType, String settlementDate, XG_A_DirectProfitDetail_Req req
            ,Creatable tag, NetCallback<XG_A_WithdrawProfit_Model> netCallback) {
        // rest_url is one shared constant reused as a slot for formatted addresses. Each call
        // rewrites it from the rest_directWithdrawDetail template. The template's format
        // specifiers are filled in order, assignType first and then settlementDate. A %s specifier
        // turns a null argument into the text "null". If the template has more specifiers than
        // arguments, String.format throws before anything is sent.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_directWithdrawDetail.getUrl(), assignType, settlementDate));
        // The desc is copied as well, so the request carries this endpoint's label rather than
        // whatever label the last rest_url call left behind.
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_directWithdrawDetail.getDesc());
        // Both setters above must run before this line, because the request is given rest_url
        // itself and not the template.
        new NetRequest().request(XG_Url_Enum.rest_url, tag, req, null, XG_A_WithdrawProfit_Model.class, netCallback);
    }

    /** 商户明细*/
    public void a_hztDirectProfitDetail(XG_A_ProfitDirectDetail_Req req, Creatable tag, NetCallback<XG_A_DirectProfitHztDetail_Model> netCallback) {
        // This shares its request and response types with a_hztSalesmanProfitDirect. Only the
        // endpoint constant differs, so one request object and one parser serve both the merchant
        // and salesman detail lists.
        new NetRequest().request(XG_Url_Enum.a_hztDirectProfitMerchantDetail, tag, req, null, XG_A_DirectProfitHztDetail_Model.class, netCallback);
    }

    /** 汇总分润明细 */
    public void a_historySumList(String profitType, XG_A_HistorySumList_Req req, Creatable tag, NetCallback<XG_A_HistorySumList_Model> netCallback) {
        // This fills the rest_profitHistoryList template with profitType as its only argument, and
        // writes the result into the shared rest_url slot like a_directWithdrawProfitDetail does.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_profitHistoryList.getUrl(), profitType));
        // The label is copied from the template so rest_url does not keep the label of an earlier
        // formatted call.
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_profitHistoryList.getDesc());
        // This must come after both setters, since the request reads rest_url as it stands at this
        // point.
        new NetRequest().request(XG_Url_Enum.rest_url, tag, req, null, XG_A_HistorySumList_Model.class, netCallback);
    }

    /** 商户汇总分润 */
    public void a_hztDirectProfit(XG_A_HztProfit_Req req, Creatable tag, NetCallback<XG_A_DirectProfitHzt_Model> netCallback) {
        // This parses into XG_A_DirectProfitHzt_Model, while the detail calls below use
        // XG_A_DirectProfitHztDetail_Model.
        new NetRequest().request(XG_Url_Enum.a_hztDirectProfitMerchant, tag, req, null, XG_A_DirectProfitHzt_Model.class, netCallback);
    }

    /** 业务员汇总列表 */
    public void a_hztSalesmanProfit(XG_A_HztProfit_Salesman_Req req, Creatable tag, NetCallback<XG_A_SalesmanProfitHzt_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_hztSalesmanProfit, tag, req, null, XG_A_SalesmanProfitHzt_Model.class, netCallback);
    }

    /**
     * This is the salesman counterpart of a_hztDirectProfitDetail. It uses the same request type
     * and response model but posts to a_hztSalesmanProfitDirect.
     */
    public void a_hztSalesmanProfitDirect(XG_A_ProfitDirectDetail_Req req, Creatable tag, NetCallback<XG_A_DirectProfitHztDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_hztSalesmanProfitDirect, tag, req, null, XG_A_DirectProfitHztDetail_Model.class, netCallback);
    }

    /** 获取机构费率 */
    public void a_hztGetAgentFee(XG_A_HztGetAgentFee_Req req, Creatable tag, NetCallback<XG_A_HztGetFee_Model> netCallback) {
        // The agent and merchant fee calls take different request types but are both parsed into
        // XG_A_HztGetFee_Model. Changing that model affects both.
        new NetRequest().request(XG_Url_Enum.a_hztGetAgentFee, tag, req, null, XG_A_HztGetFee_Model.class, netCallback);
    }

    /** 获取商户费率 */
    public void a_hztGetMerchantFee(XG_A_HztGetMerchantFee_Req req, Creatable tag, NetCallback<XG_A_HztGetFee_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_hztGetMerchantFee, tag, req, null, XG_A_HztGetFee_Model.class, netCallback);
    }

    /** D0清算明细 */
    public void a_getD0Detail(XG_A_GetD0Detail_Req req, Creatable tag, NetCallback<XG_A_GetD0Detail_Model> netCallback) {
        // The response is parsed as XG_A_GetD0Detail_Model.
        new NetRequest().request(XG_Url_Enum.a_getD0Detail, tag, req, null, XG_A_GetD0Detail_Model.class, netCallback);
    }

    /** 是否开通电子围栏 */
    public void a_fenceIsShow(XG_Base_Req req, Creatable tag, NetCallback<XG_FenceIsShow_Model> netCallback) {
        // This takes only the base request, so no merchant number is sent beyond what XG_Base_Req
        // itself carries.
        new NetRequest().request(XG_Url_Enum.a_fenceIsShow, tag, req, null, XG_FenceIsShow_Model.class, netCallback);
    }

    /** 电子围栏详情 */
    public void a_fenceDetail(XG_Only_MerchantNo_Req req, Creatable tag, NetCallback<XG_QueryOpenUnionPayInstProduct_Model> netCallback) {
        // The fence detail is parsed into XG_QueryOpenUnionPayInstProduct_Model, so that model
        // also serves this endpoint.
        new NetRequest().request(XG_Url_Enum.a_fenceDetail, tag, req, null, XG_QueryOpenUnionPayInstProduct_Model.class, netCallback);
    }

    /** 获取可开通和国补的商户*/
    public void a_getEnableOpenStateSubsidiesMerchant(XG_GetEnableOpenUnionPayInstMerchant_Req req, Creatable tag, NetCallback<XG_GetEnableOpenMerchant_Model> netCallback) {
        // Three lookups share this request type and XG_GetEnableOpenMerchant_Model. Only the
        // endpoint constant tells them apart.
        new NetRequest().request(XG_Url_Enum.a_getEnableOpenStateSubsidiesMerchant, tag, req, null, XG_GetEnableOpenMerchant_Model.class, netCallback);
    }

    /** 获取可开通和电围的商户*/
    public void a_getEnableOpenElectronicFenceMerchant(XG_GetEnableOpenUnionPayInstMerchant_Req req, Creatable tag, NetCallback<XG_GetEnableOpenMerchant_Model> netCallback) {
        // Same request and response types as the two neighbouring lookups. Only
        // a_getEnableOpenElectronicFenceMerchant is different.
        new NetRequest().request(XG_Url_Enum.a_getEnableOpenElectronicFenceMerchant, tag, req, null, XG_GetEnableOpenMerchant_Model.class, netCallback);
    }

    /** 获取可开通ZGT的商户*/
    public void a_getEnableOpenZGTMerchant(XG_GetEnableOpenUnionPayInstMerchant_Req req, Creatable tag, NetCallback<XG_GetEnableOpenMerchant_Model> netCallback) {
        // Same request and response types as the two lookups above. Only
        // a_getEnableOpenZGTMerchant is different.
        new NetRequest().request(XG_Url_Enum.a_getEnableOpenZGTMerchant, tag, req, null, XG_GetEnableOpenMerchant_Model.class, netCallback);
    }

    /** 国补业务开通*/
    public void a_guobuOpen(XG_OpenGuobu_Req req, Creatable tag, NetCallback<XG_Base_Model> netCallback) {
        // Opening calls reply with XG_Base_Model only, so the callback gets the base result and no
        // extra payload.
        new NetRequest().request(XG_Url_Enum.a_guobuOpen, tag, req, null, XG_Base_Model.class, netCallback);
    }

    /** 开通电子围栏 */
    public void a_fenceOpen(XG_OpenEleFence_Req req, Creatable tag, NetCallback<XG_Base_Model> netCallback) {
        // This replies with XG_Base_Model only, like a_guobuOpen.
        new NetRequest().request(XG_Url_Enum.a_fenceOpen, tag, req, null, XG_Base_Model.class, netCallback);
    }

    /** 开通产品管理 */
    public void a_getProductRecordList(XG_A_ProductRecordList_Req req, Creatable tag, NetCallback<XG_A_ProductOpenManageList_Model> netCallback) {
        // The result is parsed as XG_A_ProductOpenManageList_Model, even though the request type
        // is named for the record list.
        new NetRequest().request(XG_Url_Enum.a_getProductRecordList, tag, req, null, XG_A_ProductOpenManageList_Model.class, netCallback);
    }

    /** 修改结算设置*/
    public void a_dividedUpdateSettlement(XG_A_UpdateSettlement_Req req, Creatable tag, NetCallback<XG_A_UpdateSettlement_Model> netCallback) {
        // The response is parsed as XG_A_UpdateSettlement_Model rather than the bare base model.
        new NetRequest().request(XG_Url_Enum.a_dividedUpdateSettlement, tag, req, null, XG_A_UpdateSettlement_Model.class, netCallback);
    }

    /** 有效商户明细 */
    public void a_effectiveDetail(XG_A_EffectiveDetail_Req req, Creatable tag, NetCallback<XG_A_EffectiveDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_effectiveDetail, tag, req, null, XG_A_EffectiveDetail_Model.class, netCallback);
    }

    /** 有效商户交易明细*/
    public void a_effectiveTradeDetail(XG_A_EffectiveTradeDetail_Req req, Creatable tag, NetCallback<XG_A_EffectiveTradeDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_effectiveTradeDetail, tag, req, null, XG_A_EffectiveTradeDetail_Model.class, netCallback);
    }

    /** 人脸识别 */
    public void a_faceVerify(XG_A_FaceVerify_Req req, Creatable tag, NetCallback<XG_A_FaceVerify_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_faceVerify, tag, req, null, XG_A_FaceVerify_Model.class, netCallback);
    }

    /**发票列表(商户)*/
    public void a_fapiaoList(XG_M_WxFapiaoList_Req req, Creatable tag, NetCallback<XG_M_WxFapiaoRecordList_Model> netCallback) {
        // The list is parsed into XG_M_WxFapiaoRecordList_Model, and a_fapiaoDetail below parses
        // into the matching record detail model.
        new NetRequest().request(XG_Url_Enum.a_fapiaoList, tag, req, null, XG_M_WxFapiaoRecordList_Model.class, netCallback);
    }

    /**发票模版详情*/
    public void a_fapiaoTemplateDetail(XG_M_InvoiceTemplateDetail_Req req, Creatable tag, NetCallback<XG_M_FapiaoDetail_Model> netCallback) {
        // The template detail is parsed into XG_M_FapiaoDetail_Model, not the record detail model
        // used by a_fapiaoDetail.
        new NetRequest().request(XG_Url_Enum.a_fapiaoTemplateDetail, tag, req, null, XG_M_FapiaoDetail_Model.class, netCallback);
    }

    /**发票模版列表*/
    public void a_fapiaoTemplateList(XG_Only_MerchantNo_Req req, Creatable tag, NetCallback<XG_M_FapiaoList_Model> netCallback) {
        // This needs only a merchant number, the same request type used by a_fenceDetail and
        // a_getUrlForMchPayFapiaoOpen.
        new NetRequest().request(XG_Url_Enum.a_fapiaoTemplateList, tag, req, null, XG_M_FapiaoList_Model.class, netCallback);
    }

    /**发票开票订单列表*/
    public void a_fapiaoOrderList(XG_M_FapiaoOrderList_Req req, Creatable tag, NetCallback<XG_M_FapiaoOrderList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_fapiaoOrderList, tag, req, null, XG_M_FapiaoOrderList_Model.class, netCallback);
    }

    /**发票详情*/
    public void a_fapiaoDetail(XG_M_FapiaoDetail_Req req, Creatable tag, NetCallback<XG_M_WxFapiaoRecordDetail_Model> netCallback) {
        // The response is parsed as XG_M_WxFapiaoRecordDetail_Model.
        new NetRequest().request(XG_Url_Enum.a_fapiaoDetail, tag, req, null, XG_M_WxFapiaoRecordDetail_Model.class, netCallback);
    }

    /**获取发票二维码*/
    public void a_fapiaoQrcode(XG_M_WxFapiaoQrcode_Req req, Creatable tag, NetCallback<XG_M_WxFapiaoQrcode_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_fapiaoQrcode, tag, req, null, XG_M_WxFapiaoQrcode_Model.class, netCallback);
    }
    /**发票冲红*/
    public void a_fapiaoReverse(XG_M_WxFapiaoReverse_Req req, Creatable tag, NetCallback<XG_Base_Model> netCallback) {
        // This replies with XG_Base_Model only, so success or failure is the whole result.
        new NetRequest().request(XG_Url_Enum.a_fapiaoReverse, tag, req, null, XG_Base_Model.class, netCallback);
    }

    /** 目前新的交易流水 */
    public void a_getTradeTable(XG_A_TradeTable_Req req, Creatable tag, NetCallback<XG_A_TradeTable_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_tradeTable, tag, req, null, XG_A_TradeTable_Model.class, netCallback);
    }

    /** 获取邀请排行 */
    public void a_getInvitationRank(XG_A_GetInvitationRank_Req req, Creatable tag, NetCallback<XG_A_GetInvitationRank_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_getInvitationRank, tag, req, null, XG_A_GetInvitationRank_Model.class, netCallback);
    }

    /** 获取权限控制 */
    public void a_feePermissionControl(XG_FeePermissionControl_Req req, Creatable tag, NetCallback<XG_A_FeePermissionControl_Model> netCallback) {
        // This version and a_feePermissionControl2 take different request types but parse into the
        // same XG_A_FeePermissionControl_Model.
        new NetRequest().request(XG_Url_Enum.a_feePermissionControl, tag, req, null, XG_A_FeePermissionControl_Model.class, netCallback);
    }

    /** 获取权限控制 */
    public void a_feePermissionControl2(XG_A_FeePermissionControl2_Req req, Creatable tag, NetCallback<XG_A_FeePermissionControl_Model> netCallback) {
        // This shares the response model with a_feePermissionControl but posts to
        // a_feePermissionControl2.
        new NetRequest().request(XG_Url_Enum.a_feePermissionControl2, tag, req, null, XG_A_FeePermissionControl_Model.class, netCallback);
    }

    /** 是否开通过发票*/
    public void a_getInvoice(XG_A_GetInvoice_Req req, Creatable tag, NetCallback<XG_A_GetInvoice_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_getInvoice, tag, req, null, XG_A_GetInvoice_Model.class, netCallback);
    }

    /**获取发票开通地址*/
    public void a_getUrlForMchPayFapiaoOpen(XG_Only_MerchantNo_Req req, Creatable tag, NetCallback<XG_A_FapiaoGetUrl_Model> netCallback) {
        // The response is parsed as XG_A_FapiaoGetUrl_Model.
        new NetRequest().request(XG_Url_Enum.a_getUrlForMchPayFapiaoOpen, tag, req, null, XG_A_FapiaoGetUrl_Model.class, netCallback);
    }

    /**判断是否开通分润*/
    public void a_dividedProfitQuery(XG_A_DividedProfitQuery_Req req, Creatable tag, NetCallback<XG_A_DividedProfitQuery_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dividedProfitQuery, tag, req, null, XG_A_DividedProfitQuery_Model.class, netCallback);
    }

    /**查找佣金*/
    public void a_findCommission(XG_A_FindCommission_Req req, Creatable tag, NetCallback<XG_A_FindCommission_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_findCommission, tag, req, null, XG_A_FindCommission_Model.class, netCallback);
    }

    /**商户列表*/
    public void a_dividedProfitList(XG_A_DividedProfitList_Req req, Creatable tag, NetCallback<XG_A_DividedProfitList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dividedProfitList, tag, req, null, XG_A_DividedProfitList_Model.class, netCallback);
    }

    /**n个月明细*/
    public void a_dividedProfitDetail(XG_A_DividedProfitDetail_Req req, Creatable tag, NetCallback<XG_A_DividedProfitDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dividedProfitDetail, tag, req, null, XG_A_DividedProfitDetail_Model.class, netCallback);
    }

    /**分润设置*/
    public void a_dividedProfitSetting(XG_M_DividedProfitSetting_Req req, Creatable tag, NetCallback<XG_M_DividedProfitSetting_Model> netCallback) {
        // The endpoint constant is spelled a_dividerProfitSetting, so searching XG_Url_Enum for
        // the method name will not find it. The response model comes from the response.am package.
        new NetRequest().request(XG_Url_Enum.a_dividerProfitSetting, tag, req, null, XG_M_DividedProfitSetting_Model.class, netCallback);
    }

    /**最近流量*/
    public void a_dividedRecentOrder(XG_A_DividedRecentOrder_Req req, Creatable tag, NetCallback<XG_A_DividedRecentOrder_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dividedRecentOrder, tag, req, null, XG_A_DividedRecentOrder_Model.class, netCallback);
    }

    /**月流量*/
    public void a_dividedMonthOrder(XG_A_DividedMonthOrder_Req req, Creatable tag, NetCallback<XG_A_DividedMonthOrder_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dividedMonthOrder, tag, req, null, XG_A_DividedMonthOrder_Model.class, netCallback);
    }

    /**一天流量*/
    public void a_dividedDayOrder(XG_M_DividedDayOrder_Req req, Creatable tag, NetCallback<XG_M_DividedDayOrder_Model> netCallback) {
        // This takes a merchant-side request and model, unlike the agent-side month and recent
        // calls above.
        new NetRequest().request(XG_Url_Enum.a_dividedDayOrder, tag, req, null, XG_M_DividedDayOrder_Model.class, netCallback);
    }

    /**查询充值活动列表*/
    public void a_getRechargeActivityInfoList(XG_Base_Req req, Creatable tag, NetCallback<XG_A_RechargeTitle> netCallback) {
        // The response type is XG_A_RechargeTitle from the recharge function package, not a class
        // from the response package.
        new NetRequest().request(XG_Url_Enum.a_getRechargeActivityInfoList, tag, req, null, XG_A_RechargeTitle.class, netCallback);
    }

    /**查询充值商户列表*/
    public void a_getRechargeMerchantInfoList(XG_A_RechargeMerchantInfoList_Req req, Creatable tag, NetCallback<XG_A_RechargeMerchantInfoList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_getRechargeMerchantInfoList, tag, req, null, XG_A_RechargeMerchantInfoList_Model.class, netCallback);
    }

    /**充值商户报名*/
    public void a_getRechargeRegister(XG_A_RechargeRegisterStart_Req req, Creatable tag, NetCallback<XG_Base_Model> netCallback) {
        // Registration replies with XG_Base_Model only.
        new NetRequest().request(XG_Url_Enum.a_getRechargeRegister, tag, req, null, XG_Base_Model.class, netCallback);
    }

}

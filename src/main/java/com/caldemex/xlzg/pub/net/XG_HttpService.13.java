package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_QueryMerchantInstallmentSubsidyPeriod_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BusinessRatio_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_DaySummaryDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoPayForOpen_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OnlySnNo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PageClerk_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PageMemberClerkTerminal_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PosRefund_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PreferentialList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PrintOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PrinterList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryAuthenticationResult_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryBoundPos_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryBranchMerchantAuthorization_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryCanBindPos_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryEnableBranchAuthorization_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryK8PrintList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryRefund_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QuerySignAgreement_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QuickSignOut_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptCode_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptDaySummary_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptHistory_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptUpdate_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_RefundOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_RefuseAuth_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SaveKeywordTemplate_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SavePrinterConfig_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ScanCode_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ScanSign_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SetBranchMerchantAuthorization_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SetPosOpenPrintFlag_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SetTrafficStatus_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SettingBusinessTime_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SettlementDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SettlementNotifyList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SettlementRecord_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopSplitOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TrafficStatus_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_PageClerk_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_PageMemberClerkTerminal_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryMerchantInstallmentSubsidyPeriod_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_KeyWordTemplate_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyType_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchMerchantAuthorization_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DaySummaryDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IsOpenInvoice_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PosRefund_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PreferentialList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PrintOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PrinterList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryAuthenticationResult_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryEnableBranchAuthorizationList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryPosList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryPrinterConfig_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryRefund_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryReportInfoBefore_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuerySignAgreement_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuickSignOut_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptDaySummary_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptHistory_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptUpdate_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_RefundOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ScanCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ScanSign_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SelectK8Printer_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SetTrafficStatus_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementNotifyList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopSplitOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TrafficStatus_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UserBusinessTimeInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ZfbBigMenu_Model;

/**
 * This enum singleton holds no fields, and the language guarantees exactly one INSTANCE, so
 * nothing carries over from one call to the next. Every method builds a new NetRequest and passes
 * the caller's Creatable and callback through unchanged. Methods return nothing, and a result is
 * seen only through the callback.
 */
public enum XG_HttpService {
	INSTANCE;

	public void m_pageClerk(XG_M_PageClerk_Req req, Creatable c, NetCallback<XG_M_PageClerk_Model> cb){
		// Every method in this enum passes null as the fourth argument to request. The class
		// literal placed before the callback is the type the response is parsed into, so keep it
		// equal to the callback's type parameter when changing either one.
		new NetRequest().request(XG_Url_Enum.m_pageClerk, c, req, null, XG_M_PageClerk_Model.class, cb);
	}

	public void m_pageMemberClerkTerminal(XG_M_PageMemberClerkTerminal_Req req, Creatable c, NetCallback<XG_M_PageMemberClerkTerminal_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_pageMemberClerkTerminal, c, req, null, XG_M_PageMemberClerkTerminal_Model.class, cb);
	}

	public void m_payForOpenFapiao(XG_M_FapiaoPayForOpen_Req req, Creatable c, NetCallback<XG_Base_Model> cb){
		// Only XG_Base_Model is parsed here, so the callback sees no fields beyond the base model.
		// The same holds for m_saveKeywordTemplate, m_savePrinterConfig, m_setPosTerminalPrintFlag
		// and m_settingBranchMerchantAuthorization.
		new NetRequest().request(XG_Url_Enum.m_payForOpenFapiao, c, req, null, XG_Base_Model.class, cb);
	}

	public void m_posRefund(XG_M_PosRefund_Req req, Creatable c, NetCallback<XG_M_PosRefund_Model> cb){
		// The endpoint is a trade_ constant rather than an m_ one, so the method name does not
		// match the constant. Trace this call by the constant, not by the method name.
		new NetRequest().request(XG_Url_Enum.trade_posRefund, c, req, null, XG_M_PosRefund_Model.class, cb);
	}

	public void m_preferentialList(XG_M_PreferentialList_Req req, Creatable c, NetCallback<XG_M_PreferentialList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_preferentialList, c, req, null, XG_M_PreferentialList_Model.class, cb);
	}

	public void m_printOrder(XG_M_PrintOrder_Req req, Creatable c, NetCallback<XG_M_PrintOrder_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_printOrder, c, req, null, XG_M_PrintOrder_Model.class, cb);
	}

	public void m_printerList(XG_M_PrinterList_Req req, Creatable c, NetCallback<XG_M_PrinterList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_printerList, c, req, null, XG_M_PrinterList_Model.class, cb);
	}

	public void m_produceMenu(XG_M_BusinessRatio_Req req, Creatable c, NetCallback<XG_M_ZfbBigMenu_Model> cb){
		// The request and response classes are named BusinessRatio and ZfbBigMenu, not after the
		// produceMenu endpoint. Editing either class changes what this call sends or parses.
		new NetRequest().request(XG_Url_Enum.m_produceMenu, c, req, null, XG_M_ZfbBigMenu_Model.class, cb);
	}

	public void m_queryApplyType(XG_Base_Req req, Creatable c, NetCallback<XG_M_ApplyType_Model> cb){
		// The constant is m_orderApplyType, not m_queryApplyType. A plain XG_Base_Req is sent, so
		// this call declares no request fields of its own.
		new NetRequest().request(XG_Url_Enum.m_orderApplyType, c, req, null, XG_M_ApplyType_Model.class, cb);
	}

	public void m_queryAuthenticationResult(XG_M_QueryAuthenticationResult_Req req, Creatable c, NetCallback<XG_M_QueryAuthenticationResult_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryAuthenticationResult, c, req, null, XG_M_QueryAuthenticationResult_Model.class, cb);
	}

	public void m_queryBoundPos(XG_M_QueryBoundPos_Req req, Creatable c, NetCallback<XG_M_QueryPosList_Model> cb){
		// XG_M_QueryPosList_Model is also the response type of m_queryCanBindPos. Any field change
		// to it alters how both responses are parsed.
		new NetRequest().request(XG_Url_Enum.m_queryBoundPos, c, req, null, XG_M_QueryPosList_Model.class, cb);
	}

	public void m_queryBranchMerchantAuthorization(XG_M_QueryBranchMerchantAuthorization_Req req, Creatable c, NetCallback<XG_M_BranchMerchantAuthorization_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryBranchMerchantAuthorization, c, req, null, XG_M_BranchMerchantAuthorization_Model.class, cb);
	}

	public void m_queryCanBindPos(XG_M_QueryCanBindPos_Req req, Creatable c, NetCallback<XG_M_QueryPosList_Model> cb){
		// This shares XG_M_QueryPosList_Model with m_queryBoundPos, so the two calls must stay
		// compatible with one response shape.
		new NetRequest().request(XG_Url_Enum.m_queryCanBindPos, c, req, null, XG_M_QueryPosList_Model.class, cb);
	}

	public void m_queryEnableBranchAuthorization(XG_M_QueryEnableBranchAuthorization_Req req, Creatable c, NetCallback<XG_M_QueryEnableBranchAuthorizationList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryEnableBranchAuthorization, c, req, null, XG_M_QueryEnableBranchAuthorizationList_Model.class, cb);
	}

	public void m_queryInfoBeforeApply(XG_Only_MerchantNo_Req req, Creatable c, NetCallback<XG_M_IsOpenInvoice_Model> cb){
		// This returns XG_M_IsOpenInvoice_Model, not a model named after the endpoint.
		// XG_Only_MerchantNo_Req is also the request type of m_queryOpenUnionPayInstProduct, so a
		// field added to it is sent by both calls.
		new NetRequest().request(XG_Url_Enum.m_queryInfoBeforeApply, c, req, null, XG_M_IsOpenInvoice_Model.class, cb);
	}

	public void m_queryK8PrintList(XG_M_QueryK8PrintList_Req req, Creatable c, NetCallback<XG_M_SelectK8Printer_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryK8PrintList, c, req, null, XG_M_SelectK8Printer_Model.class, cb);
	}

	public void m_queryKeywordTemplate(XG_M_OnlySnNo_Req req, Creatable c, NetCallback<XG_KeyWordTemplate_Model> cb){
		// XG_M_OnlySnNo_Req is shared with m_queryPrinterConfig, so both endpoints receive
		// whatever fields that class carries.
		new NetRequest().request(XG_Url_Enum.m_queryKeywordTemplate, c, req, null, XG_KeyWordTemplate_Model.class, cb);
	}

	public void m_queryMerchantInstallmentSubsidyPeriod(XG_QueryMerchantInstallmentSubsidyPeriod_Req req, Creatable c, NetCallback<XG_QueryMerchantInstallmentSubsidyPeriod_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryMerchantInstallmentSubsidyPeriod, c, req, null, XG_QueryMerchantInstallmentSubsidyPeriod_Model.class, cb);
	}

	public void m_queryOpenUnionPayInstProduct(XG_Only_MerchantNo_Req req, Creatable c, NetCallback<XG_QueryOpenUnionPayInstProduct_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryOpenUnionPayInstProduct, c, req, null, XG_QueryOpenUnionPayInstProduct_Model.class, cb);
	}

	public void m_queryPrinterConfig(XG_M_OnlySnNo_Req req, Creatable c, NetCallback<XG_M_QueryPrinterConfig_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryPrinterConfig, c, req, null, XG_M_QueryPrinterConfig_Model.class, cb);
	}

	public void m_queryRefund(XG_M_QueryRefund_Req req, Creatable c, NetCallback<XG_M_QueryRefund_Model> cb){
		// This maps to trade_queryRefundStatus, not to a constant named after the method, and the
		// response is parsed into XG_M_QueryRefund_Model.
		new NetRequest().request(XG_Url_Enum.trade_queryRefundStatus, c, req, null, XG_M_QueryRefund_Model.class, cb);
	}

	public void m_queryRefundOrder(XG_M_RefundOrder_Req req, Creatable c, NetCallback<XG_M_RefundOrder_Model> cb){
		// The method name says queryRefundOrder, but the endpoint is trade_queryRefundOrder.
		new NetRequest().request(XG_Url_Enum.trade_queryRefundOrder, c, req, null, XG_M_RefundOrder_Model.class, cb);
	}

	public void m_queryReportInfoBefore(XG_Base_Req req, Creatable c, NetCallback<XG_M_QueryReportInfoBefore_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryReportInfoBefore, c, req, null, XG_M_QueryReportInfoBefore_Model.class, cb);
	}

	public void m_queryShopSplitOrder(XG_M_ShopSplitOrder_Req req, Creatable c, NetCallback<XG_M_ShopSplitOrder_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryShopSplitOrder, c, req, null, XG_M_ShopSplitOrder_Model.class, cb);
	}

	public void m_queryTrafficStatus(XG_M_TrafficStatus_Req req, Creatable c, NetCallback<XG_M_TrafficStatus_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryTrafficStatus, c, req, null, XG_M_TrafficStatus_Model.class, cb);
	}

	public void m_querysignagreement(XG_M_QuerySignAgreement_Req req, Creatable c, NetCallback<XG_M_QuerySignAgreement_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_querysignagreement, c, req, null, XG_M_QuerySignAgreement_Model.class, cb);
	}

	public void m_quickSignOut(XG_M_QuickSignOut_Req req, Creatable c, NetCallback<XG_M_QuickSignOut_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_quickSignOut, c, req, null, XG_M_QuickSignOut_Model.class, cb);
	}

	public void m_receiptCode(XG_M_ReceiptCode_Req req, Creatable c, NetCallback<XG_M_ReceiptCode_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptCode, c, req, null, XG_M_ReceiptCode_Model.class, cb);
	}

	public void m_receiptDaySummary(XG_M_ReceiptDaySummary_Req req, Creatable c, NetCallback<XG_M_ReceiptDaySummary_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptDaySummary, c, req, null, XG_M_ReceiptDaySummary_Model.class, cb);
	}

	public void m_receiptDaySummaryDetail(XG_M_DaySummaryDetail_Req req, Creatable c, NetCallback<XG_M_DaySummaryDetail_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptDaySummaryDetail, c, req, null, XG_M_DaySummaryDetail_Model.class, cb);
	}

	public void m_receiptHistory(XG_M_ReceiptHistory_Req req, Creatable c, NetCallback<XG_M_ReceiptHistory_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptHistory, c, req, null, XG_M_ReceiptHistory_Model.class, cb);
	}

	public void m_receiptList(XG_M_ReceiptList_Req req, Creatable c, NetCallback<XG_M_ReceiptList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptList, c, req, null, XG_M_ReceiptList_Model.class, cb);
	}

	public void m_receiptUpdate(XG_M_ReceiptUpdate_Req req, Creatable c, NetCallback<XG_M_ReceiptUpdate_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptUpdate, c, req, null, XG_M_ReceiptUpdate_Model.class, cb);
	}

	public void m_refuseAuth(XG_M_RefuseAuth_Req req, Creatable c, NetCallback<XG_M_QuerySignAgreement_Model> cb){
		// The response is parsed into XG_M_QuerySignAgreement_Model, the same class
		// m_querysignagreement uses. A change to that model affects both calls.
		new NetRequest().request(XG_Url_Enum.m_refuseAuth, c, req, null, XG_M_QuerySignAgreement_Model.class, cb);
	}

	public void m_saveKeywordTemplate(XG_M_SaveKeywordTemplate_Req req, Creatable c, NetCallback<XG_Base_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_saveKeywordTemplate, c, req, null, XG_Base_Model.class, cb);
	}

	public void m_savePrinterConfig(XG_M_SavePrinterConfig_Req req, Creatable c, NetCallback<XG_Base_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_savePrinterConfig, c, req, null, XG_Base_Model.class, cb);
	}

	public void m_scanCode(XG_M_ScanCode_Req req, Creatable c, NetCallback<XG_M_ScanCode_Model> cb){
		// This is also a trade_ endpoint, behind an m_ method name.
		new NetRequest().request(XG_Url_Enum.trade_scanCode, c, req, null, XG_M_ScanCode_Model.class, cb);
	}

	public void m_scanSign(XG_M_ScanSign_Req req, Creatable c, NetCallback<XG_M_ScanSign_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_scanSign, c, req, null, XG_M_ScanSign_Model.class, cb);
	}

	public void m_setPosTerminalPrintFlag(XG_M_SetPosOpenPrintFlag_Req req, Creatable c, NetCallback<XG_Base_Model> cb){
		// The method name says PosTerminal, while the request class says PosOpen. Both refer to
		// this one endpoint, m_setPosTerminalPrintFlag.
		new NetRequest().request(XG_Url_Enum.m_setPosTerminalPrintFlag, c, req, null, XG_Base_Model.class, cb);
	}

	public void m_setTrafficStatus(XG_M_SetTrafficStatus_Req req, Creatable c, NetCallback<XG_M_SetTrafficStatus_Model> cb){
		// This set call has its own response type, XG_M_SetTrafficStatus_Model, separate from the
		// XG_M_TrafficStatus_Model used by m_queryTrafficStatus.
		new NetRequest().request(XG_Url_Enum.m_setTrafficStatus, c, req, null, XG_M_SetTrafficStatus_Model.class, cb);
	}

	public void m_settingBranchMerchantAuthorization(XG_M_SetBranchMerchantAuthorization_Req req, Creatable c, NetCallback<XG_Base_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_settingBranchMerchantAuthorization, c, req, null, XG_Base_Model.class, cb);
	}

	public void m_settingBusinessTime(XG_M_SettingBusinessTime_Req req, Creatable c, NetCallback<XG_M_UserBusinessTimeInfo_Model> cb){
		// Unlike the other save and set calls that parse only XG_Base_Model, this one parses
		// XG_M_UserBusinessTimeInfo_Model.
		new NetRequest().request(XG_Url_Enum.m_settingBusinessTime, c, req, null, XG_M_UserBusinessTimeInfo_Model.class, cb);
	}

	public void m_settlementDetail(XG_M_SettlementDetail_Req req, Creatable c, NetCallback<XG_M_SettlementDetail_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_settlementDetail, c, req, null, XG_M_SettlementDetail_Model.class, cb);
	}

	public void m_settlementNotifyList(XG_M_SettlementNotifyList_Req req, Creatable c, NetCallback<XG_M_SettlementNotifyList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_settlementNotifyList, c, req, null, XG_M_SettlementNotifyList_Model.class, cb);
	}

	public void m_settlementRecord(XG_M_SettlementRecord_Req req, Creatable c, NetCallback<XG_M_SettlementRecord_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_settlementRecord, c, req, null, XG_M_SettlementRecord_Model.class, cb);
	}

	public void m_shopList(XG_M_ShopList_Req req, Creatable c, NetCallback<XG_M_ShopList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_shopList, c, req, null, XG_M_ShopList_Model.class, cb);
	}
}

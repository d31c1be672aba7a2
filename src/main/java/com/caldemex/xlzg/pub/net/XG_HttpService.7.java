package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AddServiceFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FindTerminalCost_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OrderNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PolicyTransformation_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Recharge_UpdatePermissionSave_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalConvertible_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalCostSetAble_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalCostSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalCount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalMode_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalOpenPos_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalOtherProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalReceivedDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalScreenTransfer_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalSpecsList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTransferBack_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTransferDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTransfer_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTransformationReceived_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTransformationRecord_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTypeList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalType_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TradeChart_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TradeList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficProfitList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TransferQuery_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Transferable_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateCashBackAmount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateCrashBackAmount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateHZT_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateInfoCount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateInfoList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateMerchantInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Upgrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawCommit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawHistory_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawOtherProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Withdraw_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_Only_AgentNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_Only_SubAgentNo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AtChannel_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FindTerminalCost_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PolicyTransformation_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RechargeUpdatePermission_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalConvertible_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalCostSetAble_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalCostSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalCount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalMode_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalOpenPos_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalOtherProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalReceviedDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalSpecsList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTransferBack_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTransferDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTransformatinReceived_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTransformationRecord_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalTypeList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalType_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TicketProfitReturnDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeChart_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficProfitList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Transferable_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateCrashBackAmount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateInfoCount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateInfoList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateMerchantInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpgradeDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawCommit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawHistory_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawOtherProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Withdraw_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_terminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_terminalScreenTransfer_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_terminalTransfer_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_transferQuery_Model;

/**
 * Gateway from screens to the agent-side endpoints. Every method follows one pattern: build a
 * fresh NetRequest, then pass it the endpoint constant from XG_Url_Enum, the caller's sender, the
 * request body, a fourth argument that is null in every method here, the reply class and the
 * callback. The methods return nothing, so a caller gets the reply, if any, only through its
 * callback.
 */
public enum XG_HttpService {

    /**
     * This is the only instance. As an enum constant it is created once by the JVM, so callers can
     * share it without extra locking. The enum has no fields, so concurrent calls through it share
     * no state at this level.
     */
    INSTANCE;

    //安全设置-修改
    public void a_updateAgent(XG_A_UpdateInfo_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
        // A new NetRequest is built for each call, so no two calls share a request object. Every
        // other method here does the same, and that keeps one call's settings from leaking into
        // another's.
        NetRequest request = new NetRequest();
        // The reply class passed here is the same type as the callback's type parameter, and every
        // method in this enum keeps the two matched. When a reply model changes, change both
        // together. Calls that only submit a change, like this one, reply with the bare
        // XG_Base_Model.
        request.request(XG_Url_Enum.a_updateAgent, sender, reqData, null, XG_Base_Model.class, callback);
    }

    //商户信息-模糊查询
    public void a_updateMerchantInfo(XG_A_UpdateMerchantInfo_Req reqData, Creatable sender, NetCallback<XG_A_UpdateMerchantInfo_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateMerchantInfo, sender, reqData, null, XG_A_UpdateMerchantInfo_Model.class, callback);
    }

    //商户信息-开通明细查询
    public void a_updateInfoList(XG_A_UpdateInfoList_Req reqData, Creatable sender, NetCallback<XG_A_UpdateInfoList_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateInfoList, sender, reqData, null, XG_A_UpdateInfoList_Model.class, callback);
    }

    //商户信息-开通明细数量查询
    public void a_updateInfoCount(XG_A_UpdateInfoCount_Req reqData, Creatable sender, NetCallback<XG_A_UpdateInfoCount_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateInfoCount, sender, reqData, null, XG_A_UpdateInfoCount_Model.class, callback);
    }

    /**
     * 环中通进件(商户管理 可以进件)
     */
    public void a_updateHZT(XG_A_UpdateHZT_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateHZT, sender, reqData, null, XG_Base_Model.class, callback);
    }

    /**
     * 商户信息-开通提现权限
     */
    public void a_updateCashBackAmount(XG_A_UpdateCashBackAmount_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
        NetRequest request = new NetRequest();
        // This endpoint is separate from a_updateCrashBackAmount below, even though the names are
        // close. This one submits the permission and gets only XG_Base_Model back. That one
        // fetches the cashback amount into its own model. Keep the two apart when renaming or
        // merging.
        request.request(XG_Url_Enum.a_updateCashBackAmount, sender, reqData, null, XG_Base_Model.class, callback);
    }

    /**
     * 商户信息-开通提现权限-获取返现金额
     */
    public void a_updateCrashBackAmount(XG_A_UpdateCrashBackAmount_Req reqData, Creatable sender, NetCallback<XG_A_UpdateCrashBackAmount_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateCrashBackAmount, sender, reqData, null, XG_A_UpdateCrashBackAmount_Model.class, callback);
    }

    /**
     * 商户信息-增值服务开通
     */
    public void a_valueAddedServiceFeeConfig(XG_A_AddServiceFee_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_valueAddedServiceFeeConfig, sender, reqData, null, XG_Base_Model.class, callback);
    }

    /**
     * 商户信息查询各渠道五一套餐状态/开通状态
     */
    public void a_variousChannelIsvStatusShow(XG_Only_MerchantNo_Req reqData, Creatable sender, NetCallback<XG_A_AtChannel_Model> callback) {
        NetRequest request = new NetRequest();
        // The body here comes from the merchant request package and carries only a merchant
        // number. The other methods in this enum take bodies from the agent package.
        request.request(XG_Url_Enum.a_variousChannelIsvStatusShow, sender, reqData, null, XG_A_AtChannel_Model.class, callback);
    }

    //终端模块-----------

    //终端列表
    public void a_terminalList(XG_A_TerminalList_Req reqData, Creatable sender, NetCallback<XG_A_TerminalList_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalList, sender, reqData, null, XG_A_TerminalList_Model.class, callback);
    }

    //终端总数
    public void a_terminalCount(XG_A_TerminalCount_Req reqData, Creatable sender, NetCallback<XG_A_TerminalCount_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalCount, sender, reqData, null, XG_A_TerminalCount_Model.class, callback);
    }

    //机具详情
    public void a_terminalDetail(XG_A_TerminalDetail_Req reqData, Creatable sender, NetCallback<XG_A_terminalDetail_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalDetail, sender, reqData, null, XG_A_terminalDetail_Model.class, callback);
    }

    //机具转让
    public void a_terminalTransfer(XG_A_TerminalTransfer_Req reqData, Creatable sender, NetCallback<XG_A_terminalTransfer_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalTransfer, sender, reqData, null, XG_A_terminalTransfer_Model.class, callback);
    }

    //机具转让回拨
    public void a_terminalTransferBack(XG_A_TerminalTransferBack_Req reqData,
                                       Creatable sender, NetCallback<XG_A_TerminalTransferBack_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalTransferBack, sender, reqData, null, XG_A_TerminalTransferBack_Model.class, callback);
    }

    //终端转让详情
    public void a_terminalTransferDetail(XG_A_TerminalTransferDetail_Req reqData,
                                         Creatable sender, NetCallback<XG_A_TerminalTransferDetail_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalTransferDetail, sender, reqData, null, XG_A_TerminalTransferDetail_Model.class, callback);
    }

    //终端转让进度查询
    public void a_terminalScreenTransfer(XG_A_TerminalScreenTransfer_Req reqData,
                                         Creatable sender, NetCallback<XG_A_terminalScreenTransfer_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalScreenTransfer, sender, reqData, null, XG_A_terminalScreenTransfer_Model.class, callback);
    }

    //开通记录
    public void a_terminalOpenPos(XG_A_TerminalOpenPos_Req reqData, Creatable sender, NetCallback<XG_A_TerminalOpenPos_Model> callback) {
        NetRequest request = new NetRequest();
        // The endpoint constant is a_openPos, not a name that matches this method. Search
        // XG_Url_Enum for that constant when tracing the URL.
        request.request(XG_Url_Enum.a_openPos, sender, reqData, null, XG_A_TerminalOpenPos_Model.class, callback);
    }

    //统计中心-------

    //交易列表查询
    public void a_tradeList(XG_A_TradeList_Req reqData, Creatable sender, NetCallback<XG_A_TradeList_Model> callback) {
        NetRequest request = new NetRequest();
        // The endpoint constant is a_dataTradeList, not a_tradeList.
        request.request(XG_Url_Enum.a_dataTradeList, sender, reqData, null, XG_A_TradeList_Model.class, callback);
    }

    //交易统计折线图(最近七天）
    public void a_weekTradeChart(XG_A_TradeChart_Req reqData, Creatable sender, NetCallback<XG_A_TradeChart_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_weekTradeChart, sender, reqData, null, XG_A_TradeChart_Model.class, callback);
    }

    //提现记录查询
    public void a_withdrawHistory(XG_A_WithdrawHistory_Req reqData, Creatable sender, NetCallback<XG_A_WithdrawHistory_Model> callback) {
        NetRequest request = new NetRequest();
        // The endpoint constant is a_historyList, not a name built from withdrawHistory.
        request.request(XG_Url_Enum.a_historyList, sender, reqData, null, XG_A_WithdrawHistory_Model.class, callback);

    }

    //返现查询
    public void a_withdrawProfitDetail(XG_A_OrderNo_Req data, Creatable sender, NetCallback<XG_A_TicketProfitReturnDetail_Model> callback) {
        NetRequest request = new NetRequest();
        // The body is only an order number. The reply is the ticket profit return detail model,
        // not a withdraw model, even though the method is named like the withdraw calls.
        request.request(XG_Url_Enum.a_withdrawProfitDetail, sender, data, null,
                XG_A_TicketProfitReturnDetail_Model.class, callback);
    }

    //提现模块------------------
    // 可提现金额
    public void a_withdraw(XG_A_Withdraw_Req reqData, Creatable sender, NetCallback<XG_A_Withdraw_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_withdraw, sender, reqData, null, XG_A_Withdraw_Model.class, callback);
    }

    //提现请求接口
    public void a_withdrawCommit(XG_A_WithdrawCommit_Req reqData, Creatable sender, NetCallback<XG_A_WithdrawCommit_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_withdrawCommit, sender, reqData, null, XG_A_WithdrawCommit_Model.class, callback);
    }

    //提前结算金额查询接口
    public void a_withdrawSetting(XG_A_WithdrawSetting_Req reqData, Creatable sender, NetCallback<XG_A_WithdrawSetting_Model> callback) {
        NetRequest request = new NetRequest();
        // This maps to a_amountSetting, not to a constant named after withdrawSetting.
        request.request(XG_Url_Enum.a_amountSetting, sender, reqData, null, XG_A_WithdrawSetting_Model.class, callback);
    }

    //其他提现
    public void a_withdrawOtherProfit(XG_A_WithdrawOtherProfit_Req reqData, Creatable sender, NetCallback<XG_A_WithdrawOtherProfit_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_withdrawOtherProfit, sender, reqData, null, XG_A_WithdrawOtherProfit_Model.class, callback);
    }

    //商户信息
    public void a_updateRechargePermission(XG_Only_SubAgentNo_Req reqData, Creatable sender, NetCallback<XG_A_RechargeUpdatePermission_Model> callback) {
        NetRequest request = new NetRequest();
        // The body carries only a sub-agent number, and the reply is the permission model. The
        // save call below takes its own request type and replies with the bare base model.
        request.request(XG_Url_Enum.a_updateRechargePermission, sender, reqData, null, XG_A_RechargeUpdatePermission_Model.class, callback);
    }

    //商户信息开通交易权限
    public void a_updateRechargePermissionSave(XG_A_Recharge_UpdatePermissionSave_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateRechargePermissionSave, sender, reqData, null, XG_Base_Model.class, callback);
    }

    //升级套餐
    public void a_upgrade(XG_A_Upgrade_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_upgrade, sender, reqData, null, XG_Base_Model.class, callback);
    }

    //升级套餐查询
    public void a_upgradeDetail(XG_Only_AgentNo_Req reqData, Creatable sender, NetCallback<XG_A_UpgradeDetail_Model> callback) {
        NetRequest request = new NetRequest();
        // The body carries only an agent number. a_upgrade above submits the change, and this call
        // reads the current state.
        request.request(XG_Url_Enum.a_upgradeDetail, sender, reqData, null, XG_A_UpgradeDetail_Model.class, callback);
    }

    //转让查询
    public void a_transferQuery(XG_A_TransferQuery_Req reqData, Creatable sender, NetCallback<XG_A_transferQuery_Model> callback) {
        NetRequest request = new NetRequest();
        // This maps to a_terminalScreenQuery. a_terminalScreenTransfer above uses a different
        // constant and a different reply model, so the two calls cannot be swapped for each other.
        request.request(XG_Url_Enum.a_terminalScreenQuery, sender, reqData, null, XG_A_transferQuery_Model.class, callback);
    }

    //可转让查询
    public void a_transferable(XG_A_Transferable_Req reqData, Creatable sender, NetCallback<XG_A_Transferable_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_transferable, sender, reqData, null, XG_A_Transferable_Model.class, callback);
    }

    //流量费系列接口

    /**
     * 流量费查询
     */
    public void a_trafficProfitList(XG_A_TrafficProfitList_Req reqData, Creatable sender, NetCallback<XG_A_TrafficProfitList_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_trafficProfitList, sender, reqData, null, XG_A_TrafficProfitList_Model.class, callback);
    }

    /**
     * 流量费详情
     */
    public void a_trafficProfitDetail(XG_A_TrafficProfitDetail_Req reqData, Creatable sender, NetCallback<XG_A_TrafficProfitDetail_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_trafficProfitDetail, sender, reqData, null, XG_A_TrafficProfitDetail_Model.class, callback);
    }


    //终端政策变换，终端机具批次变换，终端批次接收，终端批次接收记录接口-----------------------------


    /**
     * 根据代理号查机具实体信息
     */
    public void a_terminalType(XG_A_TerminalType_Req reqData, Creatable sender, NetCallback<XG_A_TerminalType_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalType, sender, reqData, null,
                XG_A_TerminalType_Model.class, callback);
    }

    /**
     * 终端类型选择
     */
    public void a_terminalTypeList(XG_A_TerminalTypeList_Req reqData, Creatable sender, NetCallback<XG_A_TerminalTypeList_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalTypeList, sender, reqData, null,
                XG_A_TerminalTypeList_Model.class, callback);
    }

    /**
     * 政策变换
     */
    public void a_terminalPolicyTransformation(XG_A_PolicyTransformation_Req reqData, Creatable sender,
                                               NetCallback<XG_A_PolicyTransformation_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalPolicyTransformation, sender, reqData, null,
                XG_A_PolicyTransformation_Model.class, callback);
    }

    /**
     * 终端批次接收
     */
    public void a_terminalTransformationReceived(XG_A_TerminalTransformationReceived_Req reqData,
                                                 Creatable sender, NetCallback<XG_A_TerminalTransformatinReceived_Model> callback) {
        NetRequest request = new NetRequest();
        // This maps to a_terminalReceivedBatchList. The reply class is
        // XG_A_TerminalTransformatinReceived_Model, exactly as written, so an import typed from
        // the request class name will not match it.
        request.request(XG_Url_Enum.a_terminalReceivedBatchList, sender, reqData, null,
                XG_A_TerminalTransformatinReceived_Model.class, callback);
    }

    /**
     * 终端批次接收记录
     */
    public void a_terminalTransformationRecord(XG_A_TerminalTransformationRecord_Req reqData,
                                               Creatable sender, NetCallback<XG_A_TerminalTransformationRecord_Model> callback) {
        NetRequest request = new NetRequest();
        // This maps to a_terminalTransferBatchList, even though the method is named for
        // transformation records.
        request.request(XG_Url_Enum.a_terminalTransferBatchList, sender, reqData, null,
                XG_A_TerminalTransformationRecord_Model.class, callback);
    }

    //政策费系列 ------------------------------

    /**
     * 机具类型查询
     */
    public void a_terminalModeList(XG_A_TerminalMode_Req reqData, Creatable sender, NetCallback<XG_A_TerminalMode_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalModeList, sender, reqData, null,
                XG_A_TerminalMode_Model.class, callback);
    }


    /**
     * 其他分润
     */
    public void a_terminalOtherProfit(XG_A_TerminalOtherProfit_Req reqData, Creatable sender, NetCallback<XG_A_TerminalOtherProfit_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalOtherProfit, sender, reqData, null,
                XG_A_TerminalOtherProfit_Model.class, callback);
    }

    /**
     * 接收明细详情
     */
    public void a_terminalReceivedDetail(XG_A_TerminalReceivedDetail_Req reqData, Creatable sender, NetCallback<XG_A_TerminalReceviedDetail_Model> callback) {
        NetRequest request = new NetRequest();
        // The reply class is XG_A_TerminalReceviedDetail_Model, exactly as written. Its name
        // differs in letters from the request class, so the import must use this exact spelling.
        request.request(XG_Url_Enum.a_terminalReceivedDetail, sender, reqData, null,
                XG_A_TerminalReceviedDetail_Model.class, callback);
    }

    //政策成本设置

    /**
     * 查询下级所有的机具类型
     */
    public void a_terminalSpecsList(XG_A_TerminalSpecsList_Req reqData, Creatable sender, NetCallback<XG_A_TerminalSpecsList_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalSpecsList, sender, reqData, null,
                XG_A_TerminalSpecsList_Model.class, callback);
    }

    /**
     * 设置机具成本
     */
    public void a_terminalCostSetting(XG_A_TerminalCostSetting_Req reqData, Creatable sender, NetCallback<XG_A_TerminalCostSetting_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalCostSetting, sender, reqData, null,
                XG_A_TerminalCostSetting_Model.class, callback);

    }

    /**
     * 查询下级一级代理的机具成本是否可调整
     */
    public void a_terminalCostSetAble(XG_A_TerminalCostSetAble_Req reqData, Creatable sender, NetCallback<XG_A_TerminalCostSetAble_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalCostSetAble, sender, reqData, null,
                XG_A_TerminalCostSetAble_Model.class, callback);
    }

    /**
     * 查询返现上级使用
     */
    public void a_terminalCostFind(XG_A_FindTerminalCost_Req reqData, Creatable sender, NetCallback<XG_A_FindTerminalCost_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalCostFind, sender, reqData, null,
                XG_A_FindTerminalCost_Model.class, callback);
    }

    /**
     * 机具成本政策可变更
     */
    public void a_terminalConvertible(XG_A_TerminalConvertible_Req reqData, Creatable sender, NetCallback<XG_A_TerminalConvertible_Model> callback) {
        NetRequest request = new NetRequest();
        // This maps to a_terminalPolicyInfo, not to a constant named after convertible.
        request.request(XG_Url_Enum.a_terminalPolicyInfo, sender, reqData, null,
                XG_A_TerminalConvertible_Model.class, callback);
    }


}

package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BalanceList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FaceVerify_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PolicyChangeList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RegisterBank_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ReplyUnionInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ServiceFeeDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetFeePolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetTerminalFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetTrafficFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Setting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SignCheck_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SignDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Sign_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SplitAccountList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SplitAccountMerchantDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubAgent_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubPolicyAgent_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TaxContract_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TaxFaceMatch_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TaxHtml_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamCountDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamDetailList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamFeeRebateDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamPeriodProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitSharingDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitSharing_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamPullNewList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamSubMerchantDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalBatchTransferBack_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Register_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceTaxCodeQuery_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoSave_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BalanceList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CalculateWithDrawFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FeePolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_NewTeamProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PolicyChangeList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RankExplain_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RegisterBank_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ReplyUnionInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ServiceFeeDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SetTerminalFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SetTrafficFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Setting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SignCheck_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SignDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Sign_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SplitAccountList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SplitAccountMerchantDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubAgent_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubPolicyAgent_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TaxContract_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TaxHtml_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamCashBackProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamCommissionProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamCountDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamDetailList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamFeeRebateDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamOrderProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamPeriodProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitSharingDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitSharing_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamPullNewList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamSubMerchantDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamTradeProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamWithdrawProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalBatchTransferBack_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TaxCodeList_Model;

/**
 * Single-constant enum, so INSTANCE is the only instance and the JVM creates it once when the
 * class initializes. The methods keep no fields of their own; the only shared, mutable piece they
 * touch is the XG_Url_Enum.rest_url constant.
 */
public enum XG_HttpService {
    INSTANCE;

    /**
     * 他的收益--我的销售列表
     */
    public void a_teamPullNewList(XG_A_TeamPullNewList_Req param, Creatable creatable, NetCallback<XG_A_TeamPullNewList_Model> listener) {
        // Each call builds its own NetRequest, so no request object is shared between calls. Only
        // the endpoint, the request body and the class the reply is parsed into change from method
        // to method.
        new NetRequest().request(XG_Url_Enum.a_teamPullNewList, creatable, param, null, XG_A_TeamPullNewList_Model.class, listener);
    }

    /**
     * 他的收益--设置他人终端费率页面
     */
    public void a_setTermFee(XG_A_SetTerminalFee_Req param, Creatable creatable, NetCallback<XG_A_SetTerminalFee_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_addOrUpdateTermFee, creatable, param, null, XG_A_SetTerminalFee_Model.class, listener);
    }

    /**
     * 上传小票
     */
    public void a_saveInvoice(XG_M_WxFapiaoSave_Req param, Creatable creatable, NetCallback<XG_Base_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_saveInvoice, creatable, param, null, XG_Base_Model.class, listener);
    }

    /**
     * 我的团队--团队成员详细信息
     */
    public void a_teamSubMerchantDetail(XG_A_TeamSubMerchantDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamSubMerchantDetail_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamSubMerchantDetail, creatable, param, null, XG_A_TeamSubMerchantDetail_Model.class, listener);
    }

    /**
     * 我的团队--业绩结算管理
     */
    public void a_teamProfitSharing(XG_A_TeamProfitSharing_Req param, Creatable creatable, NetCallback<XG_A_TeamProfitSharing_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamProfitSharing, creatable, param, null, XG_A_TeamProfitSharing_Model.class, listener);
    }

    /**
     * 我的销售-服务费管理
     */
    public void a_serviceFeeDetail(XG_A_ServiceFeeDetail_Req param, Creatable creatable, NetCallback<XG_A_ServiceFeeDetail_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_serviceFeeDetail, creatable, param, null, XG_A_ServiceFeeDetail_Model.class, listener);
    }

    /**
     * 我的销售-签约详情
     */
    public void a_signDetail(XG_A_SignDetail_Req param, Creatable creatable, NetCallback<XG_A_SignDetail_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_signDetail, creatable, param, null, XG_A_SignDetail_Model.class, callBack);
    }

    /**
     * 我的销售-查看团队业绩结算数据
     */
    public void a_teamProfitSharingDetail(XG_A_TeamProfitSharingDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamProfitSharingDetail_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_teamProfitSharingDetail, creatable, param, null, XG_A_TeamProfitSharingDetail_Model.class, callBack);
    }

    /**
     * 地推服务--地推二维码
     */
    public void a_sign(XG_A_Sign_Req param, Creatable creatable, NetCallback<XG_A_Sign_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_sign, creatable, param, null, XG_A_Sign_Model.class, callBack);
    }

    /**
     * 他的团队--交易型团队分润明细
     */
    public void a_teamTradeProfitDetail(String url, String currentRate, String nextRate, XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamTradeProfit_Model> callBack) {
        // rest_url is a single enum constant shared by every method that builds a url at run time,
        // and this line overwrites its url. String.format fills the template's placeholders in
        // argument order: currentRate, then nextRate, then url. With a template of "%s/%s/%s" and
        // the values "0.60", "0.55" and "list", the result is "0.60/0.55/list". If the template
        // holds more placeholders than arguments, format throws MissingFormatArgumentException.
        // Extra arguments are ignored, and a null passed to %s becomes the text "null".
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamTradeDetail.getUrl(), currentRate, nextRate, url));
        // The description is copied from the same template constant, so rest_url reports the
        // description that matches the url just set. Without this line it would keep the
        // description written by whichever method last used rest_url.
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamTradeDetail.getDesc());
        // The request is sent right after both setters. The next call to any method that writes
        // rest_url replaces its url and description.
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamTradeProfit_Model.class, callBack);
    }

    /**
     * 他的团队--提现型团队分润明细
     */
    public void a_teamWithdrawProfitDetail(String url, String currentRate, String nextRate, XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamWithdrawProfit_Model> callBack) {
        // Same build-then-send order on the shared rest_url, with the withdraw template filled as
        // currentRate, nextRate, url.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamWithdrawDetail.getUrl(), currentRate, nextRate, url));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamWithdrawDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamWithdrawProfit_Model.class, callBack);
    }

    /**
     * 我的销售--签约尽职查询
     */
    public void a_signCheck(XG_A_SignCheck_Req param, Creatable creatable, NetCallback<XG_A_SignCheck_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_signCheck, creatable, param, null, XG_A_SignCheck_Model.class, callBack);
    }
    /**
     * 他的团队--按月生成团队分润明细
     */
    public void a_teamActiveProfitDetail(String url, String currentRate, String nextRate, XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamCashBackProfit_Model> callBack) {
        // Same build-then-send order on the shared rest_url, with the active template filled as
        // currentRate, nextRate, url.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamActiveDetail.getUrl(), currentRate, nextRate, url));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamActiveDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamCashBackProfit_Model.class, callBack);
    }

    /**
     * 他的团队--返佣型团队分润明细
     */
    public void a_teamCommissionProfitDetail(String url, String currentRate, String nextRate, XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamCommissionProfit_Model> callBack) {
        // Same build-then-send order on the shared rest_url, with the commission template filled
        // as currentRate, nextRate, url.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamCommissionDetail.getUrl(), currentRate, nextRate, url));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamCommissionDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamCommissionProfit_Model.class, callBack);
    }


    /**
     * 他的收益--批量划拨终端回拨
     */
    public void a_terminalBatchTransferBack(XG_A_TerminalBatchTransferBack_Req param, Creatable creatable, NetCallback<XG_A_TerminalBatchTransferBack_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_terminalBatchTransferBack, creatable, param, null, XG_A_TerminalBatchTransferBack_Model.class, callBack);
    }

    /**
     * 他的收益--终端政策变更历史
     */
    public void a_terminalChangePolicy(XG_A_PolicyChangeList_Req param, Creatable creatable, NetCallback<XG_A_PolicyChangeList_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_terminalPolicyList, creatable, param, null, XG_A_PolicyChangeList_Model.class, callBack);
    }

    /**
     * 政策推荐--下级政策模版查询
     */
    public void a_subPolicyAgent(XG_A_SubPolicyAgent_Req param, Creatable creatable, NetCallback<XG_A_SubPolicyAgent_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_subPolicyAgent, creatable, param, null, XG_A_SubPolicyAgent_Model.class, callBack);
    }

    /**
     * 他的团队--按月生成团队分润明细
     */
    public void a_teamDetailList(String url, String currentRate, String nextRate, XG_A_TeamDetailList_Req param, Creatable creatable, NetCallback<XG_A_TeamDetailList_Model> callBack) {
        // Unlike the other detail methods, url comes first here, then currentRate and nextRate.
        // rest_teamDetailList's template must take them in this order. Copying the argument order
        // of the neighbouring methods would move each value into the wrong placeholder of the
        // built url.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamDetailList.getUrl(), url, currentRate, nextRate));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamDetailList.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamDetailList_Model.class, callBack);
    }

    /**
     * 他的团队--团队详细列表(包括团队名称和代理商总量)
     */
    public void a_teamListDetail(String url, String currentRate, XG_A_TeamProfitList_Req param, Creatable creatable, NetCallback<XG_A_TeamProfitList_Model> callBack) {
        // Only two values are passed, url then currentRate. If rest_teamListDetail's template has
        // a third placeholder, format throws before any request is sent.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamListDetail.getUrl(), url, currentRate));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamListDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamProfitList_Model.class, callBack);
    }

    /**
     * 他的收益--我的下级列表(团队详情)
     */
    public void a_teamProfitList(XG_A_TeamProfitList_Req param, Creatable creatable, NetCallback<XG_A_TeamProfitList_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamProfitList, creatable, param, null, XG_A_TeamProfitList_Model.class, listener);
    }

    /**
     * 查看他的团队--根据需要按月查询
     */
    public void a_teamPeriodProfit(XG_A_TeamPeriodProfit_Req param, Creatable creatable, NetCallback<XG_A_TeamPeriodProfit_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamPeriodProfit, creatable, param, null, XG_A_TeamPeriodProfit_Model.class, listener);
    }

    /**
     * 他的收益--我的下级交易类团队分润数据明细
     */
    public void a_teamProfitDetail(XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_NewTeamProfitDetail_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamProfitDetail, creatable, param, null, XG_A_NewTeamProfitDetail_Model.class, listener);
    }


    /**
     * 他的收益--我的下级交易类团队分润详情列表
     */
    public void a_teamCountDetail(XG_A_TeamCountDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamCountDetail_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamCountDetail, creatable, param, null, XG_A_TeamCountDetail_Model.class, listener);
    }

    /**
     * 地推服务--查询费率政策
     */
    public void a_subAgent(XG_A_SubAgent_Req param, Creatable creatable, NetCallback<XG_A_SubAgent_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_subAgent, creatable, param, null, XG_A_SubAgent_Model.class, listener);
    }

    /**
     * 他下级的余额查询
     */
    public void a_spliteBalance(XG_A_BalanceList_Req param, Creatable creatable, NetCallback<XG_A_BalanceList_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_spliteBalance, creatable, param, null, XG_A_BalanceList_Model.class, callBack);
    }

    /**
     * 税与代开资料提交接口
     */
    public void a_taxContract(XG_A_TaxContract_Req aReq, Creatable creatable, NetCallback<XG_A_TaxContract_Model> loadBack) {
        new NetRequest().request(XG_Url_Enum.a_taxContract, creatable, aReq, null, XG_A_TaxContract_Model.class, loadBack);
    }

    /**
     * The reply is parsed only as XG_Base_Model, so the callback receives the common response
     * fields and nothing specific to the face match.
     */
    public void a_taxfaceMatch(XG_A_TaxFaceMatch_Req matchReq, Creatable creatable, NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.a_taxfaceMatch,creatable,matchReq, null, XG_Base_Model.class,netCallback);
    }

    public void a_taxCodeQuery(XG_M_InvoiceTaxCodeQuery_Req aReq, Creatable creatable,
                               NetCallback<XG_M_TaxCodeList_Model> loadBack) {
        new NetRequest().request(XG_Url_Enum.a_taxCodeQuery, creatable, aReq, null, XG_M_TaxCodeList_Model.class, loadBack);
    }

    public void a_taxHtml(XG_A_TaxHtml_Req aReq, Creatable creatable, NetCallback<XG_A_TaxHtml_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.a_taxHtml,creatable,aReq,null,XG_A_TaxHtml_Model.class,netCallback);
    }
    public void a_splitAccountList(XG_A_SplitAccountList_Req aReq, Creatable creatable, NetCallback<XG_A_SplitAccountList_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.a_splitAccountList,creatable,aReq,null,XG_A_SplitAccountList_Model.class,netCallback);
    }
    public void a_splitAccountMerchantDetail(XG_A_SplitAccountMerchantDetail_Req aReq, Creatable creatable, NetCallback<XG_A_SplitAccountMerchantDetail_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.a_splitAccountMerchantDetail,creatable,aReq,null,XG_A_SplitAccountMerchantDetail_Model.class,netCallback);
    }
    //签约状态同步
    public void a_signStatusSync(XG_A_FaceVerify_Req verify_req, Creatable creatable, NetCallback<XG_A_CalculateWithDrawFee_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.a_signStatusSync,creatable,verify_req,null,XG_A_CalculateWithDrawFee_Model.class,netCallback);
    }

    //设置费率政策
    public void a_setFeePolicy(XG_A_SetFeePolicy_Req aReq, Creatable creatable, NetCallback<XG_A_FeePolicy_Model> loadBack) {
        new NetRequest().request(XG_Url_Enum.a_addOrUpdateFeePolicy, creatable, aReq, null, XG_A_FeePolicy_Model.class, loadBack);
    }

    //注册
    public void a_register(XG_AM_Register_Req aReq, Creatable creatable, NetCallback<XG_AM_BaseModel> loadBack) {
        // This call uses the am_Register endpoint and parses the reply as XG_AM_BaseModel rather
        // than an agent model. A callback written for the agent models will not receive this reply
        // type.
        new NetRequest().request(XG_Url_Enum.am_Register, creatable, aReq, null, XG_AM_BaseModel.class, loadBack);
    }

    public void a_registerBank(XG_A_RegisterBank_Req param, Creatable creatable, NetCallback<XG_A_RegisterBank_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_registerBank, creatable, param, null, XG_A_RegisterBank_Model.class, callBack);
    }

    public void a_replyUnionInfo(XG_A_ReplyUnionInfo_Req param, Creatable creatable, NetCallback<XG_A_ReplyUnionInfo_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_replyUnionInfo, creatable, param, null, XG_A_ReplyUnionInfo_Model.class, callBack);
    }


    /**
     * 我的收益--激活流量分润
     */
    public void a_setTrafficFee(XG_A_SetTrafficFee_Req param, Creatable creatable, NetCallback<XG_A_SetTrafficFee_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_setTrafficFee, creatable, param, null, XG_A_SetTrafficFee_Model.class, callBack);
    }

    /**
     * 他的团队--团队业绩结算的下级详情页
     */
    public void a_teamFeeRebateDetail(XG_A_TeamFeeRebateDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamFeeRebateDetail_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_teamFeeRebateDetail, creatable, param, null, XG_A_TeamFeeRebateDetail_Model.class, callBack);

    }

    /**
     * 他的团队--结算明细查询订单分润列表
     */
    public void a_teamOrderProfitDetail(String url, String currentRate, String nextRate, XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamOrderProfit_Model> callBack) {
        // Same build-then-send order on the shared rest_url, with the terminal template filled as
        // currentRate, nextRate, url.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamTerminalDetail.getUrl(), currentRate, nextRate, url));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamTerminalDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamOrderProfit_Model.class, callBack);
    }

    /**
     * 他的团队--排名说明
     */
    public void a_rankExplain(XG_Base_Req param, Creatable creatable, NetCallback<XG_A_RankExplain_Model> callBack) {
        // The parameter type is the base request, so any XG_Base_Req subtype is accepted, and only
        // what that object carries is sent.
        new NetRequest().request(XG_Url_Enum.a_rankExplain, creatable, param, null, XG_A_RankExplain_Model.class, callBack);
    }

    /**
     * 他的收益--我的下级列表(代理商列表)
     */
    public void a_subList(XG_A_SubList_Req param, Creatable creatable, NetCallback<XG_A_SubList_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_subList, creatable, param, null, XG_A_SubList_Model.class, listener);
    }

    /**
     * 他的收益--子代理设置
     */
    public void a_setUp(XG_A_Setting_Req param, Creatable creatable, NetCallback<XG_A_Setting_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_setUp, creatable, param, null, XG_A_Setting_Model.class, listener);
    }

    /**
     * 查看子代理--基本信息
     */
    public void a_subDetail(XG_A_SubDetail_Req param, Creatable creatable, NetCallback<XG_A_SubDetail_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_subDetail, creatable, param, null, XG_A_SubDetail_Model.class, listener);
    }


}

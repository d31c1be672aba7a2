package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AllMerchants_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CountAgentStatByType_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0Enable_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchantTrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FeePolicyOne_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvoiceMerchantList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MyMerchantList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_NotifyProfitList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitAccount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitCategoryDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitCategory_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitPolicyList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PromotionDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PromotionMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PullNewRewardDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PullNewReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryActivityByMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryAuthorizedStatus_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryHZTMaterial_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryInvoice_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMainStoreAuthorize_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMerchantByActivity_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryOpenHZTMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QuerySelfPolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeAccountList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeOrder_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfFeePolicyList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubFeePolicyList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubFeePolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamMerchantTrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamTradeChart_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficPolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawMsg_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HistoryList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_A_HighRank_Model;
import com.caldemex.xlzg.pub.net.response.XG_A_PullNewRewardDetail_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AllMerchants_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BlueringBindDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BlueringDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchantTrade_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FapiaoPayResult_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FeePolicyOne_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_InvoiceMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MyMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_NotifyProfitList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_OtherEventMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitAccount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitCategoryDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitCategory_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitPolicyList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PromotionDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PromotionMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PullNewReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryActivityByMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryAuthorizedStatus_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantByActivity_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantInvoice_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantOrderList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMonthActivitySubsidy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QuerySelfPolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfFeePolicyList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubFeePolicyList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubFeePolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SupportBank_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamMerchantTrade_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamTradeChart_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficPolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawMsg_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_QueryMainStoreAuthorize_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_A_InvoiceDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoOpenLog_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HistoryList_Model;

/**
 * Enum with a single constant, so every screen shares one instance. Each method only builds a
 * request and hands it to NetRequest. None of them keeps state of its own, except
 * a_profitCategoryDetail, which writes into the shared rest_url constant.
 */
public enum XG_HttpService {

    /**
     * The only instance. Callers reach these methods through XG_HttpService.INSTANCE.
     */
    INSTANCE;

    /**
     * 我的直属商户
     */
    public void a_myMerchants(XG_A_MyMerchantList_Req req, Creatable activity, final NetCallback<XG_A_MyMerchantList_Model> callback){
        // Each call builds a fresh NetRequest, so no request object is reused between calls. The
        // Creatable argument, named activity or fragment, and the callback go through unchanged.
        // The null fourth argument is the same in every method of this class.
        new NetRequest()
                .request(XG_Url_Enum.a_myMerchant,activity, req, null, XG_A_MyMerchantList_Model.class,callback);
    }

    /**
     * 我的下级商户
     */
    public void a_mySubMerchants(XG_A_AllMerchants_Req req, Creatable activity, final NetCallback<XG_A_AllMerchants_Model> callback){
        // Although this method is named for sub-merchants, it posts to a_allMerchant and parses
        // XG_A_AllMerchants_Model. Search by that endpoint name, not the method name.
        new NetRequest()
                .request(XG_Url_Enum.a_allMerchant,activity, req, null, XG_A_AllMerchants_Model.class,callback);
    }
    /**其它类型绑定的直属商户列表**/
    public void a_otherEventMerchant(XG_A_MyMerchantList_Req req,Creatable activity,final NetCallback<XG_A_OtherEventMerchantList_Model> callback){
        // This reuses the request type of a_myMerchants but targets a different endpoint and
        // parses a different model.
        new NetRequest().request(XG_Url_Enum.a_otherEventMerchant,activity,req,null,XG_A_OtherEventMerchantList_Model.class,callback);
    }
    /**交易流水**/
    public void a_payOrderListV3(XG_M_HistoryList_Req req,Creatable activity,final NetCallback<XG_M_HistoryList_Model> callback){
        // Transaction history goes to the V3 endpoint and reuses the merchant-side history request
        // and model types.
        new NetRequest().request(XG_Url_Enum.a_payOrderListV3,activity,req,null,XG_M_HistoryList_Model.class,callback);
    }

    /**分润账户信息**/
    public void a_profitAccount(XG_A_ProfitAccount_Req req,Creatable fragment, final NetCallback<XG_A_ProfitAccount_Model> callback){
        // Profit account info. Same pattern: fresh request, response parsed into
        // XG_A_ProfitAccount_Model.
        new NetRequest()
                .request(XG_Url_Enum.a_profitAccount,fragment,req,null,XG_A_ProfitAccount_Model.class,callback);
    }

    /**各费用分润额分类统计列表**/
    public void a_profitCategory(XG_A_ProfitCategory_Req req,Creatable fragment,final NetCallback<XG_A_ProfitCategory_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_profitCategory,fragment,req,null,XG_A_ProfitCategory_Model.class,callback);
    }

    /**交易分润统计明细，两个参数填入 rest 地址模板**/
    public void a_profitCategoryDetail(String month, String month_type,Creatable fragment,final NetCallback<XG_A_ProfitCategoryDetail_Model> callback){
        // rest_url is a single enum constant shared by every caller. Its URL is overwritten here
        // with the rest_accountCategory template, filled by String.format in order: month first,
        // then month_type. If the template has more placeholders than these two arguments,
        // String.format throws MissingFormatArgumentException before any request is sent. Extra
        // arguments are ignored.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_accountCategory.getUrl(),month,month_type));
        // The description is copied as well, so rest_url carries rest_accountCategory's
        // description along with its URL.
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_accountCategory.getDesc());
        // Both setters must run before this line, because rest_url is what gets passed to request.
        // An empty XG_A_ProfitCategoryDetail_Req is sent because month and month_type travel in
        // the URL.
        new NetRequest()
                .request(XG_Url_Enum.rest_url,fragment,new XG_A_ProfitCategoryDetail_Req(),null,XG_A_ProfitCategoryDetail_Model.class,callback);
    }

    /**分润入账通知列表**/
    public void a_profitNotifyList(XG_A_NotifyProfitList_Req req,Creatable fragment,final NetCallback<XG_A_NotifyProfitList_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_notifyProfitList,fragment,req,null,XG_A_NotifyProfitList_Model.class,callback);
    }

    /**分润政策列表**/
    public void a_profitPolicyList(XG_A_ProfitPolicyList_Req req,Creatable fragment,final NetCallback<XG_A_ProfitPolicyList_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_profitPolicyList,fragment,req,null,XG_A_ProfitPolicyList_Model.class,callback);
    }

    /**获取活动详情**/
    public void a_promotionDetail(XG_A_PromotionDetail_Req req,Creatable fragment,final NetCallback<XG_A_PromotionDetail_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_promotionDetail,fragment,req,null,XG_A_PromotionDetail_Model.class,callback);
    }

    /**拉新商户列表**/
    public void a_promotionMerchantList(XG_A_PromotionMerchant_Req req,Creatable fragment,final NetCallback<XG_A_PromotionMerchant_Model> callback){
        // The promotion merchant list is served by the a_enableMerchantList endpoint, whose name
        // does not match this method's name.
        new NetRequest()
                .request(XG_Url_Enum.a_enableMerchantList,fragment,req,null,XG_A_PromotionMerchant_Model.class,callback);
    }

    /**拉新奖励统计列表**/
    public void a_pullNewReward(XG_A_PullNewReward_Req req,Creatable fragment,final NetCallback<XG_A_PullNewReward_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_pullNewReward,fragment,req,null,XG_A_PullNewReward_Model.class,callback);
    }

    /**拉新奖励详情**/
    public void a_pullNewRewardDetail(XG_A_PullNewRewardDetail_Req req,Creatable fragment,final NetCallback<XG_A_PullNewRewardDetail_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_pullNewRewardDetail,fragment,req,null,XG_A_PullNewRewardDetail_Model.class,callback);
    }

    /**查询商户所参与的活动**/
    public void a_queryActivityByMerchant(XG_A_QueryActivityByMerchant_Req req,Creatable fragment,final NetCallback<XG_A_QueryActivityByMerchant_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryActivityByMerchant,fragment,req,null,XG_A_QueryActivityByMerchant_Model.class,callback);
    }

    /**查询门店授权状态**/
    public void a_queryAuthorizedStatus(XG_A_QueryAuthorizedStatus_Req req,Creatable fragment,final NetCallback<XG_A_QueryAuthorizedStatus_Model> callback){
        // This uses the queryStoreAuthorizedStatus constant, which, unlike most constants here,
        // has no a_ prefix.
        new NetRequest()
                .request(XG_Url_Enum.queryStoreAuthorizedStatus,fragment,req,null,XG_A_QueryAuthorizedStatus_Model.class,callback);
    }

    /**查询商户已绑定蓝牙详情**/
    public void a_queryBindMerchantDetail(XG_Only_MerchantNo_Req req,Creatable fragment,final NetCallback<XG_A_BlueringBindDetail_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryBindMerchantDetail,fragment,req,null,XG_A_BlueringBindDetail_Model.class,callback);
    }

    /**补贴日统计列表**/
    public void a_queryDayMerchantSubsidy(XG_A_RechargeAccountList_Req req,Creatable fragment,final NetCallback<XG_A_QueryMonthActivitySubsidy_Model> callback){
        // The daily and monthly subsidy calls share both the request type and the response model.
        // Only the endpoint differs.
        new NetRequest()
                .request(XG_Url_Enum.a_queryDayMerchantSubsidy,fragment,req,null,XG_A_QueryMonthActivitySubsidy_Model.class,callback);
    }

    /**直属商户交易**/
    public void a_queryDirectMerchantTrade(XG_A_DirectMerchantTrade_Req req,Creatable fragment,final NetCallback<XG_A_DirectMerchantTrade_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryDirectMerchantTrade,fragment,req,null,XG_A_DirectMerchantTrade_Model.class,callback);
    }

    /**查询发票列表请求日志**/
    public void a_queryFapiaoLog(XG_Only_MerchantNo_Req req,Creatable fragment,final NetCallback<XG_M_FapiaoOpenLog_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryFapiaoLog,fragment,req,null,XG_M_FapiaoOpenLog_Model.class,callback);
    }

    /**查询 HZT 商户材料**/
    public void a_queryHZTMaterial(XG_A_QueryHZTMaterial_Req req, Creatable fragment, final NetCallback<XG_QueryOpenUnionPayInstProduct_Model> callback){
        // The response is parsed into XG_QueryOpenUnionPayInstProduct_Model, not a model named
        // after HZT material.
        new NetRequest()
                .request(XG_Url_Enum.a_queryHZTMaterial,fragment,req,null,XG_QueryOpenUnionPayInstProduct_Model.class,callback);
    }

    /**上级情况**/
    public void a_queryHighRank(XG_Base_Req req, Creatable fragment, final NetCallback<XG_A_HighRank_Model> callback){
        // This takes the plain base request, so no fields beyond those of XG_Base_Req are sent.
        new NetRequest()
                .request(XG_Url_Enum.a_queryHighRank,fragment,req,null,XG_A_HighRank_Model.class,callback);
    }

    /**查询发票**/
    public void a_queryInvoice(XG_A_QueryInvoice_Req req, Creatable fragment, final NetCallback<XG_Base_Model> callback){
        // The response is parsed only as XG_Base_Model, so callers get just the fields that base
        // model holds.
        new NetRequest()
                .request(XG_Url_Enum.a_queryInvoice,fragment,req,null,XG_Base_Model.class,callback);
    }

    /**查询发票详情**/
    public void a_queryInvoiceDetail(XG_Only_MerchantNo_Req req,Creatable fragment,final NetCallback<XG_A_InvoiceDetail_Model> callback){
        // This is one of several calls keyed only by a merchant number through
        // XG_Only_MerchantNo_Req. The same request type feeds the Fapiao log, bind detail, HZT
        // info and Fapiao result calls.
        new NetRequest()
                .request(XG_Url_Enum.a_queryInvoiceDetail,fragment,req,null,XG_A_InvoiceDetail_Model.class,callback);
    }

    /**查询主门店授权信息*/
    public void a_queryMainStoreAuthorize(XG_A_QueryMainStoreAuthorize_Req req,Creatable fragment,final NetCallback<XG_AM_QueryMainStoreAuthorize_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryMainStoreAuthorize,fragment,req,null,XG_AM_QueryMainStoreAuthorize_Model.class,callback);
    }

    /**按活动查询商户**/
    public void a_queryMerchantByActivity(XG_A_QueryMerchantByActivity_Req req,Creatable fragment,final NetCallback<XG_A_QueryMerchantByActivity_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryMerchantByActivity,fragment,req,null,XG_A_QueryMerchantByActivity_Model.class,callback);
    }

    /**查询商户是否可以开具d0发票**/
    public void a_queryMerchantInvoice(XG_A_D0Enable_Req req,Creatable fragment,final NetCallback<XG_A_QueryMerchantInvoice_Model> callback){
        // Despite its name, XG_A_D0Enable_Req is the request used for the merchant invoice query.
        new NetRequest()
                .request(XG_Url_Enum.a_queryMerchantInvoice,fragment,req,null,XG_A_QueryMerchantInvoice_Model.class,callback);
    }

    /**查询商户开票信息列表**/
    public void a_queryMerchantInvoiceOpenInfoList(XG_A_InvoiceMerchantList_Req req,Creatable fragment,final NetCallback<XG_A_InvoiceMerchantList_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryMerchantInvoiceOpenInfoList,fragment,req,null,XG_A_InvoiceMerchantList_Model.class,callback);
    }

    /**蓝牙设备详情**/
    public void a_queryMerchantRecords(XG_A_CountAgentStatByType_Req req,Creatable fragment,final NetCallback<XG_A_BlueringDetail_Model> callback){
        // Bluetooth device records are requested with XG_A_CountAgentStatByType_Req, a request
        // type not named after this call.
        new NetRequest()
                .request(XG_Url_Enum.a_queryMerchantRecords,fragment,req,null,XG_A_BlueringDetail_Model.class,callback);
    }
    /**商户补贴订单列表**/
    public void a_queryMerchantSubsidyOrder(XG_A_RechargeOrder_Req req,Creatable fragment,final NetCallback<XG_A_QueryMerchantOrderList_Model> callback){
        // The merchant subsidy order list reuses the recharge order request type.
        new NetRequest()
                .request(XG_Url_Enum.a_queryMerchantSubsidyOrder,fragment,req,null,XG_A_QueryMerchantOrderList_Model.class,callback);
    }

    /***补贴列表**/
    public void a_queryMonthActivitySubsidy(XG_A_RechargeAccountList_Req req,Creatable fragment,final NetCallback<XG_A_QueryMonthActivitySubsidy_Model> callback){
        // This shares its request type and model with a_queryDayMerchantSubsidy, but posts to the
        // monthly endpoint.
        new NetRequest()
                .request(XG_Url_Enum.a_queryMonthActivitySubsidy,fragment,req,null,XG_A_QueryMonthActivitySubsidy_Model.class,callback);
    }

    /**HZT 开通基本信息查询**/
    public void a_queryOpenHZTInfo(XG_Only_MerchantNo_Req req,Creatable fragment, final NetCallback<XG_A_QueryOpenHZTInfo_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryOpenHZTInfo,fragment,req,null,XG_A_QueryOpenHZTInfo_Model.class,callback);
    }

    /**可开通 HZT 商户列表**/
    public void a_queryOpenHZTMerchantList(XG_A_QueryOpenHZTMerchant_Req req, Creatable fragment, final NetCallback<XG_A_QueryOpenHZTMerchant_Model> callback){
        // This posts to a_queryOpenHZTProductMerchantList, whose name differs from this method's
        // name.
        new NetRequest()
                .request(XG_Url_Enum.a_queryOpenHZTProductMerchantList,fragment,req,null,XG_A_QueryOpenHZTMerchant_Model.class,callback);
    }

    /**查询开票结果**/
    public void a_queryRayForOpenFapiaoResult(XG_Only_MerchantNo_Req req,Creatable fragment, final NetCallback<XG_A_FapiaoPayResult_Model> callback){
        // Fapiao result lookup keyed by merchant number and parsed into
        // XG_A_FapiaoPayResult_Model.
        new NetRequest()
                .request(XG_Url_Enum.a_queryRayForOpenFapiaoResult,fragment,req,null,XG_A_FapiaoPayResult_Model.class,callback);
    }

    /**查询自身的所有分润模板**/
    public void a_querySelfFeePolicyList(XG_A_SelfFeePolicyList_Req req,Creatable fragment, final NetCallback<XG_A_SelfFeePolicyList_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_querySelfFeePolicyList,fragment,req,null,XG_A_SelfFeePolicyList_Model.class,callback);
    }

    /**查询自身分润模板**/
    public void a_querySelfPolicy(XG_A_QuerySelfPolicy_Req req,Creatable fragment,final NetCallback<XG_A_QuerySelfPolicy_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_querySelfPolicy,fragment,req,null,XG_A_QuerySelfPolicy_Model.class,callback);
    }

    /**查询下级分润模板列表**/
    public void a_querySubFeePolicyList(XG_A_SubFeePolicyList_Req req,Creatable fragment,final NetCallback<XG_A_SubFeePolicyList_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_querySubFeePolicyList,fragment,req,null,XG_A_SubFeePolicyList_Model.class,callback);
    }

    /**查询下级的其中一个分润模板**/
    public void a_querySubFeePolicyOne(XG_A_FeePolicyOne_Req req,Creatable fragment,final NetCallback<XG_A_FeePolicyOne_Model> callback){
        // Returns one sub-level fee policy. a_querySubFeePolicyList and a_querySubPolicyList
        // return lists through different request and model types.
        new NetRequest()
                .request(XG_Url_Enum.a_querySubFeePolicyOne,fragment,req,null,XG_A_FeePolicyOne_Model.class,callback);
    }

    /**查询下级的所有分润模板**/
    public void a_querySubPolicyList(XG_A_SubFeePolicy_Req req,Creatable fragment,final NetCallback<XG_A_SubFeePolicy_Model> callback){
        // This is separate from a_querySubFeePolicyList: it uses a different endpoint, request
        // type and model, although both names describe sub-level policies.
        new NetRequest()
                .request(XG_Url_Enum.a_querySubPolicyList,fragment,req,null,XG_A_SubFeePolicy_Model.class,callback);
    }

    /**查询支持的银行**/
    public void a_querySupportBank(XG_Base_Req req,Creatable fragment,final NetCallback<XG_A_SupportBank_Model> callback){
        // Supported banks are queried with only the base request.
        new NetRequest()
                .request(XG_Url_Enum.a_querySupportBank,fragment,req,null,XG_A_SupportBank_Model.class,callback);
    }

    /**查询代理商所在的团队所有商户交易**/
    public void a_queryTeamMerchantTrade(XG_A_TeamMerchantTrade_Req req,Creatable fragment,final NetCallback<XG_A_TeamMerchantTrade_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryTeamMerchantTrade,fragment,req,null,XG_A_TeamMerchantTrade_Model.class,callback);
    }

    /**代理商团队交易图**/
    public void a_queryTeamTradeChart(XG_A_TeamTradeChart_Req req,Creatable fragment,final NetCallback<XG_A_TeamTradeChart_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryTeamTradeChart,fragment,req,null,XG_A_TeamTradeChart_Model.class,callback);
    }

    /**终端费率信息**/
    public void a_queryTermFee(XG_A_TerminalFee_Req req,Creatable fragment,final NetCallback<XG_A_TerminalFee_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryTermFee,fragment,req,null,XG_A_TerminalFee_Model.class,callback);
    }

    /**流量费**/
    public void a_queryTrafficFee(XG_A_TrafficFee_Req req,Creatable fragment,final NetCallback<XG_A_TrafficFee_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryTrafficFee,fragment,req,null,XG_A_TrafficFee_Model.class,callback);
    }

    /**流量费分润政策**/
    public void a_queryTrafficPolicy(XG_A_TrafficPolicy_Req req,Creatable fragment,final NetCallback<XG_A_TrafficPolicy_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryTrafficPolicy,fragment,req,null,XG_A_TrafficPolicy_Model.class,callback);
    }

    /**代理商提现通知信息**/
    public void a_queryWithdrawMsg(XG_A_WithdrawMsg_Req req, Creatable fragment, final NetCallback<XG_A_WithdrawMsg_Model> callback){
        // This posts to the a_withdrawMsg endpoint, whose name has no "query" in it, unlike the
        // method name.
        new NetRequest()
                .request(XG_Url_Enum.a_withdrawMsg,fragment,req,null,XG_A_WithdrawMsg_Model.class,callback);
    }
}

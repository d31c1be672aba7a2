package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_Agreement_Req;
import com.caldemex.xlzg.pub.net.request.XG_BankMsg_Req;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_ChangePhone_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_Ad_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_CheckNotifyAll_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_NotifyCheck_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_OpenBankcard_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_OpenPhonePos_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_PrePayOrder_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_PreUpload_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_SearchNotify_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_SystemNotifyList_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_UnreadNotifyCount_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_XjlOpenStatus_Req;
import com.caldemex.xlzg.pub.net.request.XG_PushSetting_Req;
import com.caldemex.xlzg.pub.net.request.XG_QueryBindPhone_Req;
import com.caldemex.xlzg.pub.net.request.XG_RefundSmsVerification_Req;
import com.caldemex.xlzg.pub.net.request.XG_Verification_Req;
import com.caldemex.xlzg.pub.net.request.agent.ResetPwdReq;
import com.caldemex.xlzg.pub.net.request.agent.ResetPwdResp;
import com.caldemex.xlzg.pub.net.request.agent.SendResetSmsCodeReq;
import com.caldemex.xlzg.pub.net.request.agent.SendResetSmsCodeResp;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OnlyMerchantNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZfbBig_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryEnableActivity_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryJoinBankAc_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMarketingInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMarketingStandards_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetMarketingStandards_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PosOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Shop_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_AddAddress_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_AddCart_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_ApplyOrder_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_BindCardSms_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_BrandList_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_CardList_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_CartList_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_DeleteAddress_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_DeleteCart_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_ModifyCart_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_OrderList_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_OrderPayment_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_ProductCategory_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_QueryAddress_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_QueryCommodity_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_ShopReceipt_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_UpdateAddress_Req;
import com.caldemex.xlzg.pub.net.response.XG_Agreement_Model;
import com.caldemex.xlzg.pub.net.response.XG_BankMsg_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_ChangePhone_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AMNotifyList_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_Ad_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_NotifyCheck_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_OpenBankcard_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_OpenPhonePos_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_PrePayOrder_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_PreUpload_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_SystemNotifyList_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_UnreadNotifyCount_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_XjlOpenStatus_Model;
import com.caldemex.xlzg.pub.net.response.XG_PushSetting_Model;
import com.caldemex.xlzg.pub.net.response.XG_QueryBindPhone_Model;
import com.caldemex.xlzg.pub.net.response.XG_RefundSmsVerification_Model;
import com.caldemex.xlzg.pub.net.response.XG_Verification_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryEnableActivity_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryJoinBankAc_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingInfoNew_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingStandards_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SetMarketingStandards_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PosOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuerySettleMailBox_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Shop_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_AddAddress_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_AddCart_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_ApplyOrder_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_BindCard_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_BrandList_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_CardList_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_CartList_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_DeleteAddress_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_DeleteCart_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_ModifyCart_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_OrderList_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_OrderPayment_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_ProductCategory_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_QueryAddress_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_QueryCommodity_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_ShopReceipt_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_UpdateAddress_Model;

/*
 * Each method sends one request through a new NetRequest.
 */
public enum XG_HttpService {
    /**
     * The JVM creates an enum constant once, so INSTANCE is the only instance. The service itself
     * holds no fields; each method builds a fresh NetRequest, so calls do not share request
     * objects.
     */
    INSTANCE;


    /**
     * Every method follows the same shape: endpoint constant, creatable, request object, null,
     * response class, callback. Nothing is returned; the decoded result reaches the caller only
     * through the callback. Each method passes the same class as its callback's type argument, and
     * a new method should keep that pairing.
     */
    public void p_changePhone(XG_ChangePhone_Req xg_changePhone_req, Creatable creatable, NetCallback<XG_ChangePhone_Model> xg_changePhone_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.changePhone, creatable, xg_changePhone_req, null, XG_ChangePhone_Model.class, xg_changePhone_modelNetCallback);
    }

    public void p_checkNotify(XG_P_NotifyCheck_Req xg_p_notifyCheck_req, Creatable creatable, NetCallback<XG_P_NotifyCheck_Model> xg_p_notifyCheck_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_notifyCheck, creatable, xg_p_notifyCheck_req, null, XG_P_NotifyCheck_Model.class, xg_p_notifyCheck_modelNetCallback);
    }

    /**
     * The reply is decoded into the shared XG_Base_Model, not into a model of its own.
     * reOpenZfbBig and reloadIsvStatus do the same, so a callback written for one of them accepts
     * the replies of the others.
     */
    public void p_checkNotifyAll(XG_P_CheckNotifyAll_Req xg_p_checkNotifyAll_req, Creatable creatable, NetCallback<XG_Base_Model> xg_base_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_notifyCheckAll, creatable, xg_p_checkNotifyAll_req, null, XG_Base_Model.class, xg_base_modelNetCallback);
    }

    public void p_getAd(XG_P_Ad_Req xg_p_ad_req, Creatable creatable, NetCallback<XG_P_Ad_Model> xg_p_ad_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_getAd, creatable, xg_p_ad_req, null, XG_P_Ad_Model.class, xg_p_ad_modelNetCallback);
    }

    /**
     * Unlike every other method here, the endpoint address comes from the caller instead of a
     * fixed XG_Url_Enum constant, so url has to be supplied on each call.
     */
    public void p_openBankcard(String url, XG_P_OpenBankcard_Req xg_p_openBankcard_req, Creatable creatable, NetCallback<XG_P_OpenBankcard_Model> xg_p_openPhonePos_modelNetCallback) {
        // rest_url is a single enum constant shared by every caller, so these two setters
        // overwrite whatever url and description an earlier user of rest_url left there, and the
        // new values stay on the constant after this call returns. Both are set before the request
        // is built so the constant handed to NetRequest already carries this call's url.
        XG_Url_Enum.rest_url.setUrl(url);
        // The description is the same fixed text on every call; only the url changes with the
        // argument.
        XG_Url_Enum.rest_url.setDesc("银行二类账户开户申请");
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, xg_p_openBankcard_req, null, XG_P_OpenBankcard_Model.class, xg_p_openPhonePos_modelNetCallback);
    }

    public void p_openPhonePos(XG_P_OpenPhonePos_Req xg_manageProtocol_req, Creatable creatable,
                               NetCallback<XG_P_OpenPhonePos_Model> xg_p_openPhonePos_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.pos_openPhonePos, creatable, xg_manageProtocol_req, null, XG_P_OpenPhonePos_Model.class, xg_p_openPhonePos_modelNetCallback);
    }

    public void p_prePayOrder(XG_P_PrePayOrder_Req xg_p_payOrder_req, Creatable creatable, NetCallback<XG_P_PrePayOrder_Model> xg_p_prePayOrder_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.pos_preOrder, creatable, xg_p_payOrder_req, null, XG_P_PrePayOrder_Model.class, xg_p_prePayOrder_modelNetCallback);
    }

    /**
     * Search results are decoded as XG_P_AMNotifyList_Model; no search-specific response type
     * exists here.
     */
    public void p_searchNotify(XG_P_SearchNotify_Req xg_p_searchNotify_req, Creatable creatable, NetCallback<XG_P_AMNotifyList_Model> xg_p_amNotifyList_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_notifySearch, creatable, xg_p_searchNotify_req, null, XG_P_AMNotifyList_Model.class, xg_p_amNotifyList_modelNetCallback);
    }

    public void p_systemNotifyList(XG_P_SystemNotifyList_Req xg_p_systemNotifyList_req, Creatable creatable, NetCallback<XG_P_SystemNotifyList_Model> xg_p_systemNotifyList_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_systemNotifyList, creatable, xg_p_systemNotifyList_req, null, XG_P_SystemNotifyList_Model.class, xg_p_systemNotifyList_modelNetCallback);
    }

    public void p_unreadNotifyCount(XG_P_UnreadNotifyCount_Req xg_p_unreadNotifyCount_req, Creatable creatable, NetCallback<XG_P_UnreadNotifyCount_Model> xg_p_unreadNotifyCount_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_unreadNotifyCount, creatable, xg_p_unreadNotifyCount_req, null, XG_P_UnreadNotifyCount_Model.class, xg_p_unreadNotifyCount_modelNetCallback);
    }

    /**
     * Sent to verificationPhone.
     */
    public void p_verification(XG_Verification_Req xg_verification_req, Creatable creatable, NetCallback<XG_Verification_Model> xg_verification_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.verificationPhone, creatable, xg_verification_req, null, XG_Verification_Model.class, xg_verification_modelNetCallback);
    }

    public void preUpload(XG_P_PreUpload_Req xg_p_preUpload_req, Creatable creatable, NetCallback<XG_P_PreUpload_Model> xg_p_opencard_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.preUpload, creatable, xg_p_preUpload_req, null, XG_P_PreUpload_Model.class, xg_p_opencard_modelNetCallback);
    }

    /**
     * Takes the same request type as queryMarketingInfo but goes to a_queryActivityAllRecord and
     * decodes into XG_A_QueryMarketingInfoNew_Model. The two methods are not interchangeable,
     * because their response classes differ.
     */
    public void queryActivityAllRecord(XG_A_QueryMarketingInfo_Req xg_a_queryActivityAllRecord_req, Creatable creatable, NetCallback<XG_A_QueryMarketingInfoNew_Model> xg_a_queryMarketingInfoNew_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_queryActivityAllRecord, creatable, xg_a_queryActivityAllRecord_req, null, XG_A_QueryMarketingInfoNew_Model.class, xg_a_queryMarketingInfoNew_modelNetCallback);
    }

    public void queryAgreement(XG_Agreement_Req xg_agreement_req, Creatable creatable, NetCallback<XG_Agreement_Model> xg_agreement_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.queryAgreement, creatable, xg_agreement_req, null, XG_Agreement_Model.class, xg_agreement_modelNetCallback);
    }

    public void queryBankName(XG_BankMsg_Req xg_queryBankName_Req, Creatable creatable, NetCallback<XG_BankMsg_Model> xg_queryBankName_ModelNetCallback) {
        new NetRequest().request(XG_Url_Enum.queryBankName, creatable, xg_queryBankName_Req, null, XG_BankMsg_Model.class, xg_queryBankName_ModelNetCallback);
    }

    public void queryBindPhones(XG_QueryBindPhone_Req xg_queryBindPhones_req, Creatable creatable, NetCallback<XG_QueryBindPhone_Model> queryBindPhoneNetCallback) {
        new NetRequest().request(XG_Url_Enum.queryBindPhones, creatable, xg_queryBindPhones_req, null, XG_QueryBindPhone_Model.class, queryBindPhoneNetCallback);
    }

    public void queryEnableActivity(XG_A_QueryEnableActivity_Req xg_a_queryActivityStatus_req, Creatable creatable, NetCallback<XG_A_QueryEnableActivity_Model> queryEnableActivityNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_queryEnableActivity, creatable, xg_a_queryActivityStatus_req, null, XG_A_QueryEnableActivity_Model.class, queryEnableActivityNetCallback);
    }

    public void queryJoinBankAc(XG_A_QueryJoinBankAc_Req xg_a_queryJoinBankAc_req, Creatable creatable, NetCallback<XG_A_QueryJoinBankAc_Model> xg_a_queryJoinBankAc_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_queryJoinBankAc, creatable, xg_a_queryJoinBankAc_req, null, XG_A_QueryJoinBankAc_Model.class, xg_a_queryJoinBankAc_modelNetCallback);
    }

    /**
     * Shares its request type with queryActivityAllRecord; this one decodes into
     * XG_A_QueryMarketingInfo_Model.
     */
    public void queryMarketingInfo(XG_A_QueryMarketingInfo_Req xg_a_queryMarketingInfo_req, Creatable creatable, NetCallback<XG_A_QueryMarketingInfo_Model> xg_a_queryMarketingInfo_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_queryMarketingInfo, creatable, xg_a_queryMarketingInfo_req, null, XG_A_QueryMarketingInfo_Model.class, xg_a_queryMarketingInfo_modelNetCallback);
    }

    public void queryMarketingStandards(XG_A_QueryMarketingStandards_Req queryMarketingStandardsReq, Creatable creatable, NetCallback<XG_A_QueryMarketingStandards_Model> queryMarketingStandardsModelNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_queryMarketingStandards, creatable, queryMarketingStandardsReq, null, XG_A_QueryMarketingStandards_Model.class, queryMarketingStandardsModelNetCallback);
    }

    /**
     * Goes to queryMerchantShop and decodes XG_M_Shop_Model, whatever the request parameter is
     * named.
     */
    public void queryMerchantShop(XG_M_Shop_Req xg_m_queryMerchantPayStatus_req, Creatable creatable, NetCallback<XG_M_Shop_Model> merchantShop_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.queryMerchantShop, creatable, xg_m_queryMerchantPayStatus_req, null, XG_M_Shop_Model.class, merchantShop_modelNetCallback);
    }

    /**
     * Sent to queryXjlStatus and decoded as XG_P_XjlOpenStatus_Model.
     */
    public void queryOpenStatus(XG_P_XjlOpenStatus_Req queryXjlOpenStatus_req, Creatable creatable, NetCallback<XG_P_XjlOpenStatus_Model> queryXjlOpenStatus_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.queryXjlStatus, creatable, queryXjlOpenStatus_req, null, XG_P_XjlOpenStatus_Model.class, queryXjlOpenStatus_modelNetCallback);
    }

    public void queryPosOrder(XG_M_QueryOrder_Req queryPosOrderReq, Creatable creatable, NetCallback<XG_M_QueryOrder_Model> xg_m_queryOrder_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.trade_queryPosOrder, creatable, queryPosOrderReq, null, XG_M_QueryOrder_Model.class, xg_m_queryOrder_modelNetCallback);
    }

    /**
     * Accepts any XG_Base_Req, so no request type is dedicated to this endpoint.
     */
    public void querySettleMailBox(XG_Base_Req xg_base_req, Creatable creatable, NetCallback<XG_M_QuerySettleMailBox_Model> querySettleMailBox_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.m_querySettleMailBox, creatable, xg_base_req, null, XG_M_QuerySettleMailBox_Model.class, querySettleMailBox_modelNetCallback);
    }

    public void reOpenZfbBig(XG_A_OpenZfbBig_Req xg_a_openZfbBig_req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_reOpenZfbBig, creatable, xg_a_openZfbBig_req, null, XG_Base_Model.class, callback);
    }

    public void refundSmsCodeVerification(XG_RefundSmsVerification_Req req, Creatable creatable, NetCallback<XG_RefundSmsVerification_Model> callback) {
        new NetRequest().request(XG_Url_Enum.trade_refundSmsCodeVerification, creatable, req, null, XG_RefundSmsVerification_Model.class, callback);
    }

    public void reloadIsvStatus(XG_A_OnlyMerchantNo_Req xg_a_onlyMerchantNo_req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantReloadIsvStatus, creatable, xg_a_onlyMerchantNo_req, null, XG_Base_Model.class, callback);
    }

    /**
     * The request and response types here come from the agent package and do not follow the XG_
     * naming; sendResetSms does the same.
     */
    public void resetPwd(ResetPwdReq resetPwdReq, Creatable creatable, NetCallback<ResetPwdResp> resetPwdModelNetCallback) {
        new NetRequest().request(XG_Url_Enum.resetPwd, creatable, resetPwdReq, null, ResetPwdResp.class, resetPwdModelNetCallback);
    }

    public void s_addAddress(XG_S_AddAddress_Req reqData, Creatable creatable, NetCallback<XG_S_AddAddress_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_addAddress, creatable, reqData, null, XG_S_AddAddress_Model.class, callback);
    }

    public void s_addCart(XG_S_AddCart_Req req, Creatable creatable, NetCallback<XG_S_AddCart_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_addCart, creatable, req, null, XG_S_AddCart_Model.class, callback);
    }

    public void s_applyOrder(XG_S_ApplyOrder_Req req, Creatable creatable, NetCallback<XG_S_ApplyOrder_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_applyOrder, creatable, req, null, XG_S_ApplyOrder_Model.class, callback);
    }

    public void s_cardList(XG_S_CardList_Req reqData, Creatable creatable, NetCallback<XG_S_CardList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_cardList, creatable, reqData, null, XG_S_CardList_Model.class, callback);
    }

    public void s_cartList(XG_S_CartList_Req reqData, Creatable creatable, NetCallback<XG_S_CartList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_cartList, creatable, reqData, null, XG_S_CartList_Model.class, callback);
    }

    public void s_deleteAddress(XG_S_DeleteAddress_Req req, Creatable creatable, NetCallback<XG_S_DeleteAddress_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_deleteAddress, creatable, req, null, XG_S_DeleteAddress_Model.class, callback);
    }

    public void s_deleteCart(XG_S_DeleteCart_Req req, Creatable creatable, NetCallback<XG_S_DeleteCart_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_deleteCart, creatable, req, null, XG_S_DeleteCart_Model.class, callback);
    }

    public void s_modifyCart(XG_S_ModifyCart_Req req, Creatable creatable, NetCallback<XG_S_ModifyCart_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_modifyCart, creatable, req, null, XG_S_ModifyCart_Model.class, callback);
    }

    public void s_orderList(XG_S_OrderList_Req req, Creatable creatable, NetCallback<XG_S_OrderList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_orderList, creatable, req, null, XG_S_OrderList_Model.class, callback);
    }

    /**
     * Sent to shop_pay; look up that constant when tracing this call.
     */
    public void s_payment(XG_S_OrderPayment_Req req, Creatable creatable, NetCallback<XG_S_OrderPayment_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_pay, creatable, req, null, XG_S_OrderPayment_Model.class, callback);
    }

    public void s_productCategoryList(XG_S_ProductCategory_Req reqData, Creatable creatable, NetCallback<XG_S_ProductCategory_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_productCategoryList, creatable, reqData, null, XG_S_ProductCategory_Model.class, callback);
    }

    public void s_queryAddress(XG_S_QueryAddress_Req req, Creatable creatable, NetCallback<XG_S_QueryAddress_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_queryAddress, creatable, req, null, XG_S_QueryAddress_Model.class, callback);
    }

    public void s_queryCommodity(XG_S_QueryCommodity_Req req, Creatable creatable, NetCallback<XG_S_QueryCommodity_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_queryCommodity, creatable, req, null, XG_S_QueryCommodity_Model.class, callback);
    }

    /**
     * The request type is XG_S_BindCardSms_Req and the reply is decoded as XG_S_BindCard_Model, so
     * this SMS call belongs to the card-binding flow.
     */
    public void s_sendSms(XG_S_BindCardSms_Req req, Creatable creatable, NetCallback<XG_S_BindCard_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_sendSms, creatable, req, null, XG_S_BindCard_Model.class, callback);
    }

    public void s_shopBrandList(XG_S_BrandList_Req req, Creatable creatable, NetCallback<XG_S_BrandList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_brandList, creatable, req, null, XG_S_BrandList_Model.class, callback);
    }

    /**
     * Sent to shop_orderReceipt, not a constant named after the method.
     */
    public void s_shopReceipt(XG_S_ShopReceipt_Req req, Creatable creatable, NetCallback<XG_S_ShopReceipt_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_orderReceipt, creatable, req, null, XG_S_ShopReceipt_Model.class, callback);
    }

    public void s_updateAddress(XG_S_UpdateAddress_Req req, Creatable creatable, NetCallback<XG_S_UpdateAddress_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_updateAddress, creatable, req, null, XG_S_UpdateAddress_Model.class, callback);
    }

    public void sendPosOrder(XG_M_PosOrder_Req posOrderReq, Creatable creatable, NetCallback<XG_M_PosOrder_Model> xg_m_posOrder_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.trade_sendPosOrder, creatable, posOrderReq, null, XG_M_PosOrder_Model.class, xg_m_posOrder_modelNetCallback);
    }

    public void sendResetSms(SendResetSmsCodeReq resetSmsCodeReq, Creatable creatable, NetCallback<SendResetSmsCodeResp> sendResetSmsCodeModelNetCallback) {
        new NetRequest().request(XG_Url_Enum.sendResetSms, creatable, resetSmsCodeReq, null, SendResetSmsCodeResp.class, sendResetSmsCodeModelNetCallback);
    }

    public void setMarketingStandards(XG_A_SetMarketingStandards_Req setMarketingStandardsReq, Creatable creatable, NetCallback<XG_A_SetMarketingStandards_Model> xg_a_setMarketingStandards_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_setMarketingStandards, creatable, setMarketingStandardsReq, null, XG_A_SetMarketingStandards_Model.class, xg_a_setMarketingStandards_modelNetCallback);
    }

    /**
     * Sent to a_pushUpdate, not a constant named after the method.
     */
    public void setPush(XG_PushSetting_Req pushSettingReq, Creatable creatable, NetCallback<XG_PushSetting_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_pushUpdate, creatable, pushSettingReq, null, XG_PushSetting_Model.class, callback);
    }

}

package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_BankcardMsg_Req;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_ConfigMerchantInstallmentSubsidyPeriod_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_M_BranchTerminalBindQuery_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ChangeRegistration_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AddAssistant_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ApplyAuth_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BaseInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BindPos_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BindPrinter_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchTerminalBind_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchTerminalList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BrandBankName_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ChangePhone_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ChangeSettlementSelfRule_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ChangeSettlement_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkPermissions_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkSignDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkSignInlRecordList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Clerk_UpComing_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ConfirmD0_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_CreateCode_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_D0Permission_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountAlertRead_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountApplyAuth_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountBusinessOcr_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountChangeType_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountIdCardOcr_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountIdEdit_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountRegisterBaseInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountRegisterQuery_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountSetPassword_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountTryGetUrl_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HandOverManager_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HistoryListNew_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HistoryList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Home_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OnlyClerkNo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_BankcardMsg_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_ChangePhone_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_ClerkSignInlRecordList_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AssistantList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BindPos_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BindPrinter_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminalBind_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminalList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminlaBindQuery_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BrandBankName_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ChangeSettlement_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkPermissions_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkSignDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkTypeList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Clerk_UpComing_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ConfirmD0_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_CreateCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_D0Permission_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DayHistoryList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountBusinessOcr_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountEditQuery_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountHasSplit_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountIdCard_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountPhone_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountQueryUrl_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountRegisterBaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountRegisterQuery_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountStatusCheck_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountTryGetUrl_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HandOverManager_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Home_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_RefundPsw_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_StoreInfo_Model;

/**
 * Every method here maps one request type and one response model to one XG_Url_Enum entry and
 * forwards to NetRequest. Only m_changeRegistrationAddress does more than forward. Public
 * signatures take the request first and the Creatable second, but NetRequest.request takes the
 * Creatable before the request, so keep that swap when adding a method.
 */
public enum  XG_HttpService {

    /**
     * As the single constant of an enum, INSTANCE is created once per class loader during class
     * initialization, which the JVM makes thread-safe. Java serialization and reflection cannot
     * produce a second instance. The enum declares no fields, so concurrent calls share no state
     * here.
     */
    INSTANCE;

    /**
     *   店员类型列表
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_clerkTypeList(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_M_ClerkTypeList_Model> netCallback){
        // A new NetRequest is built for every call, so two calls never share a request object and
        // can be in flight at the same time. The fourth argument to request is null in every
        // method of this enum. The clerk type list is keyed only by merchant number, hence
        // XG_Only_MerchantNo_Req.
        new NetRequest().request(XG_Url_Enum.m_clerkTypeList,creatable,req,null, XG_M_ClerkTypeList_Model.class, netCallback);
    }

    /**
     * 商家绑定打印
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_bindPrinter(final XG_M_BindPrinter_Req req, final Creatable creatable, final NetCallback<XG_M_BindPrinter_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_bindPrinter,creatable,req,null, XG_M_BindPrinter_Model.class, netCallback);
    }

    /**
     * 商家绑定POS
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_bindPos(final XG_M_BindPos_Req req, final Creatable creatable, final NetCallback<XG_M_BindPos_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_bindPos,creatable,req,null, XG_M_BindPos_Model.class, netCallback);
    }

    /**
     * 查询门店信息
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_baseshop(final XG_Base_Req req, final Creatable creatable, final NetCallback<XG_M_StoreInfo_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_baseshop,creatable,req,null, XG_M_StoreInfo_Model.class, netCallback);
    }

    /**
     * 获取银行卡信息
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_bankcardMsg(final XG_BankcardMsg_Req req, final Creatable creatable, final NetCallback<XG_BankcardMsg_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_bankcardMsg,creatable,req,null, XG_BankcardMsg_Model.class, netCallback);
    }

    /**
     * 获取银行名称
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_brandBank(final XG_M_BrandBankName_Req req, final Creatable creatable, final NetCallback<XG_M_BrandBankName_Model> netCallback){
        // The method is named m_brandBank but uses the m_brandBankName URL constant, so trace the
        // endpoint by the constant, not the method name.
        new NetRequest().request(XG_Url_Enum.m_brandBankName,creatable,req,null, XG_M_BrandBankName_Model.class, netCallback);
    }

    /**
     * 获取交易历史记录列表
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_dayHistoryList(final XG_M_HistoryList_Req req, final Creatable creatable, final NetCallback<XG_M_DayHistoryList_Model> netCallback){
        // m_dayHistoryList and m_dayHistoryListNew use different URLs and request types but parse
        // into the same XG_M_DayHistoryList_Model. A change to that model affects both.
        new NetRequest().request(XG_Url_Enum.m_dayHistoryList,creatable,req,null, XG_M_DayHistoryList_Model.class, netCallback);
    }

    /**
     * 获取交易历史记录列表（新）
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_dayHistoryListNew(final XG_M_HistoryListNew_Req req, final Creatable creatable, final NetCallback<XG_M_DayHistoryList_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_dayHistoryListNew,creatable,req,null, XG_M_DayHistoryList_Model.class, netCallback);
    }

    /**
     * 删除分支
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_deleteBranch(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        // Deleting a branch sends only a merchant number, and the reply is parsed only as
        // XG_Base_Model.
        new NetRequest().request(XG_Url_Enum.m_deleteBranch,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户提醒已读
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountAlertRead(final XG_M_EAccountAlertRead_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountAlertRead,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户申请授权
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountApplyAuth(final XG_M_EAccountApplyAuth_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountApplyAuth,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户营业执照识别
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountBusinessOcr(final XG_M_EAccountBusinessOcr_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountBusinessOcr_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountBusinessOcr,creatable,req,null, XG_M_EAccountBusinessOcr_Model.class, netCallback);
    }

    /**
     * 电子账户修改类型
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountChangeType(final XG_M_EAccountChangeType_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountChangeType,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户注册信息编辑
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountEdit(final XG_M_EAccountIdEdit_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountPhone_Model> netCallback){
        // m_eaccountEdit and m_eaccountSetPassword both parse into XG_M_EAccountPhone_Model, so a
        // change to that model affects both.
        new NetRequest().request(XG_Url_Enum.m_eaccountEdit,creatable,req,null, XG_M_EAccountPhone_Model.class, netCallback);
    }

    /**
     * 电子账户编辑信息查询
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountEditQuery(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountEditQuery_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountEditQuery,creatable,req,null, XG_M_EAccountEditQuery_Model.class, netCallback);
    }

    /**
     * 电子账户获取介绍
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountGetIntro(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountGetIntro,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户是否拆分受理
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountHasSplit(final XG_Base_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountHasSplit_Model> netCallback){
        // m_eaccountHasSplit, m_eaccountNotRemind, m_eaccountStatuscheck and m_baseshop take the
        // bare XG_Base_Req, with no request fields of their own.
        new NetRequest().request(XG_Url_Enum.m_eaccountHasSplit,creatable,req,null, XG_M_EAccountHasSplit_Model.class, netCallback);
    }

    /**
     * 电子账户身份证识别
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountIdCardOcr(final XG_M_EAccountIdCardOcr_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountIdCard_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountIdCardOcr,creatable,req,null, XG_M_EAccountIdCard_Model.class, netCallback);
    }

    /**
     * 电子账户不再提醒
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountNotRemind(final XG_Base_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountNotRemind,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户开户查询地址
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountQueryUrl(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountQueryUrl_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountQueryUrl,creatable,req,null, XG_M_EAccountQueryUrl_Model.class, netCallback);
    }

    /**
     * 电子账户注册基本信息
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountRegisterBaseInfo(final XG_M_EAccountRegisterBaseInfo_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountRegisterBaseInfo_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountRegisterBaseInfo,creatable,req,null, XG_M_EAccountRegisterBaseInfo_Model.class, netCallback);
    }

    /**
     * 电子账户开户信息查询
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountRegisterQuery(final XG_M_EAccountRegisterQuery_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountRegisterQuery_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountRegisterQuery,creatable,req,null, XG_M_EAccountRegisterQuery_Model.class, netCallback);
    }

    /**
     * 电子账户设置密码
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountSetPassword(final XG_M_EAccountSetPassword_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountPhone_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountSetPassword,creatable,req,null, XG_M_EAccountPhone_Model.class, netCallback);
    }

    /**
     * 查询电子账户状态
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountStatuscheck(final XG_Base_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountStatusCheck_Model> netCallback){
        // The method is spelled m_eaccountStatuscheck with a lower-case c, while its URL constant
        // is m_eaccountStatusCheck.
        new NetRequest().request(XG_Url_Enum.m_eaccountStatusCheck,creatable,req,null, XG_M_EAccountStatusCheck_Model.class, netCallback);
    }

    /**
     * 电子账户尝试获取URL
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_eaccountTryGetUrl(final XG_M_EAccountTryGetUrl_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountTryGetUrl_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountTryGetUrl,creatable,req,null, XG_M_EAccountTryGetUrl_Model.class, netCallback);
    }

    /**
     * 获取首页数据
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_basehome(final XG_M_Home_Req req, final Creatable creatable, final NetCallback<XG_M_Home_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_basehome,creatable,req,null, XG_M_Home_Model.class, netCallback);
    }

    /**
     * 获取商户基本信息
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_baseinfo(final XG_M_BaseInfo_Req req, final Creatable creatable, final NetCallback<XG_M_BaseInfo_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_baseinfo,creatable,req,null, XG_M_BaseInfo_Model.class, netCallback);
    }

    /**
     * 查询门店列表
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_branchStoreList(final XG_M_BranchStoreList_Req req, final Creatable creatable, final NetCallback<XG_M_BranchStoreList_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_branchStoreList,creatable,req,null, XG_M_BranchStoreList_Model.class, netCallback);
    }

    /**
     * 分支绑定终端
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_branchTerminalBind(final XG_M_BranchTerminalBind_Req req, final Creatable creatable, final NetCallback<XG_M_BranchTerminalBind_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_branchTerminalBind,creatable,req,null, XG_M_BranchTerminalBind_Model.class, netCallback);
    }

    /**
     * 分支终端绑定查询
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_branchTerminalBindQuery(final XG_M_BranchTerminalBindQuery_Req req, final Creatable creatable, final NetCallback<XG_M_BranchTerminlaBindQuery_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_branchTerminalBindQuery,creatable,req,null, XG_M_BranchTerminlaBindQuery_Model.class, netCallback);
    }

    /**
     * 查询分支终端列表
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_branchTerminalList(final XG_M_BranchTerminalList_Req req, final Creatable creatable, final NetCallback<XG_M_BranchTerminalList_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_branchTerminalList,creatable,req,null, XG_M_BranchTerminalList_Model.class, netCallback);
    }

    /**
     * 修改手机号
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_changePhone(final XG_M_ChangePhone_Req req, final Creatable creatable, final NetCallback<XG_ChangePhone_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_changePhone,creatable,req,null, XG_ChangePhone_Model.class, netCallback);
    }

    /**
     * 登记地址修改，成功后同步商户信息
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_changeRegistrationAddress(final XG_AM_ChangeRegistration_Req req, final Creatable creatable, final NetCallback<XG_AM_BaseModel> netCallback){
        // This is the only method that does not hand the caller's callback to NetRequest. It
        // passes a wrapper instead, so the response can be handled before the caller is told.
        // netCallback and creatable are final because the anonymous class captures them.
        new NetRequest().request(XG_Url_Enum.changeRegistrationAddress,creatable,req,null, XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel success) {
                // On success the caller's netCallback is not called here. It is passed with the
                // response and the creatable to synchronizeMerchantInfo, so the caller learns of
                // success only through that method.
                synchronizeMerchantInfo(creatable,success,netCallback);
            }

            @Override
            public void onError(EXNetError error) {
                // Errors go straight to the caller, so synchronizeMerchantInfo is never reached
                // when the change fails. netCallback must be non-null, or this line throws
                // NullPointerException on the error path.
                netCallback.onError(error);
            }
        });
    }

    /**
     * 修改结算卡
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_changeWithdrawCard(final XG_M_ChangeSettlement_Req req, final Creatable creatable, final NetCallback<XG_M_ChangeSettlement_Model> netCallback){
        // The method is named for the withdraw card and uses the m_changeWithdrawCard URL, but its
        // request and response types are the ChangeSettlement ones.
        new NetRequest().request(XG_Url_Enum.m_changeWithdrawCard,creatable,req,null, XG_M_ChangeSettlement_Model.class, netCallback);
    }

    /**
     * 修改结算自主规则
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_changeSettlementSelfRule(final XG_M_ChangeSettlementSelfRule_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_changeSettlementSelfRule,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 是否已经设置退款密码
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_checkRefundPasswordStatus(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_M_RefundPsw_Model> netCallback){
        // This URL constant carries the trade_ prefix, like the one used by m_createCode, although
        // both methods are named with the m_ prefix.
        new NetRequest().request(XG_Url_Enum.trade_m_checkRefundPasswordStatus,creatable,req,null, XG_M_RefundPsw_Model.class, netCallback);
    }

    /**
     * 生成码
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_createCode(final XG_M_CreateCode_Req req, final Creatable creatable, final NetCallback<XG_M_CreateCode_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.trade_createCode,creatable,req,null, XG_M_CreateCode_Model.class, netCallback);
    }

    /**
     * 创建邀请函
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_createInvitationLetter(final XG_M_ApplyAuth_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        // The invitation letter request reuses XG_M_ApplyAuth_Req instead of a type of its own.
        // The reply is parsed only as XG_Base_Model.
        new NetRequest().request(XG_Url_Enum.m_createInvitationLetter,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 获取商户D0交易权限
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_d0Permission(final XG_M_D0Permission_Req req, final Creatable creatable, final NetCallback<XG_M_D0Permission_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_d0Permission,creatable,req,null, XG_M_D0Permission_Model.class, netCallback);
    }

    /**
     * 查询可授权的权限
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_clerkPermissionList(final XG_M_OnlyClerkNo_Req req, final Creatable creatable, final NetCallback<XG_M_ClerkPermissions_Model> netCallback){
        // m_clerkPermissionList and m_clerkPermissions use different URLs and request types but
        // share XG_M_ClerkPermissions_Model. This one is keyed by clerk number alone.
        new NetRequest().request(XG_Url_Enum.m_clerkPermissionList,creatable,req,null, XG_M_ClerkPermissions_Model.class, netCallback);
    }

    /**
     * 查询店员权限
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_clerkPermissions(final XG_M_ClerkPermissions_Req req, final Creatable creatable, final NetCallback<XG_M_ClerkPermissions_Model> netCallback){
        // The URL constant is the singular m_clerkPermission, while the method name is plural.
        new NetRequest().request(XG_Url_Enum.m_clerkPermission,creatable,req,null, XG_M_ClerkPermissions_Model.class, netCallback);
    }

    /**
     * 店员移交管理员
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_clerkHandoverManager(final XG_M_HandOverManager_Req req, final Creatable creatable, final NetCallback<XG_M_HandOverManager_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_clerkHandoverManager,creatable,req,null, XG_M_HandOverManager_Model.class, netCallback);
    }


    /**
     * 添加店员
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_clerkAdd(final XG_M_AddAssistant_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        // The request type is XG_M_AddAssistant_Req, and the clerk list below parses into
        // XG_M_AssistantList_Model. Assistant and clerk name the same calls here.
        new NetRequest().request(XG_Url_Enum.m_clerkAdd,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 获得店员列表
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_clerkList(final XG_M_ClerkList_Req req, final Creatable creatable, final NetCallback<XG_M_AssistantList_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_clerkList,creatable,req,null, XG_M_AssistantList_Model.class, netCallback);
    }

    /**
     * 店员待处理事项
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_clerkUpcoming(final XG_M_Clerk_UpComing_Req req, final Creatable creatable, final NetCallback<XG_M_Clerk_UpComing_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_clerkUpcoming,creatable,req,null, XG_M_Clerk_UpComing_Model.class, netCallback);
    }

    /**
     * 配置商户分期补贴周期
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_configMerchantInstallmentSubsidyPeriod(final XG_ConfigMerchantInstallmentSubsidyPeriod_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        // The request type is imported from the agent package even though the method and URL
        // constant use the m_ prefix.
        new NetRequest().request(XG_Url_Enum.m_configMerchantInstallmentSubsidyPeriod,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 确认D0
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_confirmD0(final XG_M_ConfirmD0_Req req, final Creatable creatable, final NetCallback<XG_M_ConfirmD0_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_confirmD0,creatable,req,null, XG_M_ConfirmD0_Model.class, netCallback);
    }


    /************************************************************************ 店员签到 *********************************************************/

    /**
     * 店员签到列表
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_clerkSignInlRecordList(final XG_M_ClerkSignInlRecordList_Req req, final Creatable creatable, final NetCallback<XG_M_ClerkSignInlRecordList_Model> netCallback){
        // The type names spell SignInl, not SignIn, and are used in that form by both the request
        // and the model.
        new NetRequest().request(XG_Url_Enum.m_clerkSignInlRecordList,creatable,req,null, XG_M_ClerkSignInlRecordList_Model.class, netCallback);
    }

    /**
     * 店员签到列表详情
     * @param creatable
     * @param req
     * @param netCallback
     */
    public void m_clerkSignDetail(final XG_M_ClerkSignDetail_Req req, final Creatable creatable, final NetCallback<XG_M_ClerkSignDetail_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_clerkSignDetail,creatable,req,null, XG_M_ClerkSignDetail_Model.class, netCallback);
    }

}

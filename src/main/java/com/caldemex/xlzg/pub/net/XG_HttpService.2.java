package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_A_BankActivityRegisterHistory_Req;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BalanceList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPreferentRegister_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPreferentialDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPromotionList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankRegisterHistory_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BaseInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessOcr_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CalculateWithDrawFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangeIdentity_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangePhone_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangeSettle_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangeWithdrawCard_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckBankConfig_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckBindPhoneNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckLoginUserName_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckWhetherAttached_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CommissionSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CompleteWhetherAttached_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ConfigureWithdraw_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ContractAuthCheck_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ContractSuccessMail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CountAgentStatByType_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DataManager_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DaySplitDetails_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectAgentList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectFeeRebateDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectJoinReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitListDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitPeriod_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectTrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Explain_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_NewDirectProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_bankActivityMerchant_Req;
import com.caldemex.xlzg.pub.net.response.XG_A_BankPreferentRegister_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_ChangePhone_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BalanceList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankActivityRegisterHistory_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPreferentialDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPromotionList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankRegisterHistory_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankcardOcr_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BlueringCountStat_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BranchStoreList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BusinessOcr_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CalculateWithDrawFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CashBackProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ChangeIdentity_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ChangeSettle_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CheckBankConfig_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CheckWhetherAttached_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CommissionProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CommissionSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ConfigureWithdraw_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ContractList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ContratStatus;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DataExplain_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DataManager_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DaySplitDetails_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAgentList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectFeeRebateDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectJoinReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitListDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitPeriod_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectTrade_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_NewDirectProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_OrderProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_bankActivityMerchant_Model;

/**
 * @ClassName: XG_HttpService
 * @Description:传值枚举
 */
public enum XG_HttpService {

    /**
     * This is the only constant, so every caller goes through this single instance. Apart from
     * writing the shared rest_url constant, the methods keep no state between calls.
     */
    INSTANCE;


    /**
     * 账户余额
     */
    public void a_balance(XG_A_BalanceList_Req req, Creatable creatable, NetCallback<XG_A_BalanceList_Model> netCallback) {
        // Every method has this shape: an endpoint constant, the caller's Creatable, the request
        // object, null, and the model class matching the callback's type parameter. Each call
        // builds a fresh NetRequest, so no NetRequest object is shared between requests.
        new NetRequest().request(XG_Url_Enum.a_balance, creatable, req, null, XG_A_BalanceList_Model.class, netCallback);
    }

    /**
     * 活动商户
     */
    public void a_bankActivityMerchant(XG_A_bankActivityMerchant_Req req, Creatable creatable, NetCallback<XG_A_bankActivityMerchant_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankActivityMerchant, creatable, req, null, XG_A_bankActivityMerchant_Model.class, netCallback);
    }

    /**
     * 入网情况
     */

    public void a_bankActivityRegisterHistory(XG_A_BankActivityRegisterHistory_Req req, Creatable creatable, NetCallback<XG_A_BankActivityRegisterHistory_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankActivityRegisterHistory, creatable, req, null, XG_A_BankActivityRegisterHistory_Model.class, netCallback);
    }

    /**
     * 入网情况-详情页
     */

    public void a_bankPreferentialDetail(XG_A_BankPreferentialDetail_Req req, Creatable creatable, NetCallback<XG_A_BankPreferentialDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankPreferentialDetail, creatable, req, null, XG_A_BankPreferentialDetail_Model.class, netCallback);
    }

    /**
     * 入网情况-商户入网
     */

    public void a_bankPreferentialRegister(XG_A_BankPreferentRegister_Req req, Creatable creatable, NetCallback<XG_A_BankPreferentRegister_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankPreferentialRegister, creatable, req, null, XG_A_BankPreferentRegister_Model.class, netCallback);
    }

    /**
     * 下级入网情况
     */

    public void a_bankPromotionList(XG_A_BankPromotionList_Req req, Creatable creatable, NetCallback<XG_A_BankPromotionList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankPromotionList, creatable, req, null, XG_A_BankPromotionList_Model.class, netCallback);
    }

    /**
     * 入网情况-下级项目-入网通道按钮
     */

    public void a_bankRegisterHistory(XG_A_BankRegisterHistory_Req req, Creatable creatable, NetCallback<XG_A_BankRegisterHistory_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankRegisterHistory, creatable, req, null, XG_A_BankRegisterHistory_Model.class, netCallback);
    }

    /**
     * 银行卡ocr识别
     */

    public void a_bankcardOcr(XG_A_BankcardOcr_Req req, Creatable creatable, NetCallback<XG_A_BankcardOcr_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankcardOcr, creatable, req, null, XG_A_BankcardOcr_Model.class, netCallback);
    }

    /**
     * 检测基本信息是否完善
     */

    public void a_baseInfo(XG_A_BaseInfo_Req req, Creatable creatable, NetCallback<XG_A_BaseInfo_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_baseInfo, creatable, req, null, XG_A_BaseInfo_Model.class, netCallback);
    }

    /**
     * 分公司
     */

    public void a_branchStoreList(XG_A_BranchStoreList_Req req, Creatable creatable, NetCallback<XG_A_BranchStoreList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_branchStoreList, creatable, req, null, XG_A_BranchStoreList_Model.class, netCallback);
    }

    /**
     * 营业执照OCR识别
     */

    public void a_businessLicenseOcr(XG_A_BusinessOcr_Req req, Creatable creatable, NetCallback<XG_A_BusinessOcr_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_businessLicenseOcr, creatable, req, null, XG_A_BusinessOcr_Model.class, netCallback);
    }

    /**
     * 计算开票提现手续费
     */

    public void a_calculateInvoiceWithdrawFee(XG_A_CalculateWithDrawFee_Req req, Creatable creatable, NetCallback<XG_A_CalculateWithDrawFee_Model> netCallback) {
        // The invoice and plain fee calculations share XG_A_CalculateWithDrawFee_Req and
        // XG_A_CalculateWithDrawFee_Model, and differ only in the endpoint. A field change in
        // either type affects both methods.
        new NetRequest().request(XG_Url_Enum.a_calculateInvoiceWithdrawFee, creatable, req, null, XG_A_CalculateWithDrawFee_Model.class, netCallback);
    }

    /**
     * 计算普通提现手续费
     */

    public void a_calculateWithdrawFee(XG_A_CalculateWithDrawFee_Req req, Creatable creatable, NetCallback<XG_A_CalculateWithDrawFee_Model> netCallback) {
        // Same request and response types as a_calculateInvoiceWithdrawFee above, but sent to
        // a_calculateWithdrawFee.
        new NetRequest().request(XG_Url_Enum.a_calculateWithdrawFee, creatable, req, null, XG_A_CalculateWithDrawFee_Model.class, netCallback);
    }

    /**
     * 实名认证
     */

    public void a_changeIdentity(XG_A_ChangeIdentity_Req req, Creatable creatable, NetCallback<XG_A_ChangeIdentity_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_changeIdentity, creatable, req, null, XG_A_ChangeIdentity_Model.class, netCallback);
    }

    /**
     * 修改手机号
     */

    public void a_changePhone(XG_A_ChangePhone_Req req, Creatable creatable, NetCallback<XG_ChangePhone_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_changePhone, creatable, req, null, XG_ChangePhone_Model.class, netCallback);
    }

    /**
     * 修改结算方式
     */

    public void a_changeSettlement(XG_A_ChangeSettle_Req req, Creatable creatable, NetCallback<XG_A_ChangeSettle_Model> netCallback) {
        // The method name says changeSettlement, but the endpoint constant is a_changeSettle.
        // Search by the constant when tracing this call.
        new NetRequest().request(XG_Url_Enum.a_changeSettle, creatable, req, null, XG_A_ChangeSettle_Model.class, netCallback);
    }

    /**
     * 修改提现卡
     */

    public void a_changeWithdrawCard(XG_A_ChangeWithdrawCard_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        // The response is parsed as XG_Base_Model, so only the base model's fields are available
        // to the callback.
        new NetRequest().request(XG_Url_Enum.a_changeWithdrawCard, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 检测银行通道配置
     */

    public void a_checkBankConfig(XG_A_CheckBankConfig_Req req, Creatable creatable, NetCallback<XG_A_CheckBankConfig_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_checkBankConfig, creatable, req, null, XG_A_CheckBankConfig_Model.class, netCallback);
    }

    /**
     * 绑定新手机号查重
     */

    public void a_checkBindPhoneNo(XG_A_CheckBindPhoneNo_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_checkBindPhoneNo, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 登录账号查重
     */

    public void a_checkLoginUserName(XG_A_CheckLoginUserName_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_checkLoginUserName, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 是否多结算方式
     */

    public void a_checkStopWithdraw(XG_Base_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        // This method takes a plain XG_Base_Req, so it sends only the base request's fields.
        // a_confirmIdentity, a_contractList and a_contractStatus follow the same rule.
        new NetRequest().request(XG_Url_Enum.a_checkStopWithdraw, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * The request and response types are specific to this endpoint. The related
     * a_completeWhetherAttached below answers with XG_Base_Model instead.
     */
    public void a_checkWhetherAttached(XG_A_CheckWhetherAttached_Req req, Creatable creatable, NetCallback<XG_A_CheckWhetherAttached_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_checkWhetherAttached, creatable, req, null, XG_A_CheckWhetherAttached_Model.class, netCallback);
    }

    /**
     * 修改直属入网商户活动
     */

    public void a_commissionSetting(XG_A_CommissionSetting_Req req, Creatable creatable, NetCallback<XG_A_CommissionSetting_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_commissionSetting, creatable, req, null, XG_A_CommissionSetting_Model.class, netCallback);
    }

    /**
     * 完成入网检测附件
     */

    public void a_completeWhetherAttached(XG_A_CompleteWhetherAttached_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_completeWhetherAttached, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 普通提现手续费配置
     */

    public void a_configureWithdraw(XG_A_ConfigureWithdraw_Req req, Creatable creatable, NetCallback<XG_A_ConfigureWithdraw_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_configureWithdraw, creatable, req, null, XG_A_ConfigureWithdraw_Model.class, netCallback);
    }

    /**
     * 确认身份检测是否成功
     */

    public void a_confirmIdentity(XG_Base_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_confirmIdentity, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 合同授权检测
     */

    public void a_contractAuthCheck(XG_A_ContractAuthCheck_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_contractAuthCheck, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 获取合同列表信息
     */
    public void a_contractList(XG_Base_Req req, Creatable creatable, NetCallback<XG_A_ContractList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_contractList, creatable, req, null, XG_A_ContractList_Model.class, netCallback);
    }

    /**
     * 检测合同是否签完
     */

    public void a_contractStatus(XG_Base_Req req, Creatable creatable, NetCallback<XG_A_ContratStatus> netCallback) {
        // The response class is XG_A_ContratStatus, spelled as it stands. The callback's type
        // parameter must match it exactly.
        new NetRequest().request(XG_Url_Enum.a_contractStatus, creatable, req, null, XG_A_ContratStatus.class, netCallback);
    }

    /**
     * 合同授权成功发邮件
     */

    public void a_contractSuccessMail(XG_A_ContractSuccessMail_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_contractSuccessMail, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 入网商户统计
     */

    public void a_countAgentStatByType(XG_A_CountAgentStatByType_Req req, Creatable creatable, NetCallback<XG_A_BlueringCountStat_Model> netCallback) {
        // The request type is XG_A_CountAgentStatByType_Req, but the response is parsed as
        // XG_A_BlueringCountStat_Model. The two names do not pair up the way the other methods'
        // names do.
        new NetRequest().request(XG_Url_Enum.a_countAgentStatByType, creatable, req, null, XG_A_BlueringCountStat_Model.class, netCallback);
    }

    /**
     * 获取所有界面说明
     */

    public void a_dataExplain(XG_A_Explain_Req req, Creatable creatable, NetCallback<XG_A_DataExplain_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dataExplain, creatable, req, null, XG_A_DataExplain_Model.class, netCallback);
    }

    /**
     * 动态获取代理商后台管理信息
     */

    public void a_dataManager(XG_A_DataManager_Req req, Creatable creatable, NetCallback<XG_A_DataManager_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dataManager, creatable, req, null, XG_A_DataManager_Model.class, netCallback);
    }

    /**
     * 按天分润明细
     */

    public void a_daySplitDetails(XG_A_DaySplitDetails_Req req, Creatable creatable, NetCallback<XG_A_DaySplitDetails_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_daySplitDetails, creatable, req, null, XG_A_DaySplitDetails_Model.class, netCallback);
    }

    /**
     * 直属返现分润详情 -> 统一参数
     */
    public void a_directCashBackProfitDetail(String st, String ed, XG_A_DirectProfitDetail_Req req, Creatable creatable, NetCallback<XG_A_CashBackProfit_Model> netCallback) {
        // The template constant's URL is used as a format string: String.format fills its
        // placeholders with st first and ed second. Extra arguments are ignored. A template with
        // more placeholders than two throws MissingFormatArgumentException. A null st or ed is
        // written as the text "null" into a %s placeholder.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_directActiveDetail.getUrl(), st, ed));
        // The description is copied from the same template constant the URL came from. This keeps
        // the shared constant's URL and description describing one endpoint. Skipping this line
        // would leave the description of whichever endpoint last used rest_url.
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_directActiveDetail.getDesc());
        // NetRequest receives the rest_url constant itself, not a copy of the strings. So setUrl
        // and setDesc must both run before this line, or the request would go out with the
        // previous call's URL or description.
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, req, null, XG_A_CashBackProfit_Model.class, netCallback);
    }

    /**
     * 直属返佣分润详情 -> 统一参数
     */
    public void a_directCommissionDetail(String st, String ed, XG_A_DirectProfitDetail_Req req, Creatable creatable, NetCallback<XG_A_CommissionProfit_Model> netCallback) {
        // Same pattern as a_directCashBackProfitDetail, with rest_directCommissionDetail as the
        // template. It overwrites the shared rest_url, then sets the URL and description, and only
        // then sends.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_directCommissionDetail.getUrl(), st, ed));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_directCommissionDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, req, null, XG_A_CommissionProfit_Model.class, netCallback);
    }

    /**
     * 直属激活政策费率列表
     */

    public void a_directFeeRebateDetail(XG_A_DirectFeeRebateDetail_Req req, Creatable creatable, NetCallback<XG_A_DirectFeeRebateDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_directFeeRebateDetail, creatable, req, null, XG_A_DirectFeeRebateDetail_Model.class, netCallback);
    }

    /**
     * 直属商户入网统计
     */

    public void a_directJoinReward(XG_A_DirectJoinReward_Req req, Creatable creatable, NetCallback<XG_A_DirectJoinReward_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_directJoinReward, creatable, req, null, XG_A_DirectJoinReward_Model.class, netCallback);
    }

    /**
     * 直属商户列表
     */

    public void a_directMerchantList(XG_A_DirectMerchant_Req req, Creatable creatable, NetCallback<XG_A_DirectMerchant_Model> netCallback) {
        // The method name says directMerchantList, but the endpoint constant is
        // a_directSubMerchantList. Search by the constant when tracing this call.
        new NetRequest().request(XG_Url_Enum.a_directSubMerchantList, creatable, req, null, XG_A_DirectMerchant_Model.class, netCallback);
    }

    /**
     * 直属终端分润详情 -> 统一参数
     */
    public void a_directOrderProfitDetail(String st, String ed, XG_A_DirectProfitDetail_Req req, Creatable creatable, NetCallback<XG_A_OrderProfit_Model> netCallback) {
        // Same pattern with rest_directTerminalDetail as the template. Set both fields of rest_url
        // before the request line, because the request takes rest_url itself.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_directTerminalDetail.getUrl(), st, ed));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_directTerminalDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, req, null, XG_A_OrderProfit_Model.class, netCallback);
    }

    /**
     * 直属分润明细
     */

    public void a_directProfitDetail(XG_A_NewDirectProfitDetail_Req req, Creatable creatable, NetCallback<XG_A_NewDirectProfitDetail_Model> netCallback) {
        // This uses XG_A_NewDirectProfitDetail_Req and its matching model, not
        // XG_A_DirectProfitDetail_Req. That other request type is only used by the formatted-URL
        // methods.
        new NetRequest().request(XG_Url_Enum.a_directProfitDetail, creatable, req, null, XG_A_NewDirectProfitDetail_Model.class, netCallback);
    }

    /**
     * 直属安符闪码分润详情 -> 统一参数
     */
    public void a_directProfitListDetail(String st, String ed, XG_A_DirectProfitListDetail_Req req, Creatable creatable, NetCallback<XG_A_DirectProfitListDetail_Model> netCallback) {
        // Same formatted-URL pattern, with rest_directListDetail as the template. This method
        // takes XG_A_DirectProfitListDetail_Req, while the other four formatted-URL methods share
        // XG_A_DirectProfitDetail_Req.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_directListDetail.getUrl(), st, ed));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_directListDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, req, null, XG_A_DirectProfitListDetail_Model.class, netCallback);
    }

    /**
     * 已分润的分润期间
     */

    public void a_directProfitPeriod(XG_A_DirectProfitPeriod_Req req, Creatable creatable, NetCallback<XG_A_DirectProfitPeriod_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_directProfitPeriod, creatable, req, null, XG_A_DirectProfitPeriod_Model.class, netCallback);
    }

    /**
     * 直属下级代理商列表
     */

    public void a_directSubAgentList(XG_A_DirectAgentList_Req req, Creatable creatable, NetCallback<XG_A_DirectAgentList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_directSubAgentList, creatable, req, null, XG_A_DirectAgentList_Model.class, netCallback);
    }

    /**
     * 直属交易详情
     */

    public void a_directTrade(XG_A_DirectTrade_Req req, Creatable creatable, NetCallback<XG_A_DirectTrade_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_directTrade, creatable, req, null, XG_A_DirectTrade_Model.class, netCallback);
    }

    /**
     * 直属交易分润详情 -> 统一参数
     */
    public void a_directTradeProfitDetail(String st, String ed, XG_A_DirectProfitDetail_Req req, Creatable creatable, NetCallback<XG_A_TradeProfit_Model> netCallback) {
        // Same pattern with rest_directTradeDetail as the template. st and ed fill the template's
        // placeholders in that order, and rest_url is overwritten before the request is sent.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_directTradeDetail.getUrl(), st, ed));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_directTradeDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, req, null, XG_A_TradeProfit_Model.class, netCallback);
    }

}

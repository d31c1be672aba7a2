package com.caldemex.xlzg.pub.net;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.secure.DigestUtil;
import com.caldemex.xlzg.agent.function.recharge.XG_A_RechargeTitle;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.cache.MerchantCacheManager;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.httpclient.HttpRequestTask;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_A_BankActivityRegisterHistory_Req;
import com.caldemex.xlzg.pub.net.request.XG_Agreement_Req;
import com.caldemex.xlzg.pub.net.request.XG_AuthorizationLink_Req;
import com.caldemex.xlzg.pub.net.request.XG_BankMsg_Req;
import com.caldemex.xlzg.pub.net.request.XG_BankcardMsg_Req;
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_ChangePhone_Req;
import com.caldemex.xlzg.pub.net.request.XG_ChangeRefundPwdStatus_Req;
import com.caldemex.xlzg.pub.net.request.XG_DownloadUrl_Req;
import com.caldemex.xlzg.pub.net.request.XG_GetAppSecretKey_Req;
import com.caldemex.xlzg.pub.net.request.XG_Login_Req;
import com.caldemex.xlzg.pub.net.request.XG_ModifyRefundPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_AMNotifyList_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_Ad_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_CheckNotifyAll_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_NotifyCheck_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_OpenBankcard_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_OpenPhonePos_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_OpenXjl_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_PrePayOrder_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_PreUpload_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_SearchNotify_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_SystemNotifyList_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_UnreadNotifyCount_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_XjlOpenStatus_Req;
import com.caldemex.xlzg.pub.net.request.XG_PushSetting_Req;
import com.caldemex.xlzg.pub.net.request.XG_QueryBindPhone_Req;
import com.caldemex.xlzg.pub.net.request.XG_RefundSmsVerification_Req;
import com.caldemex.xlzg.pub.net.request.XG_SetRefundPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCodeAuth_Req;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserAuthLoginConfirm_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserChangePwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserForgetPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserLoginBySmsCodeNew_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserLoginBySmsCode_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserPush_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserQuickLogin_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSetPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSmsCodeValidate_Req;
import com.caldemex.xlzg.pub.net.request.XG_Verification_Req;
import com.caldemex.xlzg.pub.net.request.agent.AllHeadBankListReq;
import com.caldemex.xlzg.pub.net.request.agent.AllHeadBankListResp;
import com.caldemex.xlzg.pub.net.request.agent.BankCardReadReq;
import com.caldemex.xlzg.pub.net.request.agent.BankCardReadResp;
import com.caldemex.xlzg.pub.net.request.agent.BankcardDetailsReq;
import com.caldemex.xlzg.pub.net.request.agent.BankcardDetailsResp;
import com.caldemex.xlzg.pub.net.request.agent.BankcardRefreshStatusReq;
import com.caldemex.xlzg.pub.net.request.agent.BankcardRefreshStatusResp;
import com.caldemex.xlzg.pub.net.request.agent.BatchReq;
import com.caldemex.xlzg.pub.net.request.agent.BatchResp;
import com.caldemex.xlzg.pub.net.request.agent.BindBankcardReq;
import com.caldemex.xlzg.pub.net.request.agent.BindBankcardResp;
import com.caldemex.xlzg.pub.net.request.agent.DeleteBankcardReq;
import com.caldemex.xlzg.pub.net.request.agent.DeleteBankcardResp;
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailReq;
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailResp;
import com.caldemex.xlzg.pub.net.request.agent.FindBankReq;
import com.caldemex.xlzg.pub.net.request.agent.FindBankResp;
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceReq;
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceResp;
import com.caldemex.xlzg.pub.net.request.agent.GetBankCardListReq;
import com.caldemex.xlzg.pub.net.request.agent.GetBankCardListResp;
import com.caldemex.xlzg.pub.net.request.agent.HistoryDetailsReq;
import com.caldemex.xlzg.pub.net.request.agent.HistoryDetailsResp;
import com.caldemex.xlzg.pub.net.request.agent.HistoryListReq;
import com.caldemex.xlzg.pub.net.request.agent.HistoryListResp;
import com.caldemex.xlzg.pub.net.request.agent.ManageAuthListReq;
import com.caldemex.xlzg.pub.net.request.agent.ManageAuthListResp;
import com.caldemex.xlzg.pub.net.request.agent.ResetPwdReq;
import com.caldemex.xlzg.pub.net.request.agent.ResetPwdResp;
import com.caldemex.xlzg.pub.net.request.agent.SendResetSmsCodeReq;
import com.caldemex.xlzg.pub.net.request.agent.SendResetSmsCodeResp;
import com.caldemex.xlzg.pub.net.request.agent.TriggerReq;
import com.caldemex.xlzg.pub.net.request.agent.TriggerResp;
import com.caldemex.xlzg.pub.net.request.agent.UnbindBankcardReq;
import com.caldemex.xlzg.pub.net.request.agent.UnbindBankcardResp;
import com.caldemex.xlzg.pub.net.request.agent.UpdateAuthStatusReq;
import com.caldemex.xlzg.pub.net.request.agent.UpdateAuthStatusResp;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawDetailsReq;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawDetailsResp;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawRecordsReq;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawRecordsResp;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawReq;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawResp;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AbnormalTeamDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementSubTeam_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTeamMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTerminalDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ActivationHZT_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ActivationProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AddServiceFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AdjustLimit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AgentIdentify_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AlinfcDBList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AllMerchants_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AnnouncementList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceD0Profit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceOtherProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceTradeProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthIdCard_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthorityList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthorizedSigned_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BalanceList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPreferentRegister_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPreferentialDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPromotionList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankRegisterHistory_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BaseInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessOcr_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessRate_Req;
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0AddFeeRate;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0DirectMerchantList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0DirectProfitList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0DirectProfitPeriod_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0Enable_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0FeeListByPolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0PolicyByMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0ProfitRate_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0SubAgentList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0SubProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DataManager_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DaySplitDetails_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectAchievementReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectAchievementSnDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectAgentList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectFeeRebateDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectJoinRewardDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectJoinReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchantCount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchantTrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitListDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitPeriod_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectTrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedMonthOrder_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedProfitList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedProfitQuery_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedRecentOrder_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_EffectiveDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_EffectiveTradeDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Explain_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FaceVerify_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FeePolicyOne_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FindCommission_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FindTerminalCost_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetD0Detail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetInvitationRank_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetInvoice_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetMerchantInfoTrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetQuotaDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HighRiskEnable_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HistorySumList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HomePage_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztGetAgentFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztGetMerchantFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Salesman_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztSetAgentFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztSetMerchantFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_IdCardIdentify_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_IncomeList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvitationReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvitationSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Invitation_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvoiceMerchantList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvoiceWithDraw_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_JoinMarketingDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_JoinPromotion_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_LossTeamDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_LossTeamIncrease_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MainStoreAuthorized_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingInfoList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingSingleLimit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingSingleRank_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerTerminalList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantBranchInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantCountBar_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantCount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoBasic_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoHeader_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoSettlement_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantManagerListNew_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantManagerList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantSelfServiceReject_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantSingleLimit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantTerminalDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantTerminalList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantTerminalType_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MyAccount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MyMerchantList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_NewDirectProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_NotifyProfitList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OnlyAgentNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OnlyMerchantNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZGT_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZfbBig_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OrderNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PolicyChangeList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PolicyTransformation_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProductRecordList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitAccount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitCategoryDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitCategory_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitDirectDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitDirectVisaDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitPolicyList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitTeamDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PromotionDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PromotionMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PullNewRewardDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PullNewReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryActivityByMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryAuthorizedStatus_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryEnableActivity_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryHZTMaterial_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryInvoice_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryJoinBankAc_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMainStoreAuthorize_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMarketingInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMarketingStandards_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMerchantByActivity_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryOpenHZTMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QuerySelfPolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeAccountList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeMerchantInfoList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeOrder_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeRegisterStart_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Recharge_UpdatePermissionSave_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RegisterBank_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ReplyUnionInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfFeePolicyList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfPolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ServiceFeeDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetFeePolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetMarketingStandards_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetTerminalFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetTrafficFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Setting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SignCheck_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SignDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Sign_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SplitAccountList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SplitAccountMerchantDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubAgentAuthority_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubAgent_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubFeePolicyList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubFeePolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubMerchantAchievementDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubPolicyAgent_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TaxContract_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TaxFaceMatch_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TaxHtml_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamAchievementDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamCountDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamDetailList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamFeeRebateDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamMerchantCount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamMerchantTrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamPeriodProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitSharingDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitSharing_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamPullNewList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamSubAchievementReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamSubMerchantDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamTradeChart_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalBatchTransferBack_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalConvertible_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalCostSetAble_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalCostSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalCount_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalInformation_Req;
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TradeTable_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficPolicy_Req;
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateSettlement_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateZfbInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Upgrade_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_VisaProfitTeamDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawCommit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawHistory_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawMsg_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawOtherProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawSetting_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Withdraw_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ZfbBigMerchantList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_bankActivityMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_AbnormalDirectDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_BankInstallmentPeriods_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_ConfigMerchantInstallmentSubsidyPeriod_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_FeePermissionControl_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_GetEnableOpenUnionPayInstMerchant_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_M_BranchTerminalBindQuery_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_Only_AgentNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_Only_SubAgentNo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenEleFence_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenGuobu_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenUnionPayInstProduct_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_QueryMerchantInstallmentSubsidyPeriod_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_SupportBankList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_UpdateAgentVisaFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_UpdateMerchantVisaFee_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_ZfbBigUrgedReview_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_AccountType_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_AlonePhone_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Audit_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BankcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BasicInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BranchStoreType_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandBasicInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandExtraInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandLegalPersonInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandSettlementInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandStoreSettlement_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BusinessOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BusinessUpdate_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ChangeRegistration_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_CheckActiveCode_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ExtraInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_FaceMatch_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_GetAllBankName_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_GetAllRegion_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_GetMerchantCategory_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardUpdate_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IncomeNode_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Information_Change_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IsvConfig_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LegalPersonFace_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LegalPersonInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LinkInformationChange_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MerchantCreConfig_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MyMerchant_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NewBankCardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NotifyMerchant_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_OcrIdCard_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_PhoneUpload_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_QueryActiveCode_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Register_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ScopeBusiness_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_SettleIdentify_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_SettlementInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Settlementaccount_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_SmallBussinessUpdate_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_UpcomingList_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_UpdateData_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Urge_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AliNfcExtBind_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AliNfcExtList_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_ComplainDetail_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_ComplainRefresh_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_A_AssistanceProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AccountBalance_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AccountHistory_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AccountWithdraw_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AddAssistant_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcActivityInfoRefresh_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcActivityStatus_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcDBList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcDeviceTransfer_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcSolutions_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AllStoreTable_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ApplyAuth_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ApplyD0_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AuthAd_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BankActivityOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BaseInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BindPos_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BindPrinter_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BindTerminal_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchTerminalBind_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchTerminalList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BrandBankName_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BusinessRatio_Req;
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
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_D0MsgDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_D0Permission_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_DaySummaryDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_DividedDayOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_DividedProfitSetting_Req;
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
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EduSceneList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EleLogin_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoInstantSave_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoOpen_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoOrderList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoPayForOpen_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FrozenCommit_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_GetKeywordTemplate_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HandOverManager_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HighRiskEnable_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HistoryListNew_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HistoryList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Home_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceAdd_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceBranchBankList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceCalFee_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalancePayDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalancePayList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalancePayReview_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceQueryKeyList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceCode_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceQueryApplyInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceQueryAuthResult_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceTaxCodeQuery_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceTemplateDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MakePayQrCode_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MarketingOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MsD0Detail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MsDayDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MsMothReduction_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OnlyClerkNo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OnlySnNo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OpenInvoice_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OperationClerk_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OrderDetailInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OrderRefund_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PageClerk_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PageMemberClerkTerminal_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PosOrder_Req;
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
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryOrder_Req;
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
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShareLink_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopReportChart_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopReportDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopReport_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopSplitOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopStatistic_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopTerminalInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Shop_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SignInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SignStatus_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SignatureUrl_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeApply_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeQuery_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SplitDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_StoreIncomeAppPayType_Req;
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
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TrafficStatus_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UnBindPos_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UnbindPrinter_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpComing_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateBankAccount_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateBusinessCycle_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdatePermission_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateSelectedModeSetting_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateSettleMailBox_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UploadSign_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UserBusinessTimeInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_VerifyOperatePermission_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_VerifyRefundPsw_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WithdrawDetail_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WithdrawList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoQrcode_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoReverse_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoSave_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG__M_TerminalDetail_Req;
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
import com.caldemex.xlzg.pub.net.response.XG_A_BankPreferentRegister_Model;
import com.caldemex.xlzg.pub.net.response.XG_A_DirectProfitHztDetail_Model;
import com.caldemex.xlzg.pub.net.response.XG_A_HighRank_Model;
import com.caldemex.xlzg.pub.net.response.XG_A_ProfitVisaDetail_Model;
import com.caldemex.xlzg.pub.net.response.XG_A_PullNewRewardDetail_Model;
import com.caldemex.xlzg.pub.net.response.XG_A_SubAgentAuthority_Model;
import com.caldemex.xlzg.pub.net.response.XG_Agreement_Model;
import com.caldemex.xlzg.pub.net.response.XG_AuthorizationLink_Model;
import com.caldemex.xlzg.pub.net.response.XG_BankMsg_Model;
import com.caldemex.xlzg.pub.net.response.XG_BankcardMsg_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_ChangePhone_Model;
import com.caldemex.xlzg.pub.net.response.XG_GetAppSecretKey_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_ClerkSignInlRecordList_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_OnlineTerminalListl_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_OpenInvoice_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_PageClerk_Model;
import com.caldemex.xlzg.pub.net.response.XG_M_PageMemberClerkTerminal_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AMNotifyList_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_Ad_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AppVersion_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_DownLoad_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_NotifyCheck_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_OpenBankcard_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_OpenPhonePos_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_OpenXjl_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_PrePayOrder_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_PreUpload_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_SystemNotifyList_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_UnreadNotifyCount_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_XjlOpenStatus_Model;
import com.caldemex.xlzg.pub.net.response.XG_PushSetting_Model;
import com.caldemex.xlzg.pub.net.response.XG_QueryBindPhone_Model;
import com.caldemex.xlzg.pub.net.response.XG_RefundSmsVerification_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.XG_UserSmsCodeValidate_Model;
import com.caldemex.xlzg.pub.net.response.XG_Verification_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AbnormalTeamDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementSubTeamDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementTeamMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementTerminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementTradeDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ActivationProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AdjustLimit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AlinfcDbList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AllMerchants_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AnnouncementList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceOtherProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceTradeProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AtChannel_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthConfigCheckPermission_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthIdCard_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthorityList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthorizedSigned_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BalanceList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankActivityRegisterHistory_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPreferentialDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPromotionList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankRegisterHistory_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankcardOcr_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BlueringBindDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BlueringCountStat_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BlueringDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BranchStoreList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BusinessOcr_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BusinessRate_Model;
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
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0AddFeeRate_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0DirectMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0DirectProfitList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0DirectProfitPeriod_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0Enable_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0FeeListByPolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0PolicyByMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0ProfitRate_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0SetProfitRatio_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0SubAgentList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0SubProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DataExplain_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DataManager_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DaySplitDetails_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAchievementReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAchievementSnDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAgentList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectFeeRebateDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectJoinRewardDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectJoinReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchantCount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchantTrade_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitListDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitPeriod_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitVisa_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectTrade_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedMonthOrder_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedProfitList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedProfitQuery_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedRecentOrder_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_EffectiveDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_EffectiveTradeDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FaceVerify_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FapiaoGetUrl_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FapiaoPayResult_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FeePermissionControl_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FeePolicyOne_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FeePolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FindCommission_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FindTerminalCost_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetD0Detail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetInvitationRank_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetInvoice_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetMerchantInfoTrade_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetQuotaDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HistorySumList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HomePage_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HztGetFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_IdCardIdentify_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_IncomeList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_InvitationReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_InvitationSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Invitation_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_InvoiceMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_JoinMarketingDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_JoinPromotion_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_LossTeamDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_LossTeamIncrease_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MainStoreAuthorized_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingInfoList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingSingleLimit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingSingleRank_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerTerminalList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantBranchInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantCountBar_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantCount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoBasic_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoHeader_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoProduct_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoSettlement_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantMainStore_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantSelfServiceReject_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantSingleLimit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantTerminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantTerminalList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantTerminalType_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MyAccount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MyMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_NewDirectProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_NewTeamProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_NotifyProfitList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_OrderProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_OtherEventMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PolicyChangeList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PolicyTransformation_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProductOpenManageList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitAccount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitCategoryDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitCategory_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitPolicyList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PromotionDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PromotionMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PullNewReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryActivityByMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryAuthorizedStatus_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryEnableActivity_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryJoinBankAc_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingInfoNew_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingStandards_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantByActivity_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantInvoice_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantOrderList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMonthActivitySubsidy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QuerySelfPolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RankExplain_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RechargeMerchantInfoList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RechargeUpdatePermission_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RegisterBank_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ReplyUnionInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SalesmanProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SalesmanProfitVisaAgentList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfFeePolicyList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfPolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ServiceFeeDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SetMarketingStandards_Model;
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
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubFeePolicyList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubFeePolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubMerchantAchievementDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubPolicyAgent_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SupportBank_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TaxContract_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TaxHtml_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamAchievementDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamCashBackProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamCommissionProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamCountDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamDetailList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamFeeRebateDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamMerchantCount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamMerchantTrade_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamOrderProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamPeriodProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitHztDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitSharingDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitSharing_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamPullNewList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamSubAchievementReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamSubMerchantDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamTradeChart_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamTradeProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamWithdrawProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalBatchTransferBack_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalConvertible_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalCostSetAble_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalCostSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalCount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalInformation_Model;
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
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeListNew_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeTable_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficFee_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficPolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficProfitList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Transferable_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateCrashBackAmount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateInfoCount_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateInfoList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateMerchantInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateSettlement_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpgradeDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawCommit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawHistory_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawMsg_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawOtherProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Withdraw_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigMenu_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigMerchantList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigOpen_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_bankActivityMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_terminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_terminalScreenTransfer_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_terminalTransfer_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_transferQuery_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_AbnormalDirectDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_EduSceneList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_FenceIsShow_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_GetEnableOpenMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryMerchantInstallmentSubsidyPeriod_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenZGTProduct_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_SupportBankList_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_AccountType_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_AlonePhone_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BankcardOcrModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BasicInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BranchStoreType_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandBasicInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandExtraInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandLegalPersonInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandSettlementInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandStoreSettlement_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetAllBankName_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetAllRegionModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetMerchantCategory_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IncomeNode_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_InfomationChange_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IsvConfig_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_LegalPersonFace_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_LinkInformationChange_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MerchantCreConfig_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_NotifyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchBankCard_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchIdCard_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_QueryActiveCode_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_QueryMainStoreAuthorize_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_ScopeBusiness_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpdateData_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_Urge_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_ComplainDetail_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_M_DividedProfitSetting_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_A_AssistanceProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_A_InvoiceDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_AliNfcExtList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_FenceInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_KeyWordTemplate_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AccountBalance_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AccountHistory_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AccountWithdraw_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcActivityInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcActivityStatus_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcDbList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcSolutions_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllClerks_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllStoreTable_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AppPayTypeEnum_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyAuthInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyD0_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyType_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AssistantList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AuthAd_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AuthenticationQrcode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BindPos_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BindPrinter_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BindTerminal_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchMerchantAuthorization_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminalBind_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminalList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminlaBindQuery_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BrandBankName_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BusinessCycle_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BusinessRate_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ChangeSettlement_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkPermissions_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkSignDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkTypeList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Clerk_UpComing_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ConfirmD0_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_CreateCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_D0MsgDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_D0Permission_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DayHistoryList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DaySummaryDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DividedDayOrder_Model;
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
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EleLogin_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoGetInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoInstantSettingDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoOpenLog_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoOrderList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FindSettlementSelfRule_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FrozenCommit_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_GetKeywordTemplate_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_GetNotifyNoReadNum_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HandOverManager_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HistoryList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Home_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceAmount_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceBankList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceBranchBankList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceCalFee_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalancePayDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalancePayList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceUserList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceQueryApplyInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IsOpenInvoice_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MakePayQrCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MarketingOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantReportList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MsD0Detail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MsDayDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MsMothReduction_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OperationClerk_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OrderDetailInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OrderRefund_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PosOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PosRefund_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PreferentialList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PrintOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PrinterList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryAuthenticationResult_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryEnableBranchAuthorizationList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryPosList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryPrinterConfig_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryRefund_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryReportInfoBefore_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuerySettleMailBox_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuerySignAgreement_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuickSignOut_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptDaySummary_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptHistory_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptUpdate_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_RefundOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_RefundPsw_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ScanCode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ScanSign_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SelectK8Printer_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SetTrafficStatus_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementNotifyList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShareLink_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopReportChart_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopReportDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopReport_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopSplitOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopStatistic_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopTerminalInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Shop_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignOut_Terminal_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignStatus_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignatureUrl_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialFeeList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialFeeQuery_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialRateExplain_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SplitDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_StoreInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_StoreTable_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SwitchBranch_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TaxCodeList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalBindVoice_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalEnableVoice_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalUnBindVoice_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalVoiceBind_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TrafficOrderDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TrafficStatus_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UnBindPos_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UnbindPrinter_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpComing_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpdateBankAccountModel;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpdatePermission_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpdateSettleMailBox_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UploadSign_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UserBusinessTimeInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_VerifyRefundPsw_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WithdrawDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WithdrawList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WxFapiaoQrcode_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WxFapiaoRecordDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WxFapiaoRecordList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ZfbBigMenu_Model;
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
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.sobot.chat.utils.DateUtil;
import java.io.File;
import java.util.Date;
import java.util.HashMap;

/**
 * Single entry point for the endpoints named in XG_Url_Enum. Every method follows one pattern: it
 * picks a URL constant, passes the caller's Creatable and request body through unchanged, and
 * names the model class the reply is read into. The enum has no fields, so nothing here carries
 * state from one call to the next.
 */
public enum XG_HttpService {
    /**
     * Enum singleton: the JVM creates INSTANCE once, and neither reflection nor deserialization
     * can produce a second instance.
     */
    INSTANCE;

    public static void a_D0AddFeeRate(XG_A_D0AddFeeRate req,
                               Creatable creatable, NetCallback<XG_A_D0AddFeeRate_Model> callback) {
        // A new NetRequest is built for each call, so two requests in flight never share a request
        // object. The fourth argument is null in every method of this class. The class literal and
        // the callback's type argument are written separately; generics are erased at runtime, so
        // change both together when swapping a response model.
        new NetRequest().request(XG_Url_Enum.a_D0AddFeeRate, creatable, req, null, XG_A_D0AddFeeRate_Model.class, callback);
    }

    public static void a_D0DirectMerchantList(XG_A_D0DirectMerchantList_Req req,
                                       Creatable creatable, NetCallback<XG_A_D0DirectMerchantList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0DirectMerchantList, creatable, req, null, XG_A_D0DirectMerchantList_Model.class, callback);
    }

    public static void a_D0DirectProfitList(XG_A_D0DirectProfitList_Req req,
                                     Creatable creatable, NetCallback<XG_A_D0DirectProfitList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0DirectProfitList, creatable, req, null, XG_A_D0DirectProfitList_Model.class, callback);
    }

    public static void a_D0DirectProfitPeriod(XG_A_D0DirectProfitPeriod_Req req,
                                       Creatable creatable, NetCallback<XG_A_D0DirectProfitPeriod_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0DirectProfitPeriod, creatable, req, null, XG_A_D0DirectProfitPeriod_Model.class, callback);
    }

    public static void a_D0Enable(XG_A_D0Enable_Req req,
                           Creatable creatable, NetCallback<XG_A_D0Enable_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0Enable, creatable, req, null, XG_A_D0Enable_Model.class, callback);
    }

    public static void a_D0FeeListByPolicy(XG_A_D0FeeListByPolicy_Req req,
                                    Creatable creatable, NetCallback<XG_A_D0FeeListByPolicy_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0FeeListByPolicy, creatable, req, null, XG_A_D0FeeListByPolicy_Model.class, callback);
    }

    /**
     * Same request and response types as a_D0PolicyByMerchant below; only the URL constant
     * differs. A field added to either model is seen by both endpoints.
     */
    public static void a_D0PolicyByAgent(XG_A_D0PolicyByMerchant_Req req,
                                  Creatable creatable, NetCallback<XG_A_D0PolicyByMerchant_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0PolicyByAgent, creatable, req, null, XG_A_D0PolicyByMerchant_Model.class, callback);
    }

    public static void a_D0PolicyByMerchant(XG_A_D0PolicyByMerchant_Req req,
                                     Creatable creatable, NetCallback<XG_A_D0PolicyByMerchant_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0PolicyByMerchant, creatable, req, null, XG_A_D0PolicyByMerchant_Model.class, callback);
    }

    public static void a_D0ProfitRate(XG_A_D0ProfitRate_Req req,
                               Creatable creatable, NetCallback<XG_A_D0ProfitRate_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0ProfitRate, creatable, req, null, XG_A_D0ProfitRate_Model.class, callback);
    }

    /**
     * The reply is read into XG_A_D0SubAgentList_Model, the same type a_D0SubAgentList uses, so
     * that model has to fit both endpoints' responses. The request type is imported from the
     * response package, not the request package.
     */
    public static void a_D0SetProfitRatio(XG_A_D0SetProfitRatio_Req req,
                                   Creatable creatable, NetCallback<XG_A_D0SubAgentList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0SetProfitRatio, creatable, req, null, XG_A_D0SubAgentList_Model.class, callback);
    }

    public static void a_D0SubAgentList(XG_A_D0SubAgentList_Req req,
                                 Creatable creatable, NetCallback<XG_A_D0SubAgentList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0SubAgentList, creatable, req, null, XG_A_D0SubAgentList_Model.class, callback);
    }

    public static void a_D0SubProfit(XG_A_D0SubProfit_Req req,
                              Creatable creatable, NetCallback<XG_A_D0SubProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_D0SubProfit, creatable, req, null, XG_A_D0SubProfit_Model.class, callback);
    }

    /**
     * Takes the merchant-number-only request and reads into a merchant-package model, even though
     * the method and URL constant carry the a_ prefix.
     */
    public static void a_FapiaoGetInfo(XG_Only_MerchantNo_Req req,
                                Creatable creatable, NetCallback<XG_M_FapiaoGetInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_FapiaoGetInfo, creatable, req, null, XG_M_FapiaoGetInfo_Model.class, callback);
    }

    /**
     * This call, a_activationHZT and a_agentIdentify read their replies into XG_Base_Model, so
     * callers see only the fields that base model declares.
     */
    public static void a_HighRiskEnable(XG_A_HighRiskEnable_Req req,
                                 Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_HighRiskEnable, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * The six Wx and Zfb invoice calls all read their replies into
     * XG_M_InvoiceQueryApplyInfo_Model, so a change to that model reaches open, apply-info and
     * auth-result alike. The two open calls share XG_M_FapiaoOpen_Req; only the URL constant
     * selects the channel.
     */
    public static void a_InvoiceWxOpen(XG_M_FapiaoOpen_Req req,
                                Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceWxOpen, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    /**
     * Apply-info and auth-result each share one request type between Wx and Zfb; the URL constant
     * is the only difference.
     */
    public static void a_InvoiceWxQueryApplyInfo(XG_M_InvoiceQueryApplyInfo_Req req,
                                          Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceWxQueryApplyInfo, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    public static void a_InvoiceWxQueryAuthResult(XG_M_InvoiceQueryAuthResult_Req req,
                                           Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceWxQueryAuthResult, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    public static void a_InvoiceZfbOpen(XG_M_FapiaoOpen_Req req,
                                 Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceZfbOpen, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    public static void a_InvoiceZfbQueryApplyInfo(XG_M_InvoiceQueryApplyInfo_Req req,
                                           Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceZfbQueryApplyInfo, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    public static void a_InvoiceZfbQueryAuthResult(XG_M_InvoiceQueryAuthResult_Req req,
                                            Creatable creatable, NetCallback<XG_M_InvoiceQueryApplyInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_InvoiceZfbQueryAuthResult, creatable, req, null, XG_M_InvoiceQueryApplyInfo_Model.class, callback);
    }

    /**
     * The URL constant is a_queryAuthority, not one named after this method; search by that name
     * when tracing the endpoint.
     */
    public static void a_SubAgentAuthority(XG_A_SubAgentAuthority_Req req,
                                    Creatable creatable, NetCallback<XG_A_SubAgentAuthority_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_queryAuthority, creatable, req, null, XG_A_SubAgentAuthority_Model.class, callback);
    }

    /**
     * Takes the agent-number-only request type, so only that single field is sent.
     */
    public static void a_TeamAuthConfigCheckPermission(XG_A_OnlyAgentNo_Req req,
                                                Creatable creatable, NetCallback<XG_A_AuthConfigCheckPermission_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_TeamAuthConfigCheckPermission, creatable, req, null, XG_A_AuthConfigCheckPermission_Model.class, callback);
    }

    public static void a_abnormalDirectDetail(XG_AbnormalDirectDetail_Req req,
                                       Creatable creatable, NetCallback<XG_AbnormalDirectDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_abnormalDirectDetail, creatable, req, null, XG_AbnormalDirectDetail_Model.class, callback);
    }

    public static void a_abnormalTeamDetail(XG_A_AbnormalTeamDetail_Req req,
                                     Creatable creatable, NetCallback<XG_A_AbnormalTeamDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_abnormalTeamDetail, creatable, req, null, XG_A_AbnormalTeamDetail_Model.class, callback);
    }

    public static void a_achievementDetail(XG_A_AchievementDetail_Req req,
                                    Creatable creatable, NetCallback<XG_A_AchievementDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_achievementDetail, creatable, req, null, XG_A_AchievementDetail_Model.class, callback);
    }

    public static void a_achievementSubTeamDetail(XG_A_AchievementSubTeam_Req req,
                                           Creatable creatable, NetCallback<XG_A_AchievementSubTeamDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_achievementSubTeamDetail, creatable, req, null, XG_A_AchievementSubTeamDetail_Model.class, callback);
    }

    /**
     * The URL constant is a_achievementTeamMerchant, without the Detail suffix the method name
     * has.
     */
    public static void a_achievementTeamMerchantDetail(XG_A_AchievementTeamMerchant_Req req,
                                                Creatable creatable, NetCallback<XG_A_AchievementTeamMerchant_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_achievementTeamMerchant, creatable, req, null, XG_A_AchievementTeamMerchant_Model.class, callback);
    }

    public static void a_achievementTerminalDetail(XG_A_AchievementTerminalDetail_Req req,
                                            Creatable creatable, NetCallback<XG_A_AchievementTerminalDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_achievementTerminalDetail, creatable, req, null, XG_A_AchievementTerminalDetail_Model.class, callback);
    }

    public static void a_achievementTradeDetail(XG_A_AchievementTrade_Req req,
                                         Creatable creatable, NetCallback<XG_A_AchievementTradeDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_achievementTradeDetail, creatable, req, null, XG_A_AchievementTradeDetail_Model.class, callback);
    }

    public static void a_activationHZT(XG_A_ActivationHZT_Req req,
                                Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_activationHZT, creatable, req, null, XG_Base_Model.class, callback);
    }

    public static void a_activationOtherProfit(XG_A_ActivationProfit_Req req,
                                        Creatable creatable, NetCallback<XG_A_ActivationProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_activationOtherProfit, creatable, req, null, XG_A_ActivationProfit_Model.class, callback);
    }

    public static void a_agentIdentify(XG_A_AgentIdentify_Req req,
                                Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_agentIdentify, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * Request and model are the UpdateInfoList types, not types named after product notifications;
     * trace by those names.
     */
    public static void a_agentProductNotifyList(XG_A_UpdateInfoList_Req req,
                                         Creatable creatable, NetCallback<XG_A_UpdateInfoList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_agentProductNotifyList, creatable, req, null, XG_A_UpdateInfoList_Model.class, callback);
    }

    public static void a_alinfcDBList(XG_A_AlinfcDBList_Req req,
                               Creatable creatable, NetCallback<XG_A_AlinfcDbList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_alinfcDBList, creatable, req, null, XG_A_AlinfcDbList_Model.class, callback);
    }

    public static void a_announcementList(XG_A_AnnouncementList_Req req,
                                   Creatable creatable, NetCallback<XG_A_AnnouncementList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_announcementList, creatable, req, null, XG_A_AnnouncementList_Model.class, callback);
    }

    public static void a_assistanceList(XG_A_AssistanceList_Req req,
                                 Creatable creatable, NetCallback<XG_A_AssistanceList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceList, creatable, req, null, XG_A_AssistanceList_Model.class, callback);
    }

    /**
     * Same request and model as a_assistanceList; only the URL constant differs.
     */
    public static void a_assistanceListD0(XG_A_AssistanceList_Req req,
                                   Creatable creatable, NetCallback<XG_A_AssistanceList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceListD0, creatable, req, null, XG_A_AssistanceList_Model.class, callback);
    }

    /**
     * Sends to a_marketingDirectOrTeam. This method, a_assistanceProfit and
     * a_assistanceProfitD0DirectOrTeam share XG_A_AssistanceProfit_Req and
     * XG_A_AssistanceProfit_Model, so a change to either type reaches all three endpoints.
     */
    public static void a_assistanceMarketing(XG_A_AssistanceProfit_Req req,
                                      Creatable creatable, NetCallback<XG_A_AssistanceProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_marketingDirectOrTeam, creatable, req, null, XG_A_AssistanceProfit_Model.class, callback);
    }

    public static void a_assistanceOtherProfit(XG_A_AssistanceOtherProfit_Req req,
                                        Creatable creatable, NetCallback<XG_A_AssistanceOtherProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceOtherProfit, creatable, req, null, XG_A_AssistanceOtherProfit_Model.class, callback);
    }

    public static void a_assistanceProfit(XG_A_AssistanceProfit_Req req,
                                   Creatable creatable, NetCallback<XG_A_AssistanceProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceProfit, creatable, req, null, XG_A_AssistanceProfit_Model.class, callback);
    }

    public static void a_assistanceProfitD0DirectOrTeam(XG_A_AssistanceProfit_Req req,
                                                 Creatable creatable, NetCallback<XG_A_AssistanceProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceProfitD0DirectOrTeam, creatable, req, null, XG_A_AssistanceProfit_Model.class, callback);
    }

    public static void a_assistanceProfitDetail(XG_A_AssistanceProfitDetail_Req req,
                                         Creatable creatable, NetCallback<XG_A_AssistanceProfitDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceProfitDetail, creatable, req, null, XG_A_AssistanceProfitDetail_Model.class, callback);
    }

    public static void a_assistanceTradeProfit(XG_A_AssistanceTradeProfit_Req req,
                                        Creatable creatable, NetCallback<XG_A_AssistanceTradeProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceTradeProfit, creatable, req, null, XG_A_AssistanceTradeProfit_Model.class, callback);
    }

    /**
     * Takes its own D0 request type but reads the reply into the same
     * XG_A_AssistanceTradeProfit_Model as a_assistanceTradeProfit.
     */
    public static void a_assistanceTradeProfitD0(XG_A_AssistanceD0Profit_Req req,
                                          Creatable creatable, NetCallback<XG_A_AssistanceTradeProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_assistanceTradeProfitD0, creatable, req, null, XG_A_AssistanceTradeProfit_Model.class, callback);
    }

    public static void a_authIdCard(XG_A_AuthIdCard_Req req,
                             Creatable creatable, NetCallback<XG_A_AuthIdCard_Model> callback) {
        // The URL constant is a_AuthIdCard, with a capital A, unlike the method name.
        new NetRequest().request(XG_Url_Enum.a_AuthIdCard, creatable, req, null, XG_A_AuthIdCard_Model.class, callback);
    }

    public static void a_authorityList(XG_A_AuthorityList_Req req,
                                Creatable creatable, NetCallback<XG_A_AuthorityList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_authorityList, creatable, req, null, XG_A_AuthorityList_Model.class, callback);
    }

    public static void a_authorizedSigned(XG_A_AuthorizedSigned_Req req,
                                   Creatable creatable, NetCallback<XG_A_AuthorizedSigned_Model> callback) {
        // The URL constant is authorizedSigned, without the a_ prefix the other constants in this
        // class carry.
        new NetRequest().request(XG_Url_Enum.authorizedSigned, creatable, req, null, XG_A_AuthorizedSigned_Model.class, callback);
    }

/**
 * @ClassName: XG_HttpService
 * @Description:传值枚举
 */
    /**
     * This is the only constant, so every caller goes through this single instance. Apart from
     * writing the shared rest_url constant, the methods keep no state between calls.
     */
    /**
     * 账户余额
     */
    public static void a_balance(XG_A_BalanceList_Req req, Creatable creatable, NetCallback<XG_A_BalanceList_Model> netCallback) {
        // Every method has this shape: an endpoint constant, the caller's Creatable, the request
        // object, null, and the model class matching the callback's type parameter. Each call
        // builds a fresh NetRequest, so no NetRequest object is shared between requests.
        new NetRequest().request(XG_Url_Enum.a_balance, creatable, req, null, XG_A_BalanceList_Model.class, netCallback);
    }

    /**
     * 活动商户
     */
    public static void a_bankActivityMerchant(XG_A_bankActivityMerchant_Req req, Creatable creatable, NetCallback<XG_A_bankActivityMerchant_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankActivityMerchant, creatable, req, null, XG_A_bankActivityMerchant_Model.class, netCallback);
    }

    /**
     * 入网情况
     */

    public static void a_bankActivityRegisterHistory(XG_A_BankActivityRegisterHistory_Req req, Creatable creatable, NetCallback<XG_A_BankActivityRegisterHistory_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankActivityRegisterHistory, creatable, req, null, XG_A_BankActivityRegisterHistory_Model.class, netCallback);
    }

    /**
     * 入网情况-详情页
     */

    public static void a_bankPreferentialDetail(XG_A_BankPreferentialDetail_Req req, Creatable creatable, NetCallback<XG_A_BankPreferentialDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankPreferentialDetail, creatable, req, null, XG_A_BankPreferentialDetail_Model.class, netCallback);
    }

    /**
     * 入网情况-商户入网
     */

    public static void a_bankPreferentialRegister(XG_A_BankPreferentRegister_Req req, Creatable creatable, NetCallback<XG_A_BankPreferentRegister_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankPreferentialRegister, creatable, req, null, XG_A_BankPreferentRegister_Model.class, netCallback);
    }

    /**
     * 下级入网情况
     */

    public static void a_bankPromotionList(XG_A_BankPromotionList_Req req, Creatable creatable, NetCallback<XG_A_BankPromotionList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankPromotionList, creatable, req, null, XG_A_BankPromotionList_Model.class, netCallback);
    }

    /**
     * 入网情况-下级项目-入网通道按钮
     */

    public static void a_bankRegisterHistory(XG_A_BankRegisterHistory_Req req, Creatable creatable, NetCallback<XG_A_BankRegisterHistory_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankRegisterHistory, creatable, req, null, XG_A_BankRegisterHistory_Model.class, netCallback);
    }

    /**
     * 银行卡ocr识别
     */

    public static void a_bankcardOcr(XG_A_BankcardOcr_Req req, Creatable creatable, NetCallback<XG_A_BankcardOcr_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_bankcardOcr, creatable, req, null, XG_A_BankcardOcr_Model.class, netCallback);
    }

    /**
     * 检测基本信息是否完善
     */

    public static void a_baseInfo(XG_A_BaseInfo_Req req, Creatable creatable, NetCallback<XG_A_BaseInfo_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_baseInfo, creatable, req, null, XG_A_BaseInfo_Model.class, netCallback);
    }

    /**
     * 分公司
     */

    public static void a_branchStoreList(XG_A_BranchStoreList_Req req, Creatable creatable, NetCallback<XG_A_BranchStoreList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_branchStoreList, creatable, req, null, XG_A_BranchStoreList_Model.class, netCallback);
    }

    /**
     * 营业执照OCR识别
     */

    public static void a_businessLicenseOcr(XG_A_BusinessOcr_Req req, Creatable creatable, NetCallback<XG_A_BusinessOcr_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_businessLicenseOcr, creatable, req, null, XG_A_BusinessOcr_Model.class, netCallback);
    }

    /**
     * 计算开票提现手续费
     */

    public static void a_calculateInvoiceWithdrawFee(XG_A_CalculateWithDrawFee_Req req, Creatable creatable, NetCallback<XG_A_CalculateWithDrawFee_Model> netCallback) {
        // The invoice and plain fee calculations share XG_A_CalculateWithDrawFee_Req and
        // XG_A_CalculateWithDrawFee_Model, and differ only in the endpoint. A field change in
        // either type affects both methods.
        new NetRequest().request(XG_Url_Enum.a_calculateInvoiceWithdrawFee, creatable, req, null, XG_A_CalculateWithDrawFee_Model.class, netCallback);
    }

    /**
     * 计算普通提现手续费
     */

    public static void a_calculateWithdrawFee(XG_A_CalculateWithDrawFee_Req req, Creatable creatable, NetCallback<XG_A_CalculateWithDrawFee_Model> netCallback) {
        // Same request and response types as a_calculateInvoiceWithdrawFee above, but sent to
        // a_calculateWithdrawFee.
        new NetRequest().request(XG_Url_Enum.a_calculateWithdrawFee, creatable, req, null, XG_A_CalculateWithDrawFee_Model.class, netCallback);
    }

    /**
     * 实名认证
     */

    public static void a_changeIdentity(XG_A_ChangeIdentity_Req req, Creatable creatable, NetCallback<XG_A_ChangeIdentity_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_changeIdentity, creatable, req, null, XG_A_ChangeIdentity_Model.class, netCallback);
    }

    /**
     * 修改手机号
     */

    public static void a_changePhone(XG_A_ChangePhone_Req req, Creatable creatable, NetCallback<XG_ChangePhone_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_changePhone, creatable, req, null, XG_ChangePhone_Model.class, netCallback);
    }

    /**
     * 修改结算方式
     */

    public static void a_changeSettlement(XG_A_ChangeSettle_Req req, Creatable creatable, NetCallback<XG_A_ChangeSettle_Model> netCallback) {
        // The method name says changeSettlement, but the endpoint constant is a_changeSettle.
        // Search by the constant when tracing this call.
        new NetRequest().request(XG_Url_Enum.a_changeSettle, creatable, req, null, XG_A_ChangeSettle_Model.class, netCallback);
    }

    /**
     * 修改提现卡
     */

    public static void a_changeWithdrawCard(XG_A_ChangeWithdrawCard_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        // The response is parsed as XG_Base_Model, so only the base model's fields are available
        // to the callback.
        new NetRequest().request(XG_Url_Enum.a_changeWithdrawCard, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 检测银行通道配置
     */

    public static void a_checkBankConfig(XG_A_CheckBankConfig_Req req, Creatable creatable, NetCallback<XG_A_CheckBankConfig_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_checkBankConfig, creatable, req, null, XG_A_CheckBankConfig_Model.class, netCallback);
    }

    /**
     * 绑定新手机号查重
     */

    public static void a_checkBindPhoneNo(XG_A_CheckBindPhoneNo_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_checkBindPhoneNo, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 登录账号查重
     */

    public static void a_checkLoginUserName(XG_A_CheckLoginUserName_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_checkLoginUserName, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 是否多结算方式
     */

    public static void a_checkStopWithdraw(XG_Base_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        // This method takes a plain XG_Base_Req, so it sends only the base request's fields.
        // a_confirmIdentity, a_contractList and a_contractStatus follow the same rule.
        new NetRequest().request(XG_Url_Enum.a_checkStopWithdraw, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * The request and response types are specific to this endpoint. The related
     * a_completeWhetherAttached below answers with XG_Base_Model instead.
     */
    public static void a_checkWhetherAttached(XG_A_CheckWhetherAttached_Req req, Creatable creatable, NetCallback<XG_A_CheckWhetherAttached_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_checkWhetherAttached, creatable, req, null, XG_A_CheckWhetherAttached_Model.class, netCallback);
    }

    /**
     * 修改直属入网商户活动
     */

    public static void a_commissionSetting(XG_A_CommissionSetting_Req req, Creatable creatable, NetCallback<XG_A_CommissionSetting_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_commissionSetting, creatable, req, null, XG_A_CommissionSetting_Model.class, netCallback);
    }

    /**
     * 完成入网检测附件
     */

    public static void a_completeWhetherAttached(XG_A_CompleteWhetherAttached_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_completeWhetherAttached, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 普通提现手续费配置
     */

    public static void a_configureWithdraw(XG_A_ConfigureWithdraw_Req req, Creatable creatable, NetCallback<XG_A_ConfigureWithdraw_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_configureWithdraw, creatable, req, null, XG_A_ConfigureWithdraw_Model.class, netCallback);
    }

    /**
     * 确认身份检测是否成功
     */

    public static void a_confirmIdentity(XG_Base_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_confirmIdentity, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 合同授权检测
     */

    public static void a_contractAuthCheck(XG_A_ContractAuthCheck_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_contractAuthCheck, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 获取合同列表信息
     */
    public static void a_contractList(XG_Base_Req req, Creatable creatable, NetCallback<XG_A_ContractList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_contractList, creatable, req, null, XG_A_ContractList_Model.class, netCallback);
    }

    /**
     * 检测合同是否签完
     */

    public static void a_contractStatus(XG_Base_Req req, Creatable creatable, NetCallback<XG_A_ContratStatus> netCallback) {
        // The response class is XG_A_ContratStatus, spelled as it stands. The callback's type
        // parameter must match it exactly.
        new NetRequest().request(XG_Url_Enum.a_contractStatus, creatable, req, null, XG_A_ContratStatus.class, netCallback);
    }

    /**
     * 合同授权成功发邮件
     */

    public static void a_contractSuccessMail(XG_A_ContractSuccessMail_Req req, Creatable creatable, NetCallback<XG_Base_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_contractSuccessMail, creatable, req, null, XG_Base_Model.class, netCallback);
    }

    /**
     * 入网商户统计
     */

    public static void a_countAgentStatByType(XG_A_CountAgentStatByType_Req req, Creatable creatable, NetCallback<XG_A_BlueringCountStat_Model> netCallback) {
        // The request type is XG_A_CountAgentStatByType_Req, but the response is parsed as
        // XG_A_BlueringCountStat_Model. The two names do not pair up the way the other methods'
        // names do.
        new NetRequest().request(XG_Url_Enum.a_countAgentStatByType, creatable, req, null, XG_A_BlueringCountStat_Model.class, netCallback);
    }

    /**
     * 获取所有界面说明
     */

    public static void a_dataExplain(XG_A_Explain_Req req, Creatable creatable, NetCallback<XG_A_DataExplain_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dataExplain, creatable, req, null, XG_A_DataExplain_Model.class, netCallback);
    }

    /**
     * 动态获取代理商后台管理信息
     */

    public static void a_dataManager(XG_A_DataManager_Req req, Creatable creatable, NetCallback<XG_A_DataManager_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dataManager, creatable, req, null, XG_A_DataManager_Model.class, netCallback);
    }

    /**
     * 按天分润明细
     */

    public static void a_daySplitDetails(XG_A_DaySplitDetails_Req req, Creatable creatable, NetCallback<XG_A_DaySplitDetails_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_daySplitDetails, creatable, req, null, XG_A_DaySplitDetails_Model.class, netCallback);
    }

    /**
     * 直属返现分润详情 -> 统一参数
     */
    public static void a_directCashBackProfitDetail(String st, String ed, XG_A_DirectProfitDetail_Req req, Creatable creatable, NetCallback<XG_A_CashBackProfit_Model> netCallback) {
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
    public static void a_directCommissionDetail(String st, String ed, XG_A_DirectProfitDetail_Req req, Creatable creatable, NetCallback<XG_A_CommissionProfit_Model> netCallback) {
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

    public static void a_directFeeRebateDetail(XG_A_DirectFeeRebateDetail_Req req, Creatable creatable, NetCallback<XG_A_DirectFeeRebateDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_directFeeRebateDetail, creatable, req, null, XG_A_DirectFeeRebateDetail_Model.class, netCallback);
    }

    /**
     * 直属商户入网统计
     */

    public static void a_directJoinReward(XG_A_DirectJoinReward_Req req, Creatable creatable, NetCallback<XG_A_DirectJoinReward_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_directJoinReward, creatable, req, null, XG_A_DirectJoinReward_Model.class, netCallback);
    }

    /**
     * 直属商户列表
     */

    public static void a_directMerchantList(XG_A_DirectMerchant_Req req, Creatable creatable, NetCallback<XG_A_DirectMerchant_Model> netCallback) {
        // The method name says directMerchantList, but the endpoint constant is
        // a_directSubMerchantList. Search by the constant when tracing this call.
        new NetRequest().request(XG_Url_Enum.a_directSubMerchantList, creatable, req, null, XG_A_DirectMerchant_Model.class, netCallback);
    }

    /**
     * 直属终端分润详情 -> 统一参数
     */
    public static void a_directOrderProfitDetail(String st, String ed, XG_A_DirectProfitDetail_Req req, Creatable creatable, NetCallback<XG_A_OrderProfit_Model> netCallback) {
        // Same pattern with rest_directTerminalDetail as the template. Set both fields of rest_url
        // before the request line, because the request takes rest_url itself.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_directTerminalDetail.getUrl(), st, ed));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_directTerminalDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, req, null, XG_A_OrderProfit_Model.class, netCallback);
    }

    /**
     * 直属分润明细
     */

    public static void a_directProfitDetail(XG_A_NewDirectProfitDetail_Req req, Creatable creatable, NetCallback<XG_A_NewDirectProfitDetail_Model> netCallback) {
        // This uses XG_A_NewDirectProfitDetail_Req and its matching model, not
        // XG_A_DirectProfitDetail_Req. That other request type is only used by the formatted-URL
        // methods.
        new NetRequest().request(XG_Url_Enum.a_directProfitDetail, creatable, req, null, XG_A_NewDirectProfitDetail_Model.class, netCallback);
    }

    /**
     * 直属安符闪码分润详情 -> 统一参数
     */
    public static void a_directProfitListDetail(String st, String ed, XG_A_DirectProfitListDetail_Req req, Creatable creatable, NetCallback<XG_A_DirectProfitListDetail_Model> netCallback) {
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

    public static void a_directProfitPeriod(XG_A_DirectProfitPeriod_Req req, Creatable creatable, NetCallback<XG_A_DirectProfitPeriod_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_directProfitPeriod, creatable, req, null, XG_A_DirectProfitPeriod_Model.class, netCallback);
    }

    /**
     * 直属下级代理商列表
     */

    public static void a_directSubAgentList(XG_A_DirectAgentList_Req req, Creatable creatable, NetCallback<XG_A_DirectAgentList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_directSubAgentList, creatable, req, null, XG_A_DirectAgentList_Model.class, netCallback);
    }

    /**
     * 直属交易详情
     */

    public static void a_directTrade(XG_A_DirectTrade_Req req, Creatable creatable, NetCallback<XG_A_DirectTrade_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_directTrade, creatable, req, null, XG_A_DirectTrade_Model.class, netCallback);
    }

    /**
     * 直属交易分润详情 -> 统一参数
     */
    public static void a_directTradeProfitDetail(String st, String ed, XG_A_DirectProfitDetail_Req req, Creatable creatable, NetCallback<XG_A_TradeProfit_Model> netCallback) {
        // Same pattern with rest_directTradeDetail as the template. st and ed fill the template's
        // placeholders in that order, and rest_url is overwritten before the request is sent.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_directTradeDetail.getUrl(), st, ed));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_directTradeDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, req, null, XG_A_TradeProfit_Model.class, netCallback);
    }

/**
 * 业务相关网络请求
 */
    /**
     * An enum with a single constant gives one shared instance that callers reach as
     * XG_HttpService.INSTANCE. The enum holds no fields, so no per-call state is kept here.
     */
    /** 首页 */
    public static void a_homepage(XG_A_HomePage_Req req, Creatable tag, NetCallback<XG_A_HomePage_Model> netCallback) {
        // Each call builds a new NetRequest, so no request object is shared between calls. The
        // class literal tells NetRequest which model to produce for netCallback, so it must change
        // together with the callback's type parameter.
        new NetRequest().request(XG_Url_Enum.a_homepage, tag, req, null, XG_A_HomePage_Model.class, netCallback);
    }

    /** 直营分润明细 */
    public static void a_directWithdrawProfitDetail(String assignType, String settlementDate, XG_A_DirectProfitDetail_Req req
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
    public static void a_hztDirectProfitDetail(XG_A_ProfitDirectDetail_Req req, Creatable tag, NetCallback<XG_A_DirectProfitHztDetail_Model> netCallback) {
        // This shares its request and response types with a_hztSalesmanProfitDirect. Only the
        // endpoint constant differs, so one request object and one parser serve both the merchant
        // and salesman detail lists.
        new NetRequest().request(XG_Url_Enum.a_hztDirectProfitMerchantDetail, tag, req, null, XG_A_DirectProfitHztDetail_Model.class, netCallback);
    }

    /** 汇总分润明细 */
    public static void a_historySumList(String profitType, XG_A_HistorySumList_Req req, Creatable tag, NetCallback<XG_A_HistorySumList_Model> netCallback) {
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
    public static void a_hztDirectProfit(XG_A_HztProfit_Req req, Creatable tag, NetCallback<XG_A_DirectProfitHzt_Model> netCallback) {
        // This parses into XG_A_DirectProfitHzt_Model, while the detail calls below use
        // XG_A_DirectProfitHztDetail_Model.
        new NetRequest().request(XG_Url_Enum.a_hztDirectProfitMerchant, tag, req, null, XG_A_DirectProfitHzt_Model.class, netCallback);
    }

    /** 业务员汇总列表 */
    public static void a_hztSalesmanProfit(XG_A_HztProfit_Salesman_Req req, Creatable tag, NetCallback<XG_A_SalesmanProfitHzt_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_hztSalesmanProfit, tag, req, null, XG_A_SalesmanProfitHzt_Model.class, netCallback);
    }

    /**
     * This is the salesman counterpart of a_hztDirectProfitDetail. It uses the same request type
     * and response model but posts to a_hztSalesmanProfitDirect.
     */
    public static void a_hztSalesmanProfitDirect(XG_A_ProfitDirectDetail_Req req, Creatable tag, NetCallback<XG_A_DirectProfitHztDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_hztSalesmanProfitDirect, tag, req, null, XG_A_DirectProfitHztDetail_Model.class, netCallback);
    }

    /** 获取机构费率 */
    public static void a_hztGetAgentFee(XG_A_HztGetAgentFee_Req req, Creatable tag, NetCallback<XG_A_HztGetFee_Model> netCallback) {
        // The agent and merchant fee calls take different request types but are both parsed into
        // XG_A_HztGetFee_Model. Changing that model affects both.
        new NetRequest().request(XG_Url_Enum.a_hztGetAgentFee, tag, req, null, XG_A_HztGetFee_Model.class, netCallback);
    }

    /** 获取商户费率 */
    public static void a_hztGetMerchantFee(XG_A_HztGetMerchantFee_Req req, Creatable tag, NetCallback<XG_A_HztGetFee_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_hztGetMerchantFee, tag, req, null, XG_A_HztGetFee_Model.class, netCallback);
    }

    /** D0清算明细 */
    public static void a_getD0Detail(XG_A_GetD0Detail_Req req, Creatable tag, NetCallback<XG_A_GetD0Detail_Model> netCallback) {
        // The response is parsed as XG_A_GetD0Detail_Model.
        new NetRequest().request(XG_Url_Enum.a_getD0Detail, tag, req, null, XG_A_GetD0Detail_Model.class, netCallback);
    }

    /** 是否开通电子围栏 */
    public static void a_fenceIsShow(XG_Base_Req req, Creatable tag, NetCallback<XG_FenceIsShow_Model> netCallback) {
        // This takes only the base request, so no merchant number is sent beyond what XG_Base_Req
        // itself carries.
        new NetRequest().request(XG_Url_Enum.a_fenceIsShow, tag, req, null, XG_FenceIsShow_Model.class, netCallback);
    }

    /** 电子围栏详情 */
    public static void a_fenceDetail(XG_Only_MerchantNo_Req req, Creatable tag, NetCallback<XG_QueryOpenUnionPayInstProduct_Model> netCallback) {
        // The fence detail is parsed into XG_QueryOpenUnionPayInstProduct_Model, so that model
        // also serves this endpoint.
        new NetRequest().request(XG_Url_Enum.a_fenceDetail, tag, req, null, XG_QueryOpenUnionPayInstProduct_Model.class, netCallback);
    }

    /** 获取可开通和国补的商户*/
    public static void a_getEnableOpenStateSubsidiesMerchant(XG_GetEnableOpenUnionPayInstMerchant_Req req, Creatable tag, NetCallback<XG_GetEnableOpenMerchant_Model> netCallback) {
        // Three lookups share this request type and XG_GetEnableOpenMerchant_Model. Only the
        // endpoint constant tells them apart.
        new NetRequest().request(XG_Url_Enum.a_getEnableOpenStateSubsidiesMerchant, tag, req, null, XG_GetEnableOpenMerchant_Model.class, netCallback);
    }

    /** 获取可开通和电围的商户*/
    public static void a_getEnableOpenElectronicFenceMerchant(XG_GetEnableOpenUnionPayInstMerchant_Req req, Creatable tag, NetCallback<XG_GetEnableOpenMerchant_Model> netCallback) {
        // Same request and response types as the two neighbouring lookups. Only
        // a_getEnableOpenElectronicFenceMerchant is different.
        new NetRequest().request(XG_Url_Enum.a_getEnableOpenElectronicFenceMerchant, tag, req, null, XG_GetEnableOpenMerchant_Model.class, netCallback);
    }

    /** 获取可开通ZGT的商户*/
    public static void a_getEnableOpenZGTMerchant(XG_GetEnableOpenUnionPayInstMerchant_Req req, Creatable tag, NetCallback<XG_GetEnableOpenMerchant_Model> netCallback) {
        // Same request and response types as the two lookups above. Only
        // a_getEnableOpenZGTMerchant is different.
        new NetRequest().request(XG_Url_Enum.a_getEnableOpenZGTMerchant, tag, req, null, XG_GetEnableOpenMerchant_Model.class, netCallback);
    }

    /** 国补业务开通*/
    public static void a_guobuOpen(XG_OpenGuobu_Req req, Creatable tag, NetCallback<XG_Base_Model> netCallback) {
        // Opening calls reply with XG_Base_Model only, so the callback gets the base result and no
        // extra payload.
        new NetRequest().request(XG_Url_Enum.a_guobuOpen, tag, req, null, XG_Base_Model.class, netCallback);
    }

    /** 开通电子围栏 */
    public static void a_fenceOpen(XG_OpenEleFence_Req req, Creatable tag, NetCallback<XG_Base_Model> netCallback) {
        // This replies with XG_Base_Model only, like a_guobuOpen.
        new NetRequest().request(XG_Url_Enum.a_fenceOpen, tag, req, null, XG_Base_Model.class, netCallback);
    }

    /** 开通产品管理 */
    public static void a_getProductRecordList(XG_A_ProductRecordList_Req req, Creatable tag, NetCallback<XG_A_ProductOpenManageList_Model> netCallback) {
        // The result is parsed as XG_A_ProductOpenManageList_Model, even though the request type
        // is named for the record list.
        new NetRequest().request(XG_Url_Enum.a_getProductRecordList, tag, req, null, XG_A_ProductOpenManageList_Model.class, netCallback);
    }

    /** 修改结算设置*/
    public static void a_dividedUpdateSettlement(XG_A_UpdateSettlement_Req req, Creatable tag, NetCallback<XG_A_UpdateSettlement_Model> netCallback) {
        // The response is parsed as XG_A_UpdateSettlement_Model rather than the bare base model.
        new NetRequest().request(XG_Url_Enum.a_dividedUpdateSettlement, tag, req, null, XG_A_UpdateSettlement_Model.class, netCallback);
    }

    /** 有效商户明细 */
    public static void a_effectiveDetail(XG_A_EffectiveDetail_Req req, Creatable tag, NetCallback<XG_A_EffectiveDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_effectiveDetail, tag, req, null, XG_A_EffectiveDetail_Model.class, netCallback);
    }

    /** 有效商户交易明细*/
    public static void a_effectiveTradeDetail(XG_A_EffectiveTradeDetail_Req req, Creatable tag, NetCallback<XG_A_EffectiveTradeDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_effectiveTradeDetail, tag, req, null, XG_A_EffectiveTradeDetail_Model.class, netCallback);
    }

    /** 人脸识别 */
    public static void a_faceVerify(XG_A_FaceVerify_Req req, Creatable tag, NetCallback<XG_A_FaceVerify_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_faceVerify, tag, req, null, XG_A_FaceVerify_Model.class, netCallback);
    }

    /**发票列表(商户)*/
    public static void a_fapiaoList(XG_M_WxFapiaoList_Req req, Creatable tag, NetCallback<XG_M_WxFapiaoRecordList_Model> netCallback) {
        // The list is parsed into XG_M_WxFapiaoRecordList_Model, and a_fapiaoDetail below parses
        // into the matching record detail model.
        new NetRequest().request(XG_Url_Enum.a_fapiaoList, tag, req, null, XG_M_WxFapiaoRecordList_Model.class, netCallback);
    }

    /**发票模版详情*/
    public static void a_fapiaoTemplateDetail(XG_M_InvoiceTemplateDetail_Req req, Creatable tag, NetCallback<XG_M_FapiaoDetail_Model> netCallback) {
        // The template detail is parsed into XG_M_FapiaoDetail_Model, not the record detail model
        // used by a_fapiaoDetail.
        new NetRequest().request(XG_Url_Enum.a_fapiaoTemplateDetail, tag, req, null, XG_M_FapiaoDetail_Model.class, netCallback);
    }

    /**发票模版列表*/
    public static void a_fapiaoTemplateList(XG_Only_MerchantNo_Req req, Creatable tag, NetCallback<XG_M_FapiaoList_Model> netCallback) {
        // This needs only a merchant number, the same request type used by a_fenceDetail and
        // a_getUrlForMchPayFapiaoOpen.
        new NetRequest().request(XG_Url_Enum.a_fapiaoTemplateList, tag, req, null, XG_M_FapiaoList_Model.class, netCallback);
    }

    /**发票开票订单列表*/
    public static void a_fapiaoOrderList(XG_M_FapiaoOrderList_Req req, Creatable tag, NetCallback<XG_M_FapiaoOrderList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_fapiaoOrderList, tag, req, null, XG_M_FapiaoOrderList_Model.class, netCallback);
    }

    /**发票详情*/
    public static void a_fapiaoDetail(XG_M_FapiaoDetail_Req req, Creatable tag, NetCallback<XG_M_WxFapiaoRecordDetail_Model> netCallback) {
        // The response is parsed as XG_M_WxFapiaoRecordDetail_Model.
        new NetRequest().request(XG_Url_Enum.a_fapiaoDetail, tag, req, null, XG_M_WxFapiaoRecordDetail_Model.class, netCallback);
    }

    /**获取发票二维码*/
    public static void a_fapiaoQrcode(XG_M_WxFapiaoQrcode_Req req, Creatable tag, NetCallback<XG_M_WxFapiaoQrcode_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_fapiaoQrcode, tag, req, null, XG_M_WxFapiaoQrcode_Model.class, netCallback);
    }
    /**发票冲红*/
    public static void a_fapiaoReverse(XG_M_WxFapiaoReverse_Req req, Creatable tag, NetCallback<XG_Base_Model> netCallback) {
        // This replies with XG_Base_Model only, so success or failure is the whole result.
        new NetRequest().request(XG_Url_Enum.a_fapiaoReverse, tag, req, null, XG_Base_Model.class, netCallback);
    }

    /** 目前新的交易流水 */
    public static void a_getTradeTable(XG_A_TradeTable_Req req, Creatable tag, NetCallback<XG_A_TradeTable_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_tradeTable, tag, req, null, XG_A_TradeTable_Model.class, netCallback);
    }

    /** 获取邀请排行 */
    public static void a_getInvitationRank(XG_A_GetInvitationRank_Req req, Creatable tag, NetCallback<XG_A_GetInvitationRank_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_getInvitationRank, tag, req, null, XG_A_GetInvitationRank_Model.class, netCallback);
    }

    /** 获取权限控制 */
    public static void a_feePermissionControl(XG_FeePermissionControl_Req req, Creatable tag, NetCallback<XG_A_FeePermissionControl_Model> netCallback) {
        // This version and a_feePermissionControl2 take different request types but parse into the
        // same XG_A_FeePermissionControl_Model.
        new NetRequest().request(XG_Url_Enum.a_feePermissionControl, tag, req, null, XG_A_FeePermissionControl_Model.class, netCallback);
    }

    /** 获取权限控制 */
    public static void a_feePermissionControl2(XG_A_FeePermissionControl2_Req req, Creatable tag, NetCallback<XG_A_FeePermissionControl_Model> netCallback) {
        // This shares the response model with a_feePermissionControl but posts to
        // a_feePermissionControl2.
        new NetRequest().request(XG_Url_Enum.a_feePermissionControl2, tag, req, null, XG_A_FeePermissionControl_Model.class, netCallback);
    }

    /** 是否开通过发票*/
    public static void a_getInvoice(XG_A_GetInvoice_Req req, Creatable tag, NetCallback<XG_A_GetInvoice_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_getInvoice, tag, req, null, XG_A_GetInvoice_Model.class, netCallback);
    }

    /**获取发票开通地址*/
    public static void a_getUrlForMchPayFapiaoOpen(XG_Only_MerchantNo_Req req, Creatable tag, NetCallback<XG_A_FapiaoGetUrl_Model> netCallback) {
        // The response is parsed as XG_A_FapiaoGetUrl_Model.
        new NetRequest().request(XG_Url_Enum.a_getUrlForMchPayFapiaoOpen, tag, req, null, XG_A_FapiaoGetUrl_Model.class, netCallback);
    }

    /**判断是否开通分润*/
    public static void a_dividedProfitQuery(XG_A_DividedProfitQuery_Req req, Creatable tag, NetCallback<XG_A_DividedProfitQuery_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dividedProfitQuery, tag, req, null, XG_A_DividedProfitQuery_Model.class, netCallback);
    }

    /**查找佣金*/
    public static void a_findCommission(XG_A_FindCommission_Req req, Creatable tag, NetCallback<XG_A_FindCommission_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_findCommission, tag, req, null, XG_A_FindCommission_Model.class, netCallback);
    }

    /**商户列表*/
    public static void a_dividedProfitList(XG_A_DividedProfitList_Req req, Creatable tag, NetCallback<XG_A_DividedProfitList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dividedProfitList, tag, req, null, XG_A_DividedProfitList_Model.class, netCallback);
    }

    /**n个月明细*/
    public static void a_dividedProfitDetail(XG_A_DividedProfitDetail_Req req, Creatable tag, NetCallback<XG_A_DividedProfitDetail_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dividedProfitDetail, tag, req, null, XG_A_DividedProfitDetail_Model.class, netCallback);
    }

    /**分润设置*/
    public static void a_dividedProfitSetting(XG_M_DividedProfitSetting_Req req, Creatable tag, NetCallback<XG_M_DividedProfitSetting_Model> netCallback) {
        // The endpoint constant is spelled a_dividerProfitSetting, so searching XG_Url_Enum for
        // the method name will not find it. The response model comes from the response.am package.
        new NetRequest().request(XG_Url_Enum.a_dividerProfitSetting, tag, req, null, XG_M_DividedProfitSetting_Model.class, netCallback);
    }

    /**最近流量*/
    public static void a_dividedRecentOrder(XG_A_DividedRecentOrder_Req req, Creatable tag, NetCallback<XG_A_DividedRecentOrder_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dividedRecentOrder, tag, req, null, XG_A_DividedRecentOrder_Model.class, netCallback);
    }

    /**月流量*/
    public static void a_dividedMonthOrder(XG_A_DividedMonthOrder_Req req, Creatable tag, NetCallback<XG_A_DividedMonthOrder_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_dividedMonthOrder, tag, req, null, XG_A_DividedMonthOrder_Model.class, netCallback);
    }

    /**一天流量*/
    public static void a_dividedDayOrder(XG_M_DividedDayOrder_Req req, Creatable tag, NetCallback<XG_M_DividedDayOrder_Model> netCallback) {
        // This takes a merchant-side request and model, unlike the agent-side month and recent
        // calls above.
        new NetRequest().request(XG_Url_Enum.a_dividedDayOrder, tag, req, null, XG_M_DividedDayOrder_Model.class, netCallback);
    }

    /**查询充值活动列表*/
    public static void a_getRechargeActivityInfoList(XG_Base_Req req, Creatable tag, NetCallback<XG_A_RechargeTitle> netCallback) {
        // The response type is XG_A_RechargeTitle from the recharge function package, not a class
        // from the response package.
        new NetRequest().request(XG_Url_Enum.a_getRechargeActivityInfoList, tag, req, null, XG_A_RechargeTitle.class, netCallback);
    }

    /**查询充值商户列表*/
    public static void a_getRechargeMerchantInfoList(XG_A_RechargeMerchantInfoList_Req req, Creatable tag, NetCallback<XG_A_RechargeMerchantInfoList_Model> netCallback) {
        new NetRequest().request(XG_Url_Enum.a_getRechargeMerchantInfoList, tag, req, null, XG_A_RechargeMerchantInfoList_Model.class, netCallback);
    }

    /**充值商户报名*/
    public static void a_getRechargeRegister(XG_A_RechargeRegisterStart_Req req, Creatable tag, NetCallback<XG_Base_Model> netCallback) {
        // Registration replies with XG_Base_Model only.
        new NetRequest().request(XG_Url_Enum.a_getRechargeRegister, tag, req, null, XG_Base_Model.class, netCallback);
    }

/**
 * Request methods for agent, salesman, merchant, marketing and income endpoints.
 * Each method builds a NetRequest and sends it to the matching XG_Url_Enum entry.
 */
    /**
     * The only constant, so every caller shares this one instance. The enum keeps no fields, and
     * each method builds a new NetRequest, so no call carries state into another.
     */
    //业务员商户交易明细列表（分润）
    public static void a_installmentSalesmanProfitDirectMerchantDetail(XG_A_ProfitDirectVisaDetail_Req req, Creatable creatable, NetCallback<XG_A_ProfitVisaDetail_Model> callback) {
        // Every method passes the request object third, null fourth and the response class fifth.
        // The class literal must be the type the callback is parameterised with, since that class
        // is what the reply is parsed into before it reaches the callback.
        new NetRequest().request(XG_Url_Enum.a_installmentSalesmanProfitDirectMerchantDetail, creatable, req, null, XG_A_ProfitVisaDetail_Model.class, callback);
    }

    //业务员团队分润明细列表（分润）
    public static void a_hztSalesmanProfitTeam(XG_A_ProfitTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_TeamProfitHztDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_hztSalesmanProfitTeam, creatable, req, null, XG_A_TeamProfitHztDetail_Model.class, callback);
    }

    //设置代理费用
    public static void a_hztSetAgentFee(XG_A_HztSetAgentFee_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        // The reply is parsed as XG_Base_Model. No fee data comes back through the callback.
        new NetRequest().request(XG_Url_Enum.a_hztSetAgentFee, creatable, req, null, XG_Base_Model.class, callback);
    }

    //设置商户费用
    public static void a_hztSetMerchantFee(XG_A_HztSetMerchantFee_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        // The reply is parsed as XG_Base_Model. No fee data comes back through the callback.
        new NetRequest().request(XG_Url_Enum.a_hztSetMerchantFee, creatable, req, null, XG_Base_Model.class, callback);
    }

    //代理团队分润列表（分润）
    public static void a_hztTeamProfit(XG_A_HztProfit_Req req, Creatable creatable, NetCallback<XG_A_TeamProfitHzt_Model> callback) {
        // Sends to a_hztTeamProfitAgent. XG_A_HztProfit_Req is also the request type for
        // a_installmentDirectProfitMerchant, a_installmentSalesmanProfitGroup and
        // a_installmentTeamProfitAgent, so a change to it reaches all four calls.
        new NetRequest().request(XG_Url_Enum.a_hztTeamProfitAgent, creatable, req, null, XG_A_TeamProfitHzt_Model.class, callback);
    }

    //代理团队分润明细列表（分润）
    public static void a_hztTeamProfitDetail(XG_A_ProfitTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_TeamProfitHztDetail_Model> callback) {
        // Sends to a_hztTeamProfitAgentDetail. XG_A_TeamProfitHztDetail_Model is also parsed by
        // a_hztSalesmanProfitTeam, so a field change affects both.
        new NetRequest().request(XG_Url_Enum.a_hztTeamProfitAgentDetail, creatable, req, null, XG_A_TeamProfitHztDetail_Model.class, callback);
    }

    //身份证认证
    public static void a_idCardIdentify(XG_A_IdCardIdentify_Req req, Creatable creatable, NetCallback<XG_A_IdCardIdentify_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_idCardIdentify, creatable, req, null, XG_A_IdCardIdentify_Model.class, callback);
    }

    //识别身份证
    public static void a_idCardOcr(XG_AM_IdcardOcr_Req req, Creatable creatable, NetCallback<XG_AM_IdcardOcr_Model> callback) {
        // Request and reply types come from the am packages, unlike a_idCardIdentify, which uses
        // the agent types and a separate URL entry.
        new NetRequest().request(XG_Url_Enum.a_idCardOcr, creatable, req, null, XG_AM_IdcardOcr_Model.class, callback);
    }

    //收入明细列表
    public static void a_incomeList(XG_A_IncomeList_Req req, Creatable creatable, NetCallback<XG_A_IncomeList_Model> callback) {
        // Sends to a_dataIncomeList. The method name leaves out "data", so search for the entry
        // name, not the method name.
        new NetRequest().request(XG_Url_Enum.a_dataIncomeList, creatable, req, null, XG_A_IncomeList_Model.class, callback);
    }

    //收入节点
    public static void a_incomeNode(XG_AM_IncomeNode_Req req, Creatable creatable, NetCallback<XG_AM_IncomeNode_Model> callback) {
        // Request and reply types come from the am packages, while the URL entry keeps the a_
        // prefix.
        new NetRequest().request(XG_Url_Enum.a_incomeNode, creatable, req, null, XG_AM_IncomeNode_Model.class, callback);
    }

    //代理分润金额（信用卡直营商户）列表（分润）
    public static void a_installmentDirectProfitMerchant(XG_A_HztProfit_Req req, Creatable creatable, NetCallback<XG_A_DirectProfitVisa_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_installmentDirectProfitMerchant, creatable, req, null, XG_A_DirectProfitVisa_Model.class, callback);
    }

    //代理分润金额（信用卡直营商户）明细列表（分润）
    public static void a_installmentDirectProfitMerchantDetail(XG_A_ProfitDirectVisaDetail_Req req, Creatable creatable, NetCallback<XG_A_ProfitVisaDetail_Model> callback) {
        // XG_A_ProfitVisaDetail_Model is parsed by four calls: this one,
        // a_installmentSalesmanProfitDirectMerchantDetail,
        // a_installmentSalesmenProfitTeamAgentDetail and a_installmentTeamProfitAgentDetail.
        new NetRequest().request(XG_Url_Enum.a_installmentDirectProfitMerchantDetail, creatable, req, null, XG_A_ProfitVisaDetail_Model.class, callback);
    }

    //信用卡业务员分润
    public static void a_installmentSalesmanProfit(XG_A_HztProfit_Salesman_Req req, Creatable creatable, NetCallback<XG_A_SalesmanProfitHzt_Model> callback) {
        // The only call here that takes XG_A_HztProfit_Salesman_Req; the other profit list calls
        // take XG_A_HztProfit_Req.
        new NetRequest().request(XG_Url_Enum.a_installmentSalesmanProfit, creatable, req, null, XG_A_SalesmanProfitHzt_Model.class, callback);
    }

    //业务员下级代理分润详情
    public static void a_installmentSalesmanProfitGroup(XG_A_HztProfit_Req req, Creatable creatable, NetCallback<XG_A_SalesmanProfitVisaAgentList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_installmentSalesmanProfitGroup, creatable, req, null, XG_A_SalesmanProfitVisaAgentList_Model.class, callback);
    }

    //信用卡业务员团队代理分润明细
    public static void a_installmentSalesmenProfitTeamAgentDetail(XG_A_VisaProfitTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_ProfitVisaDetail_Model> callback) {
        // The request type is XG_A_VisaProfitTeamDetail_Req, shared with
        // a_installmentTeamProfitAgentDetail. Only the URL entry differs between the two.
        new NetRequest().request(XG_Url_Enum.a_installmentSalesmenProfitTeamAgentDetail, creatable, req, null, XG_A_ProfitVisaDetail_Model.class, callback);
    }

    //代理分润金额（信用卡团队商户）列表（分润）
    public static void a_installmentTeamProfitAgent(XG_A_HztProfit_Req req, Creatable creatable, NetCallback<XG_A_TeamProfitHzt_Model> callback) {
        // XG_A_TeamProfitHzt_Model is also the reply type of a_hztTeamProfit. A field change to it
        // affects both calls.
        new NetRequest().request(XG_Url_Enum.a_installmentTeamProfitAgent, creatable, req, null, XG_A_TeamProfitHzt_Model.class, callback);
    }

    //代理分润金额（信用卡团队商户）银行明细列表（分润）
    public static void a_installmentTeamProfitAgentBankDetail(XG_A_ProfitTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_DirectProfitVisa_Model> callback) {
        // Parses into XG_A_DirectProfitVisa_Model, the same model as
        // a_installmentDirectProfitMerchant, while the request type is XG_A_ProfitTeamDetail_Req.
        // A change to that model reaches both calls.
        new NetRequest().request(XG_Url_Enum.a_installmentTeamProfitAgentBankDetail, creatable, req, null, XG_A_DirectProfitVisa_Model.class, callback);
    }

    //代理分润金额（信用卡团队商户）明细列表（分润）
    public static void a_installmentTeamProfitAgentDetail(XG_A_VisaProfitTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_ProfitVisaDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_installmentTeamProfitAgentDetail, creatable, req, null, XG_A_ProfitVisaDetail_Model.class, callback);
    }

    //邀请激活信息
    public static void a_invitationInfo(XG_A_Invitation_Req req, Creatable creatable, NetCallback<XG_A_Invitation_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_invitationInfo, creatable, req, null, XG_A_Invitation_Model.class, callback);
    }

    //邀请奖励列表
    public static void a_invitationReward(XG_A_InvitationReward_Req req, Creatable creatable, NetCallback<XG_A_InvitationReward_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_invitationReward, creatable, req, null, XG_A_InvitationReward_Model.class, callback);
    }

    //邀请激活设置
    public static void a_invitationSetting(XG_A_InvitationSetting_Req req, Creatable creatable, NetCallback<XG_A_InvitationSetting_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_invitationSetting, creatable, req, null, XG_A_InvitationSetting_Model.class, callback);
    }

    //代理提现
    public static void a_invoiceWithdraw(XG_A_InvoiceWithDraw_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        // The reply is parsed only as XG_Base_Model, so the callback gets the base fields and
        // nothing specific to a withdrawal.
        new NetRequest().request(XG_Url_Enum.a_invoiceWithdraw, creatable, req, null, XG_Base_Model.class, callback);
    }

    //代理商提现重新提交
    public static void a_invoiceWithdrawReSubmit(XG_A_InvoiceWithDraw_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        // Uses the same request type as a_invoiceWithdraw, so one filled request object can be
        // sent to either. Only the URL entry decides between first submission and resubmission.
        new NetRequest().request(XG_Url_Enum.a_invoiceWithdrawReSubmit, creatable, req, null, XG_Base_Model.class, callback);
    }

    //参加银行活动
    public static void a_joinBankPromotion(XG_A_JoinPromotion_Req req, Creatable creatable, NetCallback<XG_A_JoinPromotion_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_joinBankPromotion, creatable, req, null, XG_A_JoinPromotion_Model.class, callback);
    }

    //下级流失商户数据详情
    public static void a_lossTeamDataDetail(XG_A_LossTeamIncrease_Req req, Creatable creatable, NetCallback<XG_A_LossTeamIncrease_Model> callback) {
        // Same request and response types as a_lossTeamIncreaseDetail. Swapping the URL entry
        // between the two changes which data comes back without any compile error.
        new NetRequest().request(XG_Url_Enum.a_lossTeamDataDetail, creatable, req, null, XG_A_LossTeamIncrease_Model.class, callback);
    }

    //下级流失商户
    public static void a_lossTeamDetail(XG_A_LossTeamDetail_Req req, Creatable creatable, NetCallback<XG_A_LossTeamDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_lossTeamDetail, creatable, req, null, XG_A_LossTeamDetail_Model.class, callback);
    }

    //流失商户查看详情
    public static void a_lossTeamIncreaseDetail(XG_A_LossTeamIncrease_Req req, Creatable creatable, NetCallback<XG_A_LossTeamIncrease_Model> callback) {
        // Sends to a_lossTeamMerchantDetail, not an entry named after the method. It uses the same
        // request and response types as a_lossTeamDataDetail, so only this URL entry tells the two
        // calls apart.
        new NetRequest().request(XG_Url_Enum.a_lossTeamMerchantDetail, creatable, req, null, XG_A_LossTeamIncrease_Model.class, callback);
    }

    //主店铺授权
    public static void a_mainStoreAuthorized(XG_A_MainStoreAuthorized_Req req, Creatable creatable, NetCallback<XG_A_MainStoreAuthorized_Model> callback) {
        // This entry is mainStoreAuthorized, without the a_ prefix the other entries carry, so
        // look it up by this exact name.
        new NetRequest().request(XG_Url_Enum.mainStoreAuthorized, creatable, req, null, XG_A_MainStoreAuthorized_Model.class, callback);
    }

    //营销活动信息列表
    public static void a_marketingInfoList(XG_A_MarketingInfoList_Req req, Creatable creatable, NetCallback<XG_A_MarketingInfoList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_marketingInfoList, creatable, req, null, XG_A_MarketingInfoList_Model.class, callback);
    }

    //营销活动列表
    public static void a_marketingList(XG_A_MarketingList_Req req, Creatable creatable, NetCallback<XG_A_MarketingList_Model> callback) {
        // Sends to a_dataMarketingList, whose name differs from the method name by "data".
        new NetRequest().request(XG_Url_Enum.a_dataMarketingList, creatable, req, null, XG_A_MarketingList_Model.class, callback);
    }

    //营销活动分润查询
    public static void a_marketingProfit(XG_A_MarketingProfit_Req req, Creatable creatable, NetCallback<XG_A_MarketingProfit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_marketingProfit, creatable, req, null, XG_A_MarketingProfit_Model.class, callback);
    }

    //营销累计业绩
    public static void a_marketingSingleLimit(XG_A_MarketingSingleLimit_Req req, Creatable creatable, NetCallback<XG_A_MarketingSingleLimit_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_marketingSingleLimit, creatable, req, null, XG_A_MarketingSingleLimit_Model.class, callback);
    }

    //营销业绩排行
    public static void a_marketingSingleRank(XG_A_MarketingSingleRank_Req req, Creatable creatable, NetCallback<XG_A_MarketingSingleRank_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_marketingSingleRank, creatable, req, null, XG_A_MarketingSingleRank_Model.class, callback);
    }

    //商户终端信息列表
    public static void a_merTermList(XG_A_MerTerminalList_Req req, Creatable creatable, NetCallback<XG_A_MerTerminalList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merTermList, creatable, req, null, XG_A_MerTerminalList_Model.class, callback);
    }

    //商户终端信息
    public static void a_merTerminalInformation(XG_A_TerminalInformation_Req req, Creatable creatable, NetCallback<XG_A_TerminalInformation_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merTerminalInformation, creatable, req, null, XG_A_TerminalInformation_Model.class, callback);
    }

    //代理商商户数量
    public static void a_merchantCount(XG_A_MerchantCount_Req req, Creatable creatable, NetCallback<XG_A_MerchantCount_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantCount, creatable, req, null, XG_A_MerchantCount_Model.class, callback);
    }

    //柱状图商户数量
    public static void a_merchantCountBar(XG_A_MerchantCountBar_Req req, Creatable creatable, NetCallback<XG_A_MerchantCountBar_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantCountBar, creatable, req, null, XG_A_MerchantCountBar_Model.class, callback);
    }

    //直营商户数量
    public static void a_merchantCountDirect(XG_A_DirectMerchantCount_Req req, Creatable creatable, NetCallback<XG_A_DirectMerchantCount_Model> callback) {
        // The request and reply types are separate from those of a_merchantCount and
        // a_merchantCountTeam, so each count call has to be filled and read through its own types.
        new NetRequest().request(XG_Url_Enum.a_merchantCountDirect, creatable, req, null, XG_A_DirectMerchantCount_Model.class, callback);
    }

    //团队商户数量
    public static void a_merchantCountTeam(XG_A_TeamMerchantCount_Req req, Creatable creatable, NetCallback<XG_A_TeamMerchantCount_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantCountTeam, creatable, req, null, XG_A_TeamMerchantCount_Model.class, callback);
    }

    //代理商查看商户详情
    public static void a_merchantInfo(XG_A_MerchantInfo_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfo, creatable, req, null, XG_A_MerchantInfo_Model.class, callback);
    }

    //商户列表
    public static void a_merchantList(XG_A_MerchantList_Req req, Creatable creatable, NetCallback<XG_A_MerchantList_Model> callback) {
        // Sends to a_dataMerchantList, whose name differs from the method name by "data".
        new NetRequest().request(XG_Url_Enum.a_dataMerchantList, creatable, req, null, XG_A_MerchantList_Model.class, callback);
    }

    //商户管理列表
    public static void a_merchantManagerList(XG_A_MerchantManagerList_Req req, Creatable creatable, NetCallback<XG_A_MerchantManagerList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantManagerList, creatable, req, null, XG_A_MerchantManagerList_Model.class, callback);
    }

    //商户管理列表（新）
    public static void a_merchantManagerListNew(XG_A_MerchantManagerListNew_Req req, Creatable creatable, NetCallback<XG_A_MerchantManagerListNew_Model> callback) {
        // Sends to a_merchantMrgList. The method name a_merchantManagerListNew does not appear
        // among the entry names.
        new NetRequest().request(XG_Url_Enum.a_merchantMrgList, creatable, req, null, XG_A_MerchantManagerListNew_Model.class, callback);
    }

    //商户累计业绩
    public static void a_merchantSingleLimit(XG_A_MerchantSingleLimit_Req req, Creatable creatable, NetCallback<XG_A_MerchantSingleLimit_Model> callback) {
        // Sends to a_merchantTotalSingleLimit, which has "Total" where the method name has none.
        new NetRequest().request(XG_Url_Enum.a_merchantTotalSingleLimit, creatable, req, null, XG_A_MerchantSingleLimit_Model.class, callback);
    }

    //商户交易列表
    public static void a_merchantTradeList(XG_A_TradeList_Req req, Creatable creatable, NetCallback<XG_A_TradeList_Model> callback) {
        // Shares XG_A_TradeList_Req with a_merchantTradeListNew. Fields added to that request go
        // to both URL entries.
        new NetRequest().request(XG_Url_Enum.a_merchantTradeList, creatable, req, null, XG_A_TradeList_Model.class, callback);
    }

    //商户交易记录
    public static void a_merchantTradeListNew(XG_A_TradeList_Req req, Creatable creatable, NetCallback<XG_A_TradeListNew_Model> callback) {
        // Same request type as a_merchantTradeList, but the reply is parsed into
        // XG_A_TradeListNew_Model, so the two callbacks are not interchangeable.
        new NetRequest().request(XG_Url_Enum.a_merchantTradeListNew, creatable, req, null, XG_A_TradeListNew_Model.class, callback);
    }

    //月交易统计图表
    public static void a_monthTradeChart(XG_A_TradeChart_Req req, Creatable creatable, NetCallback<XG_A_TradeChart_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_monthTradeChart, creatable, req, null, XG_A_TradeChart_Model.class, callback);
    }

    //我的账户
    public static void a_myAccount(XG_A_MyAccount_Req req, Creatable creatable, NetCallback<XG_A_MyAccount_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_myAccount, creatable, req, null, XG_A_MyAccount_Model.class, callback);
    }

/**
 * Enum with a single constant, so every screen shares one instance. Each method only builds a
 * request and hands it to NetRequest. None of them keeps state of its own, except
 * a_profitCategoryDetail, which writes into the shared rest_url constant.
 */
    /**
     * The only instance. Callers reach these methods through XG_HttpService.INSTANCE.
     */
    /**
     * 我的直属商户
     */
    public static void a_myMerchants(XG_A_MyMerchantList_Req req, Creatable activity, final NetCallback<XG_A_MyMerchantList_Model> callback){
        // Each call builds a fresh NetRequest, so no request object is reused between calls. The
        // Creatable argument, named activity or fragment, and the callback go through unchanged.
        // The null fourth argument is the same in every method of this class.
        new NetRequest()
                .request(XG_Url_Enum.a_myMerchant,activity, req, null, XG_A_MyMerchantList_Model.class,callback);
    }

    /**
     * 我的下级商户
     */
    public static void a_mySubMerchants(XG_A_AllMerchants_Req req, Creatable activity, final NetCallback<XG_A_AllMerchants_Model> callback){
        // Although this method is named for sub-merchants, it posts to a_allMerchant and parses
        // XG_A_AllMerchants_Model. Search by that endpoint name, not the method name.
        new NetRequest()
                .request(XG_Url_Enum.a_allMerchant,activity, req, null, XG_A_AllMerchants_Model.class,callback);
    }
    /**其它类型绑定的直属商户列表**/
    public static void a_otherEventMerchant(XG_A_MyMerchantList_Req req,Creatable activity,final NetCallback<XG_A_OtherEventMerchantList_Model> callback){
        // This reuses the request type of a_myMerchants but targets a different endpoint and
        // parses a different model.
        new NetRequest().request(XG_Url_Enum.a_otherEventMerchant,activity,req,null,XG_A_OtherEventMerchantList_Model.class,callback);
    }
    /**交易流水**/
    public static void a_payOrderListV3(XG_M_HistoryList_Req req,Creatable activity,final NetCallback<XG_M_HistoryList_Model> callback){
        // Transaction history goes to the V3 endpoint and reuses the merchant-side history request
        // and model types.
        new NetRequest().request(XG_Url_Enum.a_payOrderListV3,activity,req,null,XG_M_HistoryList_Model.class,callback);
    }

    /**分润账户信息**/
    public static void a_profitAccount(XG_A_ProfitAccount_Req req,Creatable fragment, final NetCallback<XG_A_ProfitAccount_Model> callback){
        // Profit account info. Same pattern: fresh request, response parsed into
        // XG_A_ProfitAccount_Model.
        new NetRequest()
                .request(XG_Url_Enum.a_profitAccount,fragment,req,null,XG_A_ProfitAccount_Model.class,callback);
    }

    /**各费用分润额分类统计列表**/
    public static void a_profitCategory(XG_A_ProfitCategory_Req req,Creatable fragment,final NetCallback<XG_A_ProfitCategory_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_profitCategory,fragment,req,null,XG_A_ProfitCategory_Model.class,callback);
    }

    /**交易分润统计明细，两个参数填入 rest 地址模板**/
    public static void a_profitCategoryDetail(String month, String month_type,Creatable fragment,final NetCallback<XG_A_ProfitCategoryDetail_Model> callback){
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
    public static void a_profitNotifyList(XG_A_NotifyProfitList_Req req,Creatable fragment,final NetCallback<XG_A_NotifyProfitList_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_notifyProfitList,fragment,req,null,XG_A_NotifyProfitList_Model.class,callback);
    }

    /**分润政策列表**/
    public static void a_profitPolicyList(XG_A_ProfitPolicyList_Req req,Creatable fragment,final NetCallback<XG_A_ProfitPolicyList_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_profitPolicyList,fragment,req,null,XG_A_ProfitPolicyList_Model.class,callback);
    }

    /**获取活动详情**/
    public static void a_promotionDetail(XG_A_PromotionDetail_Req req,Creatable fragment,final NetCallback<XG_A_PromotionDetail_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_promotionDetail,fragment,req,null,XG_A_PromotionDetail_Model.class,callback);
    }

    /**拉新商户列表**/
    public static void a_promotionMerchantList(XG_A_PromotionMerchant_Req req,Creatable fragment,final NetCallback<XG_A_PromotionMerchant_Model> callback){
        // The promotion merchant list is served by the a_enableMerchantList endpoint, whose name
        // does not match this method's name.
        new NetRequest()
                .request(XG_Url_Enum.a_enableMerchantList,fragment,req,null,XG_A_PromotionMerchant_Model.class,callback);
    }

    /**拉新奖励统计列表**/
    public static void a_pullNewReward(XG_A_PullNewReward_Req req,Creatable fragment,final NetCallback<XG_A_PullNewReward_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_pullNewReward,fragment,req,null,XG_A_PullNewReward_Model.class,callback);
    }

    /**拉新奖励详情**/
    public static void a_pullNewRewardDetail(XG_A_PullNewRewardDetail_Req req,Creatable fragment,final NetCallback<XG_A_PullNewRewardDetail_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_pullNewRewardDetail,fragment,req,null,XG_A_PullNewRewardDetail_Model.class,callback);
    }

    /**查询商户所参与的活动**/
    public static void a_queryActivityByMerchant(XG_A_QueryActivityByMerchant_Req req,Creatable fragment,final NetCallback<XG_A_QueryActivityByMerchant_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryActivityByMerchant,fragment,req,null,XG_A_QueryActivityByMerchant_Model.class,callback);
    }

    /**查询门店授权状态**/
    public static void a_queryAuthorizedStatus(XG_A_QueryAuthorizedStatus_Req req,Creatable fragment,final NetCallback<XG_A_QueryAuthorizedStatus_Model> callback){
        // This uses the queryStoreAuthorizedStatus constant, which, unlike most constants here,
        // has no a_ prefix.
        new NetRequest()
                .request(XG_Url_Enum.queryStoreAuthorizedStatus,fragment,req,null,XG_A_QueryAuthorizedStatus_Model.class,callback);
    }

    /**查询商户已绑定蓝牙详情**/
    public static void a_queryBindMerchantDetail(XG_Only_MerchantNo_Req req,Creatable fragment,final NetCallback<XG_A_BlueringBindDetail_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryBindMerchantDetail,fragment,req,null,XG_A_BlueringBindDetail_Model.class,callback);
    }

    /**补贴日统计列表**/
    public static void a_queryDayMerchantSubsidy(XG_A_RechargeAccountList_Req req,Creatable fragment,final NetCallback<XG_A_QueryMonthActivitySubsidy_Model> callback){
        // The daily and monthly subsidy calls share both the request type and the response model.
        // Only the endpoint differs.
        new NetRequest()
                .request(XG_Url_Enum.a_queryDayMerchantSubsidy,fragment,req,null,XG_A_QueryMonthActivitySubsidy_Model.class,callback);
    }

    /**直属商户交易**/
    public static void a_queryDirectMerchantTrade(XG_A_DirectMerchantTrade_Req req,Creatable fragment,final NetCallback<XG_A_DirectMerchantTrade_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryDirectMerchantTrade,fragment,req,null,XG_A_DirectMerchantTrade_Model.class,callback);
    }

    /**查询发票列表请求日志**/
    public static void a_queryFapiaoLog(XG_Only_MerchantNo_Req req,Creatable fragment,final NetCallback<XG_M_FapiaoOpenLog_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryFapiaoLog,fragment,req,null,XG_M_FapiaoOpenLog_Model.class,callback);
    }

    /**查询 HZT 商户材料**/
    public static void a_queryHZTMaterial(XG_A_QueryHZTMaterial_Req req, Creatable fragment, final NetCallback<XG_QueryOpenUnionPayInstProduct_Model> callback){
        // The response is parsed into XG_QueryOpenUnionPayInstProduct_Model, not a model named
        // after HZT material.
        new NetRequest()
                .request(XG_Url_Enum.a_queryHZTMaterial,fragment,req,null,XG_QueryOpenUnionPayInstProduct_Model.class,callback);
    }

    /**上级情况**/
    public static void a_queryHighRank(XG_Base_Req req, Creatable fragment, final NetCallback<XG_A_HighRank_Model> callback){
        // This takes the plain base request, so no fields beyond those of XG_Base_Req are sent.
        new NetRequest()
                .request(XG_Url_Enum.a_queryHighRank,fragment,req,null,XG_A_HighRank_Model.class,callback);
    }

    /**查询发票**/
    public static void a_queryInvoice(XG_A_QueryInvoice_Req req, Creatable fragment, final NetCallback<XG_Base_Model> callback){
        // The response is parsed only as XG_Base_Model, so callers get just the fields that base
        // model holds.
        new NetRequest()
                .request(XG_Url_Enum.a_queryInvoice,fragment,req,null,XG_Base_Model.class,callback);
    }

    /**查询发票详情**/
    public static void a_queryInvoiceDetail(XG_Only_MerchantNo_Req req,Creatable fragment,final NetCallback<XG_A_InvoiceDetail_Model> callback){
        // This is one of several calls keyed only by a merchant number through
        // XG_Only_MerchantNo_Req. The same request type feeds the Fapiao log, bind detail, HZT
        // info and Fapiao result calls.
        new NetRequest()
                .request(XG_Url_Enum.a_queryInvoiceDetail,fragment,req,null,XG_A_InvoiceDetail_Model.class,callback);
    }

    /**查询主门店授权信息*/
    public static void a_queryMainStoreAuthorize(XG_A_QueryMainStoreAuthorize_Req req,Creatable fragment,final NetCallback<XG_AM_QueryMainStoreAuthorize_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryMainStoreAuthorize,fragment,req,null,XG_AM_QueryMainStoreAuthorize_Model.class,callback);
    }

    /**按活动查询商户**/
    public static void a_queryMerchantByActivity(XG_A_QueryMerchantByActivity_Req req,Creatable fragment,final NetCallback<XG_A_QueryMerchantByActivity_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryMerchantByActivity,fragment,req,null,XG_A_QueryMerchantByActivity_Model.class,callback);
    }

    /**查询商户是否可以开具d0发票**/
    public static void a_queryMerchantInvoice(XG_A_D0Enable_Req req,Creatable fragment,final NetCallback<XG_A_QueryMerchantInvoice_Model> callback){
        // Despite its name, XG_A_D0Enable_Req is the request used for the merchant invoice query.
        new NetRequest()
                .request(XG_Url_Enum.a_queryMerchantInvoice,fragment,req,null,XG_A_QueryMerchantInvoice_Model.class,callback);
    }

    /**查询商户开票信息列表**/
    public static void a_queryMerchantInvoiceOpenInfoList(XG_A_InvoiceMerchantList_Req req,Creatable fragment,final NetCallback<XG_A_InvoiceMerchantList_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryMerchantInvoiceOpenInfoList,fragment,req,null,XG_A_InvoiceMerchantList_Model.class,callback);
    }

    /**蓝牙设备详情**/
    public static void a_queryMerchantRecords(XG_A_CountAgentStatByType_Req req,Creatable fragment,final NetCallback<XG_A_BlueringDetail_Model> callback){
        // Bluetooth device records are requested with XG_A_CountAgentStatByType_Req, a request
        // type not named after this call.
        new NetRequest()
                .request(XG_Url_Enum.a_queryMerchantRecords,fragment,req,null,XG_A_BlueringDetail_Model.class,callback);
    }
    /**商户补贴订单列表**/
    public static void a_queryMerchantSubsidyOrder(XG_A_RechargeOrder_Req req,Creatable fragment,final NetCallback<XG_A_QueryMerchantOrderList_Model> callback){
        // The merchant subsidy order list reuses the recharge order request type.
        new NetRequest()
                .request(XG_Url_Enum.a_queryMerchantSubsidyOrder,fragment,req,null,XG_A_QueryMerchantOrderList_Model.class,callback);
    }

    /***补贴列表**/
    public static void a_queryMonthActivitySubsidy(XG_A_RechargeAccountList_Req req,Creatable fragment,final NetCallback<XG_A_QueryMonthActivitySubsidy_Model> callback){
        // This shares its request type and model with a_queryDayMerchantSubsidy, but posts to the
        // monthly endpoint.
        new NetRequest()
                .request(XG_Url_Enum.a_queryMonthActivitySubsidy,fragment,req,null,XG_A_QueryMonthActivitySubsidy_Model.class,callback);
    }

    /**HZT 开通基本信息查询**/
    public static void a_queryOpenHZTInfo(XG_Only_MerchantNo_Req req,Creatable fragment, final NetCallback<XG_A_QueryOpenHZTInfo_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryOpenHZTInfo,fragment,req,null,XG_A_QueryOpenHZTInfo_Model.class,callback);
    }

    /**可开通 HZT 商户列表**/
    public static void a_queryOpenHZTMerchantList(XG_A_QueryOpenHZTMerchant_Req req, Creatable fragment, final NetCallback<XG_A_QueryOpenHZTMerchant_Model> callback){
        // This posts to a_queryOpenHZTProductMerchantList, whose name differs from this method's
        // name.
        new NetRequest()
                .request(XG_Url_Enum.a_queryOpenHZTProductMerchantList,fragment,req,null,XG_A_QueryOpenHZTMerchant_Model.class,callback);
    }

    /**查询开票结果**/
    public static void a_queryRayForOpenFapiaoResult(XG_Only_MerchantNo_Req req,Creatable fragment, final NetCallback<XG_A_FapiaoPayResult_Model> callback){
        // Fapiao result lookup keyed by merchant number and parsed into
        // XG_A_FapiaoPayResult_Model.
        new NetRequest()
                .request(XG_Url_Enum.a_queryRayForOpenFapiaoResult,fragment,req,null,XG_A_FapiaoPayResult_Model.class,callback);
    }

    /**查询自身的所有分润模板**/
    public static void a_querySelfFeePolicyList(XG_A_SelfFeePolicyList_Req req,Creatable fragment, final NetCallback<XG_A_SelfFeePolicyList_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_querySelfFeePolicyList,fragment,req,null,XG_A_SelfFeePolicyList_Model.class,callback);
    }

    /**查询自身分润模板**/
    public static void a_querySelfPolicy(XG_A_QuerySelfPolicy_Req req,Creatable fragment,final NetCallback<XG_A_QuerySelfPolicy_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_querySelfPolicy,fragment,req,null,XG_A_QuerySelfPolicy_Model.class,callback);
    }

    /**查询下级分润模板列表**/
    public static void a_querySubFeePolicyList(XG_A_SubFeePolicyList_Req req,Creatable fragment,final NetCallback<XG_A_SubFeePolicyList_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_querySubFeePolicyList,fragment,req,null,XG_A_SubFeePolicyList_Model.class,callback);
    }

    /**查询下级的其中一个分润模板**/
    public static void a_querySubFeePolicyOne(XG_A_FeePolicyOne_Req req,Creatable fragment,final NetCallback<XG_A_FeePolicyOne_Model> callback){
        // Returns one sub-level fee policy. a_querySubFeePolicyList and a_querySubPolicyList
        // return lists through different request and model types.
        new NetRequest()
                .request(XG_Url_Enum.a_querySubFeePolicyOne,fragment,req,null,XG_A_FeePolicyOne_Model.class,callback);
    }

    /**查询下级的所有分润模板**/
    public static void a_querySubPolicyList(XG_A_SubFeePolicy_Req req,Creatable fragment,final NetCallback<XG_A_SubFeePolicy_Model> callback){
        // This is separate from a_querySubFeePolicyList: it uses a different endpoint, request
        // type and model, although both names describe sub-level policies.
        new NetRequest()
                .request(XG_Url_Enum.a_querySubPolicyList,fragment,req,null,XG_A_SubFeePolicy_Model.class,callback);
    }

    /**查询支持的银行**/
    public static void a_querySupportBank(XG_Base_Req req,Creatable fragment,final NetCallback<XG_A_SupportBank_Model> callback){
        // Supported banks are queried with only the base request.
        new NetRequest()
                .request(XG_Url_Enum.a_querySupportBank,fragment,req,null,XG_A_SupportBank_Model.class,callback);
    }

    /**查询代理商所在的团队所有商户交易**/
    public static void a_queryTeamMerchantTrade(XG_A_TeamMerchantTrade_Req req,Creatable fragment,final NetCallback<XG_A_TeamMerchantTrade_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryTeamMerchantTrade,fragment,req,null,XG_A_TeamMerchantTrade_Model.class,callback);
    }

    /**代理商团队交易图**/
    public static void a_queryTeamTradeChart(XG_A_TeamTradeChart_Req req,Creatable fragment,final NetCallback<XG_A_TeamTradeChart_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryTeamTradeChart,fragment,req,null,XG_A_TeamTradeChart_Model.class,callback);
    }

    /**终端费率信息**/
    public static void a_queryTermFee(XG_A_TerminalFee_Req req,Creatable fragment,final NetCallback<XG_A_TerminalFee_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryTermFee,fragment,req,null,XG_A_TerminalFee_Model.class,callback);
    }

    /**流量费**/
    public static void a_queryTrafficFee(XG_A_TrafficFee_Req req,Creatable fragment,final NetCallback<XG_A_TrafficFee_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryTrafficFee,fragment,req,null,XG_A_TrafficFee_Model.class,callback);
    }

    /**流量费分润政策**/
    public static void a_queryTrafficPolicy(XG_A_TrafficPolicy_Req req,Creatable fragment,final NetCallback<XG_A_TrafficPolicy_Model> callback){
        new NetRequest()
                .request(XG_Url_Enum.a_queryTrafficPolicy,fragment,req,null,XG_A_TrafficPolicy_Model.class,callback);
    }

    /**代理商提现通知信息**/
    public static void a_queryWithdrawMsg(XG_A_WithdrawMsg_Req req, Creatable fragment, final NetCallback<XG_A_WithdrawMsg_Model> callback){
        // This posts to the a_withdrawMsg endpoint, whose name has no "query" in it, unlike the
        // method name.
        new NetRequest()
                .request(XG_Url_Enum.a_withdrawMsg,fragment,req,null,XG_A_WithdrawMsg_Model.class,callback);
    }

/**
 * Single-constant enum, so INSTANCE is the only instance and the JVM creates it once when the
 * class initializes. The methods keep no fields of their own; the only shared, mutable piece they
 * touch is the XG_Url_Enum.rest_url constant.
 */
    /**
     * 他的收益--我的销售列表
     */
    public static void a_teamPullNewList(XG_A_TeamPullNewList_Req param, Creatable creatable, NetCallback<XG_A_TeamPullNewList_Model> listener) {
        // Each call builds its own NetRequest, so no request object is shared between calls. Only
        // the endpoint, the request body and the class the reply is parsed into change from method
        // to method.
        new NetRequest().request(XG_Url_Enum.a_teamPullNewList, creatable, param, null, XG_A_TeamPullNewList_Model.class, listener);
    }

    /**
     * 他的收益--设置他人终端费率页面
     */
    public static void a_setTermFee(XG_A_SetTerminalFee_Req param, Creatable creatable, NetCallback<XG_A_SetTerminalFee_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_addOrUpdateTermFee, creatable, param, null, XG_A_SetTerminalFee_Model.class, listener);
    }

    /**
     * 上传小票
     */
    public static void a_saveInvoice(XG_M_WxFapiaoSave_Req param, Creatable creatable, NetCallback<XG_Base_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_saveInvoice, creatable, param, null, XG_Base_Model.class, listener);
    }

    /**
     * 我的团队--团队成员详细信息
     */
    public static void a_teamSubMerchantDetail(XG_A_TeamSubMerchantDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamSubMerchantDetail_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamSubMerchantDetail, creatable, param, null, XG_A_TeamSubMerchantDetail_Model.class, listener);
    }

    /**
     * 我的团队--业绩结算管理
     */
    public static void a_teamProfitSharing(XG_A_TeamProfitSharing_Req param, Creatable creatable, NetCallback<XG_A_TeamProfitSharing_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamProfitSharing, creatable, param, null, XG_A_TeamProfitSharing_Model.class, listener);
    }

    /**
     * 我的销售-服务费管理
     */
    public static void a_serviceFeeDetail(XG_A_ServiceFeeDetail_Req param, Creatable creatable, NetCallback<XG_A_ServiceFeeDetail_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_serviceFeeDetail, creatable, param, null, XG_A_ServiceFeeDetail_Model.class, listener);
    }

    /**
     * 我的销售-签约详情
     */
    public static void a_signDetail(XG_A_SignDetail_Req param, Creatable creatable, NetCallback<XG_A_SignDetail_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_signDetail, creatable, param, null, XG_A_SignDetail_Model.class, callBack);
    }

    /**
     * 我的销售-查看团队业绩结算数据
     */
    public static void a_teamProfitSharingDetail(XG_A_TeamProfitSharingDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamProfitSharingDetail_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_teamProfitSharingDetail, creatable, param, null, XG_A_TeamProfitSharingDetail_Model.class, callBack);
    }

    /**
     * 地推服务--地推二维码
     */
    public static void a_sign(XG_A_Sign_Req param, Creatable creatable, NetCallback<XG_A_Sign_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_sign, creatable, param, null, XG_A_Sign_Model.class, callBack);
    }

    /**
     * 他的团队--交易型团队分润明细
     */
    public static void a_teamTradeProfitDetail(String url, String currentRate, String nextRate, XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamTradeProfit_Model> callBack) {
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
    public static void a_teamWithdrawProfitDetail(String url, String currentRate, String nextRate, XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamWithdrawProfit_Model> callBack) {
        // Same build-then-send order on the shared rest_url, with the withdraw template filled as
        // currentRate, nextRate, url.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamWithdrawDetail.getUrl(), currentRate, nextRate, url));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamWithdrawDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamWithdrawProfit_Model.class, callBack);
    }

    /**
     * 我的销售--签约尽职查询
     */
    public static void a_signCheck(XG_A_SignCheck_Req param, Creatable creatable, NetCallback<XG_A_SignCheck_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_signCheck, creatable, param, null, XG_A_SignCheck_Model.class, callBack);
    }
    /**
     * 他的团队--按月生成团队分润明细
     */
    public static void a_teamActiveProfitDetail(String url, String currentRate, String nextRate, XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamCashBackProfit_Model> callBack) {
        // Same build-then-send order on the shared rest_url, with the active template filled as
        // currentRate, nextRate, url.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamActiveDetail.getUrl(), currentRate, nextRate, url));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamActiveDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamCashBackProfit_Model.class, callBack);
    }

    /**
     * 他的团队--返佣型团队分润明细
     */
    public static void a_teamCommissionProfitDetail(String url, String currentRate, String nextRate, XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamCommissionProfit_Model> callBack) {
        // Same build-then-send order on the shared rest_url, with the commission template filled
        // as currentRate, nextRate, url.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamCommissionDetail.getUrl(), currentRate, nextRate, url));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamCommissionDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamCommissionProfit_Model.class, callBack);
    }


    /**
     * 他的收益--批量划拨终端回拨
     */
    public static void a_terminalBatchTransferBack(XG_A_TerminalBatchTransferBack_Req param, Creatable creatable, NetCallback<XG_A_TerminalBatchTransferBack_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_terminalBatchTransferBack, creatable, param, null, XG_A_TerminalBatchTransferBack_Model.class, callBack);
    }

    /**
     * 他的收益--终端政策变更历史
     */
    public static void a_terminalChangePolicy(XG_A_PolicyChangeList_Req param, Creatable creatable, NetCallback<XG_A_PolicyChangeList_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_terminalPolicyList, creatable, param, null, XG_A_PolicyChangeList_Model.class, callBack);
    }

    /**
     * 政策推荐--下级政策模版查询
     */
    public static void a_subPolicyAgent(XG_A_SubPolicyAgent_Req param, Creatable creatable, NetCallback<XG_A_SubPolicyAgent_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_subPolicyAgent, creatable, param, null, XG_A_SubPolicyAgent_Model.class, callBack);
    }

    /**
     * 他的团队--按月生成团队分润明细
     */
    public static void a_teamDetailList(String url, String currentRate, String nextRate, XG_A_TeamDetailList_Req param, Creatable creatable, NetCallback<XG_A_TeamDetailList_Model> callBack) {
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
    public static void a_teamListDetail(String url, String currentRate, XG_A_TeamProfitList_Req param, Creatable creatable, NetCallback<XG_A_TeamProfitList_Model> callBack) {
        // Only two values are passed, url then currentRate. If rest_teamListDetail's template has
        // a third placeholder, format throws before any request is sent.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamListDetail.getUrl(), url, currentRate));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamListDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamProfitList_Model.class, callBack);
    }

    /**
     * 他的收益--我的下级列表(团队详情)
     */
    public static void a_teamProfitList(XG_A_TeamProfitList_Req param, Creatable creatable, NetCallback<XG_A_TeamProfitList_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamProfitList, creatable, param, null, XG_A_TeamProfitList_Model.class, listener);
    }

    /**
     * 查看他的团队--根据需要按月查询
     */
    public static void a_teamPeriodProfit(XG_A_TeamPeriodProfit_Req param, Creatable creatable, NetCallback<XG_A_TeamPeriodProfit_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamPeriodProfit, creatable, param, null, XG_A_TeamPeriodProfit_Model.class, listener);
    }

    /**
     * 他的收益--我的下级交易类团队分润数据明细
     */
    public static void a_teamProfitDetail(XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_NewTeamProfitDetail_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamProfitDetail, creatable, param, null, XG_A_NewTeamProfitDetail_Model.class, listener);
    }


    /**
     * 他的收益--我的下级交易类团队分润详情列表
     */
    public static void a_teamCountDetail(XG_A_TeamCountDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamCountDetail_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_teamCountDetail, creatable, param, null, XG_A_TeamCountDetail_Model.class, listener);
    }

    /**
     * 地推服务--查询费率政策
     */
    public static void a_subAgent(XG_A_SubAgent_Req param, Creatable creatable, NetCallback<XG_A_SubAgent_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_subAgent, creatable, param, null, XG_A_SubAgent_Model.class, listener);
    }

    /**
     * 他下级的余额查询
     */
    public static void a_spliteBalance(XG_A_BalanceList_Req param, Creatable creatable, NetCallback<XG_A_BalanceList_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_spliteBalance, creatable, param, null, XG_A_BalanceList_Model.class, callBack);
    }

    /**
     * 税与代开资料提交接口
     */
    public static void a_taxContract(XG_A_TaxContract_Req aReq, Creatable creatable, NetCallback<XG_A_TaxContract_Model> loadBack) {
        new NetRequest().request(XG_Url_Enum.a_taxContract, creatable, aReq, null, XG_A_TaxContract_Model.class, loadBack);
    }

    /**
     * The reply is parsed only as XG_Base_Model, so the callback receives the common response
     * fields and nothing specific to the face match.
     */
    public static void a_taxfaceMatch(XG_A_TaxFaceMatch_Req matchReq, Creatable creatable, NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.a_taxfaceMatch,creatable,matchReq, null, XG_Base_Model.class,netCallback);
    }

    public static void a_taxCodeQuery(XG_M_InvoiceTaxCodeQuery_Req aReq, Creatable creatable,
                               NetCallback<XG_M_TaxCodeList_Model> loadBack) {
        new NetRequest().request(XG_Url_Enum.a_taxCodeQuery, creatable, aReq, null, XG_M_TaxCodeList_Model.class, loadBack);
    }

    public static void a_taxHtml(XG_A_TaxHtml_Req aReq, Creatable creatable, NetCallback<XG_A_TaxHtml_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.a_taxHtml,creatable,aReq,null,XG_A_TaxHtml_Model.class,netCallback);
    }
    public static void a_splitAccountList(XG_A_SplitAccountList_Req aReq, Creatable creatable, NetCallback<XG_A_SplitAccountList_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.a_splitAccountList,creatable,aReq,null,XG_A_SplitAccountList_Model.class,netCallback);
    }
    public static void a_splitAccountMerchantDetail(XG_A_SplitAccountMerchantDetail_Req aReq, Creatable creatable, NetCallback<XG_A_SplitAccountMerchantDetail_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.a_splitAccountMerchantDetail,creatable,aReq,null,XG_A_SplitAccountMerchantDetail_Model.class,netCallback);
    }
    //签约状态同步
    public static void a_signStatusSync(XG_A_FaceVerify_Req verify_req, Creatable creatable, NetCallback<XG_A_CalculateWithDrawFee_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.a_signStatusSync,creatable,verify_req,null,XG_A_CalculateWithDrawFee_Model.class,netCallback);
    }

    //设置费率政策
    public static void a_setFeePolicy(XG_A_SetFeePolicy_Req aReq, Creatable creatable, NetCallback<XG_A_FeePolicy_Model> loadBack) {
        new NetRequest().request(XG_Url_Enum.a_addOrUpdateFeePolicy, creatable, aReq, null, XG_A_FeePolicy_Model.class, loadBack);
    }

    //注册
    public static void a_register(XG_AM_Register_Req aReq, Creatable creatable, NetCallback<XG_AM_BaseModel> loadBack) {
        // This call uses the am_Register endpoint and parses the reply as XG_AM_BaseModel rather
        // than an agent model. A callback written for the agent models will not receive this reply
        // type.
        new NetRequest().request(XG_Url_Enum.am_Register, creatable, aReq, null, XG_AM_BaseModel.class, loadBack);
    }

    public static void a_registerBank(XG_A_RegisterBank_Req param, Creatable creatable, NetCallback<XG_A_RegisterBank_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_registerBank, creatable, param, null, XG_A_RegisterBank_Model.class, callBack);
    }

    public static void a_replyUnionInfo(XG_A_ReplyUnionInfo_Req param, Creatable creatable, NetCallback<XG_A_ReplyUnionInfo_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_replyUnionInfo, creatable, param, null, XG_A_ReplyUnionInfo_Model.class, callBack);
    }


    /**
     * 我的收益--激活流量分润
     */
    public static void a_setTrafficFee(XG_A_SetTrafficFee_Req param, Creatable creatable, NetCallback<XG_A_SetTrafficFee_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_setTrafficFee, creatable, param, null, XG_A_SetTrafficFee_Model.class, callBack);
    }

    /**
     * 他的团队--团队业绩结算的下级详情页
     */
    public static void a_teamFeeRebateDetail(XG_A_TeamFeeRebateDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamFeeRebateDetail_Model> callBack) {
        new NetRequest().request(XG_Url_Enum.a_teamFeeRebateDetail, creatable, param, null, XG_A_TeamFeeRebateDetail_Model.class, callBack);

    }

    /**
     * 他的团队--结算明细查询订单分润列表
     */
    public static void a_teamOrderProfitDetail(String url, String currentRate, String nextRate, XG_A_TeamProfitDetail_Req param, Creatable creatable, NetCallback<XG_A_TeamOrderProfit_Model> callBack) {
        // Same build-then-send order on the shared rest_url, with the terminal template filled as
        // currentRate, nextRate, url.
        XG_Url_Enum.rest_url.setUrl(String.format(XG_Url_Enum.rest_teamTerminalDetail.getUrl(), currentRate, nextRate, url));
        XG_Url_Enum.rest_url.setDesc(XG_Url_Enum.rest_teamTerminalDetail.getDesc());
        new NetRequest().request(XG_Url_Enum.rest_url, creatable, param, null, XG_A_TeamOrderProfit_Model.class, callBack);
    }

    /**
     * 他的团队--排名说明
     */
    public static void a_rankExplain(XG_Base_Req param, Creatable creatable, NetCallback<XG_A_RankExplain_Model> callBack) {
        // The parameter type is the base request, so any XG_Base_Req subtype is accepted, and only
        // what that object carries is sent.
        new NetRequest().request(XG_Url_Enum.a_rankExplain, creatable, param, null, XG_A_RankExplain_Model.class, callBack);
    }

    /**
     * 他的收益--我的下级列表(代理商列表)
     */
    public static void a_subList(XG_A_SubList_Req param, Creatable creatable, NetCallback<XG_A_SubList_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_subList, creatable, param, null, XG_A_SubList_Model.class, listener);
    }

    /**
     * 他的收益--子代理设置
     */
    public static void a_setUp(XG_A_Setting_Req param, Creatable creatable, NetCallback<XG_A_Setting_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_setUp, creatable, param, null, XG_A_Setting_Model.class, listener);
    }

    /**
     * 查看子代理--基本信息
     */
    public static void a_subDetail(XG_A_SubDetail_Req param, Creatable creatable, NetCallback<XG_A_SubDetail_Model> listener) {
        new NetRequest().request(XG_Url_Enum.a_subDetail, creatable, param, null, XG_A_SubDetail_Model.class, listener);
    }

/**
 * Gateway from screens to the agent-side endpoints. Every method follows one pattern: build a
 * fresh NetRequest, then pass it the endpoint constant from XG_Url_Enum, the caller's sender, the
 * request body, a fourth argument that is null in every method here, the reply class and the
 * callback. The methods return nothing, so a caller gets the reply, if any, only through its
 * callback.
 */
    /**
     * This is the only instance. As an enum constant it is created once by the JVM, so callers can
     * share it without extra locking. The enum has no fields, so concurrent calls through it share
     * no state at this level.
     */
    //安全设置-修改
    public static void a_updateAgent(XG_A_UpdateInfo_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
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
    public static void a_updateMerchantInfo(XG_A_UpdateMerchantInfo_Req reqData, Creatable sender, NetCallback<XG_A_UpdateMerchantInfo_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateMerchantInfo, sender, reqData, null, XG_A_UpdateMerchantInfo_Model.class, callback);
    }

    //商户信息-开通明细查询
    public static void a_updateInfoList(XG_A_UpdateInfoList_Req reqData, Creatable sender, NetCallback<XG_A_UpdateInfoList_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateInfoList, sender, reqData, null, XG_A_UpdateInfoList_Model.class, callback);
    }

    //商户信息-开通明细数量查询
    public static void a_updateInfoCount(XG_A_UpdateInfoCount_Req reqData, Creatable sender, NetCallback<XG_A_UpdateInfoCount_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateInfoCount, sender, reqData, null, XG_A_UpdateInfoCount_Model.class, callback);
    }

    /**
     * 环中通进件(商户管理 可以进件)
     */
    public static void a_updateHZT(XG_A_UpdateHZT_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateHZT, sender, reqData, null, XG_Base_Model.class, callback);
    }

    /**
     * 商户信息-开通提现权限
     */
    public static void a_updateCashBackAmount(XG_A_UpdateCashBackAmount_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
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
    public static void a_updateCrashBackAmount(XG_A_UpdateCrashBackAmount_Req reqData, Creatable sender, NetCallback<XG_A_UpdateCrashBackAmount_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateCrashBackAmount, sender, reqData, null, XG_A_UpdateCrashBackAmount_Model.class, callback);
    }

    /**
     * 商户信息-增值服务开通
     */
    public static void a_valueAddedServiceFeeConfig(XG_A_AddServiceFee_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_valueAddedServiceFeeConfig, sender, reqData, null, XG_Base_Model.class, callback);
    }

    /**
     * 商户信息查询各渠道五一套餐状态/开通状态
     */
    public static void a_variousChannelIsvStatusShow(XG_Only_MerchantNo_Req reqData, Creatable sender, NetCallback<XG_A_AtChannel_Model> callback) {
        NetRequest request = new NetRequest();
        // The body here comes from the merchant request package and carries only a merchant
        // number. The other methods in this enum take bodies from the agent package.
        request.request(XG_Url_Enum.a_variousChannelIsvStatusShow, sender, reqData, null, XG_A_AtChannel_Model.class, callback);
    }

    //终端模块-----------

    //终端列表
    public static void a_terminalList(XG_A_TerminalList_Req reqData, Creatable sender, NetCallback<XG_A_TerminalList_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalList, sender, reqData, null, XG_A_TerminalList_Model.class, callback);
    }

    //终端总数
    public static void a_terminalCount(XG_A_TerminalCount_Req reqData, Creatable sender, NetCallback<XG_A_TerminalCount_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalCount, sender, reqData, null, XG_A_TerminalCount_Model.class, callback);
    }

    //机具详情
    public static void a_terminalDetail(XG_A_TerminalDetail_Req reqData, Creatable sender, NetCallback<XG_A_terminalDetail_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalDetail, sender, reqData, null, XG_A_terminalDetail_Model.class, callback);
    }

    //机具转让
    public static void a_terminalTransfer(XG_A_TerminalTransfer_Req reqData, Creatable sender, NetCallback<XG_A_terminalTransfer_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalTransfer, sender, reqData, null, XG_A_terminalTransfer_Model.class, callback);
    }

    //机具转让回拨
    public static void a_terminalTransferBack(XG_A_TerminalTransferBack_Req reqData,
                                       Creatable sender, NetCallback<XG_A_TerminalTransferBack_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalTransferBack, sender, reqData, null, XG_A_TerminalTransferBack_Model.class, callback);
    }

    //终端转让详情
    public static void a_terminalTransferDetail(XG_A_TerminalTransferDetail_Req reqData,
                                         Creatable sender, NetCallback<XG_A_TerminalTransferDetail_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalTransferDetail, sender, reqData, null, XG_A_TerminalTransferDetail_Model.class, callback);
    }

    //终端转让进度查询
    public static void a_terminalScreenTransfer(XG_A_TerminalScreenTransfer_Req reqData,
                                         Creatable sender, NetCallback<XG_A_terminalScreenTransfer_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalScreenTransfer, sender, reqData, null, XG_A_terminalScreenTransfer_Model.class, callback);
    }

    //开通记录
    public static void a_terminalOpenPos(XG_A_TerminalOpenPos_Req reqData, Creatable sender, NetCallback<XG_A_TerminalOpenPos_Model> callback) {
        NetRequest request = new NetRequest();
        // The endpoint constant is a_openPos, not a name that matches this method. Search
        // XG_Url_Enum for that constant when tracing the URL.
        request.request(XG_Url_Enum.a_openPos, sender, reqData, null, XG_A_TerminalOpenPos_Model.class, callback);
    }

    //统计中心-------

    //交易列表查询
    public static void a_tradeList(XG_A_TradeList_Req reqData, Creatable sender, NetCallback<XG_A_TradeList_Model> callback) {
        NetRequest request = new NetRequest();
        // The endpoint constant is a_dataTradeList, not a_tradeList.
        request.request(XG_Url_Enum.a_dataTradeList, sender, reqData, null, XG_A_TradeList_Model.class, callback);
    }

    //交易统计折线图(最近七天）
    public static void a_weekTradeChart(XG_A_TradeChart_Req reqData, Creatable sender, NetCallback<XG_A_TradeChart_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_weekTradeChart, sender, reqData, null, XG_A_TradeChart_Model.class, callback);
    }

    //提现记录查询
    public static void a_withdrawHistory(XG_A_WithdrawHistory_Req reqData, Creatable sender, NetCallback<XG_A_WithdrawHistory_Model> callback) {
        NetRequest request = new NetRequest();
        // The endpoint constant is a_historyList, not a name built from withdrawHistory.
        request.request(XG_Url_Enum.a_historyList, sender, reqData, null, XG_A_WithdrawHistory_Model.class, callback);

    }

    //返现查询
    public static void a_withdrawProfitDetail(XG_A_OrderNo_Req data, Creatable sender, NetCallback<XG_A_TicketProfitReturnDetail_Model> callback) {
        NetRequest request = new NetRequest();
        // The body is only an order number. The reply is the ticket profit return detail model,
        // not a withdraw model, even though the method is named like the withdraw calls.
        request.request(XG_Url_Enum.a_withdrawProfitDetail, sender, data, null,
                XG_A_TicketProfitReturnDetail_Model.class, callback);
    }

    //提现模块------------------
    // 可提现金额
    public static void a_withdraw(XG_A_Withdraw_Req reqData, Creatable sender, NetCallback<XG_A_Withdraw_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_withdraw, sender, reqData, null, XG_A_Withdraw_Model.class, callback);
    }

    //提现请求接口
    public static void a_withdrawCommit(XG_A_WithdrawCommit_Req reqData, Creatable sender, NetCallback<XG_A_WithdrawCommit_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_withdrawCommit, sender, reqData, null, XG_A_WithdrawCommit_Model.class, callback);
    }

    //提前结算金额查询接口
    public static void a_withdrawSetting(XG_A_WithdrawSetting_Req reqData, Creatable sender, NetCallback<XG_A_WithdrawSetting_Model> callback) {
        NetRequest request = new NetRequest();
        // This maps to a_amountSetting, not to a constant named after withdrawSetting.
        request.request(XG_Url_Enum.a_amountSetting, sender, reqData, null, XG_A_WithdrawSetting_Model.class, callback);
    }

    //其他提现
    public static void a_withdrawOtherProfit(XG_A_WithdrawOtherProfit_Req reqData, Creatable sender, NetCallback<XG_A_WithdrawOtherProfit_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_withdrawOtherProfit, sender, reqData, null, XG_A_WithdrawOtherProfit_Model.class, callback);
    }

    //商户信息
    public static void a_updateRechargePermission(XG_Only_SubAgentNo_Req reqData, Creatable sender, NetCallback<XG_A_RechargeUpdatePermission_Model> callback) {
        NetRequest request = new NetRequest();
        // The body carries only a sub-agent number, and the reply is the permission model. The
        // save call below takes its own request type and replies with the bare base model.
        request.request(XG_Url_Enum.a_updateRechargePermission, sender, reqData, null, XG_A_RechargeUpdatePermission_Model.class, callback);
    }

    //商户信息开通交易权限
    public static void a_updateRechargePermissionSave(XG_A_Recharge_UpdatePermissionSave_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_updateRechargePermissionSave, sender, reqData, null, XG_Base_Model.class, callback);
    }

    //升级套餐
    public static void a_upgrade(XG_A_Upgrade_Req reqData, Creatable sender, NetCallback<XG_Base_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_upgrade, sender, reqData, null, XG_Base_Model.class, callback);
    }

    //升级套餐查询
    public static void a_upgradeDetail(XG_Only_AgentNo_Req reqData, Creatable sender, NetCallback<XG_A_UpgradeDetail_Model> callback) {
        NetRequest request = new NetRequest();
        // The body carries only an agent number. a_upgrade above submits the change, and this call
        // reads the current state.
        request.request(XG_Url_Enum.a_upgradeDetail, sender, reqData, null, XG_A_UpgradeDetail_Model.class, callback);
    }

    //转让查询
    public static void a_transferQuery(XG_A_TransferQuery_Req reqData, Creatable sender, NetCallback<XG_A_transferQuery_Model> callback) {
        NetRequest request = new NetRequest();
        // This maps to a_terminalScreenQuery. a_terminalScreenTransfer above uses a different
        // constant and a different reply model, so the two calls cannot be swapped for each other.
        request.request(XG_Url_Enum.a_terminalScreenQuery, sender, reqData, null, XG_A_transferQuery_Model.class, callback);
    }

    //可转让查询
    public static void a_transferable(XG_A_Transferable_Req reqData, Creatable sender, NetCallback<XG_A_Transferable_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_transferable, sender, reqData, null, XG_A_Transferable_Model.class, callback);
    }

    //流量费系列接口

    /**
     * 流量费查询
     */
    public static void a_trafficProfitList(XG_A_TrafficProfitList_Req reqData, Creatable sender, NetCallback<XG_A_TrafficProfitList_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_trafficProfitList, sender, reqData, null, XG_A_TrafficProfitList_Model.class, callback);
    }

    /**
     * 流量费详情
     */
    public static void a_trafficProfitDetail(XG_A_TrafficProfitDetail_Req reqData, Creatable sender, NetCallback<XG_A_TrafficProfitDetail_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_trafficProfitDetail, sender, reqData, null, XG_A_TrafficProfitDetail_Model.class, callback);
    }


    //终端政策变换，终端机具批次变换，终端批次接收，终端批次接收记录接口-----------------------------


    /**
     * 根据代理号查机具实体信息
     */
    public static void a_terminalType(XG_A_TerminalType_Req reqData, Creatable sender, NetCallback<XG_A_TerminalType_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalType, sender, reqData, null,
                XG_A_TerminalType_Model.class, callback);
    }

    /**
     * 终端类型选择
     */
    public static void a_terminalTypeList(XG_A_TerminalTypeList_Req reqData, Creatable sender, NetCallback<XG_A_TerminalTypeList_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalTypeList, sender, reqData, null,
                XG_A_TerminalTypeList_Model.class, callback);
    }

    /**
     * 政策变换
     */
    public static void a_terminalPolicyTransformation(XG_A_PolicyTransformation_Req reqData, Creatable sender,
                                               NetCallback<XG_A_PolicyTransformation_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalPolicyTransformation, sender, reqData, null,
                XG_A_PolicyTransformation_Model.class, callback);
    }

    /**
     * 终端批次接收
     */
    public static void a_terminalTransformationReceived(XG_A_TerminalTransformationReceived_Req reqData,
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
    public static void a_terminalTransformationRecord(XG_A_TerminalTransformationRecord_Req reqData,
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
    public static void a_terminalModeList(XG_A_TerminalMode_Req reqData, Creatable sender, NetCallback<XG_A_TerminalMode_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalModeList, sender, reqData, null,
                XG_A_TerminalMode_Model.class, callback);
    }


    /**
     * 其他分润
     */
    public static void a_terminalOtherProfit(XG_A_TerminalOtherProfit_Req reqData, Creatable sender, NetCallback<XG_A_TerminalOtherProfit_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalOtherProfit, sender, reqData, null,
                XG_A_TerminalOtherProfit_Model.class, callback);
    }

    /**
     * 接收明细详情
     */
    public static void a_terminalReceivedDetail(XG_A_TerminalReceivedDetail_Req reqData, Creatable sender, NetCallback<XG_A_TerminalReceviedDetail_Model> callback) {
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
    public static void a_terminalSpecsList(XG_A_TerminalSpecsList_Req reqData, Creatable sender, NetCallback<XG_A_TerminalSpecsList_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalSpecsList, sender, reqData, null,
                XG_A_TerminalSpecsList_Model.class, callback);
    }

    /**
     * 设置机具成本
     */
    public static void a_terminalCostSetting(XG_A_TerminalCostSetting_Req reqData, Creatable sender, NetCallback<XG_A_TerminalCostSetting_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalCostSetting, sender, reqData, null,
                XG_A_TerminalCostSetting_Model.class, callback);

    }

    /**
     * 查询下级一级代理的机具成本是否可调整
     */
    public static void a_terminalCostSetAble(XG_A_TerminalCostSetAble_Req reqData, Creatable sender, NetCallback<XG_A_TerminalCostSetAble_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalCostSetAble, sender, reqData, null,
                XG_A_TerminalCostSetAble_Model.class, callback);
    }

    /**
     * 查询返现上级使用
     */
    public static void a_terminalCostFind(XG_A_FindTerminalCost_Req reqData, Creatable sender, NetCallback<XG_A_FindTerminalCost_Model> callback) {
        NetRequest request = new NetRequest();
        request.request(XG_Url_Enum.a_terminalCostFind, sender, reqData, null,
                XG_A_FindTerminalCost_Model.class, callback);
    }

    /**
     * 机具成本政策可变更
     */
    public static void a_terminalConvertible(XG_A_TerminalConvertible_Req reqData, Creatable sender, NetCallback<XG_A_TerminalConvertible_Model> callback) {
        NetRequest request = new NetRequest();
        // This maps to a_terminalPolicyInfo, not to a constant named after convertible.
        request.request(XG_Url_Enum.a_terminalPolicyInfo, sender, reqData, null,
                XG_A_TerminalConvertible_Model.class, callback);
    }

// This file holds one section of the XG_HttpService enum: its request methods for merchant,
// agent and account-management calls. The section relies on these members declared elsewhere:
//   public void m_merchantInfoV2(XG_M_MerchantInfoV2_Req req, Creatable creatable, NetCallback<XG_M_MerchantInfoV2_Model> callback)
//   public void synchronizeMerchantInfo(Creatable creatable, XG_AM_BaseModel<XG_AM_BaseModel.Data> model, NetCallback callback)
    /**
     * The single enum constant gives one shared instance. No request object is kept between calls,
     * because each method builds a new NetRequest.
     */
    // <editor-fold defaultstate="collapsed" desc="代理商接口">
    /**
     * 获取代理商直营商户分润列表
     */
    public static void a_zgtDirectProfitMerchant(final XG_A_HztProfit_Req req,
                                          final Creatable tag,
                                          final NetCallback<XG_A_DirectProfitHzt_Model> resultCallback) {
        // The fourth argument is null in every call in this section. The class passed after it is
        // the type the response is parsed into.
        new NetRequest().
                request(XG_Url_Enum.a_zgtDirectProfitMerchant,
                        tag,
                        req,
                        null,
                        XG_A_DirectProfitHzt_Model.class,
                        resultCallback);
    }

    /**
     * 获取代理商直营商户分润详情
     */
    public static void a_zgtDirectProfitMerchantDetail(final XG_A_ProfitDirectDetail_Req req,
                                                final Creatable creatable,
                                                final NetCallback<XG_A_DirectProfitHztDetail_Model> resultCallback) {
        // Shares its request and response types with a_zgtSalesmanProfitDirectMerchantDetail. Only
        // the endpoint differs.
        new NetRequest().
                request(XG_Url_Enum.a_zgtDirectProfitMerchantDetail,
                        creatable,
                        req,
                        null,
                        XG_A_DirectProfitHztDetail_Model.class,
                        resultCallback);
    }

    /**
     * 开通产品(代理)
     */
    public static void a_zgtOpen(final XG_A_OpenZGT_Req req,
                          final Creatable creatable,
                          final NetCallback<XG_Base_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.a_zgtOpen,
                creatable,
                req,
                null,
                XG_Base_Model.class,
                resultCallback);
    }

    /**
     * 查询产品详情(代理)
     */
    public static void a_zgtOpenDetail(final XG_Only_MerchantNo_Req req,
                                final Creatable creatable,
                                final NetCallback<XG_QueryOpenZGTProduct_Model> resultCallback) {
        // Uses the request type that carries only a merchant number.
        new NetRequest().request(XG_Url_Enum.a_zgtOpenDetail,
                creatable,
                req,
                null,
                XG_QueryOpenZGTProduct_Model.class,
                resultCallback);
    }


    /**
     * 获取业务员分润列表
     */
    public static void a_zgtSalesmanProfit(final XG_A_HztProfit_Salesman_Req req,
                                    final Creatable creatable,
                                    final NetCallback<XG_A_SalesmanProfitHzt_Model> resultCallback) {
        new NetRequest().
                request(XG_Url_Enum.a_zgtSalesmanProfit,
                        creatable,
                        req,
                        null,
                        XG_A_SalesmanProfitHzt_Model.class,
                        resultCallback);
    }

    /**
     * 查看业务员直营商户交易详情
     */
    public static void a_zgtSalesmanProfitDirectMerchantDetail(final XG_A_ProfitDirectDetail_Req req,
                                                        final Creatable creatable,
                                                        final NetCallback<XG_A_DirectProfitHztDetail_Model> resultCallback) {
        new NetRequest().
                request(XG_Url_Enum.a_zgtSalesmanProfitDirectMerchantDetail,
                        creatable,
                        req,
                        null,
                        XG_A_DirectProfitHztDetail_Model.class,
                        resultCallback);
    }

    /**
     * 获取业务员团队分润详情
     */
    public static void a_zgtSalesmanProfitTeam(final XG_A_ProfitTeamDetail_Req req,
                                        final Creatable creatable,
                                        final NetCallback<XG_A_TeamProfitHztDetail_Model> resultCallback) {
        new NetRequest().
                request(XG_Url_Enum.a_zgtSalesmanProfitTeam,
                        creatable,
                        req,
                        null,
                        XG_A_TeamProfitHztDetail_Model.class,
                        resultCallback);
    }

    /**
     * 获取团队分润列表(代理商)
     */
    public static void a_zgtTeamProfit(final XG_A_HztProfit_Req req,
                                final Creatable creatable,
                                final NetCallback<XG_A_TeamProfitHzt_Model> resultCallback) {
        // The endpoint constant is a_zgtTeamProfitAgent, not a_zgtTeamProfit. The detail call
        // below likewise uses a_zgtTeamProfitAgentDetail.
        new NetRequest().
                request(XG_Url_Enum.a_zgtTeamProfitAgent,
                        creatable,
                        req,
                        null,
                        XG_A_TeamProfitHzt_Model.class,
                        resultCallback);
    }

    /**
     * 团队分润详情(代理商)
     */
    public static void a_zgtTeamProfitDetail(final XG_A_ProfitTeamDetail_Req req,
                                      final Creatable creatable,
                                      final NetCallback<XG_A_TeamProfitHztDetail_Model> resultCallback) {
        new NetRequest().
                request(XG_Url_Enum.a_zgtTeamProfitAgentDetail,
                        creatable,
                        req,
                        null,
                        XG_A_TeamProfitHztDetail_Model.class,
                        resultCallback);
    }

    /**
     * 调额接口
     */
    public static void adjustLimit(final XG_A_AdjustLimit_Req req,
                            final Creatable creatable,
                            final NetCallback<XG_A_AdjustLimit_Model> resultCallback) {
        // The endpoint constant is a_adjustLimit.
        new NetRequest().request(XG_Url_Enum.a_adjustLimit,
                creatable,
                req,
                null,
                XG_A_AdjustLimit_Model.class,
                resultCallback);
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="商户注册接口">

    /**
     * 审核接口，成功后同步商户信息
     */
    public static void am_Audit(final XG_AM_Audit_Req req,
                         final Creatable creatable,
                         final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_Audit,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // The caller is not told of success here. resultCallback is handed to
                        // synchronizeMerchantInfo, and that call decides the final outcome. The
                        // raw model is passed where XG_AM_BaseModel<XG_AM_BaseModel.Data> is
                        // declared.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        // Errors from the audit request itself skip the sync and go straight to
                        // the caller.
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 营业执照OCR接口
     */
    public static void am_BusinessOcr(final XG_AM_BusinessOcr_Req req,
                               final Creatable creatable,
                               final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_BusinessOcr,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // As in am_Audit, success finishes through synchronizeMerchantInfo, while
                        // a failed request goes directly to the caller.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 营业执照信息商户补件
     */
    public static void am_BusinessUpdate(final XG_AM_BusinessUpdate_Req req,
                                  final Creatable creatable,
                                  final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_BusinessUpdate,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 获取所有银行名称接口
     */
    public static void am_GetAllBankName(final XG_AM_GetAllBankName_Req req,
                                  final Creatable creatable,
                                  final NetCallback<XG_AM_GetAllBankName_Model> resultCallback) {
        // Plain pass-through: no merchant info sync follows, so the caller gets the parsed model
        // directly.
        new NetRequest().request(XG_Url_Enum.am_GetAllBankName,
                creatable,
                req,
                null,
                XG_AM_GetAllBankName_Model.class,
                resultCallback);
    }

    /**
     * 查询商户类目接口
     */
    public static void am_GetMerchantCategory(final XG_AM_GetMerchantCategory_Req req,
                                       final Creatable creatable,
                                       final NetCallback<XG_AM_GetMerchantCategory_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_GetMerchantCategory,
                creatable,
                req,
                null,
                XG_AM_GetMerchantCategory_Model.class,
                resultCallback);
    }

    /**
     * 身份证OCR接口
     */
    public static void am_IdcardOcr(final XG_AM_IdcardOcr_Req req,
                             final Creatable creatable,
                             final NetCallback<XG_AM_IdcardOcr_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_IdcardOcr,
                creatable,
                req,
                null,
                XG_AM_IdcardOcr_Model.class,
                resultCallback);
    }

    /**
     * 身份信息商户补件
     */
    public static void am_IdcardUpdate(final XG_AM_IdcardUpdate_Req req,
                                final Creatable creatable,
                                final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_IdcardUpdate,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 查询我的商户列表
     */
    public static void am_MyMerchant(final XG_AM_MyMerchant_Req req,
                              final Creatable creatable,
                              final NetCallback<XG_AM_MyMerchant_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_MyMerchant,
                creatable,
                req,
                null,
                XG_AM_MyMerchant_Model.class,
                resultCallback);
    }

    /**
     * 商户新注册-银行卡识别，返回结果后再刷新商户信息
     */
    public static void am_OcrBranchBankCard(final XG_AM_NewBankCardOcr_Req req,
                                     final Creatable creatable,
                                     final NetCallback<XG_AM_OcrBranchBankCard_Model> resultCallback) {
        // The endpoint constant is am_ocrBranchBankCard. It shares its request type with
        // am_bankCardOCR but not its endpoint.
        new NetRequest().request(XG_Url_Enum.am_ocrBranchBankCard,
                creatable,
                req,
                null,
                XG_AM_OcrBranchBankCard_Model.class,
                new NetCallback<XG_AM_OcrBranchBankCard_Model>() {
                    @Override
                    public void onSuccess(XG_AM_OcrBranchBankCard_Model model) {
                        // The caller's onSuccess fires here, before the merchant info refresh
                        // starts. If that refresh then fails, the same callback also receives
                        // onError, so callers must cope with an error arriving after a success.
                        resultCallback.onSuccess(model);

                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The merchant number comes from the OCR response data, not from the
                        // request. If getData() returns null, this line throws inside the callback
                        // after onSuccess has already been delivered.
                        reqMerchantInfo.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                            // The refreshed merchant info is dropped here. Only a failure of the
                            // refresh ever reaches the caller.
                            @Override
                            public void onSuccess(XG_M_MerchantInfoV2_Model entity) {
                            }

                            @Override
                            public void onError(EXNetError exNetError) {
                                resultCallback.onError(exNetError);
                            }
                        });
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户新注册-营业执照OCR，成功后查询商户信息
     */
    public static void am_OcrBranchBusinessLicense(final XG_AM_BusinessOcr_Req req,
                                            final Creatable creatable,
                                            final NetCallback<XG_M_MerchantInfoV2_Model> resultCallback) {
        // The license OCR response is parsed only to decide whether to continue. Its content never
        // reaches the caller, who receives the merchant info from m_merchantInfoV2 instead. The
        // endpoint constant is am_ocrBusinessLicense.
        new NetRequest().request(XG_Url_Enum.am_ocrBusinessLicense,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The number is taken from the request, not the response, so the lookup
                        // targets the branch merchant the caller named.
                        reqMerchantInfo.setMerchantNo(req.getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户新注册-身份证OCR，返回结果后再刷新商户信息
     */
    public static void am_OcrBranchIdCard(final XG_AM_OcrIdCard_Req req,
                                   final Creatable creatable,
                                   final NetCallback<XG_AM_OcrBranchIdCard_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_ocrBranchIdCard,
                creatable,
                req,
                null,
                XG_AM_OcrBranchIdCard_Model.class,
                new NetCallback<XG_AM_OcrBranchIdCard_Model>() {
                    @Override
                    public void onSuccess(XG_AM_OcrBranchIdCard_Model model) {
                        // Same order as the bank card flow: the OCR result goes to the caller
                        // first. A refresh that fails afterwards still calls onError on a callback
                        // that already saw onSuccess.
                        resultCallback.onSuccess(model);

                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The branch merchant number is read from the response data, so a response
                        // without data throws here after the caller's onSuccess has run.
                        reqMerchantInfo.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                            // The refresh result is discarded and only its error is forwarded.
                            @Override
                            public void onSuccess(XG_M_MerchantInfoV2_Model entity) {
                            }

                            @Override
                            public void onError(EXNetError exNetError) {
                                resultCallback.onError(exNetError);
                            }
                        });
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 手机号上传
     */
    public static void am_PhoneUpload(final XG_AM_PhoneUpload_Req req,
                               final Creatable creatable,
                               final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_PhoneUpload,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 注册接口，成功后缓存商户编号并同步商户信息
     */
    public static void am_Register(final XG_AM_Register_Req req,
                            final Creatable creatable,
                            final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_Register,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel entity) {
                        // The merchant number is cached before the sync starts, so the cache keeps
                        // the new number even when synchronizeMerchantInfo then fails. The cast is
                        // needed because XG_AM_BaseModel is used as a raw type here, which erases
                        // the type of getData().
                        MyMerchantCache.getInstance().setMerchantNo(((XG_AM_BaseModel.Data) entity.getData()).getMerchantNo());

                        synchronizeMerchantInfo(creatable, entity, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户结算鉴权接口
     */
    public static void am_SettleIdentify(final XG_AM_SettleIdentify_Req req,
                                  final Creatable creatable,
                                  final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_SettleIdentify,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 结算账户信息接口
     */
    public static void am_Settlementaccount(final XG_AM_Settlementaccount_Req req,
                                     final Creatable creatable,
                                     final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_Settlementaccount,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 小微商户信息补传接口
     */
    public static void am_SmallBussinessUpdate(final XG_AM_SmallBussinessUpdate_Req req,
                                        final Creatable creatable,
                                        final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_smallBussinessUpdate,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户新注册-手机号上送，成功后查询商户信息
     */
    public static void am_alonePhone(final XG_AM_AlonePhone_Req req,
                              final Creatable creatable,
                              final NetCallback<XG_M_MerchantInfoV2_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_alonePhone,
                creatable,
                req,
                null,
                XG_AM_AlonePhone_Model.class,
                new NetCallback<XG_AM_AlonePhone_Model>() {
                    @Override
                    public void onSuccess(XG_AM_AlonePhone_Model model) {
                        // The caller only ever sees merchant info from this flow, never the phone
                        // upload response itself.
                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The merchant number is the branch number from the response data. A
                        // response without data throws here and the caller gets no callback.
                        reqMerchantInfo.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 银行卡OCR接口
     */
    public static void am_bankCardOCR(final XG_AM_NewBankCardOcr_Req req,
                               final Creatable creatable,
                               final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_bankCardOCR,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }


    /**
     * 银行卡识别接口
     */
    public static void am_bankcardOcr(final XG_AM_BankcardOcr_Req req,
                               final Creatable creatable,
                               final NetCallback<XG_AM_BankcardOcrModel> resultCallback) {
        // Unlike am_bankCardOCR above, this call passes the result straight through without
        // syncing merchant info.
        new NetRequest().request(XG_Url_Enum.am_bankcardOcr,
                creatable,
                req,
                null,
                XG_AM_BankcardOcrModel.class,
                resultCallback);
    }


    /**
     * 个人信息录入
     */
    public static void am_basicInfo(final XG_AM_BasicInfo_Req req,
                             final Creatable creatable,
                             final NetCallback<XG_AM_BaseModel> resultCallback) {
        // The endpoint constant is am_merchantBasicInfo. The response is parsed as
        // XG_AM_BasicInfo_Model but handled through the base model callback before the sync.
        new NetRequest().request(XG_Url_Enum.am_merchantBasicInfo,
                creatable,
                req,
                null,
                XG_AM_BasicInfo_Model.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }


    /**
     * 商户新注册-基本信息补充，成功后查询商户信息
     */
    public static void am_branchBasicInfo(final XG_AM_BrandBasicInfo_Req req,
                                   final Creatable creatable,
                                   final NetCallback<XG_M_MerchantInfoV2_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_branchBasicInfo,
                creatable,
                req,
                null,
                XG_AM_BrandBasicInfo_Model.class,
                new NetCallback<XG_AM_BrandBasicInfo_Model>() {
                    // The caller receives merchant info, not the basic info response.
                    @Override
                    public void onSuccess(XG_AM_BrandBasicInfo_Model model) {
                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The merchant number is the branch number from the response data. A
                        // response without data throws here and the caller gets no callback.
                        reqMerchantInfo.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户新注册-补充额外信息
     */
    public static void am_branchExtraInfo(final XG_AM_BrandExtraInfo_Req req,
                                   final Creatable creatable,
                                   final NetCallback<XG_AM_BrandExtraInfo_Model> resultCallback) {
        // Unlike the other branch steps, no merchant info lookup follows. The caller gets the
        // extra info response itself.
        new NetRequest().request(XG_Url_Enum.am_branchExtraInfo,
                creatable,
                req,
                null,
                XG_AM_BrandExtraInfo_Model.class,
                resultCallback);
    }

    /**
     * 商户新注册-人脸识别并获取商户信息
     */
    public static void am_branchFaceMatch(final XG_AM_FaceMatch_Req req,
                                   final Creatable creatable,
                                   final NetCallback<XG_M_MerchantInfoV2_Model> resultCallback) {
        // The face match response is parsed as merchant info but not used. The caller gets the
        // result of a second m_merchantInfoV2 call. The endpoint constant is m_faceMatch, not an
        // am_ constant.
        new NetRequest().request(XG_Url_Enum.m_faceMatch,
                creatable,
                req,
                null,
                XG_M_MerchantInfoV2_Model.class,
                new NetCallback<XG_M_MerchantInfoV2_Model>() {
                    @Override
                    public void onSuccess(XG_M_MerchantInfoV2_Model model) {
                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The lookup uses the request's merchant number, not a branch number from
                        // the response.
                        reqMerchantInfo.setMerchantNo(req.getMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户新注册-补充法人信息，成功后查询商户信息
     */
    public static void am_branchLegalPersonInfo(final XG_AM_BrandLegalPersonInfo_Req req,
                                         final Creatable creatable,
                                         final NetCallback<XG_M_MerchantInfoV2_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_branchLegalPersonInfo,
                creatable,
                req,
                null,
                XG_AM_BrandLegalPersonInfo_Model.class,
                new NetCallback<XG_AM_BrandLegalPersonInfo_Model>() {
                    // The caller receives merchant info, not the legal person info response.
                    @Override
                    public void onSuccess(XG_AM_BrandLegalPersonInfo_Model model) {
                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The merchant number is the branch number from the response data. A
                        // response without data throws here and the caller gets no callback.
                        reqMerchantInfo.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }
    // </editor-fold>

/**
 * Enum singleton holding no fields, so every call is independent and each request gets its own
 * NetRequest. Results reach the caller only through the NetCallback it passes in.
 */
    /**
     * Two-step call: once the branch settlement info is saved, the branch merchant's details are
     * fetched. The caller's callback therefore receives an XG_M_MerchantInfoV2_Model, not the
     * settlement response.
     */
    public static void am_branchSettlementInfo(XG_AM_BrandSettlementInfo_Req req, Creatable creatable, NetCallback<XG_M_MerchantInfoV2_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_branchSettlementInfo, creatable, req, null,
                XG_AM_BrandSettlementInfo_Model.class, new NetCallback<XG_AM_BrandSettlementInfo_Model>() {
                    @Override
                    public void onSuccess(XG_AM_BrandSettlementInfo_Model model) {
                        // 1.请求进件详情
                        XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                        // The response must carry data. getData() is dereferenced without a check,
                        // and the branch merchant number it holds becomes the key for the
                        // follow-up request.
                        req.setMerchantNo(model.getData().getBranchMerchantNo());
                        // From here on, success and failure are delivered by m_merchantInfoV2 to
                        // the same callback.
                        m_merchantInfoV2(req, creatable, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        // Only a failure of the first request is forwarded here. A failure of the
                        // follow-up request is reported by m_merchantInfoV2.
                        callback.onError(e);
                    }
                });
    }

    /**
     * Same chain as am_branchSettlementInfo but against the store settlement endpoint. The caller
     * gets the branch merchant's details, not the settlement response.
     */
    public static void am_branchStoreSettlement(XG_AM_BrandStoreSettlement_Req req, Creatable creatable, NetCallback<XG_M_MerchantInfoV2_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_branchStoreSettlement, creatable, req, null,
                XG_AM_BrandStoreSettlement_Model.class, new NetCallback<XG_AM_BrandStoreSettlement_Model>() {
                    @Override
                    public void onSuccess(XG_AM_BrandStoreSettlement_Model model) {
                        XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                        // As above, data must be present, and the branch merchant number drives
                        // the follow-up request.
                        req.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(req, creatable, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Hits the same endpoint as am_branchStoreSettlement but skips the follow-up details fetch.
     * The raw settlement model goes straight to the caller.
     */
    public static void am_branchStoreSettlementNoSyn(XG_AM_BrandStoreSettlement_Req req, Creatable creatable, NetCallback<XG_AM_BrandStoreSettlement_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_branchStoreSettlement, creatable, req, null,
                XG_AM_BrandStoreSettlement_Model.class, callback);
    }

    /**
     * Saves the branch store type, then fetches the branch merchant's details. The caller's
     * callback receives those details.
     */
    public static void am_branchStoreType(XG_AM_BranchStoreType_Req req, Creatable creatable, NetCallback<XG_M_MerchantInfoV2_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_branchStoreType, creatable, req, null,
                XG_AM_BranchStoreType_Model.class, new NetCallback<XG_AM_BranchStoreType_Model>() {
                    @Override
                    public void onSuccess(XG_AM_BranchStoreType_Model model) {
                        XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                        // data must be non-null. Its branch merchant number keys the follow-up
                        // request.
                        req.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(req, creatable, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * On success the response is passed to synchronizeMerchantInfo, and the caller's callback is
     * fed from there rather than by this request directly.
     */
    public static void am_checkActivationCode(XG_AM_CheckActiveCode_Req req, Creatable creatable, NetCallback<XG_AM_BaseModel> callback) {
        new NetRequest().request(XG_Url_Enum.am_checkActiveCode, creatable, req, null, XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                synchronizeMerchantInfo(creatable, model, callback);
            }

            @Override
            public void onError(EXNetError e) {
            }
        });
    }

    /**
     * The saved response goes through synchronizeMerchantInfo before the caller sees any result.
     * Only a failure of this request is forwarded directly.
     */
    public static void am_extraInfo(XG_AM_ExtraInfo_Req req, Creatable creatable, NetCallback<XG_AM_BaseModel> callback) {
        new NetRequest().request(XG_Url_Enum.am_ExtraInfo, creatable, req, null,
                XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        synchronizeMerchantInfo(creatable, model, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Face match result is not passed on. Success only triggers synchronizeMerchantInfo for the
     * merchant named in the request.
     */
    public static void am_faceMatch(XG_AM_FaceMatch_Req req, Creatable creatable, NetCallback<XG_AM_BaseModel> callback) {
        new NetRequest().request(XG_Url_Enum.m_faceMatch, creatable, req, null,
                XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // A fresh model is built instead of reusing the response. Its data carries
                        // only the merchant number taken from the request, so nothing else from
                        // the face match response reaches synchronizeMerchantInfo.
                        XG_AM_BaseModel d = new XG_AM_BaseModel<>();
                        XG_AM_BaseModel.Data dd = new XG_AM_BaseModel.Data();
                        dd.setMerchantNo(req.getMerchantNo());
                        d.setData(dd);
                        synchronizeMerchantInfo(creatable, d, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        callback.onError(e);
                    }
                });
    }

    public static void am_getAllRegion(XG_AM_GetAllRegion_Req req, Creatable creatable, NetCallback<XG_AM_GetAllRegionModel> callback) {
        new NetRequest().request(XG_Url_Enum.am_getAllRegion, creatable, req, null, XG_AM_GetAllRegionModel.class, callback);
    }

    public static void am_guobuDetail(XG_Only_MerchantNo_Req req, Creatable creatable, NetCallback<XG_QueryOpenUnionPayInstProduct_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_guobuDetail, creatable, req, null, XG_QueryOpenUnionPayInstProduct_Model.class, callback);
    }

    public static void am_information_change(XG_AM_Information_Change_Req req, Creatable creatable, NetCallback<XG_AM_InfomationChange_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_InformationChange, creatable, req, null, XG_AM_InfomationChange_Model.class, callback);
    }

    public static void am_legalPersonFace(XG_AM_LegalPersonFace_Req req, Creatable creatable, NetCallback<XG_AM_LegalPersonFace_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_legalPersonFace, creatable, req, null, XG_AM_LegalPersonFace_Model.class, callback);
    }

    /**
     * Like am_extraInfo: success goes through synchronizeMerchantInfo, and failure is forwarded
     * unchanged.
     */
    public static void am_legalPersonInfo(XG_AM_LegalPersonInfo_Req req, Creatable creatable, NetCallback<XG_AM_BaseModel> callback) {
        new NetRequest().request(XG_Url_Enum.am_legalPersonInfo, creatable, req, null, XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                synchronizeMerchantInfo(creatable, model, callback);
            }

            @Override
            public void onError(EXNetError e) {
                callback.onError(e);
            }
        });
    }

    public static void am_mccSpecialExplain(XG_Base_Req req, Creatable creatable, NetCallback<XG_M_SpecialRateExplain_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_mccSpecialExplain, creatable, req, null, XG_M_SpecialRateExplain_Model.class, callback);
    }

    public static void am_notifyMerchant(XG_AM_NotifyMerchant_Req req, Creatable creatable, NetCallback<XG_AM_NotifyMerchant_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_notifyMerchant, creatable, req, null, XG_AM_NotifyMerchant_Model.class, callback);
    }

    public static void am_queryActivationCode(XG_AM_QueryActiveCode_Req req, Creatable creatable, NetCallback<XG_AM_QueryActiveCode_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_queryActiveCode, creatable, req, null, XG_AM_QueryActiveCode_Model.class, callback);
    }

    public static void am_queryMerchantCredentialConfig(XG_AM_MerchantCreConfig_Req req, Creatable creatable, NetCallback<XG_AM_MerchantCreConfig_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_queryMerchantCredentialConfig, creatable, req, null, XG_AM_MerchantCreConfig_Model.class, callback);
    }

    public static void am_scopeBusiness(XG_AM_ScopeBusiness_Req req, Creatable creatable, NetCallback<XG_AM_ScopeBusiness_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_scopeBusiness, creatable, req, null, XG_AM_ScopeBusiness_Model.class, callback);
    }

    /**
     * On success an analytics event is recorded first, then merchant info is synchronized. The
     * event is therefore recorded even if the later synchronization fails.
     */
    public static void am_settlementInfo(XG_AM_SettlementInfo_Req req, Creatable creatable, NetCallback<XG_AM_BaseModel> callback) {
        new NetRequest().request(XG_Url_Enum.am_settlementInfo, creatable, req, null,
                XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Unchecked cast: getData() must be a non-null XG_AM_BaseModel.Data. A
                        // null value makes data.getMerchantNo() throw before anything is reported
                        // or synchronized.
                        XG_AM_BaseModel.Data data = (XG_AM_BaseModel.Data) model.getData();
                        // Uses the application context rather than the Creatable, so the report
                        // does not depend on the requesting screen. The timestamp is taken at the
                        // moment the response arrives.
                        XG_UmUtil.UmengEventReporter.reportSettlementInfoSuccess(
                                XG_App.getInstance().getApplicationContext(),
                                DateUtil.dateToDateTime(new Date()),
                                data.getMerchantNo(), "请求am_settlementInfo返回成功"
                        );
                        // Synchronization only starts after the report call returns.
                        synchronizeMerchantInfo(creatable, model, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        callback.onError(e);
                    }
                });
    }

    public static void am_upcomingList(XG_AM_UpcomingList_Req req, Creatable creatable, NetCallback<XG_AM_UpcomingList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_upcomingList, creatable, req, null, XG_AM_UpcomingList_Model.class, callback);
    }

    public static void am_urge(XG_AM_Urge_Req req, Creatable creatable, NetCallback<XG_AM_Urge_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_urge, creatable, req, null, XG_AM_Urge_Model.class, callback);
    }

    public static void bankActivityOrder(XG_M_BankActivityOrder_Req req, Creatable creatable, NetCallback<XG_M_MarketingOrder_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_bankActivityOrder, creatable, req, null,
                XG_M_MarketingOrder_Model.class, callback);
    }

    public static void bankCardRead(BankCardReadReq req, Creatable creatable, NetCallback<BankCardReadResp> callback) {
        new NetRequest().request(XG_Url_Enum.bankCardRead, creatable, req, null, BankCardReadResp.class, callback);
    }

    public static void bankcardDetails(BankcardDetailsReq req, Creatable creatable, NetCallback<BankcardDetailsResp> callback) {
        new NetRequest().request(XG_Url_Enum.bankcardDetails, creatable, req, null, BankcardDetailsResp.class, callback);
    }

    public static void bankcardRefreshStatus(BankcardRefreshStatusReq req, Creatable creatable, NetCallback<BankcardRefreshStatusResp> callback) {
        new NetRequest().request(XG_Url_Enum.bankcardRefreshStatus, creatable, req, null, BankcardRefreshStatusResp.class, callback);
    }

    public static void batch(BatchReq req, Creatable creatable, NetCallback<BatchResp> callback) {
        new NetRequest().request(XG_Url_Enum.batch, creatable, req, null, BatchResp.class, callback);
    }

    public static void bindBankcard(BindBankcardReq req, Creatable creatable, NetCallback<BindBankcardResp> callback) {
        new NetRequest().request(XG_Url_Enum.bindBankcard, creatable, req, null, BindBankcardResp.class, callback);
    }

    /**
     * Cancelling returns only the base model, with no payload beyond the common fields.
     */
    public static void cancelOpenZfbBig(XG_A_OpenZfbBig_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_cancelOpenZfbBig, creatable, req, null, XG_Base_Model.class, callback);
    }

    public static void changeRefundPasswordStatus(XG_ChangeRefundPwdStatus_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.trade_changeRefundPasswordStatus, creatable, req, null, XG_Base_Model.class, callback);
    }
    public static void complaintDetail(XG_ComplainDetail_Req req, Creatable creatable, NetCallback<XG_ComplainDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.complaintDetail, creatable, req, null, XG_ComplainDetail_Model.class, callback);
    }

    public static void complaintRefresh(XG_ComplainRefresh_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.complaintRefresh, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * Shows the merchant's failure message in complaintView. It only runs when XG_Cache reports it
     * is not available; otherwise nothing happens.
     */
    public static void dealFailMsg(TextView complaintView, Creatable creatable) {
        if (!XG_Cache.INSTANCE.isAvailable()) {
            XG_M_MerchantInfoV2_Req merchantInfoReq = new XG_M_MerchantInfoV2_Req();
            // A missing cached merchant means there is no number to query, so the method returns
            // without a request and leaves the view untouched.
            XG_AM_MyMerchant_Model.Item item = MyMerchantCache.getInstance().getMyMerchant();
            if (item == null) return;
            merchantInfoReq.setMerchantNo(item.getMerchantNo());
            // INSTANCE is this same enum constant, so this is an ordinary call to
            // m_merchantInfoV2.
            INSTANCE.m_merchantInfoV2(merchantInfoReq, creatable, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                @Override
                public void onSuccess(XG_M_MerchantInfoV2_Model data) {
                    String failMsg = data.getData().getFailMsg();
                    // The view is only ever made visible and filled here, never hidden or cleared.
                    // An empty or null message leaves whatever state the view already had.
                    if (!TextUtils.isEmpty(failMsg)) {
                        complaintView.setVisibility(View.VISIBLE);
                        complaintView.setText(failMsg);
                    }
                }

                // Errors are not forwarded. The view simply keeps its current state.
                @Override
                public void onError(EXNetError e) {
                }
            });
        }
    }

    public static void deleteBankcard(DeleteBankcardReq req, Creatable creatable, NetCallback<DeleteBankcardResp> callback) {
        new NetRequest().request(XG_Url_Enum.deleteBankcard, creatable, req, null, DeleteBankcardResp.class, callback);
    }

    public static void directAchievementReward(XG_A_DirectAchievementReward_Req req, Creatable creatable, NetCallback<XG_A_DirectAchievementReward_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_directAchievementReward, creatable, req, null,
                XG_A_DirectAchievementReward_Model.class, callback);
    }

    public static void directAchievementSnDetail(XG_A_DirectAchievementSnDetail_Req req, Creatable creatable, NetCallback<XG_A_DirectAchievementSnDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_directAchievementSnDetail, creatable, req, null,
                XG_A_DirectAchievementSnDetail_Model.class, callback);
    }

    public static void directJoinRewardDetail(XG_A_DirectJoinRewardDetail_Req req, Creatable creatable, NetCallback<XG_A_DirectJoinRewardDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_directJoinRewardDetail, creatable, req, null,
                XG_A_DirectJoinRewardDetail_Model.class, callback);
    }

    public static void findBank(FindBankReq req, Creatable creatable, NetCallback<FindBankResp> callback) {
        new NetRequest().request(XG_Url_Enum.findBank, creatable, req, null, FindBankResp.class, callback);
    }

    public static void getAccountType(XG_AM_AccountType_Req req, Creatable creatable, NetCallback<XG_AM_AccountType_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_accountType, creatable, req, null, XG_AM_AccountType_Model.class, callback);
    }

    /**
     * isBranchBank selects the endpoint: true asks for branch bank info, false for head banks.
     * Both are parsed into AllHeadBankListResp. Auto-unboxing the Boolean means a null argument
     * throws NullPointerException before any request is made.
     */
    public static void getAllHeadBank(Boolean isBranchBank, AllHeadBankListReq req, Creatable creatable, NetCallback<AllHeadBankListResp> callback) {
        new NetRequest().request(isBranchBank ? XG_Url_Enum.getAllBranchBankInfo : XG_Url_Enum.getAllHeadBank, creatable, req, null, AllHeadBankListResp.class, callback);
    }

    /**
     * Unlike every other call in this service, this one goes through HttpRequestTask.sendRequest
     * rather than NetRequest.request. Keep that in mind before switching it to NetRequest.
     */
    public static void getAppSecretKey(XG_GetAppSecretKey_Req req, Creatable creatable, NetCallback<XG_GetAppSecretKey_Model> callback) {
        new HttpRequestTask().sendRequest(XG_Url_Enum.getAppSecretKey, creatable, req, null, XG_GetAppSecretKey_Model.class, callback);
    }

    /**
     * Takes only the base request, so no fields beyond the common ones are sent.
     */
    public static void getAppVersion(XG_Base_Req req, Creatable creatable, NetCallback<XG_P_AppVersion_Model> callback) {
        new NetRequest().request(XG_Url_Enum.getAppVersion, creatable, req, null, XG_P_AppVersion_Model.class, callback);
    }

/**
 * Facade over the server endpoints. Each method pairs one XG_Url_Enum constant with the request it
 * sends and the model class the reply is parsed into. Every method returns void, so results reach
 * the caller only through the NetCallback it passes in.
 */
    /**
     * A single-constant enum gives exactly one instance per class loader, and the language blocks
     * making more through reflection or deserialization. The enum holds no fields, so callers from
     * different screens share no state through it.
     */
    public static void getAuthorizationLink(XG_AuthorizationLink_Req req, Creatable creatable, NetCallback<XG_AuthorizationLink_Model> callback) {
        // A new NetRequest is built for every call and dropped afterwards, so no request object is
        // ever reused between calls. The fourth argument is null in every method here. A new
        // endpoint should keep the same shape: a url constant, the request, null, the model class,
        // then the callback.
        new NetRequest().request(XG_Url_Enum.getAuthorizationLink, creatable, req, null, XG_AuthorizationLink_Model.class, callback);
    }

    public static void getIsvConfig(XG_AM_IsvConfig_Req req, Creatable creatable, NetCallback<XG_AM_IsvConfig_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_isvConfig, creatable, req, null, XG_AM_IsvConfig_Model.class, callback);
    }

    public static void getMerchantBranchInfo(XG_A_MerchantBranchInfo_Req req, Creatable creatable, NetCallback<XG_A_MerchantBranchInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantBranchInfo, creatable, req, null, XG_A_MerchantBranchInfo_Model.class, callback);
    }

    public static void getMerchantInfoBasic(XG_A_MerchantInfoBasic_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfoBasic_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoBasic, creatable, req, null, XG_A_MerchantInfoBasic_Model.class, callback);
    }

    public static void getMerchantInfoHeader(XG_A_MerchantInfoHeader_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfoHeader_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoHeader, creatable, req, null, XG_A_MerchantInfoHeader_Model.class, callback);
    }

    public static void getMerchantInfoSetting(XG_A_MerchantInfoSetting_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfoSetting_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoSetting, creatable, req, null, XG_A_MerchantInfoSetting_Model.class, callback);
    }

    public static void getMerchantInfoSettlement(XG_A_MerchantInfoSettlement_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfoSettlement_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoSettlement, creatable, req, null, XG_A_MerchantInfoSettlement_Model.class, callback);
    }

    public static void getMerchantInfoTrade(XG_A_GetMerchantInfoTrade_Req req, Creatable creatable, NetCallback<XG_A_GetMerchantInfoTrade_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoTrade, creatable, req, null, XG_A_GetMerchantInfoTrade_Model.class, callback);
    }

    /**
     * This takes the same request type as getMerchantBranchInfo but targets a_merchantMainStore.
     * One filled XG_A_MerchantBranchInfo_Req can serve both calls, and any change to that type's
     * fields changes what both endpoints receive.
     */
    public static void getMerchantMainStore(XG_A_MerchantBranchInfo_Req req, Creatable creatable, NetCallback<XG_A_MerchantMainStore_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantMainStore, creatable, req, null, XG_A_MerchantMainStore_Model.class, callback);
    }

    public static void getMerchantProductInfo(XG_A_OnlyMerchantNo_Req req, Creatable creatable, NetCallback<XG_A_MerchantInfoProduct_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantInfoProduct, creatable, req, null, XG_A_MerchantInfoProduct_Model.class, callback);
    }

    public static void getMerchantTerminalDetail(XG_A_MerchantTerminalDetail_Req req, Creatable creatable, NetCallback<XG_A_MerchantTerminalDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantTerminalDetail, creatable, req, null, XG_A_MerchantTerminalDetail_Model.class, callback);
    }

    public static void getMerchantTerminalList(XG_A_MerchantTerminalList_Req req, Creatable creatable, NetCallback<XG_A_MerchantTerminalList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantTerminalList, creatable, req, null, XG_A_MerchantTerminalList_Model.class, callback);
    }

    public static void getMerchantTerminalType(XG_A_MerchantTerminalType_Req req, Creatable creatable, NetCallback<XG_A_MerchantTerminalType_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantTerminalType, creatable, req, null, XG_A_MerchantTerminalType_Model.class, callback);
    }

    public static void getQuotaDetail(XG_A_GetQuotaDetail_Req req, Creatable creatable, NetCallback<XG_A_GetQuotaDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_getQuotaDetail, creatable, req, null, XG_A_GetQuotaDetail_Model.class, callback);
    }

    /**
     * XG_A_OpenZfbBig_Req serves as the request for this info query, so changing its fields
     * affects this call as well as any other place that sends it.
     */
    public static void getZfbBigInfo(XG_A_OpenZfbBig_Req req, Creatable creatable, NetCallback<XG_A_ZfbBigInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_getZfbBigInfo, creatable, req, null, XG_A_ZfbBigInfo_Model.class, callback);
    }

    public static void getZfbBigMerchantList(XG_A_ZfbBigMerchantList_Req req, Creatable creatable, NetCallback<XG_A_ZfbBigMerchantList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_zfbBigList, creatable, req, null, XG_A_ZfbBigMerchantList_Model.class, callback);
    }

    public static void joinMarketingDetail(XG_A_JoinMarketingDetail_Req req, Creatable creatable, NetCallback<XG_A_JoinMarketingDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_joinMarketingDetail, creatable, req, null, XG_A_JoinMarketingDetail_Model.class, callback);
    }

    /**
     * The reply is parsed only as XG_Base_Model, so the callback gets no endpoint-specific
     * payload. The same is true of m_alinfcExtBind, m_applyAuth, m_HighRiskEnable and
     * m_alinfcModifySolution.
     */
    public static void m_alinfcDeviceTransfer(XG_M_AlinfcDeviceTransfer_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcDeviceTransfer, creatable, req, null, XG_Base_Model.class, callback);
    }

    public static void m_alinfcExtBind(XG_AliNfcExtBind_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcExtBind, creatable, req, null, XG_Base_Model.class, callback);
    }

    public static void m_alinfcExtList(XG_AliNfcExtList_Req req, Creatable creatable, NetCallback<XG_AliNfcExtList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcExtList, creatable, req, null, XG_AliNfcExtList_Model.class, callback);
    }

    public static void m_applyAuth(XG_M_ApplyAuth_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_applyAuth, creatable, req, null, XG_Base_Model.class, callback);
    }

    public static void m_applyD0(XG_M_ApplyD0_Req req, Creatable creatable, NetCallback<XG_M_ApplyD0_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_applyD0, creatable, req, null, XG_M_ApplyD0_Model.class, callback);
    }

    public static void m_D0MsgDetail(XG_M_D0MsgDetail_Req req, Creatable creatable, NetCallback<XG_M_D0MsgDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_D0MsgDetail, creatable, req, null, XG_M_D0MsgDetail_Model.class, callback);
    }

    public static void m_HighRiskEnable(XG_M_HighRiskEnable_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_HighRiskEnable, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * Login goes through the same NetRequest path as every other call. Nothing in this class
     * treats it differently or stores the returned XG_Login_Model, so keeping the result is up to
     * the callback.
     */
    public static void loginWithPwd(XG_Login_Req req, Creatable creatable, NetCallback<XG_Login_Model> callback) {
        new NetRequest().request(XG_Url_Enum.loginWithPwd, creatable, req, null, XG_Login_Model.class, callback);
    }

    public static void m_allStoreTable(XG_M_AllStoreTable_Req req, Creatable creatable, NetCallback<XG_M_AllStoreTable_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_allStoreTable, creatable, req, null, XG_M_AllStoreTable_Model.class, callback);
    }

    public static void getDownLoadUrl(XG_DownloadUrl_Req req, Creatable creatable, NetCallback<XG_P_DownLoad_Model> callback) {
        new NetRequest().request(XG_Url_Enum.getDownloadUrl, creatable, req, null, XG_P_DownLoad_Model.class, callback);
    }

    /**
     * The generic XG_BasePage_Req is used directly, so only the fields of that base page type are
     * sent. A clerk-specific field would need its own request type.
     */
    public static void m_allClerks(XG_BasePage_Req req, Creatable creatable, NetCallback<XG_M_AllClerks_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_allClerks, creatable, req, null, XG_M_AllClerks_Model.class, callback);
    }

    /**
     * Each call issues its own request. This layer neither merges nor suppresses repeated calls,
     * so any single-submit rule for a withdrawal has to be enforced by the caller.
     */
    public static void m_accountWithdraw(XG_M_AccountWithdraw_Req req, Creatable creatable, NetCallback<XG_M_AccountWithdraw_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_accountWithdraw, creatable, req, null, XG_M_AccountWithdraw_Model.class, callback);
    }

    public static void getSignatureUrl(XG_M_SignatureUrl_Req req, Creatable creatable, NetCallback<XG_M_SignatureUrl_Model> callback) {
        new NetRequest().request(XG_Url_Enum.getSignatureUrl, creatable, req, null, XG_M_SignatureUrl_Model.class, callback);
    }

    /**
     * The request type is XG_M_BranchTerminalBind_Req, which this call shares with any other user
     * of that class. Editing its fields changes what m_alinfcModifySolution sends, and the reply
     * is read only as XG_Base_Model.
     */
    public static void m_alinfcModifySolution(XG_M_BranchTerminalBind_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcModifySolution, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * This uses the merchant-package XG_Only_MerchantNo_Req. It is a separate class from the
     * agent-package XG_A_OnlyMerchantNo_Req taken by getMerchantProductInfo, and the two are not
     * interchangeable at compile time.
     */
    public static void m_applyAuthShowInfo(XG_Only_MerchantNo_Req req, Creatable creatable, NetCallback<XG_M_ApplyAuthInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_applyAuthShowInfo, creatable, req, null, XG_M_ApplyAuthInfo_Model.class, callback);
    }

    public static void m_alinfcDBList(XG_M_AlinfcDBList_Req req, Creatable creatable, NetCallback<XG_M_AlinfcDbList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcDBList, creatable, req, null, XG_M_AlinfcDbList_Model.class, callback);
    }

    public static void m_authAdActivity(XG_M_AuthAd_Req req, Creatable creatable, NetCallback<XG_M_AuthAd_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_authAdActivity, creatable, req, null, XG_M_AuthAd_Model.class, callback);
    }

    /**
     * This takes the plain XG_Base_Req, so only what that base type carries reaches the endpoint.
     */
    public static void getNotifyNoReadNum(XG_Base_Req req, Creatable creatable, NetCallback<XG_M_GetNotifyNoReadNum_Model> callback) {
        new NetRequest().request(XG_Url_Enum.getNotifyNoReadNum, creatable, req, null, XG_M_GetNotifyNoReadNum_Model.class, callback);
    }

    public static void m_alinfcSolutions(XG_M_AlinfcSolutions_Req req, Creatable creatable, NetCallback<XG_M_AlinfcSolutions_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcSolutions, creatable, req, null, XG_M_AlinfcSolutions_Model.class, callback);
    }

    public static void m_accountHistory(XG_M_AccountHistory_Req req, Creatable creatable, NetCallback<XG_M_AccountHistory_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_accountHistory, creatable, req, null, XG_M_AccountHistory_Model.class, callback);
    }

    /**
     * This method, historyDetails, historyList, getElectronicAccountDetail and getBalance take
     * their Req and Resp classes from the agent request package. Their response classes sit next
     * to the requests rather than under the response package.
     */
    public static void getBankCardList(GetBankCardListReq req, Creatable creatable, NetCallback<GetBankCardListResp> callback) {
        new NetRequest().request(XG_Url_Enum.getBankCardList, creatable, req, null, GetBankCardListResp.class, callback);
    }

    public static void m_alinfcActivityStatus(XG_M_AlinfcActivityStatus_Req req, Creatable creatable, NetCallback<XG_M_AlinfcActivityStatus_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcActivityStatus, creatable, req, null, XG_M_AlinfcActivityStatus_Model.class, callback);
    }

    public static void historyDetails(HistoryDetailsReq req, Creatable creatable, NetCallback<HistoryDetailsResp> callback) {
        new NetRequest().request(XG_Url_Enum.historyDetails, creatable, req, null, HistoryDetailsResp.class, callback);
    }

    public static void historyList(HistoryListReq req, Creatable creatable, NetCallback<HistoryListResp> callback) {
        new NetRequest().request(XG_Url_Enum.historyList, creatable, req, null, HistoryListResp.class, callback);
    }

    /**
     * The method name and the endpoint constant differ here. This call goes to
     * virtualAccountDetail, so look for that constant when matching this method to a server route.
     */
    public static void getElectronicAccountDetail(ElectronicAccountDetailReq req, Creatable creatable, NetCallback<ElectronicAccountDetailResp> callback) {
        new NetRequest().request(XG_Url_Enum.virtualAccountDetail, creatable, req, null, ElectronicAccountDetailResp.class, callback);
    }

    public static void m_bankInstallmentPeriods(XG_BankInstallmentPeriods_Req req, Creatable creatable, NetCallback<XG_BankInstallmentPeriods_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_bankInstallmentPeriods, creatable, req, null, XG_BankInstallmentPeriods_Model.class, callback);
    }

    /**
     * This is separate from m_accountBalance. The two use different endpoint constants, request
     * types and response types, so a result from one cannot be passed where the other's model is
     * expected.
     */
    public static void getBalance(GetBalanceReq req, Creatable creatable, NetCallback<GetBalanceResp> callback) {
        new NetRequest().request(XG_Url_Enum.getBalance, creatable, req, null, GetBalanceResp.class, callback);
    }

    /**
     * This method and m_alinfcActivityInfoRefresh both parse into XG_M_AlinfcActivityInfo_Model,
     * so one callback type can handle the first read and a refresh. They differ in request type,
     * XG_M_OnlySnNo_Req here and XG_M_AlinfcActivityInfoRefresh_Req there, and in endpoint.
     */
    public static void m_alinfcActivityInfo(XG_M_OnlySnNo_Req req, Creatable creatable, NetCallback<XG_M_AlinfcActivityInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcActivityInfo, creatable, req, null, XG_M_AlinfcActivityInfo_Model.class, callback);
    }

    public static void m_alinfcActivityInfoRefresh(XG_M_AlinfcActivityInfoRefresh_Req req, Creatable creatable, NetCallback<XG_M_AlinfcActivityInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_alinfcActivityInfoRefresh, creatable, req, null, XG_M_AlinfcActivityInfo_Model.class, callback);
    }

    /**
     * The reply type is XG_M_AccountBalance_Model, which is distinct from GetBalanceResp used by
     * getBalance.
     */
    public static void m_accountBalance(XG_M_AccountBalance_Req req, Creatable creatable, NetCallback<XG_M_AccountBalance_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_accountBalance, creatable, req, null, XG_M_AccountBalance_Model.class, callback);
    }

/**
 * Every method here maps one request type and one response model to one XG_Url_Enum entry and
 * forwards to NetRequest. Only m_changeRegistrationAddress does more than forward. Public
 * signatures take the request first and the Creatable second, but NetRequest.request takes the
 * Creatable before the request, so keep that swap when adding a method.
 */
    /**
     * As the single constant of an enum, INSTANCE is created once per class loader during class
     * initialization, which the JVM makes thread-safe. Java serialization and reflection cannot
     * produce a second instance. The enum declares no fields, so concurrent calls share no state
     * here.
     */
    /**
     *   店员类型列表
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_clerkTypeList(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_M_ClerkTypeList_Model> netCallback){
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
    public static void m_bindPrinter(final XG_M_BindPrinter_Req req, final Creatable creatable, final NetCallback<XG_M_BindPrinter_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_bindPrinter,creatable,req,null, XG_M_BindPrinter_Model.class, netCallback);
    }

    /**
     * 商家绑定POS
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_bindPos(final XG_M_BindPos_Req req, final Creatable creatable, final NetCallback<XG_M_BindPos_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_bindPos,creatable,req,null, XG_M_BindPos_Model.class, netCallback);
    }

    /**
     * 查询门店信息
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_baseshop(final XG_Base_Req req, final Creatable creatable, final NetCallback<XG_M_StoreInfo_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_baseshop,creatable,req,null, XG_M_StoreInfo_Model.class, netCallback);
    }

    /**
     * 获取银行卡信息
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_bankcardMsg(final XG_BankcardMsg_Req req, final Creatable creatable, final NetCallback<XG_BankcardMsg_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_bankcardMsg,creatable,req,null, XG_BankcardMsg_Model.class, netCallback);
    }

    /**
     * 获取银行名称
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_brandBank(final XG_M_BrandBankName_Req req, final Creatable creatable, final NetCallback<XG_M_BrandBankName_Model> netCallback){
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
    public static void m_dayHistoryList(final XG_M_HistoryList_Req req, final Creatable creatable, final NetCallback<XG_M_DayHistoryList_Model> netCallback){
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
    public static void m_dayHistoryListNew(final XG_M_HistoryListNew_Req req, final Creatable creatable, final NetCallback<XG_M_DayHistoryList_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_dayHistoryListNew,creatable,req,null, XG_M_DayHistoryList_Model.class, netCallback);
    }

    /**
     * 删除分支
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_deleteBranch(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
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
    public static void m_eaccountAlertRead(final XG_M_EAccountAlertRead_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountAlertRead,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户申请授权
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountApplyAuth(final XG_M_EAccountApplyAuth_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountApplyAuth,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户营业执照识别
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountBusinessOcr(final XG_M_EAccountBusinessOcr_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountBusinessOcr_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountBusinessOcr,creatable,req,null, XG_M_EAccountBusinessOcr_Model.class, netCallback);
    }

    /**
     * 电子账户修改类型
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountChangeType(final XG_M_EAccountChangeType_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountChangeType,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户注册信息编辑
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountEdit(final XG_M_EAccountIdEdit_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountPhone_Model> netCallback){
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
    public static void m_eaccountEditQuery(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountEditQuery_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountEditQuery,creatable,req,null, XG_M_EAccountEditQuery_Model.class, netCallback);
    }

    /**
     * 电子账户获取介绍
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountGetIntro(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountGetIntro,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户是否拆分受理
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountHasSplit(final XG_Base_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountHasSplit_Model> netCallback){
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
    public static void m_eaccountIdCardOcr(final XG_M_EAccountIdCardOcr_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountIdCard_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountIdCardOcr,creatable,req,null, XG_M_EAccountIdCard_Model.class, netCallback);
    }

    /**
     * 电子账户不再提醒
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountNotRemind(final XG_Base_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountNotRemind,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 电子账户开户查询地址
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountQueryUrl(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountQueryUrl_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountQueryUrl,creatable,req,null, XG_M_EAccountQueryUrl_Model.class, netCallback);
    }

    /**
     * 电子账户注册基本信息
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountRegisterBaseInfo(final XG_M_EAccountRegisterBaseInfo_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountRegisterBaseInfo_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountRegisterBaseInfo,creatable,req,null, XG_M_EAccountRegisterBaseInfo_Model.class, netCallback);
    }

    /**
     * 电子账户开户信息查询
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountRegisterQuery(final XG_M_EAccountRegisterQuery_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountRegisterQuery_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountRegisterQuery,creatable,req,null, XG_M_EAccountRegisterQuery_Model.class, netCallback);
    }

    /**
     * 电子账户设置密码
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountSetPassword(final XG_M_EAccountSetPassword_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountPhone_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountSetPassword,creatable,req,null, XG_M_EAccountPhone_Model.class, netCallback);
    }

    /**
     * 查询电子账户状态
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_eaccountStatuscheck(final XG_Base_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountStatusCheck_Model> netCallback){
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
    public static void m_eaccountTryGetUrl(final XG_M_EAccountTryGetUrl_Req req, final Creatable creatable, final NetCallback<XG_M_EAccountTryGetUrl_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_eaccountTryGetUrl,creatable,req,null, XG_M_EAccountTryGetUrl_Model.class, netCallback);
    }

    /**
     * 获取首页数据
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_basehome(final XG_M_Home_Req req, final Creatable creatable, final NetCallback<XG_M_Home_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_basehome,creatable,req,null, XG_M_Home_Model.class, netCallback);
    }

    /**
     * 获取商户基本信息
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_baseinfo(final XG_M_BaseInfo_Req req, final Creatable creatable, final NetCallback<XG_M_BaseInfo_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_baseinfo,creatable,req,null, XG_M_BaseInfo_Model.class, netCallback);
    }

    /**
     * 查询门店列表
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_branchStoreList(final XG_M_BranchStoreList_Req req, final Creatable creatable, final NetCallback<XG_M_BranchStoreList_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_branchStoreList,creatable,req,null, XG_M_BranchStoreList_Model.class, netCallback);
    }

    /**
     * 分支绑定终端
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_branchTerminalBind(final XG_M_BranchTerminalBind_Req req, final Creatable creatable, final NetCallback<XG_M_BranchTerminalBind_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_branchTerminalBind,creatable,req,null, XG_M_BranchTerminalBind_Model.class, netCallback);
    }

    /**
     * 分支终端绑定查询
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_branchTerminalBindQuery(final XG_M_BranchTerminalBindQuery_Req req, final Creatable creatable, final NetCallback<XG_M_BranchTerminlaBindQuery_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_branchTerminalBindQuery,creatable,req,null, XG_M_BranchTerminlaBindQuery_Model.class, netCallback);
    }

    /**
     * 查询分支终端列表
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_branchTerminalList(final XG_M_BranchTerminalList_Req req, final Creatable creatable, final NetCallback<XG_M_BranchTerminalList_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_branchTerminalList,creatable,req,null, XG_M_BranchTerminalList_Model.class, netCallback);
    }

    /**
     * 修改手机号
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_changePhone(final XG_M_ChangePhone_Req req, final Creatable creatable, final NetCallback<XG_ChangePhone_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_changePhone,creatable,req,null, XG_ChangePhone_Model.class, netCallback);
    }

    /**
     * 登记地址修改，成功后同步商户信息
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_changeRegistrationAddress(final XG_AM_ChangeRegistration_Req req, final Creatable creatable, final NetCallback<XG_AM_BaseModel> netCallback){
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
    public static void m_changeWithdrawCard(final XG_M_ChangeSettlement_Req req, final Creatable creatable, final NetCallback<XG_M_ChangeSettlement_Model> netCallback){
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
    public static void m_changeSettlementSelfRule(final XG_M_ChangeSettlementSelfRule_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_changeSettlementSelfRule,creatable,req,null, XG_Base_Model.class, netCallback);
    }

    /**
     * 是否已经设置退款密码
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_checkRefundPasswordStatus(final XG_Only_MerchantNo_Req req, final Creatable creatable, final NetCallback<XG_M_RefundPsw_Model> netCallback){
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
    public static void m_createCode(final XG_M_CreateCode_Req req, final Creatable creatable, final NetCallback<XG_M_CreateCode_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.trade_createCode,creatable,req,null, XG_M_CreateCode_Model.class, netCallback);
    }

    /**
     * 创建邀请函
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_createInvitationLetter(final XG_M_ApplyAuth_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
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
    public static void m_d0Permission(final XG_M_D0Permission_Req req, final Creatable creatable, final NetCallback<XG_M_D0Permission_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_d0Permission,creatable,req,null, XG_M_D0Permission_Model.class, netCallback);
    }

    /**
     * 查询可授权的权限
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_clerkPermissionList(final XG_M_OnlyClerkNo_Req req, final Creatable creatable, final NetCallback<XG_M_ClerkPermissions_Model> netCallback){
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
    public static void m_clerkPermissions(final XG_M_ClerkPermissions_Req req, final Creatable creatable, final NetCallback<XG_M_ClerkPermissions_Model> netCallback){
        // The URL constant is the singular m_clerkPermission, while the method name is plural.
        new NetRequest().request(XG_Url_Enum.m_clerkPermission,creatable,req,null, XG_M_ClerkPermissions_Model.class, netCallback);
    }

    /**
     * 店员移交管理员
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_clerkHandoverManager(final XG_M_HandOverManager_Req req, final Creatable creatable, final NetCallback<XG_M_HandOverManager_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_clerkHandoverManager,creatable,req,null, XG_M_HandOverManager_Model.class, netCallback);
    }


    /**
     * 添加店员
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_clerkAdd(final XG_M_AddAssistant_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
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
    public static void m_clerkList(final XG_M_ClerkList_Req req, final Creatable creatable, final NetCallback<XG_M_AssistantList_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_clerkList,creatable,req,null, XG_M_AssistantList_Model.class, netCallback);
    }

    /**
     * 店员待处理事项
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_clerkUpcoming(final XG_M_Clerk_UpComing_Req req, final Creatable creatable, final NetCallback<XG_M_Clerk_UpComing_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_clerkUpcoming,creatable,req,null, XG_M_Clerk_UpComing_Model.class, netCallback);
    }

    /**
     * 配置商户分期补贴周期
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_configMerchantInstallmentSubsidyPeriod(final XG_ConfigMerchantInstallmentSubsidyPeriod_Req req, final Creatable creatable, final NetCallback<XG_Base_Model> netCallback){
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
    public static void m_confirmD0(final XG_M_ConfirmD0_Req req, final Creatable creatable, final NetCallback<XG_M_ConfirmD0_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_confirmD0,creatable,req,null, XG_M_ConfirmD0_Model.class, netCallback);
    }


    /************************************************************************ 店员签到 *********************************************************/

    /**
     * 店员签到列表
     * @param creatable
     * @param req
     * @param netCallback
     */
    public static void m_clerkSignInlRecordList(final XG_M_ClerkSignInlRecordList_Req req, final Creatable creatable, final NetCallback<XG_M_ClerkSignInlRecordList_Model> netCallback){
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
    public static void m_clerkSignDetail(final XG_M_ClerkSignDetail_Req req, final Creatable creatable, final NetCallback<XG_M_ClerkSignDetail_Model> netCallback){
        new NetRequest().request(XG_Url_Enum.m_clerkSignDetail,creatable,req,null, XG_M_ClerkSignDetail_Model.class, netCallback);
    }

/**
 * 网络请求方法统一管理。
 */
    /**
     * Single-constant enum used as the singleton; it holds no fields. Every method builds its own
     * NetRequest, so no request object is shared between calls and callers never need to
     * synchronise on INSTANCE.
     */
    /**
     * eduSceneLlist
     *
     * @param request  请求报文
     * @param o        初始化该方法的对象，用于中途停止请求（请使用“this”）
     * @param callback 请求回调接口
     */
    public static void m_eduSceneLlist(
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
    public static void m_eleLogin(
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
    public static void m_fapiaoPayAutoIssueConfigDetail(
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
    public static void m_fapiaoPayAutoIssueConfigSave(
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
    public static void m_fenceInfo(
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
    public static void m_fenceList(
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
    public static void m_findSettlementSelfRule(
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
    public static void m_frozenCommit(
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
    public static void m_getAppPayTypeList(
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
    public static void m_getAuthenticationQrcode(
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
    public static void m_getEnableOpenUnionPayInstMerchant(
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
    public static void m_getKeywordTemplateList(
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
    public static void m_getShareLink(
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
    public static void m_getUnionInstallmentFee(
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
    public static void m_getUserBusinessTimeInfo(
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
    public static void m_getVisaFeeMerchantList(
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
    public static void m_getbusinessCycle(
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
    public static void m_guobuInfo(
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
    public static void m_guobuList(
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
    public static void m_historyList(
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
    public static void m_hztBalancePayAdd(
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
    public static void m_hztBalancePayAmount(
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
    public static void m_hztBalancePayBankList(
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
    public static void m_hztBalancePayBranchBankList(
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
    public static void m_hztBalancePayCalculateFee(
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
    public static void m_hztBalancePayDetail(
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
    public static void m_hztBalancePayList(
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
    public static void m_hztBalancePayReview(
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
    public static void m_hztBalancePayUserList(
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
    public static void m_incomeNode(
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
    public static void m_invoiceCode(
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
    public static void m_invoiceList(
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
    public static void m_linkInformationChange(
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
    public static void m_makepayqrcode(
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
    public static void m_merchantInfoV2(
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
    public static void m_merchantReportList(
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
    public static void m_msD0Detail(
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
    public static void m_msDayDetail(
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
    public static void m_msMothReduction(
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
    public static void m_onlineTerminalList(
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
    public static void m_openInvoice(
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
    public static void m_openUnionPayInstProduct(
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
    public static void m_operationClerk(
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
    public static void m_orderDetailInfo(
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
    public static void m_orderDetailInfoV3(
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
    public static void m_orderRefund(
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
    public static void m_orderRefundV2(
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

/**
 * This enum singleton holds no fields, and the language guarantees exactly one INSTANCE, so
 * nothing carries over from one call to the next. Every method builds a new NetRequest and passes
 * the caller's Creatable and callback through unchanged. Methods return nothing, and a result is
 * seen only through the callback.
 */
	public static void m_pageClerk(XG_M_PageClerk_Req req, Creatable c, NetCallback<XG_M_PageClerk_Model> cb){
		// Every method in this enum passes null as the fourth argument to request. The class
		// literal placed before the callback is the type the response is parsed into, so keep it
		// equal to the callback's type parameter when changing either one.
		new NetRequest().request(XG_Url_Enum.m_pageClerk, c, req, null, XG_M_PageClerk_Model.class, cb);
	}

	public static void m_pageMemberClerkTerminal(XG_M_PageMemberClerkTerminal_Req req, Creatable c, NetCallback<XG_M_PageMemberClerkTerminal_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_pageMemberClerkTerminal, c, req, null, XG_M_PageMemberClerkTerminal_Model.class, cb);
	}

	public static void m_payForOpenFapiao(XG_M_FapiaoPayForOpen_Req req, Creatable c, NetCallback<XG_Base_Model> cb){
		// Only XG_Base_Model is parsed here, so the callback sees no fields beyond the base model.
		// The same holds for m_saveKeywordTemplate, m_savePrinterConfig, m_setPosTerminalPrintFlag
		// and m_settingBranchMerchantAuthorization.
		new NetRequest().request(XG_Url_Enum.m_payForOpenFapiao, c, req, null, XG_Base_Model.class, cb);
	}

	public static void m_posRefund(XG_M_PosRefund_Req req, Creatable c, NetCallback<XG_M_PosRefund_Model> cb){
		// The endpoint is a trade_ constant rather than an m_ one, so the method name does not
		// match the constant. Trace this call by the constant, not by the method name.
		new NetRequest().request(XG_Url_Enum.trade_posRefund, c, req, null, XG_M_PosRefund_Model.class, cb);
	}

	public static void m_preferentialList(XG_M_PreferentialList_Req req, Creatable c, NetCallback<XG_M_PreferentialList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_preferentialList, c, req, null, XG_M_PreferentialList_Model.class, cb);
	}

	public static void m_printOrder(XG_M_PrintOrder_Req req, Creatable c, NetCallback<XG_M_PrintOrder_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_printOrder, c, req, null, XG_M_PrintOrder_Model.class, cb);
	}

	public static void m_printerList(XG_M_PrinterList_Req req, Creatable c, NetCallback<XG_M_PrinterList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_printerList, c, req, null, XG_M_PrinterList_Model.class, cb);
	}

	public static void m_produceMenu(XG_M_BusinessRatio_Req req, Creatable c, NetCallback<XG_M_ZfbBigMenu_Model> cb){
		// The request and response classes are named BusinessRatio and ZfbBigMenu, not after the
		// produceMenu endpoint. Editing either class changes what this call sends or parses.
		new NetRequest().request(XG_Url_Enum.m_produceMenu, c, req, null, XG_M_ZfbBigMenu_Model.class, cb);
	}

	public static void m_queryApplyType(XG_Base_Req req, Creatable c, NetCallback<XG_M_ApplyType_Model> cb){
		// The constant is m_orderApplyType, not m_queryApplyType. A plain XG_Base_Req is sent, so
		// this call declares no request fields of its own.
		new NetRequest().request(XG_Url_Enum.m_orderApplyType, c, req, null, XG_M_ApplyType_Model.class, cb);
	}

	public static void m_queryAuthenticationResult(XG_M_QueryAuthenticationResult_Req req, Creatable c, NetCallback<XG_M_QueryAuthenticationResult_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryAuthenticationResult, c, req, null, XG_M_QueryAuthenticationResult_Model.class, cb);
	}

	public static void m_queryBoundPos(XG_M_QueryBoundPos_Req req, Creatable c, NetCallback<XG_M_QueryPosList_Model> cb){
		// XG_M_QueryPosList_Model is also the response type of m_queryCanBindPos. Any field change
		// to it alters how both responses are parsed.
		new NetRequest().request(XG_Url_Enum.m_queryBoundPos, c, req, null, XG_M_QueryPosList_Model.class, cb);
	}

	public static void m_queryBranchMerchantAuthorization(XG_M_QueryBranchMerchantAuthorization_Req req, Creatable c, NetCallback<XG_M_BranchMerchantAuthorization_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryBranchMerchantAuthorization, c, req, null, XG_M_BranchMerchantAuthorization_Model.class, cb);
	}

	public static void m_queryCanBindPos(XG_M_QueryCanBindPos_Req req, Creatable c, NetCallback<XG_M_QueryPosList_Model> cb){
		// This shares XG_M_QueryPosList_Model with m_queryBoundPos, so the two calls must stay
		// compatible with one response shape.
		new NetRequest().request(XG_Url_Enum.m_queryCanBindPos, c, req, null, XG_M_QueryPosList_Model.class, cb);
	}

	public static void m_queryEnableBranchAuthorization(XG_M_QueryEnableBranchAuthorization_Req req, Creatable c, NetCallback<XG_M_QueryEnableBranchAuthorizationList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryEnableBranchAuthorization, c, req, null, XG_M_QueryEnableBranchAuthorizationList_Model.class, cb);
	}

	public static void m_queryInfoBeforeApply(XG_Only_MerchantNo_Req req, Creatable c, NetCallback<XG_M_IsOpenInvoice_Model> cb){
		// This returns XG_M_IsOpenInvoice_Model, not a model named after the endpoint.
		// XG_Only_MerchantNo_Req is also the request type of m_queryOpenUnionPayInstProduct, so a
		// field added to it is sent by both calls.
		new NetRequest().request(XG_Url_Enum.m_queryInfoBeforeApply, c, req, null, XG_M_IsOpenInvoice_Model.class, cb);
	}

	public static void m_queryK8PrintList(XG_M_QueryK8PrintList_Req req, Creatable c, NetCallback<XG_M_SelectK8Printer_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryK8PrintList, c, req, null, XG_M_SelectK8Printer_Model.class, cb);
	}

	public static void m_queryKeywordTemplate(XG_M_OnlySnNo_Req req, Creatable c, NetCallback<XG_KeyWordTemplate_Model> cb){
		// XG_M_OnlySnNo_Req is shared with m_queryPrinterConfig, so both endpoints receive
		// whatever fields that class carries.
		new NetRequest().request(XG_Url_Enum.m_queryKeywordTemplate, c, req, null, XG_KeyWordTemplate_Model.class, cb);
	}

	public static void m_queryMerchantInstallmentSubsidyPeriod(XG_QueryMerchantInstallmentSubsidyPeriod_Req req, Creatable c, NetCallback<XG_QueryMerchantInstallmentSubsidyPeriod_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryMerchantInstallmentSubsidyPeriod, c, req, null, XG_QueryMerchantInstallmentSubsidyPeriod_Model.class, cb);
	}

	public static void m_queryOpenUnionPayInstProduct(XG_Only_MerchantNo_Req req, Creatable c, NetCallback<XG_QueryOpenUnionPayInstProduct_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryOpenUnionPayInstProduct, c, req, null, XG_QueryOpenUnionPayInstProduct_Model.class, cb);
	}

	public static void m_queryPrinterConfig(XG_M_OnlySnNo_Req req, Creatable c, NetCallback<XG_M_QueryPrinterConfig_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryPrinterConfig, c, req, null, XG_M_QueryPrinterConfig_Model.class, cb);
	}

	public static void m_queryRefund(XG_M_QueryRefund_Req req, Creatable c, NetCallback<XG_M_QueryRefund_Model> cb){
		// This maps to trade_queryRefundStatus, not to a constant named after the method, and the
		// response is parsed into XG_M_QueryRefund_Model.
		new NetRequest().request(XG_Url_Enum.trade_queryRefundStatus, c, req, null, XG_M_QueryRefund_Model.class, cb);
	}

	public static void m_queryRefundOrder(XG_M_RefundOrder_Req req, Creatable c, NetCallback<XG_M_RefundOrder_Model> cb){
		// The method name says queryRefundOrder, but the endpoint is trade_queryRefundOrder.
		new NetRequest().request(XG_Url_Enum.trade_queryRefundOrder, c, req, null, XG_M_RefundOrder_Model.class, cb);
	}

	public static void m_queryReportInfoBefore(XG_Base_Req req, Creatable c, NetCallback<XG_M_QueryReportInfoBefore_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryReportInfoBefore, c, req, null, XG_M_QueryReportInfoBefore_Model.class, cb);
	}

	public static void m_queryShopSplitOrder(XG_M_ShopSplitOrder_Req req, Creatable c, NetCallback<XG_M_ShopSplitOrder_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryShopSplitOrder, c, req, null, XG_M_ShopSplitOrder_Model.class, cb);
	}

	public static void m_queryTrafficStatus(XG_M_TrafficStatus_Req req, Creatable c, NetCallback<XG_M_TrafficStatus_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_queryTrafficStatus, c, req, null, XG_M_TrafficStatus_Model.class, cb);
	}

	public static void m_querysignagreement(XG_M_QuerySignAgreement_Req req, Creatable c, NetCallback<XG_M_QuerySignAgreement_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_querysignagreement, c, req, null, XG_M_QuerySignAgreement_Model.class, cb);
	}

	public static void m_quickSignOut(XG_M_QuickSignOut_Req req, Creatable c, NetCallback<XG_M_QuickSignOut_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_quickSignOut, c, req, null, XG_M_QuickSignOut_Model.class, cb);
	}

	public static void m_receiptCode(XG_M_ReceiptCode_Req req, Creatable c, NetCallback<XG_M_ReceiptCode_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptCode, c, req, null, XG_M_ReceiptCode_Model.class, cb);
	}

	public static void m_receiptDaySummary(XG_M_ReceiptDaySummary_Req req, Creatable c, NetCallback<XG_M_ReceiptDaySummary_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptDaySummary, c, req, null, XG_M_ReceiptDaySummary_Model.class, cb);
	}

	public static void m_receiptDaySummaryDetail(XG_M_DaySummaryDetail_Req req, Creatable c, NetCallback<XG_M_DaySummaryDetail_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptDaySummaryDetail, c, req, null, XG_M_DaySummaryDetail_Model.class, cb);
	}

	public static void m_receiptHistory(XG_M_ReceiptHistory_Req req, Creatable c, NetCallback<XG_M_ReceiptHistory_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptHistory, c, req, null, XG_M_ReceiptHistory_Model.class, cb);
	}

	public static void m_receiptList(XG_M_ReceiptList_Req req, Creatable c, NetCallback<XG_M_ReceiptList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptList, c, req, null, XG_M_ReceiptList_Model.class, cb);
	}

	public static void m_receiptUpdate(XG_M_ReceiptUpdate_Req req, Creatable c, NetCallback<XG_M_ReceiptUpdate_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_receiptUpdate, c, req, null, XG_M_ReceiptUpdate_Model.class, cb);
	}

	public static void m_refuseAuth(XG_M_RefuseAuth_Req req, Creatable c, NetCallback<XG_M_QuerySignAgreement_Model> cb){
		// The response is parsed into XG_M_QuerySignAgreement_Model, the same class
		// m_querysignagreement uses. A change to that model affects both calls.
		new NetRequest().request(XG_Url_Enum.m_refuseAuth, c, req, null, XG_M_QuerySignAgreement_Model.class, cb);
	}

	public static void m_saveKeywordTemplate(XG_M_SaveKeywordTemplate_Req req, Creatable c, NetCallback<XG_Base_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_saveKeywordTemplate, c, req, null, XG_Base_Model.class, cb);
	}

	public static void m_savePrinterConfig(XG_M_SavePrinterConfig_Req req, Creatable c, NetCallback<XG_Base_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_savePrinterConfig, c, req, null, XG_Base_Model.class, cb);
	}

	public static void m_scanCode(XG_M_ScanCode_Req req, Creatable c, NetCallback<XG_M_ScanCode_Model> cb){
		// This is also a trade_ endpoint, behind an m_ method name.
		new NetRequest().request(XG_Url_Enum.trade_scanCode, c, req, null, XG_M_ScanCode_Model.class, cb);
	}

	public static void m_scanSign(XG_M_ScanSign_Req req, Creatable c, NetCallback<XG_M_ScanSign_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_scanSign, c, req, null, XG_M_ScanSign_Model.class, cb);
	}

	public static void m_setPosTerminalPrintFlag(XG_M_SetPosOpenPrintFlag_Req req, Creatable c, NetCallback<XG_Base_Model> cb){
		// The method name says PosTerminal, while the request class says PosOpen. Both refer to
		// this one endpoint, m_setPosTerminalPrintFlag.
		new NetRequest().request(XG_Url_Enum.m_setPosTerminalPrintFlag, c, req, null, XG_Base_Model.class, cb);
	}

	public static void m_setTrafficStatus(XG_M_SetTrafficStatus_Req req, Creatable c, NetCallback<XG_M_SetTrafficStatus_Model> cb){
		// This set call has its own response type, XG_M_SetTrafficStatus_Model, separate from the
		// XG_M_TrafficStatus_Model used by m_queryTrafficStatus.
		new NetRequest().request(XG_Url_Enum.m_setTrafficStatus, c, req, null, XG_M_SetTrafficStatus_Model.class, cb);
	}

	public static void m_settingBranchMerchantAuthorization(XG_M_SetBranchMerchantAuthorization_Req req, Creatable c, NetCallback<XG_Base_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_settingBranchMerchantAuthorization, c, req, null, XG_Base_Model.class, cb);
	}

	public static void m_settingBusinessTime(XG_M_SettingBusinessTime_Req req, Creatable c, NetCallback<XG_M_UserBusinessTimeInfo_Model> cb){
		// Unlike the other save and set calls that parse only XG_Base_Model, this one parses
		// XG_M_UserBusinessTimeInfo_Model.
		new NetRequest().request(XG_Url_Enum.m_settingBusinessTime, c, req, null, XG_M_UserBusinessTimeInfo_Model.class, cb);
	}

	public static void m_settlementDetail(XG_M_SettlementDetail_Req req, Creatable c, NetCallback<XG_M_SettlementDetail_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_settlementDetail, c, req, null, XG_M_SettlementDetail_Model.class, cb);
	}

	public static void m_settlementNotifyList(XG_M_SettlementNotifyList_Req req, Creatable c, NetCallback<XG_M_SettlementNotifyList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_settlementNotifyList, c, req, null, XG_M_SettlementNotifyList_Model.class, cb);
	}

	public static void m_settlementRecord(XG_M_SettlementRecord_Req req, Creatable c, NetCallback<XG_M_SettlementRecord_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_settlementRecord, c, req, null, XG_M_SettlementRecord_Model.class, cb);
	}

	public static void m_shopList(XG_M_ShopList_Req req, Creatable c, NetCallback<XG_M_ShopList_Model> cb){
		new NetRequest().request(XG_Url_Enum.m_shopList, c, req, null, XG_M_ShopList_Model.class, cb);
	}

/**
 * This is an enum singleton: the JVM creates INSTANCE exactly once, and neither serialization nor
 * reflection can produce a second copy. The enum has no fields, so each method works only on its
 * arguments and calls share no state through this class.
 */
    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               收款报表
     */
    public static void m_shopReport(
            XG_M_ShopReport_Req req
            , Creatable creatable,
            NetCallback<XG_M_ShopReport_Model> callback) {
        // Every wrapper in this class follows the same pattern. It builds a new NetRequest per
        // call and takes the endpoint from XG_Url_Enum. It passes the Creatable and the request
        // through, puts null in the fourth slot, and adds the response Class token. Generics are
        // erased at runtime, so the Class literal is what carries the response type. It must name
        // the same class as the type argument and the callback's type; otherwise the callback
        // expects one type while the client is given another. The method returns before any result
        // exists, and the outcome reaches the caller only through the callback.
        new NetRequest().request(
                XG_Url_Enum.m_shopReport, creatable, req, null, XG_M_ShopReport_Model.class, callback);

    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * 收款报表-图表
     */
    public static void m_shopReportChart(
            XG_M_ShopReportChart_Req req
            , Creatable creatable,
            NetCallback<XG_M_ShopReportChart_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_shopReportChart, creatable, req, null, XG_M_ShopReportChart_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * 收款报表-明细
     */
    public static void m_shopReportDetail(
            XG_M_ShopReportDetail_Req req
            , Creatable creatable,
            NetCallback<XG_M_ShopReportDetail_Model> callback) {
        // XG_M_ShopReportDetail_Req and XG_M_ShopReportDetail_Model are shared with
        // m_shopReportDetailV3. A field change in either class affects both endpoints.
        new NetRequest().request(XG_Url_Enum.m_shopReportDetail, creatable, req, null, XG_M_ShopReportDetail_Model.class, callback);
    }

    /**收款报表-明细V3
     * @param req
     * @param creatable
     * @param callback
     */
    public static void m_shopReportDetailV3(
            XG_M_ShopReportDetail_Req req,Creatable creatable,NetCallback<XG_M_ShopReportDetail_Model> callback) {
        // This uses the same request type and parses into the same model as m_shopReportDetail.
        // Only the endpoint differs, so the caller decides which one to use.
        new NetRequest()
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
    public static void m_shopStatistic(
            XG_M_ShopStatistic_Req req
            , Creatable creatable,
            NetCallback<XG_M_ShopStatistic_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_shopStatistic, creatable, req, null, XG_M_ShopStatistic_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 商户下的设备列表
     */
    public static void m_shopTerminalInfo(
            XG_M_ShopTerminalInfo_Req req
            , Creatable creatable,
            NetCallback<XG_M_ShopTerminalInfo_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_shopTerminalInfo, creatable, req, null, XG_M_ShopTerminalInfo_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               查询终端签到详情
     */
    public static void m_signInfo(
            XG_M_SignInfo_Req req
            , Creatable creatable,
            NetCallback<XG_M_SignInfo_Model> callback) {
        // The endpoint constant is m_signSnInfo, not one named after this method. Editing
        // constants by matching method names would hit the wrong entry here.
        new NetRequest().request(XG_Url_Enum.m_signSnInfo, creatable, req, null, XG_M_SignInfo_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               消签终端
     */
    public static void m_signOutTerminals(
            XG_BasePage_Req req
            , Creatable creatable,
            NetCallback<XG_M_SignOut_Terminal_Model> callback) {
        // This takes the shared paging request XG_BasePage_Req rather than a type of its own. Any
        // change to that class also reaches this call.
        new NetRequest().request(XG_Url_Enum.m_signOutTerminals, creatable, req, null, XG_M_SignOut_Terminal_Model.class, callback);
    }

    /**
     * 获取签到和消签的类型权限
     */
    public static void m_signStatus(
            XG_M_SignStatus_Req req
            , Creatable creatable,
            NetCallback<XG_M_SignStatus_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_signStatus, creatable, req, null, XG_M_SignStatus_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               特殊费率申请
     */
    public static void m_specialFeeApply(
            XG_M_SpecialFeeApply_Req req
            , Creatable creatable,
            NetCallback<XG_Base_Model> callback) {
        // The response is parsed only into XG_Base_Model, so this call has no model class of its
        // own.
        new NetRequest().request(XG_Url_Enum.m_specialFeeApply, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               特殊费率列表
     */
    public static void m_specialFeeList(
            XG_M_SpecialFeeList_Req req
            , Creatable creatable,
            NetCallback<XG_M_SpecialFeeList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_specialFeeList, creatable, req, null, XG_M_SpecialFeeList_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               查询特殊费率
     */
    public static void m_specialFeeQuery(
            XG_M_SpecialFeeQuery_Req req
            , Creatable creatable,
            NetCallback<XG_M_SpecialFeeQuery_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_specialFeeQuery, creatable, req, null, XG_M_SpecialFeeQuery_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               经营分析-提成明细
     */
    public static void m_splitDetail(
            XG_M_SplitDetail_Req req
            , Creatable creatable,
            NetCallback<XG_M_SplitDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_splitDetail, creatable, req, null, XG_M_SplitDetail_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 获取经营分析cookie
     */
    public static void m_storeTable(
            XG_M_StoreTable_Req req
            , Creatable creatable,
            NetCallback<XG_M_StoreTable_Model> callback) {
        // The response is parsed into XG_M_StoreTable_Model. The request sends XG_M_StoreTable_Req
        // unchanged.
        new NetRequest().request(XG_Url_Enum.m_storeTable, creatable, req, null, XG_M_StoreTable_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     *               <p>
     *               银行系列
     */
    public static void m_supportBankList(
            XG_SupportBankList_Req req
            , Creatable creatable,
            NetCallback<XG_SupportBankList_Model> callback) {
        // The request and model classes come from the agent packages, even though the method and
        // endpoint carry the m_ prefix.
        new NetRequest().request(XG_Url_Enum.m_supportBankList, creatable, req, null, XG_SupportBankList_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 商户V多门店切换
     */
    public static void m_switchBranch(
            XG_M_SwitchBranch_Req req
            , Creatable creatable,
            NetCallback<XG_M_SwitchBranch_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_switchBranch, creatable, req, null, XG_M_SwitchBranch_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 商户绑定设备
     */
    public static void m_terminalBind(
            XG_M_BindTerminal_Req req
            , Creatable creatable,
            NetCallback<XG_M_BindTerminal_Model> callback) {
        // The method name and the endpoint constant use different word order: this method calls
        // m_bindTerminal.
        new NetRequest().request(XG_Url_Enum.m_bindTerminal, creatable, req, null, XG_M_BindTerminal_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 商户绑定声音
     */
    public static void m_terminalBindVoice(
            XG_M_TerminalBindVoice_Req req
            , Creatable creatable,
            NetCallback<XG_M_TerminalBindVoice_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_terminalBindVoice, creatable, req, null, XG_M_TerminalBindVoice_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 终端详情
     */
    public static void m_terminalDetail(
            XG__M_TerminalDetail_Req req
            , Creatable creatable,
            NetCallback<XG_M_TerminalDetail_Model> callback) {
        // The request class has a double underscore, XG__M_TerminalDetail_Req, while the model has
        // a single one.
        new NetRequest().request(XG_Url_Enum.m_terminalDetail, creatable, req, null, XG_M_TerminalDetail_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 终端是否绑定过声音
     */
    public static void m_terminalEnableVoice(
            XG_M_TerminalEnableVoice_Req req
            , Creatable creatable,
            NetCallback<XG_M_TerminalEnableVoice_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_terminalEnableVoice, creatable, req, null, XG_M_TerminalEnableVoice_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 终端列表
     */
    public static void m_terminalList(
            XG_M_TerminalListV2_Req req
            , Creatable creatable,
            NetCallback<XG_M_TerminalList_Model> callback) {
        // The method name has no version suffix, but it takes XG_M_TerminalListV2_Req and calls
        // m_terminalListV2. The callback still receives XG_M_TerminalList_Model.
        new NetRequest().request(XG_Url_Enum.m_terminalListV2, creatable, req, null, XG_M_TerminalList_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 修改设备名称
     */
    public static void m_terminalName(
            XG_M_TerminalName_Req req
            , Creatable creatable,
            NetCallback<XG_Base_Model> callback) {
        // Like the other rename and unbind calls, this parses only into XG_Base_Model.
        new NetRequest().request(XG_Url_Enum.m_terminalName, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 终端解绑声音
     */
    public static void m_terminalUnBindVoice(
            XG_M_TerminalUnBindVoice_Req req
            , Creatable creatable,
            NetCallback<XG_M_TerminalUnBindVoice_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_terminalUnBindVoice, creatable, req, null, XG_M_TerminalUnBindVoice_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 解绑设备
     */
    public static void m_terminalUnbind(
            XG_M_TerminalUnbind_Req req
            , Creatable creatable,
            NetCallback<XG_Base_Model> callback) {
        // The callback receives XG_Base_Model, not a model for the unbind itself.
        new NetRequest().request(XG_Url_Enum.m_terminalUnbind, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**声音绑定设备
     * @param req,Creatable,callback
     */
    public static void m_terminalVoiceBind(
            XG_M_TerminalVoiceBind_Req req
            , Creatable creatable,
            NetCallback<XG_M_TerminalVoiceBind_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_terminalVoiceBind, creatable, req, null, XG_M_TerminalVoiceBind_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 订单详情
     */
    public static void m_trafficOrderDetail(
            XG_M_TrafficOrderDetail_Req req
            , Creatable creatable,
            NetCallback<XG_M_TrafficOrderDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_trafficOrderDetail, creatable, req, null, XG_M_TrafficOrderDetail_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 解绑SN接口
     */
    public static void m_unBindPos(
            XG_M_UnBindPos_Req req
            , Creatable creatable,
            NetCallback<XG_M_UnBindPos_Model> callback) {
        // The request and model use the spelling UnBind, while m_terminalUnbind further down uses
        // Unbind. These are separate classes, so do not merge them by name.
        new NetRequest().request(XG_Url_Enum.m_unBindPos, creatable, req, null, XG_M_UnBindPos_Model.class, callback);
    }

    /**
     * This has no Javadoc but follows the same pattern as the rest. It has its own request and
     * model classes, and the result comes only through the callback.
     */
    public static void m_unbindPrinter(XG_M_UnbindPrinter_Req req,
            Creatable creatable,
            NetCallback<XG_M_UnbindPrinter_Model> callback) {
        // The endpoint is m_unbindPrinter, lower-case b, while m_unBindPos above uses a capital B.
        // Keep the exact spelling when editing either one.
        new NetRequest().request(XG_Url_Enum.m_unbindPrinter, creatable, req, null, XG_M_UnbindPrinter_Model.class, callback);
    }

    /**
     * @param req,Creatable,callback 结果通过callback返回
     * <p>
     * 待收款订单
     */
    public static void m_upcoming(
            XG_M_UpComing_Req req
            , Creatable creatable,
            NetCallback<XG_M_UpComing_Model> callback) {
        // The method name uses upcoming in lower case, while the request, model and endpoint
        // classes use UpComing or upcoming as written here.
        new NetRequest().request(XG_Url_Enum.m_upcoming, creatable, req, null, XG_M_UpComing_Model.class, callback);

    }

    /**修改银行卡
     * @param req,Creatable,callback
     */
    public static void m_updateBankAccount(
            XG_M_UpdateBankAccount_Req req
            , Creatable creatable,NetCallback<XG_M_UpdateBankAccountModel> callback) {
        // The model class is XG_M_UpdateBankAccountModel, written without the underscore that the
        // other model names use.
        new NetRequest().request(XG_Url_Enum.m_updateBankAccount, creatable, req, null, XG_M_UpdateBankAccountModel.class, callback);
    }

    public static void m_updateBusinessCycle(
            XG_M_UpdateBusinessCycle_Req req
            , Creatable creatable,
            NetCallback<XG_Base_Model> callback) {
        // This has no Javadoc. It parses into XG_Base_Model only, with no model specific to
        // business cycles.
        new NetRequest().request(XG_Url_Enum.m_updateBusinessCycle, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**修改职员权限设置
     * @param req,Creatable,callback
     */
    public static void m_updateClerkPermissions(
            XG_M_UpdatePermission_Req req
            , Creatable creatable,
            NetCallback<XG_M_UpdatePermission_Model> callback) {
        // The endpoint constant is m_updateClerkPermission, singular, while the method name is
        // plural.
        new NetRequest().request(XG_Url_Enum.m_updateClerkPermission, creatable, req, null, XG_M_UpdatePermission_Model.class, callback);
    }


    /**
     * The endpoint is chosen on every call from XG_Cache.INSTANCE.isA(). A change to that flag
     * therefore applies to the next request, with nothing to reset here. Both branches send the
     * same XG_AM_UpdateData_Req and parse into the same XG_AM_UpdateData_Model, so those classes
     * must fit both endpoints.
     */
    public static void m_updateData(
            XG_AM_UpdateData_Req req
            , Creatable creatable,
            NetCallback<XG_AM_UpdateData_Model> callback) {
        // 根据缓存中的标志选择 a_updateData 或 m_updateData 接口
        if(XG_Cache.INSTANCE.isA()){
            // This branch runs only when isA() returns true. The callback cannot tell which
            // endpoint answered, because both branches report through the same model type.
            new NetRequest().request(XG_Url_Enum.a_updateData, creatable, req, null, XG_AM_UpdateData_Model.class, callback);
        }else {
            // This branch runs whenever isA() returns false, so it handles every state in which
            // the flag is not set.
            new NetRequest().request(XG_Url_Enum.m_updateData, creatable, req, null, XG_AM_UpdateData_Model.class, callback);
        }
    }

    /**修改商户银联分期费率
     * @param req,Creatable,callback
     */
    public static void m_updateMerchantUnionInstallmentFee(
            XG_UpdateMerchantVisaFee_Req req
            , Creatable creatable,
            NetCallback<XG_Base_Model> callback) {
        // The request type is XG_UpdateMerchantVisaFee_Req, while the method and endpoint name a
        // union installment fee. Because the names do not line up, find callers by method name,
        // not by request class.
        new NetRequest().request(XG_Url_Enum.m_updateMerchantUnionInstallmentFee, creatable, req, null, XG_Base_Model.class, callback);
    }

    /** 切换模式个人设置接口
     * @param req,Creatable,callback
     */
    public static void m_updateSelectedModeSetting(
            XG_M_UpdateSelectedModeSetting_Req req
            , Creatable creatable,
            NetCallback<XG_M_UserBusinessTimeInfo_Model> callback) {
        // The callback type is XG_M_UserBusinessTimeInfo_Model, not a model named after the mode
        // setting, and the response is parsed into that class.
        new NetRequest().request(XG_Url_Enum.m_updateSelectedModeSetting, creatable, req, null, XG_M_UserBusinessTimeInfo_Model.class, callback);
    }

    /**修改子代理银联分期费率
     * @param req,Creatable,callback
     */
    public static void m_updateSubAgentUnionInstallmentFee(
            XG_UpdateAgentVisaFee_Req req
            , Creatable creatable,
            NetCallback<XG_Base_Model> callback) {
        // Same naming gap as the merchant variant: XG_UpdateAgentVisaFee_Req feeds
        // m_updateSubAgentUnionInstallmentFee.
        new NetRequest().request(XG_Url_Enum.m_updateSubAgentUnionInstallmentFee, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**上传签购单
     * @param req,Creatable,callback
     */
    public static void m_uploadsign(
            XG_M_UploadSign_Req req,
                    Creatable creatable,
                    NetCallback<XG_M_UploadSign_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_uploadsign, creatable, req, null, XG_M_UploadSign_Model.class, callback);
    }

    /**验证操作权限
     * @param req,Creatable,callback
     */
    public static void m_verifyOperatePermission(
            XG_M_VerifyOperatePermission_Req req,
            Creatable creatable,
            NetCallback<XG_Base_Model> callback) {
        // The response is parsed only into XG_Base_Model, so this call returns nothing beyond that
        // base class.
        new NetRequest().request(XG_Url_Enum.m_verifyOperatePermission, creatable, req, null, XG_Base_Model.class, callback);
    }

    public static void m_withdrawDetail(
            XG_M_WithdrawDetail_Req req
            , Creatable creatable,
            NetCallback<XG_M_WithdrawDetail_Model> callback) {

        // This has no Javadoc. It uses the same pattern as m_withdrawList, but with a detail
        // request and model of its own.
        new NetRequest().request(XG_Url_Enum.m_withdrawDetail, creatable, req, null, XG_M_WithdrawDetail_Model.class, callback);
    }

    public static void m_withdrawList(
            XG_M_WithdrawList_Req req
            , Creatable creatable,
            NetCallback<XG_M_WithdrawList_Model> callback) {

        // The list and detail calls use different request and model classes, so a paging change
        // here does not affect m_withdrawDetail.
        new NetRequest().request(XG_Url_Enum.m_withdrawList, creatable, req, null, XG_M_WithdrawList_Model.class, callback);
    }

    public static void manageAuthList(
            ManageAuthListReq req
            , Creatable creatable,
            NetCallback<ManageAuthListResp> callback) {

        // The request and response types have no XG_ prefix, and the response class lives in the
        // agent request package, not in a response package.
        new NetRequest().request(XG_Url_Enum.manageAuthList, creatable, req, null, ManageAuthListResp.class, callback);
    }

    public static void marketingOrder(
            XG_M_MarketingOrder_Req req
            , Creatable creatable,
            NetCallback<XG_M_MarketingOrder_Model> callback) {
        // The method name drops the m_ prefix, but the endpoint is XG_Url_Enum.m_marketingOrder.
        new NetRequest().request(XG_Url_Enum.m_marketingOrder, creatable, req, null, XG_M_MarketingOrder_Model.class, callback);
    }

    public static void merchantSelfServiceReject(
            XG_A_MerchantSelfServiceReject_Req req
            , Creatable creatable,
            NetCallback<XG_A_MerchantSelfServiceReject_Model> callback) {
        // The request, model and endpoint all carry the a_ prefix, though the method name has
        // none.
        new NetRequest().request(XG_Url_Enum.a_merchantSelfServiceReject, creatable, req, null, XG_A_MerchantSelfServiceReject_Model.class, callback);
    }

    public static void modifyRefundPassword(
            XG_ModifyRefundPwd_Req req,
            Creatable creatable,
            NetCallback<XG_Base_Model> callback) {
        // The endpoint constant carries a trade_ prefix, unlike the m_ and a_ constants around it.
        // The callback receives only XG_Base_Model.
        new NetRequest().request(XG_Url_Enum.trade_modifyRefundPassword, creatable, req, null, XG_Base_Model.class, callback);
    }

    public static void openXjl(
            XG_P_OpenXjl_Req req,
            Creatable creatable,
            NetCallback<XG_P_OpenXjl_Model> callback) {
        // The request and model come from the package root, not from a role package, matching
        // p_adList and p_amNotifyList below.
        new NetRequest().request(XG_Url_Enum.openXjl, creatable, req, null, XG_P_OpenXjl_Model.class, callback);
    }

    public static void openZfbBig(
            XG_A_OpenZfbBig_Req req
            , Creatable creatable,
            NetCallback<XG_A_ZfbBigOpen_Model> callback) {
        // The request class is XG_A_OpenZfbBig_Req, but the model is XG_A_ZfbBigOpen_Model, with
        // the words in the other order.
        new NetRequest().request(XG_Url_Enum.a_openZfbBig, creatable, req, null, XG_A_ZfbBigOpen_Model.class, callback);
    }

    public static void p_adList(
            XG_P_AdList_Req req
            , Creatable creatable,
            NetCallback<XG_P_AdList_Model> callback) {
        // The p_ prefix is shared by the method name and the endpoint constant.
        new NetRequest().request(XG_Url_Enum.p_adList, creatable, req, null, XG_P_AdList_Model.class, callback);
    }

    public static void p_amNotifyList(
            XG_P_AMNotifyList_Req req
            , Creatable creatable,
            NetCallback<XG_P_AMNotifyList_Model> callback) {
        // The method name, endpoint and model all keep the AM/am casing shown here.
        new NetRequest().request(XG_Url_Enum.p_amNotifyList, creatable, req, null, XG_P_AMNotifyList_Model.class, callback);
    }

/*
 * Each method sends one request through a new NetRequest.
 */
    /**
     * The JVM creates an enum constant once, so INSTANCE is the only instance. The service itself
     * holds no fields; each method builds a fresh NetRequest, so calls do not share request
     * objects.
     */
    /**
     * Every method follows the same shape: endpoint constant, creatable, request object, null,
     * response class, callback. Nothing is returned; the decoded result reaches the caller only
     * through the callback. Each method passes the same class as its callback's type argument, and
     * a new method should keep that pairing.
     */
    public static void p_changePhone(XG_ChangePhone_Req xg_changePhone_req, Creatable creatable, NetCallback<XG_ChangePhone_Model> xg_changePhone_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.changePhone, creatable, xg_changePhone_req, null, XG_ChangePhone_Model.class, xg_changePhone_modelNetCallback);
    }

    public static void p_checkNotify(XG_P_NotifyCheck_Req xg_p_notifyCheck_req, Creatable creatable, NetCallback<XG_P_NotifyCheck_Model> xg_p_notifyCheck_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_notifyCheck, creatable, xg_p_notifyCheck_req, null, XG_P_NotifyCheck_Model.class, xg_p_notifyCheck_modelNetCallback);
    }

    /**
     * The reply is decoded into the shared XG_Base_Model, not into a model of its own.
     * reOpenZfbBig and reloadIsvStatus do the same, so a callback written for one of them accepts
     * the replies of the others.
     */
    public static void p_checkNotifyAll(XG_P_CheckNotifyAll_Req xg_p_checkNotifyAll_req, Creatable creatable, NetCallback<XG_Base_Model> xg_base_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_notifyCheckAll, creatable, xg_p_checkNotifyAll_req, null, XG_Base_Model.class, xg_base_modelNetCallback);
    }

    public static void p_getAd(XG_P_Ad_Req xg_p_ad_req, Creatable creatable, NetCallback<XG_P_Ad_Model> xg_p_ad_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_getAd, creatable, xg_p_ad_req, null, XG_P_Ad_Model.class, xg_p_ad_modelNetCallback);
    }

    /**
     * Unlike every other method here, the endpoint address comes from the caller instead of a
     * fixed XG_Url_Enum constant, so url has to be supplied on each call.
     */
    public static void p_openBankcard(String url, XG_P_OpenBankcard_Req xg_p_openBankcard_req, Creatable creatable, NetCallback<XG_P_OpenBankcard_Model> xg_p_openPhonePos_modelNetCallback) {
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

    public static void p_openPhonePos(XG_P_OpenPhonePos_Req xg_manageProtocol_req, Creatable creatable,
                               NetCallback<XG_P_OpenPhonePos_Model> xg_p_openPhonePos_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.pos_openPhonePos, creatable, xg_manageProtocol_req, null, XG_P_OpenPhonePos_Model.class, xg_p_openPhonePos_modelNetCallback);
    }

    public static void p_prePayOrder(XG_P_PrePayOrder_Req xg_p_payOrder_req, Creatable creatable, NetCallback<XG_P_PrePayOrder_Model> xg_p_prePayOrder_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.pos_preOrder, creatable, xg_p_payOrder_req, null, XG_P_PrePayOrder_Model.class, xg_p_prePayOrder_modelNetCallback);
    }

    /**
     * Search results are decoded as XG_P_AMNotifyList_Model; no search-specific response type
     * exists here.
     */
    public static void p_searchNotify(XG_P_SearchNotify_Req xg_p_searchNotify_req, Creatable creatable, NetCallback<XG_P_AMNotifyList_Model> xg_p_amNotifyList_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_notifySearch, creatable, xg_p_searchNotify_req, null, XG_P_AMNotifyList_Model.class, xg_p_amNotifyList_modelNetCallback);
    }

    public static void p_systemNotifyList(XG_P_SystemNotifyList_Req xg_p_systemNotifyList_req, Creatable creatable, NetCallback<XG_P_SystemNotifyList_Model> xg_p_systemNotifyList_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_systemNotifyList, creatable, xg_p_systemNotifyList_req, null, XG_P_SystemNotifyList_Model.class, xg_p_systemNotifyList_modelNetCallback);
    }

    public static void p_unreadNotifyCount(XG_P_UnreadNotifyCount_Req xg_p_unreadNotifyCount_req, Creatable creatable, NetCallback<XG_P_UnreadNotifyCount_Model> xg_p_unreadNotifyCount_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.p_unreadNotifyCount, creatable, xg_p_unreadNotifyCount_req, null, XG_P_UnreadNotifyCount_Model.class, xg_p_unreadNotifyCount_modelNetCallback);
    }

    /**
     * Sent to verificationPhone.
     */
    public static void p_verification(XG_Verification_Req xg_verification_req, Creatable creatable, NetCallback<XG_Verification_Model> xg_verification_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.verificationPhone, creatable, xg_verification_req, null, XG_Verification_Model.class, xg_verification_modelNetCallback);
    }

    public static void preUpload(XG_P_PreUpload_Req xg_p_preUpload_req, Creatable creatable, NetCallback<XG_P_PreUpload_Model> xg_p_opencard_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.preUpload, creatable, xg_p_preUpload_req, null, XG_P_PreUpload_Model.class, xg_p_opencard_modelNetCallback);
    }

    /**
     * Takes the same request type as queryMarketingInfo but goes to a_queryActivityAllRecord and
     * decodes into XG_A_QueryMarketingInfoNew_Model. The two methods are not interchangeable,
     * because their response classes differ.
     */
    public static void queryActivityAllRecord(XG_A_QueryMarketingInfo_Req xg_a_queryActivityAllRecord_req, Creatable creatable, NetCallback<XG_A_QueryMarketingInfoNew_Model> xg_a_queryMarketingInfoNew_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_queryActivityAllRecord, creatable, xg_a_queryActivityAllRecord_req, null, XG_A_QueryMarketingInfoNew_Model.class, xg_a_queryMarketingInfoNew_modelNetCallback);
    }

    public static void queryAgreement(XG_Agreement_Req xg_agreement_req, Creatable creatable, NetCallback<XG_Agreement_Model> xg_agreement_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.queryAgreement, creatable, xg_agreement_req, null, XG_Agreement_Model.class, xg_agreement_modelNetCallback);
    }

    public static void queryBankName(XG_BankMsg_Req xg_queryBankName_Req, Creatable creatable, NetCallback<XG_BankMsg_Model> xg_queryBankName_ModelNetCallback) {
        new NetRequest().request(XG_Url_Enum.queryBankName, creatable, xg_queryBankName_Req, null, XG_BankMsg_Model.class, xg_queryBankName_ModelNetCallback);
    }

    public static void queryBindPhones(XG_QueryBindPhone_Req xg_queryBindPhones_req, Creatable creatable, NetCallback<XG_QueryBindPhone_Model> queryBindPhoneNetCallback) {
        new NetRequest().request(XG_Url_Enum.queryBindPhones, creatable, xg_queryBindPhones_req, null, XG_QueryBindPhone_Model.class, queryBindPhoneNetCallback);
    }

    public static void queryEnableActivity(XG_A_QueryEnableActivity_Req xg_a_queryActivityStatus_req, Creatable creatable, NetCallback<XG_A_QueryEnableActivity_Model> queryEnableActivityNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_queryEnableActivity, creatable, xg_a_queryActivityStatus_req, null, XG_A_QueryEnableActivity_Model.class, queryEnableActivityNetCallback);
    }

    public static void queryJoinBankAc(XG_A_QueryJoinBankAc_Req xg_a_queryJoinBankAc_req, Creatable creatable, NetCallback<XG_A_QueryJoinBankAc_Model> xg_a_queryJoinBankAc_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_queryJoinBankAc, creatable, xg_a_queryJoinBankAc_req, null, XG_A_QueryJoinBankAc_Model.class, xg_a_queryJoinBankAc_modelNetCallback);
    }

    /**
     * Shares its request type with queryActivityAllRecord; this one decodes into
     * XG_A_QueryMarketingInfo_Model.
     */
    public static void queryMarketingInfo(XG_A_QueryMarketingInfo_Req xg_a_queryMarketingInfo_req, Creatable creatable, NetCallback<XG_A_QueryMarketingInfo_Model> xg_a_queryMarketingInfo_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_queryMarketingInfo, creatable, xg_a_queryMarketingInfo_req, null, XG_A_QueryMarketingInfo_Model.class, xg_a_queryMarketingInfo_modelNetCallback);
    }

    public static void queryMarketingStandards(XG_A_QueryMarketingStandards_Req queryMarketingStandardsReq, Creatable creatable, NetCallback<XG_A_QueryMarketingStandards_Model> queryMarketingStandardsModelNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_queryMarketingStandards, creatable, queryMarketingStandardsReq, null, XG_A_QueryMarketingStandards_Model.class, queryMarketingStandardsModelNetCallback);
    }

    /**
     * Goes to queryMerchantShop and decodes XG_M_Shop_Model, whatever the request parameter is
     * named.
     */
    public static void queryMerchantShop(XG_M_Shop_Req xg_m_queryMerchantPayStatus_req, Creatable creatable, NetCallback<XG_M_Shop_Model> merchantShop_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.queryMerchantShop, creatable, xg_m_queryMerchantPayStatus_req, null, XG_M_Shop_Model.class, merchantShop_modelNetCallback);
    }

    /**
     * Sent to queryXjlStatus and decoded as XG_P_XjlOpenStatus_Model.
     */
    public static void queryOpenStatus(XG_P_XjlOpenStatus_Req queryXjlOpenStatus_req, Creatable creatable, NetCallback<XG_P_XjlOpenStatus_Model> queryXjlOpenStatus_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.queryXjlStatus, creatable, queryXjlOpenStatus_req, null, XG_P_XjlOpenStatus_Model.class, queryXjlOpenStatus_modelNetCallback);
    }

    public static void queryPosOrder(XG_M_QueryOrder_Req queryPosOrderReq, Creatable creatable, NetCallback<XG_M_QueryOrder_Model> xg_m_queryOrder_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.trade_queryPosOrder, creatable, queryPosOrderReq, null, XG_M_QueryOrder_Model.class, xg_m_queryOrder_modelNetCallback);
    }

    /**
     * Accepts any XG_Base_Req, so no request type is dedicated to this endpoint.
     */
    public static void querySettleMailBox(XG_Base_Req xg_base_req, Creatable creatable, NetCallback<XG_M_QuerySettleMailBox_Model> querySettleMailBox_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.m_querySettleMailBox, creatable, xg_base_req, null, XG_M_QuerySettleMailBox_Model.class, querySettleMailBox_modelNetCallback);
    }

    public static void reOpenZfbBig(XG_A_OpenZfbBig_Req xg_a_openZfbBig_req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_reOpenZfbBig, creatable, xg_a_openZfbBig_req, null, XG_Base_Model.class, callback);
    }

    public static void refundSmsCodeVerification(XG_RefundSmsVerification_Req req, Creatable creatable, NetCallback<XG_RefundSmsVerification_Model> callback) {
        new NetRequest().request(XG_Url_Enum.trade_refundSmsCodeVerification, creatable, req, null, XG_RefundSmsVerification_Model.class, callback);
    }

    public static void reloadIsvStatus(XG_A_OnlyMerchantNo_Req xg_a_onlyMerchantNo_req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_merchantReloadIsvStatus, creatable, xg_a_onlyMerchantNo_req, null, XG_Base_Model.class, callback);
    }

    /**
     * The request and response types here come from the agent package and do not follow the XG_
     * naming; sendResetSms does the same.
     */
    public static void resetPwd(ResetPwdReq resetPwdReq, Creatable creatable, NetCallback<ResetPwdResp> resetPwdModelNetCallback) {
        new NetRequest().request(XG_Url_Enum.resetPwd, creatable, resetPwdReq, null, ResetPwdResp.class, resetPwdModelNetCallback);
    }

    public static void s_addAddress(XG_S_AddAddress_Req reqData, Creatable creatable, NetCallback<XG_S_AddAddress_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_addAddress, creatable, reqData, null, XG_S_AddAddress_Model.class, callback);
    }

    public static void s_addCart(XG_S_AddCart_Req req, Creatable creatable, NetCallback<XG_S_AddCart_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_addCart, creatable, req, null, XG_S_AddCart_Model.class, callback);
    }

    public static void s_applyOrder(XG_S_ApplyOrder_Req req, Creatable creatable, NetCallback<XG_S_ApplyOrder_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_applyOrder, creatable, req, null, XG_S_ApplyOrder_Model.class, callback);
    }

    public static void s_cardList(XG_S_CardList_Req reqData, Creatable creatable, NetCallback<XG_S_CardList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_cardList, creatable, reqData, null, XG_S_CardList_Model.class, callback);
    }

    public static void s_cartList(XG_S_CartList_Req reqData, Creatable creatable, NetCallback<XG_S_CartList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_cartList, creatable, reqData, null, XG_S_CartList_Model.class, callback);
    }

    public static void s_deleteAddress(XG_S_DeleteAddress_Req req, Creatable creatable, NetCallback<XG_S_DeleteAddress_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_deleteAddress, creatable, req, null, XG_S_DeleteAddress_Model.class, callback);
    }

    public static void s_deleteCart(XG_S_DeleteCart_Req req, Creatable creatable, NetCallback<XG_S_DeleteCart_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_deleteCart, creatable, req, null, XG_S_DeleteCart_Model.class, callback);
    }

    public static void s_modifyCart(XG_S_ModifyCart_Req req, Creatable creatable, NetCallback<XG_S_ModifyCart_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_modifyCart, creatable, req, null, XG_S_ModifyCart_Model.class, callback);
    }

    public static void s_orderList(XG_S_OrderList_Req req, Creatable creatable, NetCallback<XG_S_OrderList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_orderList, creatable, req, null, XG_S_OrderList_Model.class, callback);
    }

    /**
     * Sent to shop_pay; look up that constant when tracing this call.
     */
    public static void s_payment(XG_S_OrderPayment_Req req, Creatable creatable, NetCallback<XG_S_OrderPayment_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_pay, creatable, req, null, XG_S_OrderPayment_Model.class, callback);
    }

    public static void s_productCategoryList(XG_S_ProductCategory_Req reqData, Creatable creatable, NetCallback<XG_S_ProductCategory_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_productCategoryList, creatable, reqData, null, XG_S_ProductCategory_Model.class, callback);
    }

    public static void s_queryAddress(XG_S_QueryAddress_Req req, Creatable creatable, NetCallback<XG_S_QueryAddress_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_queryAddress, creatable, req, null, XG_S_QueryAddress_Model.class, callback);
    }

    public static void s_queryCommodity(XG_S_QueryCommodity_Req req, Creatable creatable, NetCallback<XG_S_QueryCommodity_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_queryCommodity, creatable, req, null, XG_S_QueryCommodity_Model.class, callback);
    }

    /**
     * The request type is XG_S_BindCardSms_Req and the reply is decoded as XG_S_BindCard_Model, so
     * this SMS call belongs to the card-binding flow.
     */
    public static void s_sendSms(XG_S_BindCardSms_Req req, Creatable creatable, NetCallback<XG_S_BindCard_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_sendSms, creatable, req, null, XG_S_BindCard_Model.class, callback);
    }

    public static void s_shopBrandList(XG_S_BrandList_Req req, Creatable creatable, NetCallback<XG_S_BrandList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_brandList, creatable, req, null, XG_S_BrandList_Model.class, callback);
    }

    /**
     * Sent to shop_orderReceipt, not a constant named after the method.
     */
    public static void s_shopReceipt(XG_S_ShopReceipt_Req req, Creatable creatable, NetCallback<XG_S_ShopReceipt_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_orderReceipt, creatable, req, null, XG_S_ShopReceipt_Model.class, callback);
    }

    public static void s_updateAddress(XG_S_UpdateAddress_Req req, Creatable creatable, NetCallback<XG_S_UpdateAddress_Model> callback) {
        new NetRequest().request(XG_Url_Enum.shop_updateAddress, creatable, req, null, XG_S_UpdateAddress_Model.class, callback);
    }

    public static void sendPosOrder(XG_M_PosOrder_Req posOrderReq, Creatable creatable, NetCallback<XG_M_PosOrder_Model> xg_m_posOrder_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.trade_sendPosOrder, creatable, posOrderReq, null, XG_M_PosOrder_Model.class, xg_m_posOrder_modelNetCallback);
    }

    public static void sendResetSms(SendResetSmsCodeReq resetSmsCodeReq, Creatable creatable, NetCallback<SendResetSmsCodeResp> sendResetSmsCodeModelNetCallback) {
        new NetRequest().request(XG_Url_Enum.sendResetSms, creatable, resetSmsCodeReq, null, SendResetSmsCodeResp.class, sendResetSmsCodeModelNetCallback);
    }

    public static void setMarketingStandards(XG_A_SetMarketingStandards_Req setMarketingStandardsReq, Creatable creatable, NetCallback<XG_A_SetMarketingStandards_Model> xg_a_setMarketingStandards_modelNetCallback) {
        new NetRequest().request(XG_Url_Enum.a_setMarketingStandards, creatable, setMarketingStandardsReq, null, XG_A_SetMarketingStandards_Model.class, xg_a_setMarketingStandards_modelNetCallback);
    }

    /**
     * Sent to a_pushUpdate, not a constant named after the method.
     */
    public static void setPush(XG_PushSetting_Req pushSettingReq, Creatable creatable, NetCallback<XG_PushSetting_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_pushUpdate, creatable, pushSettingReq, null, XG_PushSetting_Model.class, callback);
    }

/**
 * These are request wrappers keyed by XG_Url_Enum. Each call builds a fresh NetRequest, so no
 * request state is shared between calls, and all results are delivered through the given
 * NetCallback.
 */
    /**
     * The single enum constant makes this a process-wide singleton. The JVM creates it once, on
     * first use.
     */
    //    提现
    public static void withdraw(final WithdrawReq request,
                                            final Creatable creatable,
                                            NetCallback<WithdrawResp> callback) {
        // A new NetRequest is created per call. Reusing one across concurrent calls would mix
        // their state.
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.withdraw, creatable, request, null, WithdrawResp.class, callback);
    }

    //        提现记录
    public static void withdrawRecords(final WithdrawRecordsReq request,
                                                   final Creatable creatable,
                                                   NetCallback<WithdrawRecordsResp> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.withdrawRecords, creatable, request, null, WithdrawRecordsResp.class, callback);
    }

    //    查看提现进度详情
    public static void withdrawDetails(final WithdrawDetailsReq request,
                                                   final Creatable creatable,
                                                   NetCallback<WithdrawDetailsResp> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.withdrawDetails, creatable, request, null, WithdrawDetailsResp.class, callback);
    }

    public static void trigger(final TriggerReq request,
                                            final Creatable creatable,
                                            NetCallback<TriggerResp> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.trigger, creatable, request, null, TriggerResp.class, callback);
    }

    /**
     * 发送短信验证码
     */
    public static void toSendSmsCode(XG_ToSendSmsCode_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.toSendSmsCode, creatable, request, null, XG_Base_Model.class, callback);
    }

    /**
     * 发送认证短信验证码
     */
    public static void toSendSmsCodeAuth(XG_ToSendSmsCodeAuth_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.toSendSmsCodeAuth, creatable, request, null, XG_Base_Model.class, callback);
    }

    /**
     * 下级商户业绩明细
     */
    public static void subMerchantAchievementDetail(XG_A_SubMerchantAchievementDetail_Req request, Creatable creatable, NetCallback<XG_A_SubMerchantAchievementDetail_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_subMerchantAchievementDetail, creatable, request, null, XG_A_SubMerchantAchievementDetail_Model.class, callback);
    }

    /**
     * 团队业绩明细
     */
    public static void teamAchievementDetail(XG_A_TeamAchievementDetail_Req request, Creatable creatable, NetCallback<XG_A_TeamAchievementDetail_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_teamAchievementDetail, creatable, request, null, XG_A_TeamAchievementDetail_Model.class, callback);
    }

    /**
     * 团队下级业绩奖励
     */
    public static void teamSubAchievementReward(XG_A_TeamSubAchievementReward_Req request, Creatable creatable, NetCallback<XG_A_TeamSubAchievementReward_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_teamSubAchievementReward, creatable, request, null, XG_A_TeamSubAchievementReward_Model.class, callback);
    }

    /**
     * 用户认证类型登陆确认
     */
    public static void userAuthLoginConfirm(XG_UserAuthLoginConfirm_Req request, Creatable creatable, NetCallback<XG_Login_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userAuthLoginConfirm, creatable, request, null, XG_Login_Model.class, callback);
    }

    /**
     * 修改密码
     */
    public static void userChangePwd(XG_UserChangePwd_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userChangePwd, creatable, request, null, XG_Base_Model.class, callback);
    }


    /**
     * 忘记密码
     */
    public static void userForgetPwd(XG_UserForgetPwd_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userForgetPwd, creatable, request, null, XG_Base_Model.class, callback);
    }

    /**
     * 动态密码登录
     */
    public static void userLoginBySmsCode(XG_UserLoginBySmsCode_Req request, Creatable creatable, NetCallback<XG_Login_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userLoginBySmsCode, creatable, request, null, XG_Login_Model.class, callback);
    }

    /**
     * 动态密码登录（新接口）
     */
    public static void userLoginBySmsCodeNew(XG_UserLoginBySmsCodeNew_Req request, Creatable creatable, NetCallback<XG_Login_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userLoginBySmsCodeNew, creatable, request, null, XG_Login_Model.class, callback);
    }

    /**
     * 推送设置
     */
    public static void userPush(XG_UserPush_Req request, Creatable creatable, NetCallback<XG_PushSetting_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_pushSet, creatable, request, null, XG_PushSetting_Model.class, callback);
    }

    /**
     * 快速登录
     */
    public static void userQuickLogin(XG_UserQuickLogin_Req request, Creatable creatable, NetCallback<XG_Login_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userQuickLogin, creatable, request, null, XG_Login_Model.class, callback);
    }

    /**
     * 设置密码
     */
    public static void userSetPwd(XG_UserSetPwd_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userSetPwd, creatable, request, null, XG_Base_Model.class, callback);
    }

    /**
     * 分享注册
     */
    public static void userShareRegister(XG_Base_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userShareRegister, creatable, request, null, XG_Base_Model.class, callback);
    }

    /**
     * 查询短信验证码是否正确
     */
    public static void userSmsCodeValidate(XG_UserSmsCodeValidate_Req request, Creatable creatable, NetCallback<XG_UserSmsCodeValidate_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userSmsCodeValidate, creatable, request, null, XG_UserSmsCodeValidate_Model.class, callback);
    }

    /**
     * 解绑银行卡
     */
    public static void unbindBankcard(UnbindBankcardReq request,Creatable creatable, NetCallback<UnbindBankcardResp> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.unbindBankcard, creatable, request, null, UnbindBankcardResp.class, callback);
    }

    /**
     * 更新认证状态信息
     */
    public static void updateAuthStatus(UpdateAuthStatusReq request, Creatable creatable, NetCallback<UpdateAuthStatusResp> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.updateAuthStatus, creatable, request, null, UpdateAuthStatusResp.class, callback);
    }

    /**
     * 刷新login接口信息
     */
    public static void updateLoginModel(Creatable creatable, final NetCallback<XG_A_BaseInfo_Model> callback) {
        XG_A_BaseInfo_Req request = new XG_A_BaseInfo_Req();
        // This only relays the a_baseInfo result to the caller. Nothing is cached or changed here
        // on success or on error.
        INSTANCE.a_baseInfo(request, creatable, new NetCallback<XG_A_BaseInfo_Model>() {
            @Override
            public void onSuccess(XG_A_BaseInfo_Model responseModel) {
                callback.onSuccess(responseModel);
            }

            @Override
            public void onError(EXNetError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 更新结算邮箱
     */
    public static void updateSettleMailBox(XG_M_UpdateSettleMailBox_Req request, Creatable creatable, NetCallback<XG_M_UpdateSettleMailBox_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.m_updateSettleMainBox, creatable, request, null, XG_M_UpdateSettleMailBox_Model.class, callback);
    }


    /**
     * 更新支付宝信息
     */
    public static void updateZfbInfo(XG_A_UpdateZfbInfo_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_updateZfbInfo, creatable, request, null, XG_Base_Model.class, callback);
    }


    /**
     * pdf上传
     */
    public static void uploadDoc(Creatable creatable, XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, final File file, final NetCallback<XG_UpLoadFile_Model> callback) {
        // Documents always go through uploadFile with the extension "pdf". Only the usage type
        // comes from the caller.
        uploadFile(creatable, file, "pdf", fileUsageTypeEnum, callback);
    }

    /**
     * 崩溃日志上传
     */
    public static void uploadCrashFile(Creatable creatable, final File file, final String uploadFileExtension, final XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, final NetCallback<XG_UpLoadFile_Model> callback) {
        XG_P_PreUpload_Req request = new XG_P_PreUpload_Req();
        // The target number is chosen in priority order: the agent number when isA() holds, then
        // the logged-in merchant info, then the merchant number inside the stored login model's
        // recipient base info. The last branch expects the login model and its nested data to be
        // present.
        if (XG_Cache.INSTANCE.isA()) {
            request.setTargetNo(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo());
        } else if (XG_Login_Cache.INSTANCE.getLoginMerchantInfo() != null) {
            request.setTargetNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());
        } else {
            request.setTargetNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getMerchantNo());
        }
        // The usage type is sent as the enum constant's name, so renaming a constant changes the
        // value sent to the server.
        request.setFileUsageType(fileUsageTypeEnum.name());
        request.setFileExtension(uploadFileExtension);
        // The size from getFileSize is cast to int before being turned into text, so any fraction
        // is dropped. For example, 12.7 is sent as "12".
        request.setFileSize(String.valueOf((int) FileBitmapUtils.getFileSize(file.getAbsolutePath(), 1)));
        // The digest is computed from the whole file before the preUpload request is sent, so the
        // file must exist and be readable at this point.
        request.setMd5Sign(DigestUtil.fileDigest(file));

        // The upload runs in two steps. preUpload registers the file's size, type and digest, and
        // its response data is then passed to uploadFiles. If preUpload fails, no file is sent and
        // the error goes straight to the caller.
        preUpload(request, creatable, new NetCallback<XG_P_PreUpload_Model>() {
            @Override
            public void onSuccess(XG_P_PreUpload_Model response) {
                // params stays empty, so no extra form fields are added here. The file is placed
                // under the key "file".
                HashMap<String, String> params = new HashMap<>();
                HashMap fileList = new HashMap<>();
                fileList.put("file", file);
                NetRequest request = new NetRequest();
                request.uploadFiles(response.getData(), creatable, params, fileList, XG_UpLoadFile_Model.class, callback);
            }

            @Override
            public void onError(EXNetError error) {
                callback.onError(error);
            }
        });

    }

    /**
     * 文件上传
     */
    public static void uploadFile(Creatable creatable, final File file, final String uploadFileExtension, final XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, final NetCallback<XG_UpLoadFile_Model> callback) {
        XG_P_PreUpload_Req request = new XG_P_PreUpload_Req();
        // The target number is the cached merchant's number when MyMerchantCache holds one.
        // Otherwise it is the logged-in agent's number, so at least one of them must be set before
        // uploading.
        request.setTargetNo(MyMerchantCache.getInstance().getMyMerchant() == null ? XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo() : MyMerchantCache.getInstance().getMyMerchant().getMerchantNo());
        request.setFileUsageType(fileUsageTypeEnum.name());
        request.setFileExtension(uploadFileExtension);
        request.setFileSize(String.valueOf((int) FileBitmapUtils.getFileSize(file.getAbsolutePath(), 1)));
        request.setMd5Sign(DigestUtil.fileDigest(file));

        // The file is sent only after preUpload succeeds, using the data returned by preUpload. A
        // preUpload failure is forwarded unchanged to the caller.
        preUpload(request, creatable, new NetCallback<XG_P_PreUpload_Model>() {
            @Override
            public void onSuccess(XG_P_PreUpload_Model response) {
                // No extra form fields are added here. The file is placed under the key "file".
                HashMap<String, String> params = new HashMap<>();
                HashMap fileList = new HashMap<>();
                fileList.put("file", file);
                NetRequest request = new NetRequest();
                request.uploadFiles(response.getData(), creatable, params, fileList, XG_UpLoadFile_Model.class, callback);
            }

            @Override
            public void onError(EXNetError error) {
                callback.onError(error);
            }
        });

    }

    /**
     * 图片上传
     */
    public static void uploadBitmap(Creatable creatable, Bitmap bitmap, NetCallback<XG_UpLoadFile_Model> callback) {
        XG_P_PreUpload_Model.Data preUpload = new XG_P_PreUpload_Model.Data();
        NetRequest request = new NetRequest();
        request.uploadBitmap(preUpload, creatable, bitmap, XG_UpLoadFile_Model.class, callback);
    }

    /**
     * 视频上传
     */
    public static void uploadVideo(Creatable creatable, final File file, final NetCallback<XG_UpLoadFile_Model> callback) {
        // Every video is sent as "mp4" with usage type FROZEN_COMPLAINT_VIDEO, whatever the file
        // actually contains.
        uploadFile(creatable, file, "mp4", XG_Constant.FileUsageTypeEnum.FROZEN_COMPLAINT_VIDEO, callback);
    }


    //查询支付宝业务比率（代理商）
    public static void zfbBusinessRate(XG_A_BusinessRate_Req request, Creatable creatable, NetCallback<XG_A_BusinessRate_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_zfbBusinessRatio, creatable, request, null, XG_A_BusinessRate_Model.class, callback);
    }

    //查询支付宝业务比率（商户）
    public static void zfbMerchantRate(XG_M_BusinessRatio_Req request, Creatable creatable, NetCallback<XG_M_BusinessRate_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.m_zfbBusinessRatio, creatable, request, null, XG_M_BusinessRate_Model.class, callback);
    }

    //支付宝业务OCR识别
    public static void zfbBusinessOcr(XG_A_BusinessOcr_Req request, Creatable creatable, NetCallback<XG_A_BusinessOcr_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_zfbBusinessOcr, creatable, request, null, XG_A_BusinessOcr_Model.class, callback);
    }


    //支付宝大菜单
    public static void zfbMenuAgent(XG_Base_Req request, Creatable creatable, NetCallback<XG_A_ZfbBigMenu_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_zfbBigMenu, creatable, request, null, XG_A_ZfbBigMenu_Model.class, callback);
    }

    //催审
    public static void zfbUrgedReview(XG_ZfbBigUrgedReview_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.zfbUrgedReview, creatable, request, null, XG_Base_Model.class, callback);
    }

    //查询政策
    public static void a_querySelfPolicy(XG_A_SelfPolicy_Req request, Creatable creatable, NetCallback<XG_A_SelfPolicy_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_selfPolicy, creatable, request, null, XG_A_SelfPolicy_Model.class, callback);
    }

    //设置退款密码
    public static void setRefundPassword(XG_SetRefundPwd_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.trade_setRefundPassword, creatable, request, null, XG_Base_Model.class, callback);
    }

    //校验退款密码
    public static void verifyRefundPsw(XG_M_VerifyRefundPsw_Req request, Creatable creatable, NetCallback<XG_M_VerifyRefundPsw_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.trade_verificationRefundPsw, creatable, request, null, XG_M_VerifyRefundPsw_Model.class, callback);
    }

    /**
     * app 端直连商户交易
     */
    public static void a_directShopTrade(){

    }

    /**
     * This overload converts the enum to its constant name and then delegates to the String
     * overload.
     */
    public static void uploadBitmap(XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, Creatable creatable, Bitmap bitmap, NetCallback<XG_UpLoadFile_Model> callback) {
        uploadBitmap(fileUsageTypeEnum.name(), creatable, bitmap, callback);
    }

    public static void uploadBitmap(String fileUsageType, Creatable creatable, final Bitmap bitmap, final NetCallback<XG_UpLoadFile_Model> callback) {
        XG_P_PreUpload_Req req = new XG_P_PreUpload_Req();
        // The target number follows the same rule as uploadFile: the cached merchant number first,
        // then the agent number.
        req.setTargetNo(MyMerchantCache.getInstance().getMyMerchant() == null ? XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo() : MyMerchantCache.getInstance().getMyMerchant().getMerchantNo());
        req.setFileUsageType(fileUsageType);
        // The size sent is the decoded pixel byte count from getByteCount, not the size of the
        // JPEG. For example, a 1080x1920 ARGB_8888 bitmap reports 1080 * 1920 * 4 = 8294400 bytes.
        req.setFileSize(String.valueOf(bitmap.getByteCount()));
        // The digest is taken over the hex string of the JPEG bytes from toJpeg, not over the raw
        // bitmap pixels. Any change to the JPEG encoding changes this value.
        req.setMd5Sign(DigestUtil.digestHex(DigestUtil.toHexString(FileBitmapUtils.toJpeg(bitmap))));

        // The bitmap is uploaded with the data returned by preUpload. If preUpload fails, nothing
        // is uploaded and the caller's onError receives the same error.
        preUpload(req, creatable, new NetCallback<XG_P_PreUpload_Model>() {
            @Override
            public void onSuccess(XG_P_PreUpload_Model response) {
                NetRequest request = new NetRequest();
                request.uploadBitmap(response.getData(), creatable, bitmap, XG_P_PreUpload_Model.class, callback);
            }

            @Override
            public void onError(EXNetError error) {
                callback.onError(error);
            }
        });

    }


    /**
     * This variant takes the target number from the caller instead of reading it from the caches,
     * so it works even when neither the merchant nor the agent cache is set.
     */
    public static void uploadBitmap(String targetNo, String fileUsageType, Creatable creatable, final Bitmap bitmap, final NetCallback<XG_UpLoadFile_Model> callback) {
        XG_P_PreUpload_Req req = new XG_P_PreUpload_Req();
        req.setTargetNo(targetNo);
        req.setFileUsageType(fileUsageType);
        req.setFileSize(String.valueOf(bitmap.getByteCount()));
        req.setMd5Sign(DigestUtil.digestHex(DigestUtil.toHexString(FileBitmapUtils.toJpeg(bitmap))));

        preUpload(req, creatable, new NetCallback<XG_P_PreUpload_Model>() {
            @Override
            public void onSuccess(XG_P_PreUpload_Model response) {
                NetRequest request = new NetRequest();
                request.uploadBitmap(response.getData(), creatable, bitmap, XG_P_PreUpload_Model.class, callback);
            }

            @Override
            public void onError(EXNetError error) {
                callback.onError(error);
            }
        });

    }


    /**
     * 同步merchantInfo，成功与失败都交给调用方处理
     */
    public static void synchronizeMerchantInfo(Creatable creatable, XG_AM_BaseModel<XG_AM_BaseModel.Data> model, final NetCallback callback) {
        // When model is null the method returns at once and the callback is never invoked, so a
        // caller waiting on it gets neither success nor error.
        if (model == null) {
            return;
        }
        XG_AM_MyMerchant_Req merchantReq = new XG_AM_MyMerchant_Req();
        // The merchant number comes from the response model's data when that data and its merchant
        // number are both non-null. Otherwise it falls back to the number held in MyMerchantCache.
        merchantReq.setMerchantNo(model.getData() != null && model.getData().getMerchantNo() != null ? model.getData().getMerchantNo() : MyMerchantCache.getInstance().getMerchantNo());
        XG_UmUtil.UmengEventReporter.reportSettlementInfo(XG_App.getInstance().getApplicationContext(), DateUtil.dateToDateTime(new Date()), merchantReq.getMerchantNo(), "请求am_MyMerchant");
        INSTANCE.am_MyMerchant(merchantReq, creatable, new NetCallback<XG_AM_MyMerchant_Model>() {
            @Override
            public void onSuccess(XG_AM_MyMerchant_Model xg_mine_model_myMerchant_model) {
                // The instanceof test also rejects null data, so the nested review list is read
                // only when the data object exists.
                if (xg_mine_model_myMerchant_model != null && xg_mine_model_myMerchant_model.getData() instanceof XG_AM_MyMerchant_Model.Data) {
                    // The merchant is cached only when the review list has exactly one entry. With
                    // zero or several entries the cache keeps its previous value, but the callback
                    // still receives the full response.
                    if (xg_mine_model_myMerchant_model.getData().getReviewList() != null && xg_mine_model_myMerchant_model.getData().getReviewList().size() == 1) {
                        MyMerchantCache.getInstance().saveMyMerchant(xg_mine_model_myMerchant_model.getData().getReviewList().get(0));
                    }
                }
                // The caller is notified before the success event is reported. The event is
                // reported only when the review list is non-empty, and it uses the first entry's
                // merchant number.
                callback.onSuccess(xg_mine_model_myMerchant_model);
                if (xg_mine_model_myMerchant_model != null && xg_mine_model_myMerchant_model.getData() != null
                        && xg_mine_model_myMerchant_model.getData().getReviewList() != null
                        && !xg_mine_model_myMerchant_model.getData().getReviewList().isEmpty()) {
                    XG_UmUtil.UmengEventReporter.reportMyMerchantSuccess(XG_App.getInstance().getApplicationContext(), DateUtil.dateToDateTime(new Date()), xg_mine_model_myMerchant_model.getData().getReviewList().get(0).getMerchantNo(), "请求am_MyMerchant返回成功");
                }
            }

            @Override
            public void onError(EXNetError error) {
                // The error is handed to the caller first, and then the failure is reported with
                // the error's info text appended.
                callback.onError(error);
                XG_UmUtil.UmengEventReporter.reportMyMerchantFail(XG_App.getInstance().getApplicationContext(), DateUtil.dateToDateTime(new Date()), "请求am_MyMerchant返回失败：" + error.getInfo());
            }
        });

    }
}

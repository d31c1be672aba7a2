/*
 * Maps each named server call to a relative request path and a Chinese description, so the rest of
 * the program can pick an endpoint by constant instead of writing path literals. Every constant is
 * built once through the single constructor from its two strings, and both values are then read
 * through the public fields or the getters. Because the fields are public and not final and
 * setters exist, any code can replace a path or description, and every later reader sees the
 * change, since each constant exists once per class loader. Most paths begin with /rest/, a few
 * with /smartPos/ or /merchant/receipt/, and some are %s templates that must be formatted before
 * use.
 */
package com.caldemex.xlzg.pub.net;

/**
 * Declaration order fixes each constant's ordinal(), so inserting or moving an entry renumbers
 * every later one and changes values() order; anything that stores ordinals would then map to
 * different constants. Renaming a constant changes name() and what valueOf accepts, while the
 * request path stays whatever the url string says, so names and paths change independently.
 * getAppSecretKey is the only entry whose description is the English word getkey rather than
 * Chinese text, so desc is not uniform in language.
 */
public enum XG_Url_Enum {

    //获取密钥
    getAppSecretKey("/rest/appSecret/getAppSecretKey","getkey"),
    //登录接口
    loginWithPwd("/rest/user/login", "登录接口"),
    //修改各类密码
    userChangePwd("/rest/user/userChangePwd", "修改各类密码"),
    //发送各类短信验证码,免登录
    toSendSmsCode("/rest/user/toSendSmsCode", "发送各类短信验证码,免登录"),

    /**
     * Declared next to toSendSmsCode with its own path ending in Auth; the two descriptions differ
     * only in whether a login is needed, so picking the wrong constant sends the request to the
     * other endpoint rather than failing here.
     */
    toSendSmsCodeAuth("/rest/user/toSendSmsCodeAuth", "发送各类短信验证码,要登录"),
    //短信验证码登录
    userLoginBySmsCode("/rest/user/userLoginBySmsCode", "短信验证码登录"),
    //手机号鉴权登录
    userLoginBySmsCodeNew("/rest/user/authLogin", "手机号鉴权登录"),
    //手机号鉴权登录确认
    userAuthLoginConfirm("/rest/user/authLoginConfirm", "手机号鉴权登录确认"),
    //验证各类短信验证码
    userSmsCodeValidate("/rest/user/userSmsCodeValidate", "验证各类短信验证码"),
    //忘记密码，找回密码
    userForgetPwd("/rest/user/userForgetPwd", "忘记密码，找回密码"),
    //根据账号查找绑定手机
    queryBindPhones("/rest/user/queryBindPhones", "根据账号查找绑定手机"),
    //用户分享注册
    userShareRegister("/rest/user/userShareRegister", "用户分享注册"),
    //设置各类密码
    userSetPwd("/rest/user/userSetPwd", "设置各类密码"),
    //设置操作密码trx
    trade_setRefundPassword("/smartPos/password/setRefundPassword", "设置操作密码trx"),
    //修改操作密码trx
    trade_modifyRefundPassword("/smartPos/password/modifyRefundPassword", "修改操作密码trx"),
    //不再提醒 默认密码修改trx
    trade_changeRefundPasswordStatus("/smartPos/password/changeRefundPasswordStatus", "不再提醒 默认密码修改trx"),
    /**
     * Keeps the /rest/user/ prefix of the login entries, whereas the three trade_ password entries
     * declared just above live under /smartPos/password/, so password-related calls do not share
     * one root and the prefix cannot be assumed from the topic.
     */
    userQuickLogin("/rest/user/userQuickLogin", "快捷登录"),
    //获取APP版本信息
    getAppVersion("/rest/app/manage/getAppVersion", "获取APP版本信息"),
    //获取下载地址
    getDownloadUrl("/rest/app/manage/postDownloadUrl", "获取下载地址"),
    /**
     * From getAppVersion to here the paths share /rest/app/manage/; getDownloadUrl's path ends in
     * postDownloadUrl, showing that a constant's name need not match its last path segment, so
     * only url decides where a request goes.
     */
    queryAgreement("/rest/app/manage/queryAgreement", "获取协议"),
    //获取银行卡信息
    queryBankName("/rest/agent/indentify/queryBankName", "获取银行卡信息"),
    /**
     * The path ends in userAuthentication rather than anything phone-related; identifier and path
     * are kept in step only by hand, so when tracing a server endpoint search the url strings, not
     * the constant names.
     */
    verificationPhone("/rest/user/userAuthentication", "验证身份"),
    changePhone("/rest/user/userChangeMobile", "修改手机号"),
    /**
     * changePhone, a_changePhone and m_changePhone point to three different /rest/user/ paths
     * (userChangeMobile, agentReBindPhone, userReBindPhone); the descriptions tell the two
     * rebinding sides apart, so a caller has to choose the variant for its side instead of one
     * shared phone-change call.
     */
    a_changePhone("/rest/user/agentReBindPhone", "修改手机号---代理端"),
    m_changePhone("/rest/user/userReBindPhone", "修改手机号---商户端"),
    /**
     * Sits under /rest/merchantRegisteredAddress/ although it is listed among /rest/user/ entries;
     * the grouping of constants in this list is only visual and carries no meaning at runtime.
     */
    changeRegistrationAddress("/rest/merchantRegisteredAddress/merchantChangeAddress", "修改注册地址"),
    queryMerchantShop("/rest/merchant/queryMerchantShop", "商户下面的所有店铺"),
    /**
     * Described as the authorization step for direct object-storage upload; it is separate from
     * upload_file further down, which uses /rest/merchant/uploadImages, so the two upload routes
     * are not interchangeable.
     */
    preUpload("/rest/file/preUpload", "文件oss直传授权接口"),
    /**
     * From here to p_notifySearch every path sits under /rest/app/notify/; getNotifyNoReadNum and
     * m_invoiceList, declared much later, use the same prefix. p_notifyCheck confirms one notice,
     * and p_notifyCheckAll, by its description, confirms all of them.
     */
    p_notifyCheck("/rest/app/notify/notifyCheck", "通知确认(单笔)"),
    a_notifyProfitList("/rest/app/notify/agentProfitNotifyRecordList", "代理分润通知"),
    p_systemNotifyList("/rest/app/notify/announcementNotifyRecordList", "公告通知列表"),
    m_settlementNotifyList("/rest/app/notify/settlementNotifyRecordList", "结算通知"),
    /**
     * Its path ends in notifyCountList, while getNotifyNoReadNum, described as the unread total,
     * has its own path; the two count calls are distinct constants and one cannot stand in for the
     * other.
     */
    p_unreadNotifyCount("/rest/app/notify/notifyCountList", "未读通知统计"),
    p_amNotifyList("/rest/app/notify/merchantRegistNotifyRecordList", "商户进件通知查询"),
    p_notifyCheckAll("/rest/app/notify/notifyCheckAll", "通知确认(全部)"),
    p_notifySearch("/rest/app/notify/searchNotifyRecordList", "通知搜索"),
    /**
     * Agent onboarding paths carry step numbers inside the string: step2 here and in a_AuthIdCard,
     * step3 in a_agentIdentify and a_bankcardOcr. The numbers live only in the paths; nothing in
     * this enum enforces calling the steps in order.
     */
    a_idCardIdentify("/rest/agent/isv/step2/idCardOcr", "身份证识别"),
    a_agentIdentify("/rest/agent/isv/step3/agentIdentify", "新增结算卡"),
    /**
     * Shares the /rest/agent/indentify/ segment with queryBankName. m_changeWithdrawCard ends in
     * the same updateSettlementInfo but under /rest/merchantChangeWithdrawCard/, so the final
     * segment alone does not identify an endpoint.
     */
    a_changeWithdrawCard("/rest/agent/indentify/updateSettlementInfo", "更换结算卡"),
    /**
     * Has the same description text as p_systemNotifyList but a different path, so desc is not
     * unique and cannot serve as a key for finding a constant; look entries up by constant or by
     * url instead.
     */
    a_announcementList("/rest/agent/base/announcementList", "公告通知列表"),
    a_baseInfo("/rest/agent/base/info", "代理商基本信息、我的、各种信息查询汇总"),
    a_setUp("/rest/agent/base/setUp", "设置页面"),
    a_homepage("/rest/agent/base/home", "首页"),
    /**
     * The balance and withdraw calls sit under /rest/agent/account/, while a_amountSetting,
     * a_historyList and a_withdrawProfitDetail sit under /rest/agent/withdrawalRecord/, as do
     * a_withdrawCommit and a_getInvoice further down; one feature spans two prefixes.
     */
    a_balance("/rest/agent/account/balanceList", "账户余额"),
    a_withdrawMsg("/rest/agent/account/queryWithdrawMsg", "提现账户查询"),
    a_amountSetting("/rest/agent/withdrawalRecord/amountSetting", "代理商提现最低金额提示"),
    a_withdraw("/rest/agent/account/withdraw", "提现操作"),
    a_historyList("/rest/agent/withdrawalRecord/queryWithdrawalRecord", "提现记录查询"),
    a_withdrawProfitDetail("/rest/agent/withdrawalRecord/getInvoiceWithdrawReviewDetail", "分润提现详情"),
    /**
     * The data entries from here to a_dataMarketingList share /rest/agent/data/. The four list
     * entries are described as by day or by month, yet no such choice appears in their paths, so
     * it is not selected by choosing a constant.
     */
    a_dataManager("/rest/agent/data/index", "数据管理首页"),
    a_dataExplain("/rest/agent/data/promptInfo", "数据提示信息"),
    a_dataMerchantList("/rest/agent/data/agentPromoteList", "数据-商户按日或按月"),
    a_dataTradeList("/rest/agent/data/agentPartnerList", "数据-交易量按日或按月"),
    a_dataIncomeList("/rest/agent/data/agentIncomeList", "数据-收益按日或按月"),
    a_dataMarketingList("/rest/agent/data/agentMarketingList", "数据-活动按日或按月"),
    /**
     * Lives under /rest/agent/terminal/ although its description speaks of sub-agents, so a path
     * prefix alone does not say what a call returns.
     */
    a_subAgent("/rest/agent/terminal/subAllAgent", "查询下级所有代理商"),
    a_invitationInfo("/rest/agent/base/userInvitation", "用户邀约"),
    /**费率政策**/
    a_subPolicyAgent("/rest/agent/feePolicy/subAgent", "代理商费率-查找下级代理商"),
    /**
     * Fee-policy calls from a_subPolicyAgent to a_feePermissionControl2 share
     * /rest/agent/feePolicy/. Single-record and list variants have separate paths, for example
     * querySubAgentFeePolicyModelList in a_querySubFeePolicyOne versus querySubAgentFeePolicyList
     * in a_querySubFeePolicyList, so choosing the wrong constant reaches the other endpoint.
     */
    a_querySubPolicyList("/rest/agent/feePolicy/querySubAgentAllPolicyFee", "查询下级代理商政策（list）"),
    a_querySelfFeePolicyList("/rest/agent/feePolicy/queryProductByPolicy", "查询自己产品及费率（list））"),
    /**
     * Targets the batch path appBatchAddOrUpdateCashBackAmount, while a_updateCrashBackAmount
     * below targets the single appAddOrUpdateCashBackAmount; the two names differ by one letter,
     * so check the path when picking one.
     */
    a_updateCashBackAmount("/rest/agent/feePolicy/appBatchAddOrUpdateCashBackAmount", "代理激活返现金额设置"),
    a_querySelfPolicy("/rest/agent/feePolicy/querySelfAgentFeePolicyModelList", "代理查询自己的费率"),
    a_querySubFeePolicyOne("/rest/agent/feePolicy/querySubAgentFeePolicyModelList", "查询下级费率政策（单个)"),
    a_querySubFeePolicyList("/rest/agent/feePolicy/querySubAgentFeePolicyList", "查询自己子代理商产品及费率（list）"),
    a_addOrUpdateFeePolicy("/rest/agent/feePolicy/appAddOrUpdateAgentFeePolicyModel", "政策设定或修改"),
    a_updateCrashBackAmount("/rest/agent/feePolicy/appAddOrUpdateCashBackAmount", "激活返现金额新增或修改"),
    /**
     * The two permission switches differ only by Pos in getPosFeePermission; their descriptions
     * separate merchant fee permission from agent fee permission, and nothing links the pair here.
     */
    a_feePermissionControl("/rest/agent/feePolicy/getFeePermission", "商户费率权限开关"),
    a_feePermissionControl2("/rest/agent/feePolicy/getPosFeePermission", "代理费率权限开关"),

    /**终端费率**/
    a_myMerchant("/rest/agent/terminalFee/myMerchant", "店铺下拉框"),
    /**
     * Declared inside the terminal-fee group but pointing at /rest/merchant/; its neighbours
     * a_myMerchant, a_allMerchant and a_merTermList use /rest/agent/terminalFee/.
     */
    a_otherEventMerchant("/rest/merchant/queryAgentDirectMerchantList", "查询当登录代理直属商户和直属业务员商户"),
    a_allMerchant("/rest/agent/terminalFee/mySubMerchant", "所有下级商户"),
    a_merTermList("/rest/agent/terminalFee/merTermList", "商户终端list"),
    a_queryTermFee("/rest/agent/terminalFee/queryMerchantFeePolicyModel", "商户费率查询"),
    /**
     * a_queryTermFee and a_addOrUpdateTermFee form a read and write pair on the merchant fee
     * policy model; one path both adds and updates, so the path itself does not say whether a
     * record is new.
     */
    a_addOrUpdateTermFee("/rest/agent/terminalFee/addOrUpdateMerchantFeePolicyModel", "新增或修改商户费率"),

    /**
     * Not the same as am_bankcardOcr, which posts to the shared merchantApply path, nor
     * am_bankCardOCR and m_bankcardMsg, which use their own paths; Java names are case-sensitive,
     * so these near-identical identifiers are four separate constants.
     */
    a_bankcardOcr("/rest/agent/isv/step3/bankCardOcr", "银行卡识别"),
    a_subList("/rest/agent/sub/list", "下级代理商列表"),
    a_subDetail("/rest/agent/sub/detail", "下级代理商详情"),
    /**
     * Three self-policy lookups coexist: a_selfPolicy (querySelfPolicyModelList),
     * a_querySelfPolicy (querySelfAgentFeePolicyModelList) and a_querySelfFeePolicyList
     * (queryProductByPolicy); the names are close but every path differs.
     */
    a_selfPolicy("/rest/agent/feePolicy/querySelfPolicyModelList", "查询自己政策（list）"),
    a_changeSettle("/rest/merchantSettlementPeriod/updateSettlementPeriod", "调整结算周期"),
    /**
     * The older and newer trade-volume lists share /rest/merchantTradingVolume/ and differ only in
     * the final segment; both stay declared, so callers select a version by constant.
     */
    a_merchantTradeList("/rest/merchantTradingVolume/merchantPartnerList","商户-交易量按日或按月"),
    a_merchantTradeListNew("/rest/merchantTradingVolume/tradeDetailList","商户-交易量按日或按月(新)"),
    /**结算周期**/
    m_d0Permission("/rest/merchantSettlementPeriod/toSetZBSettlementPeriod", "逐笔结算信息"),

    /**
     * Per the descriptions, m_applyD0 loads the application page and m_confirmD0 submits the
     * confirmation; a_getD0Detail, near the end of the enum, reads application detail under the
     * same /rest/merchantSettlementPeriod/ prefix.
     */
    m_applyD0("/rest/merchantSettlementPeriod/toApplyD0", "申请开通D0页面"),
    m_confirmD0("/rest/merchantSettlementPeriod/applyD0Request", "申请开通D0确认"),
    a_D0Enable("/rest/merchantSettlementPeriod/getEnableOpenD0Merchant", "获取能够开通D0商户数据(分页)"),
    m_D0MsgDetail("/rest/merchantSettlementPeriod/getDetailsByMessageId", "根据友盟消息查看数据详情"),

    /*****************商户加收和分润提现****************************/
    a_D0DirectMerchantList("/rest/agent/d0Addition/getDirectMerchantList", "代理侧-获取全部直营商户列表"),
    /**
     * The d0Addition policy lookups split by whose policies are listed, getPolicyListByMerchant
     * versus getPolicyListByAgent; a_D0FeeListByPolicy is described as fetching fees for a given
     * policy, and a_D0AddFeeRate writes the surcharge.
     */
    a_D0PolicyByMerchant("/rest/agent/d0Addition/getPolicyListByMerchant","代理侧-根据商户/下级代理获取政策列表"),
    a_D0PolicyByAgent("/rest/agent/d0Addition/getPolicyListByAgent","代理侧-根据代理/下级代理获取政策列表"),
    a_D0FeeListByPolicy("/rest/agent/d0Addition/getD0FeeListByPolicy","代理侧-根据政策获取费率"),
    a_D0AddFeeRate("/rest/agent/d0Addition/addMerchantAdditionFeeRate","代理侧-D0商户加收费率设置"),

    /**
     * The agent-side ratio entries follow the same shape: list sub-agents, read the current ratio
     * with a_D0ProfitRate, then save with a_D0SetProfitRatio, all under /rest/agent/d0Addition/.
     */
    a_D0SubAgentList("/rest/agent/d0Addition/getSubAgentNoList","代理侧-获取全部下级代理列表"),
    a_D0ProfitRate("/rest/agent/d0Addition/getD0ProfitRatioListByPolicy", "获取当前分润比例"),
    a_D0SetProfitRatio("/rest/agent/d0Addition/addAgentD0ProfitRadio", "代理侧-D0分润比例设置"),

    /**
     * These two direct D0 profit entries live under /rest/agentAccount/, not
     * /rest/agent/d0Addition/, so the D0 block spans two prefixes; a_D0SubProfit, declared after
     * them, returns to d0Addition.
     */
    a_D0DirectProfitList("/rest/agentAccount/directD0TradeProfitDetails", "直营D0交易分润详情列表"),
    a_D0DirectProfitPeriod("/rest/agentAccount/directD0TradeProfitPeriod", "直营D0交易分润详情"),
    a_D0SubProfit("/rest/agent/d0Addition/getSubD0ProfitRatio", "代理侧-获取已有分润比例"),
    /********机具划拨***************************/
    a_transferable("/rest/agent/terminal/agentTerminal", "查询可划拨终端"),
    //终端成本
    a_terminalCostFind("/rest/mall/queryTerminalTypeCost", "下级代理终端成本查询"),
    /**
     * Terminal cost entries sit under /rest/mall/, not /rest/agent/terminal/;
     * a_terminalCostSetAble lists the terminal types that can be configured, a_terminalCostFind
     * reads a cost and this entry writes it.
     */
    a_terminalCostSetting("/rest/mall/setTerminalTypeCost", "下级代理终端成本配置"),
    a_terminalCostSetAble("/rest/mall/terminalTypeList", "获取可给下级代理配置终端成本的终端类型集合"),

    a_terminalCount("/rest/agent/terminal/terminalCount", "查询终端总数"),
    a_terminalList("/rest/agent/terminal/terminalList", "查询终端列表"),
    /**
     * Range-based assignment is split in two: a_terminalScreenQuery (batchAssignQuery) is
     * described as the query and a_terminalScreenTransfer (batchTerminalAssign) as the batch
     * assignment, while a_terminalTransfer assigns individual terminals.
     */
    a_terminalScreenQuery("/rest/agent/terminal/batchAssignQuery", "号段划拨查询"),
    a_terminalDetail("/rest/agent/terminal/terminalDetaillInfo", "终端详情"),
    a_terminalTransfer("/rest/agent/terminal/terminalAssign", "终端划拨"),

    a_terminalScreenTransfer("/rest/agent/terminal/batchTerminalAssign", "号段批量终端划拨"),

    a_terminalType("/rest/agent/terminal/queryTerminalType", "查询终端类型"),
    /**
     * The policy-conversion trio uses /rest/agent/feePolicy/ though the names start with
     * a_terminal; getProductAndPolicyInfo and getsnNoListInfo are described as loading products
     * and terminal numbers, and policyTransformation as performing the conversion.
     */
    a_terminalPolicyInfo("/rest/agent/feePolicy/getProductAndPolicyInfo", "政策转换-所有终端产品和政策"),
    a_terminalPolicyList("/rest/agent/feePolicy/getsnNoListInfo", "政策转换-所有终端号"),
    a_terminalPolicyTransformation("/rest/agent/feePolicy/policyTransformation", "产品政策转换"),
    /**
     * These two list sent and received records; the batch-numbered versions declared further down
     * under the same prefix split each into a batch list and a batch detail call.
     */
    a_terminalTransformationRecord("/rest/agent/terminal/getTerminalTransferRecordInfo", "划拨记录"),
    a_terminalTransformationReceive("/rest/agent/terminal/getTerminalReceivedInfo", "收到记录"),
    /**
     * Both call-back entries use callBackTerminalTransfer as a stem; the Batch suffix marks the
     * list-based variant, so the chosen constant's path decides which mode is requested.
     */
    a_terminalTransferBack("/rest/agent/terminal/callBackTerminalTransfer", "号段回拨查询"),
    a_terminalBatchTransferBack("/rest/agent/terminal/callBackTerminalTransferBatch", "列表回拨"),
    /**
     * Its segment TerminalInformation begins with a capital letter unlike its neighbours; it
     * shares /rest/merchantManagementTerminal/ with m_shopTerminalInfo.
     */
    a_merTerminalInformation("/rest/merchantManagementTerminal/TerminalInformation", "商户管理——终端信息"),
    a_terminalTypeList("/rest/agent/terminal/terminalProductTypeList", "查询终端列表 按类型—产品分类"),
    /**提现奖励设置**/
    a_directSubAgentList("/rest/agent/withdrawalReward/DirectSubAgentWithdrawRewardsList", "获取直属下级代理商提现奖励信息"),
    /**
     * The reward pair reads the direct sub-agents' settings through
     * DirectSubAgentWithdrawRewardsList and writes them through configureWithdrawalRewards; both
     * sit under /rest/agent/withdrawalReward/.
     */
    a_configureWithdraw("/rest/agent/withdrawalReward/configureWithdrawalRewards", "下级代理商提现奖励配置"),
    /**我的-我的账户-我的收益分类**/
    a_profitCategory("/rest/agent/account/agentRevenueDetailsList", "查询收益的交易分润、激活奖励、提现奖励详情"),
    /**
     * After a_profitCategory splits earnings by kind, the two team entries drill down:
     * agentSpecificTeamProfitSharing for one team and agentTeamProfitSharingDetails for that
     * team's detail.
     */
    a_teamProfitSharing("/rest/agent/account/agentSpecificTeamProfitSharing", "查询具体团队交易分润"),
    a_teamProfitSharingDetail("/rest/agent/account/agentTeamProfitSharingDetails", "查询具体某团队交易分润的详情信息"),
    /**划拨记录/收到记录，都带批次号**/
    a_terminalTransferBatchList("/rest/agent/terminal/getTerminalOperationRecordBatchList", "划拨记录-批次"),
    /**
     * Each batch list entry has a detail partner under the same prefix:
     * getTerminalOperationRecordBatchList with getTerminalOperationRecordDetails for sent batches,
     * getTerminalReceivedBatchList with getTerminalReceivedDetails for received ones.
     */
    a_terminalTransferDetail("/rest/agent/terminal/getTerminalOperationRecordDetails", "划拨记录—批次详情"),
    a_terminalReceivedBatchList("/rest/agent/terminal/getTerminalReceivedBatchList", "收到记录—批次"),
    a_terminalReceivedDetail("/rest/agent/terminal/getTerminalReceivedDetails", "收到记录—批次详情"),
    /**新增终端型号集合和终端规格集合**/
    a_terminalModeList("/rest/mall/getModelTypeList", "获取终端型号集合"),
    /**
     * The model and spec lists sit under /rest/mall/, as the terminal cost entries do, rather than
     * under the terminal folder.
     */
    a_terminalSpecsList("/rest/mall/getTerminalSpecsList", "获取终端规格集合"),

    /**终端播报绑定相关的接口**/
    m_terminalBindVoice("/rest/member/terminal/selectTerminalBindVoice", "语音播报-查询当前终端绑定的设备"),
    /**
     * The voice-broadcast calls under /rest/member/terminal/ cover looking up what is bound,
     * unbinding, listing devices that can be bound and binding; the select, control and bind verbs
     * in the paths tell reads from writes.
     */
    m_terminalUnBindVoice("/rest/member/terminal/controlTerminalUnBindVoice", "解除播报设备"),
    m_terminalEnableVoice("/rest/member/terminal/selectTerminalEnableVoice", "查询终端可以绑定的播报设备列表"),
    m_terminalVoiceBind("/rest/member/terminal/bindTerminalVoice", "终端添加播报设备"),
    /**
     * Uses /rest/merchantManagementTerminal/ like a_merTerminalInformation, not the
     * /rest/member/terminal/ prefix of the voice entries around it.
     */
    m_shopTerminalInfo("/rest/merchantManagementTerminal/shopTerminalInfo", "商户【店铺】下所有终端查询"),

    /**拉新奖励**/
    a_invitationReward("/rest/marketing/getAgentPullNewReward", "代理商-查询拉新奖励"),
    /**
     * Pull-new settings are read with a_invitationReward and saved here; a_getInvitationRank
     * further down points at the very same read path as a_invitationReward.
     */
    a_invitationSetting("/rest/marketing/saveAgentMarketingPullNewSetting", "代理商-拉新奖励设置保存/更改"),
    a_commissionSetting("/rest/marketing/commissionSetting", "营销活动返佣设置"),
    /**
     * a_merchantTotalSingleLimit (affiliatedMerchantsList) and a_directSubMerchantList
     * (getAffiliatedMerchantsList) have near-identical path tails but are separate endpoints;
     * a_marketingSingleLimit writes the limit and a_marketingSingleRank lists the allowed values.
     */
    a_merchantTotalSingleLimit("/rest/marketing/affiliatedMerchantsList", "获取商户单笔最大金额"),
    a_marketingSingleLimit("/rest/marketing/addDiscountsSingleLimit", "设置商户单笔最大金额"),
    a_marketingInfoList("/rest/marketing/getAgentMarketingInfoList", "代理商-活动查询"),

    a_findCommission("/rest/marketing/findCommission", "代理商营销活动返佣比例查询"),
    a_marketingSingleRank("/rest/marketing/discountsSingleLimitList", "手续费规则单笔限额集合"),
    /**
     * Same path as a_invitationReward: both constants send requests to
     * /rest/marketing/getAgentPullNewReward and differ only in name and description, so mapping a
     * path back to a constant cannot tell them apart.
     */
    a_getInvitationRank("/rest/marketing/getAgentPullNewReward", "代理商-拉新奖励设置(获取活动配置的奖励级别)"),
    a_directSubMerchantList("/rest/marketing/getAffiliatedMerchantsList", "获取当前代理直属商户集合"),

    /**POS申请开通**/
    a_openPos("/rest/product/openAgentProduct", "代理商所属商户开通POS产品"),

    /**商户管理**/
    a_merchantInfo("/rest/merchant/merchantInfo", "代理侧-商户管理-商户基本信息，结算信息"),
    /**
     * This list uses /rest/merchant/listMerchant, while the later a_merchantMrgList uses
     * /rest/app/merchant/mgr/list with a nearly identical description, so two merchant-list
     * endpoints exist side by side.
     */
    a_merchantManagerList("/rest/merchant/listMerchant", "代理侧-商户管理-商户列表"),


    /**
     * Push settings are read and written under /rest/user/ (userPushSelect, userPushUpdate), as is
     * the settlement-mail subscription pair below (settleSubNotifyQuery, settleSubNotifyUpdate);
     * each read has a matching write.
     */
    a_pushSet("/rest/user/userPushSelect","查询推送开关"),
    a_pushUpdate("/rest/user/userPushUpdate","用户修改推送权限"),
    m_querySettleMailBox("/rest/user/settleSubNotifyQuery","结算邮件订阅查询"),
    m_updateSettleMainBox("/rest/user/settleSubNotifyUpdate","结算邮件订阅修改"),
    /**
     * Shop entries use /rest/mall/: shipping-address create, update, delete and query under
     * /shippingAddress/, cart calls directly under /rest/mall/, and orders under /order/. This
     * enum keeps no state between them, so any cart, order and pay sequence is driven by callers.
     */
    shop_queryCommodity("/rest/mall/goods/query", "商品列表查询"),
    shop_addAddress("/rest/mall/shippingAddress/add", "新增收货地址"),
    shop_updateAddress("/rest/mall/shippingAddress/update", "修改收货地址"),
    shop_deleteAddress("/rest/mall/shippingAddress/delete", "删除收货地址"),
    shop_queryAddress("/rest/mall/shippingAddress/query", "查询收货地址"),
    shop_addCart("/rest/mall/addShopCart", "添加购物车"),
    shop_modifyCart("/rest/mall/updateShopCart", "修改购物车"),
    shop_deleteCart("/rest/mall/deleteShopCart", "删除购物车"),
    shop_cartList("/rest/mall/shopCartList", "购物车列表"),
    /**
     * Described as placing, listing and paying for purchase orders; shop_pay is the
     * confirm-payment step, and shop_orderReceipt, later in the block, confirms delivery.
     */
    shop_applyOrder("/rest/mall/order/apply", "采购下单"),
    shop_orderList("/rest/mall/order/list", "采购订单列表"),
    shop_pay("/rest/mall/order/pay", "确认支付"),
    /**
     * Binding a payment card starts with an SMS request under /rest/mall/bindCard/, and
     * shop_cardList lists the cards already held.
     */
    shop_sendSms("/rest/mall/bindCard/sendSms", "绑定付款卡，请求短信验证码"),
    shop_cardList("/rest/mall/bindCard/list", "付款卡信息列表"),
    /**
     * Product and brand lookups (getProductInfoList, getBrandTypeList) sit under /rest/mall/ as
     * well, separate from the goods query at the top of the block.
     */
    shop_productCategoryList("/rest/mall/getProductInfoList", "产品名称获取"),
    shop_orderReceipt("/rest/mall/order/confirmReceipt", "商城订单确认收货"),
    shop_brandList("/rest/mall/getBrandTypeList", "获取厂商信息"),

    /**成就**/
    a_achievementDetail("/rest/agent/sub/achievement", "代理下某个代理业绩详情"),
    /**
     * a_achievementDetail's path /rest/agent/sub/achievement is a prefix of this and the three
     * entries below, each adding one segment (terminal, teamMerchant, teamAgent, payOrder); they
     * are separate endpoints, not query options of the base path.
     */
    a_achievementTerminalDetail("/rest/agent/sub/achievement/terminal", "代理业绩---终端数详情"),
    a_achievementTeamMerchant("/rest/agent/sub/achievement/teamMerchant", "代理业绩---团队商户"),
    a_achievementSubTeamDetail("/rest/agent/sub/achievement/teamAgent", "代理业绩---下级团队数"),
    a_achievementTradeDetail("/rest/agent/sub/achievement/payOrder", "代理业绩---累计交易量"),
    /**交易量**/
    a_tradeTable("/rest/agent/tradeData/queryTradeDetails", "交易量展示"),

    /**
     * Week and month charts have separate paths, and a_tradeTable gives the table view. All the
     * trade entries share /rest/agent/tradeData/ except a_rankExplain and a_queryHighRank, which
     * use /rest/merchant/grade/.
     */
    a_weekTradeChart("/rest/agent/tradeData/queryWeeklyTradingDetails", "代理侧周交易详情—-图表"),
    a_monthTradeChart("/rest/agent/tradeData/queryMonthTradingDetails", "代理侧月交易详情---图表"),
    a_directTrade("/rest/agent/tradeData/queryDirectMerchantTrade", "直属商户交易统计（按商户）"),

    a_rankExplain("/rest/merchant/grade/queryRule", "门店等级标准规则"),
    a_directShopTrade("/rest/agent/tradeData/queryDirectShopTrade", "代理侧直属商户交易统计（按门店）"),
    /**
     * Each list-level summary here has a per-merchant chart counterpart: queryDirectMerchantTrade
     * with queryDirectMerchantTradeDetails, queryTeamMerchantTrade with
     * queryTeamMerchantTradeDetails; a_directShopTrade groups by shop instead.
     */
    a_queryDirectMerchantTrade("/rest/agent/tradeData/queryDirectMerchantTradeDetails", "代理侧直营商户交易统计 ---- 指定商户的交易统计图表"),
    a_queryTeamMerchantTrade("/rest/agent/tradeData/queryTeamMerchantTrade", "代理侧团队商户交易统计"),
    a_queryTeamTradeChart("/rest/agent/tradeData/queryTeamMerchantTradeDetails", "代理侧团队商户交易统计 ---- 指定商户的交易统计图表"),
    a_queryHighRank("/rest/merchant/grade/queryHigh", "品牌配置优质等级标准"),
    /**商户数**/
    a_merchantCount("rest/agent/merchant/typeData", "商户数据"),
    a_merchantCountBar("rest/agent/merchant/countData", "商户数据-柱形图"),
    a_merchantCountDirect("rest/agent/merchant/directData", "自营商户数"),
    a_merchantCountTeam("rest/agent/merchant/teamData", "团队商户数"),
    /**
     * The team and direct anomaly entries from here to a_abnormalDirectDetail share
     * /rest/agent/merchant/; the two lost-data paths differ only by a trailing Merchant
     * (teamLostDataMerchant versus teamLostData) and are described as different series.
     */
    a_abnormalTeamDetail("/rest/agent/merchant/teamException", "异常团队详情"),
    a_lossTeamDetail("/rest/agent/merchant/teamSuspectedLost", "疑似流失团队详情"),
    a_lossTeamMerchantDetail("/rest/agent/merchant/teamLostDataMerchant", "团队-疑似异常柱状图-新增商户数据"),
    a_lossTeamDataDetail("/rest/agent/merchant/teamLostData", "团队-疑似异常柱状图-新增团队数据"),
    a_teamCountDetail("/rest/agent/merchant/countTeamData", "团队-商户数据统计（折线图）"),
    a_teamSubMerchantDetail("/rest/agent/merchant/teamMerchantCount", "团队-商户统计-下级团队商户统计详情"),
    a_abnormalDirectDetail("/rest/agent/merchant/direExceptionRatio", "直营-异常商户-交易数据"),


    /**
     * The merchant-side report pair differs in root: the all-shops report uses
     * /rest/merchant/branch/order/ and the per-shop one /rest/merchant/tradeData/.
     */
    m_allStoreTable("/rest/merchant/branch/order/queryAllReport", "商户侧数据报表—全部"),
    m_storeTable("/rest/merchant/tradeData/queryShopTradingStatements", "商户侧数据报表--指定门店"),
    m_basehome("/rest/member/base/home", "商户端首页"),
    m_merchantReportList("/rest/member/account/merchantReportList", "商户报表"),
    m_baseinfo("/rest/member/base/info", "商户基本信息"),
    /**
     * Three generations of the payment list coexist: payOrderList here, payOrderList/v2 in
     * m_historyList and v3/payOrderList in a_payOrderListV3 near the end. The version goes after
     * the name in /rest/member/order/payOrderList/v2 but before it in
     * /rest/member/order/v3/payOrderList, so a version cannot be added by simple suffixing.
     */
    m_dayHistoryList("/rest/member/order/payOrderList", "收单明细(每日汇总)"),
    /**
     * payOrderDayList is a separate daily variant, described as the income and expense transaction
     * record, not a version of payOrderList.
     */
    m_dayHistoryListNew("/rest/member/order/payOrderDayList", "商户侧-收支明细-交易记录"),
    m_historyList("/rest/member/order/payOrderList/v2", "收单明细"),
    /**
     * m_orderDetailV3 near the end differs from this path by an inserted v3 segment:
     * /rest/member/order/orderDetails versus /rest/member/order/v3/orderDetails.
     */
    m_orderDetail("/rest/member/order/orderDetails", "交易详情"),
    /**
     * Terminal management under /rest/member/terminal/ exists alongside the branch-mode calls
     * under /rest/merchant/branch/terminal/, such as m_terminalListV2 and m_bindTerminal; the two
     * families are separate paths.
     */
    m_terminalList("/rest/member/terminal/list", "商户终端列表"),
    m_terminalName("/rest/member/terminal/updateName", "修改终端展示名称"),
    m_terminalBind("/rest/member/terminal/bind", "终端绑定接口"),
    m_terminalUnbind("/rest/member/terminal/unBind", "终端解绑接口"),
    /**
     * Clerk calls spread over three roots: /rest/member/clerk/ here, /rest/merchant/ for
     * m_allClerks and m_clerkAdd, and /rest/clerk/ for the role entries near the end.
     */
    m_clerkList("/rest/member/clerk/clerkInfoList", "店员管理列表接口"),
    m_allClerks("/rest/merchant/listClerk", "商户的全部店员"),
    m_clerkAdd("/rest/merchant/branch/clerk/add", "添加店员接口"),
    /**
     * One path covers delete, freeze and restore per the description, so the action is not chosen
     * by constant and has to be expressed outside the path.
     */
    m_operationClerk("/rest/member/clerk/clerkTransitionState", "删除/冻结/恢复店员接口"),
    m_baseshop("/rest/member/base/shop", "店铺信息接口"),
    m_makepayqrcode("/rest/app/qrCode", "生成收款码"),
    /**
     * The entries under /rest/contract/ (create and sign here, queryStatus in m_signStatus,
     * getSignatureUrl later) cover fetching the agreement, uploading a signature and checking
     * whether a merchant has signed.
     */
    m_querysignagreement("/rest/contract/create", "查询电子签名协议"),
    m_uploadsign("/rest/contract/sign", "上传电子签名"),
    m_clerkTypeList("/rest/member/clerk/clerkTypeList", "店员身份下拉列表"),
    /**
     * Merchant to-dos use /rest/member/base/upcoming and clerk to-dos (m_clerkUpcoming)
     * /rest/member/clerk/upcoming; am_upcomingList and a_updateInfoList are further to-do sources
     * for data updates.
     */
    m_upcoming("/rest/member/base/upcoming", "商户待办事项"),

    /**微信认证**/
    m_LinkInformationChange("/rest/merchantLinkmanInfo/updateLinkmanInfo", "微信认证变更联系人信息"),


    m_clerkUpcoming("/rest/member/clerk/upcoming", "店员待办事项"),
    /**
     * Face comparison here sits under /rest/merchant/; a_taxfaceMatch later uses
     * /rest/agent/account/faceMatch, a different endpoint with the same last segment.
     */
    m_faceMatch("/rest/merchant/faceMatch", "对私非法人结算人人脸比对"),
    m_changeWithdrawCard("/rest/merchantChangeWithdrawCard/updateSettlementInfo", "商户变更结算卡"),

    /**
     * The merchant cash-account calls share /rest/merchant/account/; a withdrawal is made through
     * m_accountWithdraw, and its orders are read through the list and detail entries around it.
     */
    m_withdrawList("/rest/merchant/account/queryWithdrawOrderList", "商户提现订单列表"),
    m_accountBalance("/rest/merchant/account/cashAccountBalance", "商户账户余额查询"),
    m_accountWithdraw("/rest/merchant/account/withdraw", "商户账户提现"),
    m_withdrawDetail("/rest/merchant/account/queryWithdrawOrderDetail", "商户提现订单详情"),
    /**
     * m_bankcardMsg reads card number and bank via /rest/bankCardOCR/recognition, and
     * m_brandBankName lists branches under /rest/merchant/isv/step3/, the step folder many
     * onboarding lookups share.
     */
    m_bankcardMsg("/rest/bankCardOCR/recognition", "获取银行卡号和开户行"),
    m_brandBankName("/rest/merchant/isv/step3/getAllBranchBank", "获取开户行支行"),
    m_shopList("/rest/member/base/shopQueryPage", "查询所有店铺"),
    /**
     * m_shopReport shares its description with m_merchantReportList but uses a different root; the
     * detail and chart entries that follow also mix /rest/merchant/branch/order/ and
     * /rest/member/account/.
     */
    m_shopReport("/rest/merchant/branch/order/queryGroupReport", "商户报表"),
    m_shopReportDetail("/rest/merchant/branch/order/pageOrderReport", "报表详情"),
    m_shopReportChart("/rest/member/account/merchantReportChart", "报表图表"),
    /**
     * The settlement record list and the per-record trade detail both sit directly under
     * /rest/merchant/.
     */
    m_settlementRecord("/rest/merchant/querySettlementRecord", "商户结算记录列表"),
    m_settlementDetail("/rest/merchant/querySettlementDetail", "商户结算记录的交易详情"),
    m_orderApplyType("/rest/member/order/queryApplyType", "支付类型"),
    /**
     * Clerk permissions are read and updated as a pair under /rest/member/clerk/;
     * m_clerkPermissionList near the end reads from /rest/clerk/ instead.
     */
    m_clerkPermission("/rest/member/clerk/permissionList", "店员权限获取"),
    m_updateClerkPermission("/rest/member/clerk/updatePermission", "修改店员权限"),
    m_accountHistory("/rest/merchant/tradeData/queryMerchantAccountHistory", "账务历史"),

    /**
     * Declared on its own, but its path shares /rest/app/notify/ with the notification block near
     * the top.
     */
    getNotifyNoReadNum("/rest/app/notify/getNotifyNoReadNum","获取未读总数"),

    /**
     * 广告接口
     */
    p_adList("/rest/ad/list", "广告列表查询"),
    /**
     * The ad pair lists ads and fetches one; m_authAdActivity, declared much later under the same
     * /rest/ad/ root, is described as returning an activity authorization address.
     */
    p_getAd("/rest/ad/get", "获取指定广告"),

    /**
     * Bank-activity entries span /rest/bankActivity/, /rest/bankActivity/manage/,
     * /rest/bankActivityRecord/ and /rest/bank/cooperation/, so this group does not map to a
     * single prefix.
     */
    a_bankPromotionList("/rest/bankActivity/manage/bankActivityGroup","银行活动支持的银行列表"),
    a_querySupportBank("/rest/bank/cooperation/querySupportBank","联合收单开户支持银行查询"),
    a_promotionDetail("/rest/bankActivity/manage/queryBankActivity","查看指定银行活动奖励标准"),
    a_enableMerchantList("/rest/bankActivity/manage/toJoinBankActivityMerchantList","可参加的商户列表"),
    a_joinBankPromotion("/rest/bankActivity/manage/joinBankActivity","商户参加银行活动"),
    /**
     * Two registration calls coexist: register, described as user registration, and
     * registerBankActivity, described as activity sign-up; they are not duplicates despite the
     * similar names.
     */
    a_registerBank("/rest/bankActivity/register", "银行活动用户登记接口"),
    a_bankPreferentialRegister("/rest/bankActivity/registerBankActivity", "银行活动报名"),
    a_bankActivityMerchant("/rest/bankActivity/myMerchant", "参加活动商户"),
    /**
     * Sign-up history can be read by merchant or by activity through separate paths; the same
     * split appears in a_queryActivityByMerchant and a_queryMerchantByActivity under
     * /rest/bankActivity/.
     */
    a_bankRegisterHistory("/rest/bankActivityRecord/queryBankActivityRecordForMerchant", "商户活动报名查询-按商户"),
    a_bankActivityRegisterHistory("/rest/bankActivityRecord/queryBankJoinActivityList","商户活动报名查询-按活动"),
    a_getQuotaDetail("/rest/bankActivityRecord/getQuotaPackageHead", "获取额度包详情(抬头+明细)"),
    a_replyUnionInfo("/rest/bankActivityRecord/queryMerchantJoinRecord","回显商户报名记录"),
    a_bankPreferentialDetail("/rest/bankActivityRecord/queryActivityRecordDetail","商户活动信息详情"),
    m_preferentialList("/rest/bankActivityRecord/queryBankActivityGroupRecord", "活动管理列表"),
    /**
     * Uses /rest/merchantChangeWithdrawCard/ like m_changeWithdrawCard and m_eaccountChangeType,
     * though it is listed in the bank-activity group.
     */
    m_updateBankAccount("/rest/merchantChangeWithdrawCard/updateBankAccountOpenRecordInfo", "更改结算卡"),
    /**
     * Per its description, the fields a form must collect differ by bank activity and this call
     * supplies that configuration, so the form content is decided by the response, not by anything
     * in this enum.
     */
    a_checkBankConfig("/rest/bankActivity/checkBankActivityConfig","选择银行活动后，不同的银行活动 app端填写的内容不一样"),
    a_queryActivityByMerchant("/rest/bankActivity/queryBankActivityByMerchant","根据商户查询该商户可参与的活动"),
    a_queryMerchantByActivity("/rest/bankActivity/pageMerchantByBankActivity","根据活动查询该活动可参与的商户"),

    /**奖励列表**/
    a_directJoinRewardDetail("/rest/agentAccount/directJointReceiptRewardDetails", "直营联合收单奖励详情(分页)"),
    /**
     * The paged detail (directJointReceiptRewardDetails) and the summary
     * (directJointReceiptRewardPeriod) are separate paths under /rest/agentAccount/, matching the
     * Details and Period pattern of the direct profit entries.
     */
    a_directJoinReward("/rest/agentAccount/directJointReceiptRewardPeriod", "直营联合收单奖励详情"),

    /**
     * Both entries use /rest/bankActivityRecord/, like the marketing entries that follow.
     */
    a_queryEnableActivity("/rest/bankActivityRecord/queryEnableActivityInfo","查询可用活动"),
    a_queryJoinBankAc("/rest/bankActivityRecord/queryMerchantJointBankActivity","商户管理-银行活动查询"),


    /**营销活动**/
    a_queryMarketingInfo("/rest/bankActivityRecord/queryMerchantJoinMarketingInfo", "商户管理-营销活动查询"),
    a_queryActivityAllRecord("/rest/bankActivityRecord/queryActivityAllRecord", "商户管理-活动管理-活动列表"),
    /**
     * Writes a per-transaction limit through /rest/bankActivityRecord/, whereas
     * a_marketingSingleLimit writes one through /rest/marketing/; two limit writers exist under
     * different roots.
     */
    a_adjustLimit("/rest/bankActivityRecord/adjustMarketLimitAmount", "调整单笔最大限额"),
    a_joinMarketingDetail("/rest/bankActivityRecord/queryJoinMarketDetail", "营销活动 - 终端达标明细"),

    /**
     * The two reduction order queries differ only by Marketing versus Bank in their path, one per
     * activity type.
     */
    m_marketingOrder("/rest/bankActivityRecord/queryMarketingActivityReductionOrder", "营销活动减免订单查询"),
    m_bankActivityOrder("/rest/bankActivityRecord/queryBankActivityReductionOrder", "活动管理-联合收单减免订单"),

    /**身份变更**/
    a_changeIdentity("/rest/agent/role/change", "修改下级代理业务员标记"),
    /**
     * Role changes take two calls under /rest/agent/role/: a_changeIdentity marks a sub-agent and
     * this entry confirms the mark, per the descriptions.
     */
    a_confirmIdentity("/rest/agent/role/confirm", "确认下级代理业务员标记"),
    a_authorityList("/rest/agent/role/queryAgentAuthorityList", "业务员权限列表查询"),
    a_queryAuthority("/rest/agent/role/querySubAgentAuthority", "查询业务员权限"),
    /**交班记录**/
    m_clerkHandoverManager("/rest/member/clerk/clerkShiftRecord", "店员交班管理"),
    /**
     * Shift and sign-in entries share /rest/member/clerk/; per the descriptions, m_signSnInfo
     * reads terminal info for a scan, m_scanSign signs in or out, and m_signOutTerminals lists
     * terminals open for quick sign-out.
     */
    m_clerkSignDetail("/rest/member/clerk/clerkShiftRecordDetails", "店员交班管理—-详情"),
    m_signOutTerminals("/rest/member/clerk/querySnNoSignIn", "店员可签退终端号"),
    m_quickSignOut("/rest/member/clerk/signOut", "店员快速签退"),
    m_signSnInfo("/rest/member/clerk/querySnInfo", "扫码签到—-获取sn信息"),
    m_scanSign("/rest/member/clerk/clerkSignInOrOut", "店员扫码签到/签退接口"),

    /**
     * 进件接口
     */
    am_Register("/rest/merchant/isv/step1/registerAdmin", "01-商户注册[REGISTER]"),
    /**
     * Merchant onboarding: am_Register (step1) and this entry (step2) have their own paths, and
     * the step3 to step6 entries map to step folders, but many step3 lookups share one folder, so
     * a step number groups calls rather than naming one call.
     */
    am_Settlementaccount("/rest/merchant/isv/step2/settlementAccount", "02-商户主体判定"),
    am_BusinessOcr("/rest/merchant/isv/step3/recognizeBusinessLicense", "03-营业执照验证【BUSINESS_OCR】"),
    /**
     * This path is shared by seven constants, from am_BusinessUpdate to am_smallBussinessUpdate;
     * they differ only in name and description, so whatever tells these steps apart is not in the
     * url, and a path-to-constant lookup would be ambiguous.
     */
    am_BusinessUpdate("/rest/merchant/merchantApply", "04-营业执照修改【BUSINESS_UPDATE】"),
    am_IdcardOcr("/rest/merchant/isv/step4/idCardOcr", "05-商户身份证识别【IDCARD_OCR】"),
    am_IdcardUpdate("/rest/merchant/merchantApply", "06-商户身份信息修改【IDCARD_UPDATE】"),
    am_bankcardOcr("/rest/merchant/merchantApply", "07-银行卡正面识别"),
    am_SettleIdentify("/rest/merchant/merchantApply", "08-商户结算认证【SETTLE_IDENTIFY】"),
    am_PhoneUpload("/rest/merchant/merchantApply", "09-商户照片【PHONE_UPLOAD】"),
    am_Audit("/rest/merchant/merchantApply", "10-提交审核【AUDIT】"),
    am_smallBussinessUpdate("/rest/merchant/merchantApply", "小微商户更新信息"),
    am_MyMerchant("/rest/merchant/myMerchant", "我的商户"),
    /**
     * am_GetMerchantCategory and am_scopeBusiness carry the same description but point at
     * getMerchantCategory and queryMccCategoryInfo, both in /rest/merchant/isv/step3/; they are
     * two endpoints.
     */
    am_GetMerchantCategory("/rest/merchant/isv/step3/getMerchantCategory", "获取经营范围"),
    am_getAllRegion("/rest/merchant/isv/step3/getAllRegion", "获取所有地区"),
    am_GetAllBankName("/rest/merchant/isv/step3/getAllBankName", "获取开户行"),
    am_bankCardOCR("/rest/merchant/isv/step5/bankCardOcr", "银行卡OCR识别接口"),
    am_InformationChange("/rest/merchantISVInfo/updateISVInfo","商户变更信息重新报备"),
    am_legalPersonFace("/rest/merchant/isv/step3/legalPersonFaceId","非法人人脸识别获取token"),
    upload_file("/rest/merchant/uploadImages", "上传文件"),
    /**
     * The step2 to step6 entries here each target a distinct step folder: getAccountType,
     * businessUpdate, idCardUpdate, settlement and replenishUpload; unlike the merchantApply group
     * above, every one has its own path.
     */
    am_accountType("/rest/merchant/isv/step2/getAccountType", "查询商户类型-结算类型"),
    am_merchantBasicInfo("/rest/merchant/isv/step3/businessUpdate", "商户基本信息"),
    am_legalPersonInfo("/rest/merchant/isv/step4/idCardUpdate", "商户法人信息"),
    am_settlementInfo("/rest/merchant/isv/step5/settlement", "商户结算信息"),
    am_ExtraInfo("/rest/merchant/isv/step6/replenishUpload", "附件信息"),
    /**
     * The agent real-name call uses /rest/agent/isv/step2/, the same folder as a_idCardIdentify,
     * though it is declared in the merchant onboarding block.
     */
    a_AuthIdCard("/rest/agent/isv/step2/idCardUpdate", "代理商实名认证"),
    am_isvConfig("/rest/merchant/isv/getMerchantIsvParamConfig","商户进件参数配置查询"),
    /**
     * 商户查询
     */
    a_incomeNode("/rest/agent/sub/merchantIsv", "代理侧-商户线上进件状态查询"),
    /**
     * Onboarding status has one path per side, /rest/agent/sub/merchantIsv and
     * /rest/merchant/isv/isvStatusShow; a_variousChannelIsvStatusShow near the end adds a
     * multi-channel status query.
     */
    m_incomeNode("/rest/merchant/isv/isvStatusShow", "商户侧-商户线上进件状态查询"),
    am_urge("/rest/merchant/branchMode/isv/urgedReview", "催促进件"),
    /**
     * 实名变更
     */
    m_updateData("/rest/merchantIDOrLicenseData/changeIDOrLicenseData", "商户更新资料"),
    /**
     * Merchant and agent data-update submissions use separate roots, changeIDOrLicenseData and
     * changeIDOrLicenseDataFromAgent, so each side needs its own constant.
     */
    a_updateData("/rest/merchantIDOrLicenseDataFromAgent/changeIDOrLicenseDataFromAgent", "代理-商户更新资料"),
    am_upcomingList("/rest/merchantUpdateInfoUpcoming/merchantUpcomingList", "商户更新资料待办事项接口"),
    m_frozenCommit("/rest/frozenMaterial/submitFrozenMaterial","提交冻结申诉材料接口"),
    m_signStatus("/rest/contract/queryStatus", "查询商户是否签章"),
    /**
     * Declared among the update entries, but its path lives in step1 of merchant onboarding next
     * to am_Register and the activation-code checks.
     */
    am_notifyMerchant("/rest/merchant/isv/step1/sendSms", "代理注册商户管理员后，发短信通知"),
    a_updateInfoList("/rest/agent/updateInfo/agentUpcomingList", "资料更新消息列表"),
    a_updateInfoCount("/rest/agent/updateInfo/agentUpcomingSum", "根据登录代理查询待办总数"),
    a_updateMerchantInfo("/rest/merchantInfoBusinessBack/updateSpecifiedInfo","更新指定商户信息"),
    m_getShareLink("/rest/merchantUpdateInfoUpcoming/getInfoUpdateUrl","发送结算人认证"),
    am_scopeBusiness("/rest/merchant/isv/step3/queryMccCategoryInfo","获取经营范围"),
    a_mccSpecialExplain("/rest/agent/terminalFee/queryDefaultPolicyFeeModel", "特殊行业说明（新）"),
    am_queryMerchantCredentialConfig("/rest/merchant/isv/step4/queryMerchantCredentialConfig","获取进件必须上传的资质信息"),
    /**
     * The two uniqueness checks, for login name and bound phone, sit directly under
     * /rest/merchant/isv/ with no step folder.
     */
    a_checkLoginUserName("/rest/merchant/isv/checkLoginUserName","登录账号唯一性验证"),
    a_checkBindPhoneNo("/rest/merchant/isv/checkBindPhoneNo","绑定手机唯一性验证"),
    /**
     * 收款单接口
     */
    m_receiptList("/merchant/receipt/home", "首页收款单"),
    /**
     * These receipt paths start with /merchant/receipt/, not /rest/, just as the /smartPos/ paths
     * do, so code that strips or checks a /rest/ prefix must allow for them.
     */
    m_receiptCode("/merchant/receipt/createCode", "收款单二维码"),
    m_receiptHistory("/merchant/receipt/groupStatistics", "某个收款单按日统计"),
    m_receiptDaySummary("/merchant/receipt/dayRecord", "某个收款单某日明细"),
    m_receiptDaySummaryDetail("/merchant/receipt/orderRecord", "某个收款单某日某笔交易明细"),
    m_receiptUpdate("/merchant/receipt/update", "保存商户修改收款单内容"),
    /**
     * 我的账户收益
     */
    a_myAccountAbout("/rest/agent/account/groupBy/", "我的账户收益详情"),
    /**
     * a_myAccountAbout, just above, ends in a slash with no placeholder, so any further segment
     * has to be appended to it. From here to rest_teamCommissionDetail each url is a String.format
     * template whose %s slots are filled in order; too few arguments throw
     * MissingFormatArgumentException and extra ones are ignored.
     */
    rest_profitHistoryList("/rest/agent/account/groupBy/%s", "我的账户-收益 日/月 汇总列表"),
    /**
     * Two slots: String.format(url, "A", "B") gives /rest/agent/account/groupBy/A/B. Values are
     * inserted verbatim, so one that contains a slash adds path segments.
     */
    rest_accountCategory("/rest/agent/account/groupBy/%s/%s", "我的账户-指定日/月直营和团队分润汇总"),
    rest_directListDetail("/rest/agent/account/groupBy/%s/%s/DIRECT", "指定时间直营分润分类汇总"),
    /**
     * The direct detail entries append a fixed category after DIRECT: String.format(url, "A", "B")
     * gives /rest/agent/account/groupBy/A/B/DIRECT/TRADE; the CASH_BACK, WITHDRAW, MALL_ORDER and
     * MARKETING siblings have the same shape.
     */
    rest_directTradeDetail("/rest/agent/account/groupBy/%s/%s/DIRECT/TRADE", "交易分润明细"),
    rest_directActiveDetail("/rest/agent/account/groupBy/%s/%s/DIRECT/CASH_BACK", "激活奖励明细"),
    rest_directWithdrawDetail("/rest/agent/account/groupBy/%s/%s/DIRECT/WITHDRAW", "提现奖励明细"),
    rest_directTerminalDetail("/rest/agent/account/groupBy/%s/%s/DIRECT/MALL_ORDER", "终端采购奖励明细"),
    rest_directCommissionDetail("/rest/agent/account/groupBy/%s/%s/DIRECT/MARKETING", "活动奖励明细"),
    /**
     * The team summary takes only the two leading slots, while every team entry below takes a
     * third slot after TEAM.
     */
    rest_teamListDetail("/rest/agent/account/groupBy/%s/%s/TEAM", "指定时间团队分润分类汇总"),
    /**
     * Three slots: String.format(url, "A", "B", "C") gives /rest/agent/account/groupBy/A/B/TEAM/C;
     * passing only two values throws MissingFormatArgumentException at the third %s.
     */
    rest_teamDetailList("/rest/agent/account/groupBy/%s/%s/TEAM/%s", "指定团队分润汇总"),
    /**
     * Same three slots plus a fixed tail: String.format(url, "A", "B", "C") gives
     * /rest/agent/account/groupBy/A/B/TEAM/C/TRADE; the four siblings swap TRADE for CASH_BACK,
     * WITHDRAW, MALL_ORDER or MARKETING.
     */
    rest_teamTradeDetail("/rest/agent/account/groupBy/%s/%s/TEAM/%s/TRADE", "团队交易分润明细"),
    rest_teamActiveDetail("/rest/agent/account/groupBy/%s/%s/TEAM/%s/CASH_BACK", "团队激活奖励明细"),
    rest_teamWithdrawDetail("/rest/agent/account/groupBy/%s/%s/TEAM/%s/WITHDRAW", "团队提现奖励明细"),
    rest_teamTerminalDetail("/rest/agent/account/groupBy/%s/%s/TEAM/%s/MALL_ORDER", "团队终端采购奖励明细"),
    rest_teamCommissionDetail("/rest/agent/account/groupBy/%s/%s/TEAM/%s/MARKETING", "团队活动奖励明细"),
    /**
     * POS 收益账户
     */
    a_myAccount("/rest/agentAccount/queryMyAccount", "代理侧——我的账户"),
    /**
     * The account entries here use /rest/agentAccount/, a different root from the
     * /rest/agent/account/ templates above, although both describe the agent's account.
     */
    a_profitAccount("/rest/agentAccount/queryProfitAccount", "分润账户查看"),
    /**
     * Direct profit follows a Details then Period pattern (directTradeProfitDetails,
     * directTradeProfitPeriod), as the D0 and joint-receipt entries do; the period call is
     * described as splitting by growth and mature phases.
     */
    a_directProfitDetail("/rest/agentAccount/directTradeProfitDetails", "直营交易分润详情"),
    a_directProfitPeriod("/rest/agentAccount/directTradeProfitPeriod", "直营交易分润详情成长期成熟期"),
    a_profitPolicyList("/rest/agentAccount/getPolicyList", "交易分润——-获取政策列表"),
    /**
     * a_effectiveTradeDetail gives valid-trade statistics across merchants, and a_effectiveDetail
     * narrows the same figures to one merchant.
     */
    a_effectiveTradeDetail("/rest/agentAccount/directValidTradeStatistics", "直营交易分润----有效交易"),
    a_effectiveDetail("/rest/agentAccount/directValidTradeMerchantDetails", "直营交易分润--有效交易--指定商户"),
    a_directFeeRebateDetail("/rest/agentAccount/directCommissionFeeRebate", "直营手续费返佣详情"),


    /**
     * Team profit drills down in three levels, all teams, one team's policies, then one policy's
     * phases, through teamTradeProfitDetails, teamTradeSubAgentDetails and
     * teamTradeSubAgentDetailsPeriod.
     */
    a_teamProfitDetail("/rest/agentAccount/teamTradeProfitDetails", "团队交易分润详情"),
    a_teamProfitList("/rest/agentAccount/teamTradeSubAgentDetails", "团队分润详情-------指定团队各政策"),
    a_teamPeriodProfit("/rest/agentAccount/teamTradeSubAgentDetailsPeriod", "团队分润详情--指定政策下---成长成熟期"),
    a_teamFeeRebateDetail("/rest/agentAccount/teamCommissionFeeRebate", "团队手续费返佣详情"),

    /**
     * Pull-new rewards take three paths under /rest/agentAccount/: the team list, the activity
     * reward and its trade detail.
     */
    a_teamPullNewList("/rest/agentAccount/teamPullNewRewardList", "拉新奖励-团队列表"),
    a_pullNewReward("/rest/agentAccount/pullNewReward", "拉新奖励——活动奖励"),
    a_pullNewRewardDetail("/rest/agentAccount/pullNewRewardsDetail", "拉新奖励-交易详情"),
    /**
     * Salesman profit entries come in trade and D0 pairs: tradeProfitDirectOrTeam with
     * salesmanD0ProfitDirectOrTeam, salesmanProfitTradeProfit with salesmanD0Profit, and
     * salesmanProfitPosTradeTypeDetail with salesmanD0ProfitDetail.
     */
    a_assistanceProfit("/rest/agentAccount/tradeProfitDirectOrTeam", "业务员分润"),
    a_assistanceProfitD0DirectOrTeam("/rest/agentAccount/salesmanD0ProfitDirectOrTeam", "业务员分润-D0分润（直营/团队）"),

    a_assistanceList("/rest/agentAccount/salesmanProfitTradeProfit", "业务员分润——交易分润（业务员列表）"),
    a_assistanceListD0("/rest/agentAccount/salesmanD0Profit", "业务员分润——D0分润（业务员列表）"),
    a_assistanceProfitDetail("/rest/agentAccount/tradeProfitDirectOrTeamDetail", "业务员直营/团队分润"),
    a_assistanceTradeProfit("/rest/agentAccount/salesmanProfitPosTradeTypeDetail", "业务员分润—交易分润详情"),
    a_assistanceTradeProfitD0("/rest/agentAccount/salesmanD0ProfitDetail", "业务员分润—D0分润详情"),
    /**
     * Other salesman rewards have a summary path (salesmanOtherProfit) and three per-kind paths:
     * activationReward, terminalReward and withdrawReward.
     */
    a_assistanceOtherProfit("/rest/agentAccount/salesmanOtherProfit", "业务员分润其他奖励（提现、终端奖励）"),
    a_activationOtherProfit("/rest/agentAccount/activationReward", "业务员分润——激活奖励"),
    a_terminalOtherProfit("/rest/agentAccount/terminalReward", "业务员——终端奖励"),
    a_withdrawOtherProfit("/rest/agentAccount/withdrawReward", "业务员——提现奖励"),
    /**
     * Marketing rewards are split into a direct-or-team view and a salesman detail, activityProfit
     * and activityProfitDetail.
     */
    a_marketingDirectOrTeam("/rest/agentAccount/activityProfit", "营销活动-直营/团队"),
    a_marketingProfit("/rest/agentAccount/activityProfitDetail", "业务员-营销活动奖励"),

    a_serviceFeeDetail("/rest/agentAccount/serviceFeeDetails", "技术服务费详情"),
    /**
     * Achievement rewards split into direct (with a per-terminal detail) and team (with
     * per-sub-agent and detail levels), all under /rest/agentAccount/.
     */
    a_directAchievementReward("/rest/agentAccount/directAchievementReward", "直营达标奖励"),
    a_directAchievementSnDetail("/rest/agentAccount/merchantTerminalAchievementDetail", "直营达标奖励终端详情"),
    a_teamAchievementDetail("/rest/agentAccount/teamAchievementReward", "团队达标奖励团队"),
    a_teamSubAchievementReward("/rest/agentAccount/subAgentAchievementReward", "团队下级代理达标奖励"),
    a_subMerchantAchievementDetail("/rest/agentAccount/teamAchievementRewardDetail", "下级代理达标奖励详情"),

    /**
     * 手机 pos
     */
    pos_preOrder("/rest/mobilePos/preApply", "预下单"),
    /**
     * pos_preOrder pre-orders under /rest/mobilePos/, while this entry applies to open the product
     * under /rest/product/, the same root as a_openPos and a_merchantInfoProduct.
     */
    pos_openPhonePos("/rest/product/phonePos", "申请开通手机POS产品"),

    /**
     * 虚拟分店
     */
    m_merchantInfoV2("/rest/merchant/myMerchantInfo", "商户详情"),
    a_branchStoreList("/rest/merchant/branchMode/storeInfoListPage","商户管理-店铺信息"),
    /**
     * Branch-store onboarding uses step folders step1 to step5 under
     * /rest/merchant/branchMode/isv/, then settlement and replenish with no step folder;
     * am_alonePhone is described as only needed when a separate phone number was chosen in step2.
     */
    am_branchStoreType("/rest/merchant/branchMode/isv/step1/branchMerchantType", "选择分店类型+入驻主体+商户类型"),
    am_branchStoreSettlement("/rest/merchant/branchMode/isv/step2/branchMerchantSettlement", "选择结算方式+结算账户类型+是否需要独立手机号"),
    am_alonePhone("/rest/merchant/branchMode/isv/step3/branchMerchantTypeAlonePhone", "需要独立手机号情况下 录入手机号及姓名"),
    am_branchBasicInfo("/rest/merchant/branchMode/isv/step4/basicInfo", "分店模式-基本信息"),
    am_branchLegalPersonInfo("/rest/merchant/branchMode/isv/step5/legalPersonInfo", "分店模式-法人信息"),
    am_branchSettlementInfo("/rest/merchant/branchMode/isv/settlement", "分店模式-结算信息"),
    am_branchExtraInfo("/rest/merchant/branchMode/isv/replenish", "分店模式-附件信息"),
    am_branchMerchantList("/rest/merchant/branchMode/isv/branchMerchantList","分店列表接口"),
    am_branchStoreInfo("/rest/merchant/branchMode/isv/storeInfoList","店铺信息接口"),
    /**
     * The three branch OCR calls share /rest/merchant/branchMode/basic/, apart from both the
     * onboarding steps and the merchant and agent OCR paths elsewhere.
     */
    am_ocrBusinessLicense("/rest/merchant/branchMode/basic/businessLicenseOcr","分店基本信息营执OCR识别"),
    am_ocrBranchIdCard("/rest/merchant/branchMode/basic/idCardInfoOcr","分店身份证OCR"),
    am_ocrBranchBankCard("/rest/merchant/branchMode/basic/bankCardInfoOcr","分店结算卡OCR"),
    /**
     * Listing and switching branches sit directly under /rest/merchant/branchMode/.
     */
    m_branchStoreList("/rest/merchant/branchMode/branchMerchantListPage","商户查询分店列表接口"),
    m_switchBranch("/rest/merchant/branchMode/switchingBranch","切换分店"),
    /**
     * Same path as m_branchTerminalBind further down, and m_terminalListV2 below shares its path
     * with m_branchTerminalList; each pair is one endpoint under two names.
     */
    m_bindTerminal("/rest/merchant/branch/terminal/bind","商户绑定收银终端"),
    m_terminalDetail("/rest/merchant/branch/terminal/queryBySnNo","商户收银终端详情"),
    m_terminalListV2("/rest/merchant/branch/terminal/list","商户收银终端列表"),
    /**
     * The external-device pair binds and lists under /rest/merchant/branch/terminal/, the folder
     * the later alinfc signing entries also use.
     */
    m_alinfcExtBind("/rest/merchant/branch/terminal/alinfcExtBind","添加外挂设备AliNfc"),
    m_alinfcExtList("/rest/merchant/branch/terminal/alinfcExtList","碰一碰N7外挂绑定列表"),

    /**
     * Main-store authorization spans signing the agreement (mainStoreAuthorized), the signature
     * itself (authorizedSignature), reading status and fetching a link; getSignatureUrl between
     * them lives under /rest/contract/ instead.
     */
    mainStoreAuthorized("/rest/merchant/mainStore/mainStoreAuthorized","商户总店授权（签署协议合同）"),
    authorizedSigned("/rest/merchant/mainStore/authorizedSignature","商户授权签名"),
    queryStoreAuthorizedStatus("/rest/merchant/mainStore/queryMainStoreAuthorizedStatus","查询总店授权状态"),
    getSignatureUrl("/rest/contract/getSignatureUrl","绑定终端分享链接"),
    getAuthorizationLink("/rest/merchant/mainStore/authorizationLink","商户总店授权链接"),

    /**
     * The merchant invoice entries mix /rest/merchant/invoice/ and /rest/invoice/invoiceInfo/, and
     * m_invoiceList sits under /rest/app/notify/, so the block shares no prefix.
     */
    m_openInvoice("/rest/merchant/invoice/apply","申请开通发票"),
    m_invoiceCode("/rest/invoice/invoiceInfo/getInvoiceQrCode","获取发票二维码"),
    m_invoiceList("/rest/app/notify/businessNotifyRecordList","业务信息列表"),
    /**
     * Per its description, this checks whether the invoice product is open; the login, QR code and
     * result entries that follow use the same /rest/merchant/invoice/ root.
     */
    m_queryInfoBeforeApply("/rest/merchant/invoice/queryInfoBeforeApply","获取商户是否开通电子发票产品"),
    m_eleLogin("/rest/merchant/invoice/eleLogin","数电登录"),
    m_getAuthenticationQrcode("/rest/merchant/invoice/getAuthenticationQrcode","获取数电认证二维码"),
    m_queryAuthenticationResult("/rest/merchant/invoice/queryAuthenticationResult","查询数电认证结果"),

    /**
     * The agent-side invoice list and detail share /rest/merchant/invoice/ with the merchant
     * entries above.
     */
    a_queryMerchantInvoice("/rest/merchant/invoice/queryMerchantInvoiceOpenInfoList","代理端查询商户"),
    a_queryInvoiceDetail("/rest/merchant/invoice/applicationDetail","代理端查询电子发票详情"),

    /**
     * 分账
     */
    a_dividerProfitSetting("/rest/split/merchantSplitRuleConfig","商户分账配置配置"),
    /**
     * Split configuration is set and read under /rest/split/, while the split list and detail live
     * under /rest/agentAccount/.
     */
    a_dividedProfitList("/rest/agentAccount/splitOrderSummaryList","代理分账列表"),
    a_dividedProfitDetail("/rest/agentAccount/splitOrderMerchantDetail","代理分账详情"),
    a_dividedProfitQuery("/rest/split/merchantSplitRuleQuery","商户分账配置查询"),

    /**
     * Same path as m_terminalListV2, and m_branchTerminalBind below shares m_bindTerminal's path;
     * bindQuery between them, under /rest/product/, is described as the signature check before
     * binding.
     */
    m_branchTerminalList("/rest/merchant/branch/terminal/list"," 分店模式下-商户收银终端列表"),
    m_branchTerminalBindQuery("/rest/product/bindQuery","绑定终端前查询签章接口"),
    m_branchTerminalBind("/rest/merchant/branch/terminal/bind","分店模式下-商户、代理终端绑定"),

    /**
     *  语音播报及打印机相关接口
     */
    m_getKeywordTemplateList("/rest/voicePrinter/voicePrinterKeywordTemplateList","查询关键字模板列表"),
    /**
     * Keyword templates are listed, saved and queried under /rest/voicePrinter/; the save call
     * writes the configuration that the query reads back.
     */
    m_saveKeywordTemplate("/rest/voicePrinter/saveVoicePrinterConfig","保存关键字配置"),
    m_queryKeywordTemplate("/rest/voicePrinter/queryVoicePrinterConfig","查询关键字配置"),

    /**
     * Printer receipt settings are a save and query pair under /rest/merchant/branch/terminal/.
     */
    m_savePrinterConfig("/rest/merchant/branch/terminal/setYiLianYunPrinterConfig","保存扫码支付打印机签购单小票"),
    m_queryPrinterConfig("/rest/merchant/branch/terminal/queryYiLianYunPrinterConfig","查询扫码支付打印机签购单小票"),

      //手续费减免
    m_msMothReduction("rest/reduction/month","单商户某月手续费减免情况"),
    /**
     * Reduction details drill down from month (m_msMothReduction just above) to a single day and
     * then to single orders, each under /rest/reduction/.
     */
    m_msDayDetail("/rest/reduction/day", " 单日内减免详情"),
    m_msD0Detail("/rest/reduction/order", "逐笔减免详情"),

    //代理流量服务费
    a_queryTrafficPolicy("/rest/trafficfee/agent/toSetTrafficFee", "流量服务费政策 产品查询"),
    /**
     * The traffic-fee block spans /rest/trafficfee/agent/ for policy, fee and merchant settings,
     * /rest/agentAccount/ for profit, and /rest/member/order/ for the order detail.
     */
    a_queryTrafficFee("/rest/trafficfee/agent/queryAgentTrafficFee", "流量服务费查询"),
    a_setTrafficFee("/rest/trafficfee/agent/saveAgentTrafficFee", "保存流量服务费设置"),
    /**
     * m_queryTrafficStatus and m_setTrafficStatus form a read and write pair under
     * /rest/trafficfee/agent/ even though their names start with m_.
     */
    m_queryTrafficStatus("/rest/trafficfee/agent/queryTrafficFeeEx","查询商户流量服务费配置"),
    m_setTrafficStatus("/rest/trafficfee/agent/setTrafficFeeEx","设置商户流量服务费配置"),
    a_trafficProfitList("/rest/agentAccount/trafficFeeDayProfitDetails", "流量服务费分润商户列表"),
    a_trafficProfitDetail("/rest/agentAccount/trafficFeeDayMerchantProfitDetails", "流量服务费分润详情"),
    m_trafficOrderDetail("/rest/member/order/trafficFeeDetails", "流量服务费订单详情"),

    //分账账户
    a_splitAccountList("/rest/agentAccount/querySplitAccount", "分账账户-日统计按月查询"),
    /**
     * The split-account drill-down goes from the monthly list to a day's merchants and then to one
     * merchant's detail, all under /rest/agentAccount/.
     */
    a_daySplitDetails("/rest/agentAccount/daySplitDetails", "分账账户-日统计商户统计"),
    a_splitAccountMerchantDetail("/rest/agentAccount/dayMerchantSplitDetails", "分账账户-商户统计商户详情"),

    /**打印机**/
    m_printerList("/rest/merchant/branch/terminal/queryPrinterBySnNo", "终端绑定打印机列表"),
    /**
     * Printer binding per terminal has list, unbind and bind paths, plus printOrder for printing
     * an order.
     */
    m_unbindPrinter("/rest/merchant/branch/terminal/unbindPrinter", "解绑打印机"),
    m_bindPrinter("/rest/merchant/branch/terminal/bindPrinter", "绑定打印机"),

    m_printOrder("/rest/merchant/branch/terminal/printOrder", "订单打印"),

    /**POS终端绑定**/
    m_bindPos("/rest/merchant/branch/terminal/bindPOSTerminal", "绑定POS终端"),
    /**
     * POS binding mirrors the printer calls with bind, unbind, list-bound and list-bindable paths,
     * plus a flag setter for auto printing; m_queryK8PrintList lists bindable scan printers in the
     * same folder.
     */
    m_unBindPos("/rest/merchant/branch/terminal/unbindPosTerminal", "解绑POS终端"),
    m_queryBoundPos("/rest/merchant/branch/terminal/queryBindedPosTerminalBySnNo", "终端已绑定POS列表"),
    m_queryCanBindPos("/rest/merchant/branch/terminal/queryPosTerminalBySnNo", "终端可绑定的POS列表"),
    m_setPosTerminalPrintFlag("/rest/merchant/branch/terminal/setPosTerminalPrintFlag", "设置POS终端是否开启自动打印"),

    m_queryK8PrintList("/rest/merchant/branch/terminal/queryYiLianYunTerminalBySnNo", "终端可绑定的扫码支付打印机列表"),

    //特殊费率活动
    m_specialFeeList("/rest/specialFeeActivity/list", "特殊费率活动配置查询"),
    /**
     * Special-fee activity entries list the configuration, apply and query the application; the
     * education-scene list supplies options under the same /rest/specialFeeActivity/ root.
     */
    m_specialFeeApply("/rest/specialFeeActivity/apply", "特殊费率活动报名"),
    m_specialFeeQuery("/rest/specialFeeActivity/applyQuery", "特殊费率活动报名查询"),

    m_eduSceneLlist("/rest/specialFeeActivity/eduScene/list", "教育场景枚举信息"),


    //小精灵
    openXjl("/rest/agent/isv/openXJLAccount", "代理给商户开通小精灵账户"),
    /**
     * Opening and querying go through /rest/agent/isv/, openXJLAccount and queryXJLAccount
     * respectively.
     */
    queryXjlStatus("/rest/agent/isv/queryXJLAccount", "代理查询商户小精灵账户和业务开通状况"),

    //激活码
    am_checkActiveCode("/rest/merchant/isv/step1/checkActivationCode", "核销激活码"),
    /**
     * Activation-code entries sit in step1 of merchant onboarding; per the descriptions this query
     * tells whether a code must be consumed and am_checkActiveCode consumes it.
     */
    am_queryActiveCode("/rest/merchant/isv/step1/queryAgentKeyActivate", "查询是否需要核销激活码"),

    /**
     * Agent contract calls under /rest/agent/contract/ include detail, a legal-person check and
     * signing here, and status, list, authCheck, successMail and tax/html later; the group is
     * spread across the enum.
     */
    a_signDetail("/rest/agent/contract/detail", "签约记录详情"),
    a_signCheck("/rest/agent/contract/check", "签约检验法人"),
    a_sign("/rest/agent/contract/sign", "签约"),

    //分账变更结算卡
    a_dividedUpdateSettlement("/rest/merchantChangeWithdrawCard/recipientUpdateSettlementInfo","分账接收人变更结算卡"),
    //分账近期交易
    a_dividedRecentOrder("/rest/split/queryDaySplitOrder","分账人近期交易"),
    /**
     * Split recipient queries by day and by month sit under /rest/split/, while the split balance
     * uses /rest/agent/account/.
     */
    a_dividedDayOrder("/rest/split/queryDaySplitStatistical","接收人分账按日查询"),
    a_dividedMonthOrder("/rest/split/queryMonthSplitStatistical","接收人分账月查询"),
    a_spliteBalance("/rest/agent/account/queryRecipientBalance","分账余额"),
    m_splitDetail("/rest/split/querySplitOrderInfoList","详情列表- 按日/月分账统计"),
    m_queryShopSplitOrder("/rest/split/queryShopDaySplitOrder","店铺分账订单查询"),
    /*********************退款***********************************/
    trade_queryRefundOrder("/rest/refund/queryOrderAndRefund", "订单查询（原金额、已退金额、可退金额）"),
    /**
     * Refunds start from a query of the original, refunded and refundable amounts, then go through
     * either this path or the V2 path; both remain declared.
     */
    trade_orderRefund("/rest/refund/originate", "通用退款发起"),
    trade_orderRefundV2("/rest/refund/originateV2", "通用退款发起---新"),

    /**
     * The smart POS refund and its status query use different roots: /smartPos/scan/refund versus
     * /rest/refund/query.
     */
    trade_posRefund("/smartPos/scan/refund", "智能POS扫码退款"),
    trade_queryRefundStatus("/rest/refund/query", "智能POS退款查询"),

    /**
     * The operation-password check goes to /smartPos/password/ and the refund SMS check to
     * /rest/refund/, so the two checks have different roots.
     */
    trade_verificationRefundPsw("/smartPos/password/passwordVerify", "操作密码验证"),
    trade_refundSmsCodeVerification("/rest/refund/refundVerification", "退款短信验证"),


    /**
     * POS order placement and query use /smartPos/scan/; the two cashier scan entries use
     * /rest/appCashier/scan/, one per scan direction per their descriptions.
     */
    trade_sendPosOrder("/smartPos/scan/apply", "智能POS下单"),
    trade_queryPosOrder("/smartPos/scan/queryOrder", "交易查询"),
    trade_createCode("/rest/appCashier/scan/createAppCode", "接收主扫支付请求"),
    trade_scanCode("/rest/appCashier/scan/apply", "被扫交易"),

    //营销考核标准
    a_queryMarketingStandards("/rest/marketing/queryAchievementReward", "下级代理达标奖励查询"),
    /**
     * Achievement standards are read and configured under /rest/marketing/, while the withdrawal
     * review and invoice entries that follow return to /rest/agent/withdrawalRecord/.
     */
    a_setMarketingStandards("/rest/marketing/allocationAchievementReward", "下级代理达标奖励配置"),
    a_withdrawCommit("/rest/agent/withdrawalRecord/withdrawOrderReviewInit", "提交审核发票"),
    a_getInvoice("/rest/agent/withdrawalRecord/getInvoiceInfo", "获取发票信息"),

    /**
     * Merchant detail tabs use /rest/app/merchant/mgr/detail/ with one segment per tab (simple,
     * trade, info, settlement, config, terminalType, terminalList, terminalInfo); the product tab,
     * the reject call and the branch lookups use other paths.
     */
    a_merchantInfoHeader("/rest/app/merchant/mgr/detail/simple","商户详情-头部简要信息"),
    a_merchantInfoTrade("/rest/app/merchant/mgr/detail/trade","商户详情-交易信息"),
    a_merchantInfoBasic("/rest/app/merchant/mgr/detail/info","商户详情-基本信息"),
    a_merchantInfoSettlement("/rest/app/merchant/mgr/detail/settlement","商户详情-结算信息"),
    a_merchantInfoSetting("/rest/app/merchant/mgr/detail/config","商户详情-配置信息"),
    a_merchantInfoProduct("/rest/product/queryMerchantProduct","商户详情-查询产品信息"),
    a_merchantTerminalType("/rest/app/merchant/mgr/detail/terminalType","商户详情-终端类型"),
    a_merchantTerminalList("/rest/app/merchant/mgr/detail/terminalList","商户详情-终端列表"),
    a_merchantTerminalDetail("/rest/app/merchant/mgr/detail/terminalInfo","商户详情-终端信息"),
    a_merchantSelfServiceReject("/rest/merchant/return/merchantSelfServiceReject","商户详情-撤销进件"),
    a_merchantBranchInfo("/rest/app/merchant/mgr/branchList","商户详情-查分店"),
    a_merchantMainStore("/rest/app/merchant/mgr/headShop","商户详情-分店查主店"),

    a_merchantMrgList("/rest/app/merchant/mgr/list","商户管理-商户列表"),

    /**
     * Sits directly under /rest/merchant/isv/ with no step folder, like the login-name and phone
     * uniqueness checks.
     */
    a_merchantReloadIsvStatus("/rest/merchant/isv/reloadIsvStatus","重载商户认证状态"),

    /**
     * The incomeNode entries list, open, reopen, cancel, read and update under one folder of
     * /rest/agent/incomeNode/; the OCR call sits directly under /rest/agent/incomeNode/, and the
     * two ratio calls separate default from merchant values.
     */
    a_zfbBigList("/rest/agent/incomeNode/alipayBig/direct/list","支付宝龙舟-商户列表"),
    a_openZfbBig("/rest/agent/incomeNode/alipayBig/open","开通支付宝龙舟"),
    a_reOpenZfbBig("/rest/agent/incomeNode/alipayBig/reOpen","重新开通支付宝龙舟"),
    a_cancelOpenZfbBig("/rest/agent/incomeNode/alipayBig/cancel","撤销支付宝龙舟"),
    a_getZfbBigInfo("/rest/agent/incomeNode/alipayBig/merchantInfo","支付宝龙舟基本信息"),
    a_updateZfbInfo("/rest/agent/incomeNode/alipayBig/updateInfo","更新支付宝龙舟信息"),
    a_zfbBusinessOcr("/rest/agent/incomeNode/businessLicenseOcr", "支付宝龙舟-营业执照OCR"),
    a_zfbBusinessRatio("/rest/agent/incomeNode/alipayBig/merchantDefaultRatio", "支付宝龙舟-获取商户默认费率"),
    m_zfbBusinessRatio("/rest/agent/incomeNode/alipayBig/merchantRatio", "支付宝龙舟-获取商户费率-商户侧"),
    /**
     * The review-urging call uses the same folder; am_urge is the onboarding counterpart under
     * /rest/merchant/branchMode/isv/.
     */
    zfbUrgedReview("/rest/agent/incomeNode/alipayBig/urgedReview", "支付宝龙舟-催促审核"),

    /**
     * Menu lookups for each side share /rest/app/menu/, differing only in the
     * produceManager/merchant and otherSetting/agent tails.
     */
    m_produceMenu("/rest/app/menu/produceManager/merchant","商户端获取其他菜单"),
    a_zfbBigMenu("/rest/app/menu/otherSetting/agent","代理端获取其他菜单"),
    //检查商户操作密码
    trade_m_checkRefundPasswordStatus("/smartPos/password/checkRefundPasswordStatus","检查商户操作密码状态trx"),

    /**
     * 增值服务费配置
     */
    a_hztSetMerchantFee("/rest/merchantValueAddedServiceFeeModel/setMerchantServiceFee", "代理侧—商户增值服务费费率配置"),
    /**
     * Value-added service fees have get and set pairs for merchants and for sub-agents, under two
     * roots that differ only in merchant versus agent.
     */
    a_hztGetMerchantFee("/rest/merchantValueAddedServiceFeeModel/getMerchantServiceFee", "代理侧—获取商户增值服务费费率"),
    a_hztGetAgentFee("/rest/agentValueAddedServiceFeeModel/getSubAgentServiceFee", "代理侧—获取下级代理增值服务费费率"),
    a_hztSetAgentFee("/rest/agentValueAddedServiceFeeModel/setSubAgentServiceFee", "代理侧—下级代理增值服务费费率配置"),

    /**
     * 会账通分润
     */
    a_hztDirectProfitMerchant("/rest/agentAccount/huiZhangTongDirectProfitMerchant", "代理侧—会账通分润-直营"),
    /**
     * Profit entries in this block follow three path stems; the a_hzt, a_installment and a_zgt
     * constants each keep to one stem, with a_zgt using distribution, and each stem has direct,
     * team and salesman levels with detail calls.
     */
    a_installmentDirectProfitMerchant("/rest/agentAccount/installmentDirectProfitMerchant", "代理侧—聚合分期分润-直营"),
    a_zgtDirectProfitMerchant("/rest/agentAccount/distributionDirectProfitMerchant", "代理侧—小利掌管通分润-直营"),
    a_hztDirectProfitMerchantDetail("/rest/agentAccount/huiZhangTongDirectProfitMerchantDetail", "代理侧—会账通分润-直营详情"),
    a_installmentDirectProfitMerchantDetail("/rest/agentAccount/installmentDirectProfitMerchantDetail", "代理侧—聚合分期分润-直营详情"),
    a_zgtDirectProfitMerchantDetail("/rest/agentAccount/distributionDirectProfitMerchantDetail", "代理侧—小利掌管通分润-直营详情"),
    a_hztTeamProfitAgent("/rest/agentAccount/huiZhangTongTeamProfitAgent", "代理侧—会账通分润—团队"),
    a_installmentTeamProfitAgent("/rest/agentAccount/installmentTeamProfitAgent", "代理侧—聚合分期分润—团队"),
    a_zgtTeamProfitAgent("/rest/agentAccount/distributionTeamProfitAgent", "代理侧—聚合分期分润—团队"),
    /**
     * The installment team detail goes one level further than the other stems, into a bank list
     * and then a bank detail.
     */
    a_installmentTeamProfitAgentDetail("/rest/agentAccount/installmentTeamProfitAgentDetail", "代理侧—聚合分期分润—团队-银行列表"),
    a_hztTeamProfitAgentDetail("/rest/agentAccount/huiZhangTongTeamProfitAgentDetail", "代理侧—会账通分润—团队详情"),
    a_zgtTeamProfitAgentDetail("/rest/agentAccount/distributionTeamProfitAgentDetail", "代理侧—小利掌管通分润—团队详情"),
    a_installmentTeamProfitAgentBankDetail("/rest/agentAccount/installmentTeamProfitAgentBankDetail", "代理侧—银联分润-团队详情"),
    a_hztSalesmanProfit("/rest/agentAccount/huiZhangTongSalesmanProfit", "代理侧—会账通分润—业务员"),
    a_zgtSalesmanProfit("/rest/agentAccount/distributionSalesmanProfit", "代理侧—小利掌管通分润—业务员"),
    a_hztSalesmanProfitDirect("/rest/agentAccount/huiZhangTongSalesmanProfitDirectMerchantDetail", "代理侧—会账通分润—业务员-直营"),
    a_zgtSalesmanProfitDirectMerchantDetail("/rest/agentAccount/distributionSalesmanProfitDirectMerchantDetail", "代理侧—小利掌管通分润—业务员-直营"),
    a_hztSalesmanProfitTeam("/rest/agentAccount/huiZhangTongSalesmenProfitTeamAgentDetail", "代理侧—会账通分润—业务员-团队"),
    a_zgtSalesmanProfitTeam("/rest/agentAccount/distributionSalesmenProfitTeamAgentDetail", "代理侧—小利掌管通分润—业务员-团队"),
    /**
     * Installment salesman entries add a Group level (installmentSalesmanProfitGroup) that the
     * other two stems lack.
     */
    a_installmentSalesmanProfit("/rest/agentAccount/installmentSalesmanProfit", "代理侧—银联分润—业务员"),
    a_installmentSalesmanProfitGroup("/rest/agentAccount/installmentSalesmanProfitGroup", "代理侧—银联分润—业务员-团队"),
    a_installmentSalesmanProfitDirectMerchantDetail("/rest/agentAccount/installmentSalesmanProfitDirectMerchantDetail", "代理侧—银联分润—业务员-直营"),
    a_installmentSalesmenProfitTeamAgentDetail("/rest/agentAccount/installmentSalesmenProfitTeamAgentDetail", "代理侧—银联分润—业务员-团队"),

    /**
     * 充值补贴
     */
    a_getRechargeActivityInfoList("/rest/rechargeSubsidyActivity/getActivityInfoList", "代理充值补贴活动列表查询"),
    /**
     * Recharge subsidy activities, their merchants and registration sit under
     * /rest/rechargeSubsidyActivity/; the monthly, daily and order subsidy queries use
     * /rest/agent/.
     */
    a_getRechargeMerchantInfoList("/rest/rechargeSubsidyActivity/getMerchantInfoList", "代理充值补贴活动参加活动的商户列表查询"),
    a_getRechargeRegister("/rest/rechargeSubsidyActivity/registrationActivity", "代理充值补贴活动参加活动"),
    /**
     * The permission configuration is a load and save pair, toUpdatePermissionConfig then
     * updatePermissionConfig.
     */
    a_updateRechargePermission("/rest/rechargeSubsidyActivityPermissionConfig/toUpdatePermissionConfig", "代理充值补贴活动权限配置修改"),
    a_updateRechargePermissionSave("/rest/rechargeSubsidyActivityPermissionConfig/updatePermissionConfig", "代理充值补贴活动权限配置保存"),
    a_queryMonthActivitySubsidy("/rest/agent/queryMonthActivitySubsidy", "代理补贴按月查询"),
    a_queryDayMerchantSubsidy("/rest/agent/queryDayMerchantSubsidy", "按日统计商户的代理商充值补贴"),
    a_queryMerchantSubsidyOrder("/rest/agent/queryMerchantSubsidyOrder", "商户补贴订单明细查询"),
    /**
     * 账户通
     */
    m_eaccountStatusCheck("/rest/virtualAccount/statusCheck", "账户通状态检查"),
    /**
     * Entries under /rest/virtualAccount/ follow a sign-up order per the descriptions: check
     * status, read the intro, load the form, save base info (step1), set a password and fetch the
     * verification link (step4); OCR and edit calls support the form.
     */
    m_eaccountGetIntro("/rest/virtualAccount/getIntroduce", "获取账户通介绍"),
    m_eaccountRegisterQuery("/rest/virtualAccount/registerQuery", "账户通注册时页面查询"),
    m_eaccountRegisterBaseInfo("/rest/virtualAccount/registerBaseInfo", "保存账户通开户信息--step1"),
    m_eaccountSetPassword("/rest/virtualAccount/setPassword", "保存账户通密码"),
    m_eaccountIdCardOcr("/rest/virtualAccount/idCardOcr", "账户通---orc身份证"),
    m_eaccountEditQuery("/rest/virtualAccount/editQuery", "账户通编辑时页面查询"),
    m_eaccountEdit("/rest/virtualAccount/edit", "账户通编辑"),
    m_eaccountBusinessOcr("/rest/virtualAccount/businessLicenseOcr", "账户通---orc营业执照"),
    /**
     * Switching settlement mode goes to /rest/merchantChangeWithdrawCard/, not
     * /rest/virtualAccount/.
     */
    m_eaccountChangeType("/rest/merchantChangeWithdrawCard/updateSettleChangeType", "切换结算到账方式"),
    m_eaccountTryGetUrl("/rest/virtualAccount/tryGetUrl", "验证失败重新注册后尝试获取url"),
    m_eaccountApplyAuth("/rest/virtualAccount/applyAuth", "账户通管理权限申请"),
    m_eaccountAlertRead("/rest/virtualAccount/alertRead", "账户通弹窗已读"),
    m_eaccountQueryUrl("/rest/virtualAccount/queryUrl", "账户通step4获取验证链接"),
    m_eaccountNotRemind("/rest/virtualAccount/notRemind", "电子户结算切换不再提醒"),

    /**
     * From here to bankCardRead the names carry no leading prefix, unlike the entries above; all
     * sit under /rest/virtualAccount/ apart from getAllHeadBank, getAllBranchBankInfo and
     * findBank.
     */
    virtualAccountDetail("/rest/virtualAccount/simpleDetail","账户通-账户通详情"),
    getBalance("/rest/virtualAccount/balance","账户通-余额"),
    getBankCardList("/rest/virtualAccount/bankCard/list","账户通-银行卡列表"),
    /**
     * Removing and unbinding a card are separate paths, remove and unbind, and
     * bankcardRefreshStatus updates binding status.
     */
    deleteBankcard("/rest/virtualAccount/bankCard/remove","账户通-删除银行卡"),
    unbindBankcard("/rest/virtualAccount/bankCard/unbind","账户通-解绑银行卡"),
    bindBankcard("/rest/virtualAccount/bankCard/bind","账户通-绑定银行卡"),
    bankcardDetails("/rest/virtualAccount/bankCard/detail","账户通-银行卡详情"),
    bankcardRefreshStatus("/rest/virtualAccount/bankCard/refreshStatus","账户通-银行卡绑定状态更新"),
    /**
     * Password reset takes two calls: send the SMS code, then reset.
     */
    sendResetSms("/rest/virtualAccount/reset/pwd/code","账户通-重设密码发短信"),
    resetPwd("/rest/virtualAccount/reset/pwd","账户通-重设密码"),
    /**
     * trigger asks for local history to be refreshed, per its description, before historyList
     * reads it; batch does the same for withdrawal records.
     */
    trigger("/rest/virtualAccount/history/trigger","账户通-账户明细-触发更新本地明细"),
    historyList("/rest/virtualAccount/history","账户通-账务收支明细列表"),
    historyDetails("/rest/virtualAccount/history/detail","账户通-账务收支明细详情"),
    /**
     * These two bank lookups use /rest/merchant/isv/step3/ and findBank uses
     * /rest/bank/cooperation/, so not every entry in this block shares its root.
     */
    getAllHeadBank("/rest/merchant/isv/step3/getAllHeadBank","账户通-获取开户行信息"),
    getAllBranchBankInfo("/rest/merchant/isv/step3/getAllBranchBankInfo","账户通-获取支行信息"),
    findBank("/rest/bank/cooperation/findBank","账户通-根据银行卡号查询银行卡信息"),
    withdrawRecords("/rest/virtualAccount/withdraw/record","账户通-提现记录"),
    withdrawDetails("/rest/virtualAccount/withdraw/record/detail","账户通-提现详情"),
    withdraw("/rest/virtualAccount/withdraw","账户通-提现"),
    batch("/rest/virtualAccount/withdraw/refreshStatus/batch","账户通-提现明细-触发更新本地明细"),

    manageAuthList("/rest/virtualAccount/manageAuthList","账户通-账户通管理权限列表"),
    updateAuthStatus("/rest/virtualAccount/updateAuthStatus","账户通-账户通管理权限审核"),
    bankCardRead("/rest/virtualAccount/bankCard/read","账户通-银行卡标记未读的为已读"),
    //账户通-是否能分账
    m_eaccountHasSplit("/rest/virtualAccount/hasSplit","账户通-有没有使用分账业务"),


    /**
     * The self-withdrawal verification rule is saved and queried as a pair under /rest/user/.
     */
    m_changeSettlementSelfRule("/rest/user/changeSettlementSelfRule","保存自主提现验证方式"),
    m_findSettlementSelfRule("/rest/user/findSettlementSelfRule","查询自主提现验证方式"),
    //商户申请产品记录表
    a_getProductRecordList("/rest/product/queryMchApplyProductRecordList","查询商户申请产品列表"),
    //查询商户申请D0详情
    a_getD0Detail("/rest/merchantSettlementPeriod/queryApplyD0Detail","查询D0申请详情"),


    /**
     * Agent and merchant high-risk switches differ only in AgentHighRisk versus MerchantHighRisk
     * in the root.
     */
    a_HighRiskEnable("/rest/AgentHighRisk/enable","代理权限操作"),
    m_HighRiskEnable("/rest/MerchantHighRisk/enable","商户权限操作"),



    /**
     * The permission check uses /rest/AgentTeamAuthConfig/, a root that starts with a capital
     * letter like the two high-risk roots above.
     */
    a_TeamAuthConfigCheckPermission("/rest/AgentTeamAuthConfig/checkPermission","权限检查"),
    /**
     * 签约
     */
    a_contractStatus("/rest/agent/contract/status","获取签约状态"),
    /**
     * More agent contract calls, list, three-element auth check and success mail, all under
     * /rest/agent/contract/.
     */
    a_contractList("/rest/agent/contract/list","获取签约列表"),
    a_contractAuthCheck("/rest/agent/contract/authCheck","三要素鉴权"),
    a_contractSuccessMail("/rest/agent/contract/successMail","发送邮件"),

    /**
     * 分店挂靠
     */
    a_checkWhetherAttached("/rest/merchant/branchMode/isv/step2/checkWhetherAttached","分店是否允许挂靠"),
    /**
     * The branch attachment check lives in step2, while this save call sits directly under
     * /rest/merchant/branchMode/isv/.
     */
    a_completeWhetherAttached("/rest/merchant/branchMode/isv/completeWhetherAttached","是否挂靠保存接口"),
    a_queryMainStoreAuthorize("/rest/merchant/branchMode/isv/queryMainStoreAuthorize","查询主店授权状态"),

    /**
     * 商户周期
     */
    m_getUserBusinessTimeInfo("/rest/member/order/getUserBusinessTimeInfo","获取账号营业周期"),

    /**
     * Business cycles have account-level paths under /rest/member/order/ and merchant-level paths
     * under /rest/app/merchant/mgr/; m_updateSelectedModeSetting sets the default mode.
     */
    m_getbusinessCycle("/rest/app/merchant/mgr/businessCycle","获取商户营业周期"),
    m_settingBusinessTime("/rest/member/order/settingBusinessTime","设置店铺营业周期"),
    m_updateBusinessCycle("/rest/app/merchant/mgr/businessCycle/update","设置商户营业周期"),
    m_updateSelectedModeSetting("/rest/member/order/updateSelectedModeSetting","设置店铺默认模式"),
    //碰一碰
    m_alinfcActivityInfo("/rest/merchant/branch/terminal/alinfcActivityInfo","碰一碰签约二维码"),
    /**
     * The alinfc entries cover a signing QR code and its refresh, solutions, status, plan change,
     * device transfer, and a dashboard per side.
     */
    m_alinfcActivityInfoRefresh("/rest/merchant/branch/terminal/alinfcActivityInfo/refresh","碰一碰签约二维码刷新"),
    m_alinfcSolutions("/rest/product/alinfcSolutions", "碰一碰的卖进方案"),
    m_alinfcActivityStatus("/rest/merchant/branch/terminal/alinfcActivityStatus","碰一碰签约状态查询"),
    m_alinfcModifySolution("/rest/merchant/branch/terminal/alinfcModifySolution","碰一碰变更签约方案"),
    m_alinfcDeviceTransfer("/rest/merchant/branch/terminal/alinfcDeviceTransfer","碰一碰换绑"),
    m_alinfcDBList("/rest/merchant/branch/terminal/alinfcDBList","碰一碰数据看板---商户端"),
    a_alinfcDBList("/rest/agent/terminal/alinfcDBList","碰一碰数据看板---代理端"),
    //投诉单详情
    complaintDetail("/rest/agent/updateInfo/complaintDetail", "投诉单详情"),
    /**
     * The complaint detail comes from /rest/agent/updateInfo/ and its refresh from
     * /rest/app/merchant/mgr/complaint/.
     */
    complaintRefresh("/rest/app/merchant/mgr/complaint/refresh", "刷新投诉状态"),

    //新报表
    m_queryReportInfoBefore("/rest/merchant/branch/order/queryReportInfoBefore", "报表页面前获取信息"),
    /**
     * The report pre-fetch and shop statistics share /rest/merchant/branch/order/.
     */
    m_shopStatistic("/rest/merchant/branch/order/shopStatistic", "店铺统计"),
    /**
     * 员工角色
     */
    m_pageClerk("/rest/clerk/pageClerk", "查询店员列表"),
    /**
     * The role entries under /rest/clerk/ are separate from the /rest/member/clerk/ calls above.
     */
    m_pageMemberClerkTerminal("/rest/clerk/pageMemberClerkTerminal", "查询店员终端列表"),
    m_clerkPermissionList("/rest/clerk/clerkPermissionList", "查询店员权限列表"),
    m_onlineTerminalList("/rest/clerk/onlineTerminalList", "查询已签到未签退的终端列表"),
    m_clerkSignInlRecordList("/rest/clerk/clerkSignInlRecordList", "查询店员签到记录"),
    /** 银联分期 */
    m_queryOpenUnionPayInstProduct("/rest/merchant/unionPayInst/queryOpenUnionPayInstProduct","查询银联分期产品开通详情"),
    /**
     * Installment product entries mix /rest/merchant/unionPayInst/ and
     * /rest/bank/unionInstallment/.
     */
    m_openUnionPayInstProduct("/rest/merchant/unionPayInst/openUnionPayInstProduct","申请开通银联分期产品"),
    m_queryMerchantInstallmentSubsidyPeriod("/rest/merchant/unionPayInst/queryMerchantInstallmentSubsidyPeriod","查询商户贴息期数配置"),
    m_configMerchantInstallmentSubsidyPeriod("/rest/merchant/unionPayInst/configMerchantInstallmentSubsidyPeriod","配置商户贴息期数"),
    m_supportBankList("/rest/bank/unionInstallment/supportBankList","获取指定商户支持分期的银行"),
    m_bankInstallmentPeriods("/rest/bank/unionInstallment/bankInstallmentPeriods","获取指定银行所支持的分期期数"),
    /**
     * One read returns the fee for editing, then separate writes update it for sub-agents and for
     * merchants.
     */
    m_getUnionInstallmentFee("/rest/bank/unionInstallment/getUnionInstallmentFee","商户银联聚合分期费率修改回显"),
    m_updateSubAgentUnionInstallmentFee("/rest/bank/unionInstallment/updateSubAgentUnionInstallmentFee","修改下级代理银联聚合分期费率"),
    m_updateMerchantUnionInstallmentFee("/rest/bank/unionInstallment/updateMerchantUnionInstallmentFee","修改商户银联聚合分期费率"),
    m_getEnableOpenUnionPayInstMerchant("/rest/merchant/unionPayInst/getEnableOpenUnionPayInstMerchant","获取符合开通银联分期条件的商户列表"),
    m_getVisaFeeMerchantList("/rest/bank/unionInstallment/merchantList", "获取聚合分期费率配置商户列表"),

    /**
     * Product notifications come from /rest/agent/updateInfo/, the same root as the agent to-do
     * list.
     */
    a_agentProductNotifyList("/rest/agent/updateInfo/agentProductNotifyList", "查询代理产品通知列表"),
    /** 电子围栏 */
    a_getEnableOpenElectronicFenceMerchant("/rest/electronic/fence/getEnableOpenElectronicFenceMerchant","获取符合开通电子围栏条件的商户列表"),
    /**
     * Fence entries list eligible merchants, read detail, open, and decide menu visibility, then
     * read merchant info and a paged list, all under /rest/electronic/fence/.
     */
    a_fenceDetail("/rest/electronic/fence/detail","查询电子围栏产品开通详情"),
    a_fenceOpen("/rest/electronic/fence/open","申请开通电子围栏产品"),
    a_fenceIsShow("/rest/electronic/fence/show/menu", "是否需要展示电子围栏菜单"),
    m_fenceInfo("/rest/electronic/fence/merchantElectronicFenceInfo","商户电子围栏信息"),
    m_fenceList("/rest/electronic/fence/pageMerchantElectronicFence","商户电子围栏开通列表"),

    /**
     * The subsidy entries repeat the fence pattern under /rest/state/subsidies/: open, detail,
     * merchant info, eligible list and paged list.
     */
    a_guobuOpen("/rest/state/subsidies/open", "开通国补收款"),
    am_guobuDetail("/rest/state/subsidies/detail", "查询国补收款产品开通详情"),
    m_guobuInfo("/rest/state/subsidies/merchantStateSubsidiesInfo", "商户国补收款信息"),
    a_getEnableOpenStateSubsidiesMerchant("/rest/state/subsidies/getEnableOpenStateSubsidiesMerchant", "获取符合开通国补收款条件的商户列表"),
    m_guobuList("/rest/state/subsidies/pageMerchantStateSubsidies", "商户国补收款开通页面"),

    /**
     * The operation password check sits under /rest/user/, as do the branch authorization query
     * and setting calls.
     */
    m_verifyOperatePermission("/rest/user/verifyOperatePermission", "验证操作密码"),
    m_queryEnableBranchAuthorization("/rest/user/branch/authorization/queryEnableBranchAuthorizationList", "查询授权商户"),
    m_queryBranchMerchantAuthorization("/rest/user/branch/authorization/queryBranchMerchantAuthorization", "查询分店商户授权信息"),
    m_settingBranchMerchantAuthorization("/rest/user/branch/authorization/settingBranchMerchantAuthorization", "设置分店商户授权信息"),
    /**
     * 税筹
     */
    a_taxHtml("/rest/agent/contract/tax/html", "签约获取税筹协议"),
    /**
     * The tax agreement text comes from /rest/agent/contract/tax/html, while signing, face match,
     * fee trials and invoice withdrawal use /rest/agent/account/.
     */
    a_taxContract("/rest/agent/account/taxContract", "税筹发起签约"),
    a_taxfaceMatch("/rest/agent/account/faceMatch", "税筹人证比对"),
    /**
     * Two fee trials exist, for direct withdrawal and for invoice withdrawal; invoiceWithdraw and
     * resubmitInvoiceWithdraw then submit or resubmit.
     */
    a_calculateWithdrawFee("/rest/agent/account/calculateWithdrawFee", "手续费试算（直接提现"),
    a_calculateInvoiceWithdrawFee("/rest/agent/account/calculateInvoiceWithdrawFee", "开票到账金额试算"),
    a_invoiceWithdraw("/rest/agent/account/invoiceWithdraw", "开票提现"),
    a_invoiceWithdrawReSubmit("/rest/agent/account/resubmitInvoiceWithdraw", "开票提现重新提交"),
    a_checkStopWithdraw("/rest/agent/account/checkStopWithdraw", "提现拦截"),
    a_updateAgent("/rest/agent/account/updateAgent", "代理---更新身份证"),
    a_idCardOcr("/rest/agent/account/idCardOcr", "代理---OCR识别"),
    a_queryInvoice("/rest/agent/account/inputInvoiceInfoQuery", "发票查询"),
    a_faceVerify("/rest/agent/account/faceVerify", "发起人脸认证（新）"),
    a_signStatusSync("/rest/agent/account/signStatusSync", "同步税筹签约状态（新）"),
    /**
     * The three blueRing statistics calls, count by type, records and bind detail, sit under
     * /rest/agent/blueRing/.
     */
    a_countAgentStatByType("/rest/agent/blueRing/countAgentStatByType", "小蓝环分类统计查询"),
    a_queryMerchantRecords("/rest/agent/blueRing/queryMerchantRecords", "小蓝环分类统计明细查询"),
    a_queryBindMerchantDetail("/rest/agent/blueRing/queryBindMerchantDetail", "小蓝环绑定明细"),
    /**
     * Although declared among agent entries, its path is /rest/member/order/v3/payOrderList;
     * m_dayHistoryList and m_historyList hold the older versions.
     */
    a_payOrderListV3("/rest/member/order/v3/payOrderList", "商户侧-收支明细-交易记录（V3）"),
    m_orderDetailV3("/rest/member/order/v3/orderDetails", "交易详情（V3）"),      // 交易详情（V3）

    /**
     * The enum lookup for the trade report sits under /rest/common/base/, while the V3 report
     * detail inserts v3 before pageOrderReport as the other V3 paths do.
     */
    m_getEnumList("/rest/common/base/getEnumList", "交易报表---获取枚举"),
    m_shopReportDetailV3("/rest/merchant/branch/order/v3/pageOrderReport", "报表详情（V3）"),
    /**
     * 小利掌管通
     */
    a_getEnableOpenZGTMerchant("/rest/commission/distribution/getEnableOpenCommissionDistributionMerchant", "获取符合开通小利掌管通条件的商户列表"),
    /**
     * Opening goes eligible merchants, open, then detail, under /rest/commission/distribution/,
     * the same distribution stem the a_zgt profit entries use.
     */
    a_zgtOpen("/rest/commission/distribution/open", "开通小利掌管通"),
    a_zgtOpenDetail("/rest/commission/distribution/detail", "小利掌管通开通详情"),


    /**
     * Affiliation covers refusing authorization, showing info for an application, applying,
     * deleting a branch and inviting authorization, across the mainStore, applyAffiliate and mgr
     * roots.
     */
    m_refuseAuth("/rest/merchant/mainStore/refuseAuth","商户拒绝授权"),
    m_applyAuthShowInfo("/rest/merchant/applyAffiliate/showInfo","申请挂靠-自动回显主店和分店信息"),
    m_applyAuth("/rest/merchant/applyAffiliate/apply","申请挂靠"),
    m_deleteBranch("/rest/app/merchant/mgr/deleteBranch","删除分店商户"),
    m_createInvitationLetter("/rest/merchant/mainStore/createInvitationLetter","邀请授权"),

    /**
     * 广告接口
     */
    m_authAdActivity("/rest/ad/authAdActivity", "获取活动授权地址（URI）"),
    /**
     * The activation entries list eligible merchants, activate, read, update and fetch required
     * materials, all under /rest/merchantActivationProduct/.
     */
    a_queryOpenHZTProductMerchantList("/rest/merchantActivationProduct/queryOpenHZTProductMerchantList","（开通会账通）选择商户列表"),
    a_activationHZT("/rest/merchantActivationProduct/activationHZTProduct","商户开通会账通产品"),
    a_queryOpenHZTInfo("/rest/merchantActivationProduct/queryOpenHZTProductInfo","查看商户开通会账通产品详情"),
    a_updateHZT("/rest/merchantActivationProduct/updateHZTProduct","商户修改会账通产品"),
    a_queryHZTMaterial("/rest/merchantActivationProduct/queryMaterialCertificate","开通会账通产品需要的材料证明"),
    /** 变更升级 */
    a_upgradeDetail("/rest/agent/upgrade/detail","变更中详情"),
    /**
     * Upgrade detail and start sit under /rest/agent/upgrade/, while the agent license OCR uses
     * /rest/agent/incomeNode/.
     */
    a_upgrade("/rest/agent/upgrade/AgentUpgrade","发起变更"),
    a_businessLicenseOcr("/rest/agent/incomeNode/agentBusinessLicenseOcr", "代理端---营业执照OCR"),

    /**
     * 收取会账通手续费配置
     */
    a_valueAddedServiceFeeConfig("/rest/app/merchant/mgr/valueAddedServiceFee/config", "收取会账通手续费配置"),


    /**
     * 商户线上报备进度信息查询（支持多渠道）
     */
    a_variousChannelIsvStatusShow("/rest/merchant/isv/variousChannelIsvStatusShow", "商户线上报备进度信息查询支持多渠道"),


    /**
     * 发票
     */
    a_fapiaoTemplateList("/rest/fapiao/template/list", "查询发票模板列表"),
    /**
     * Template, tax code, record and QR entries share /rest/fapiao/; from
     * a_InvoiceWxQueryApplyInfo on, an uppercase channel segment sits between /rest/fapiao/ and
     * the action, so each channel needs its own constant.
     */
    a_fapiaoTemplateDetail("/rest/fapiao/template/detail", "查询发票模板详情"),
    a_taxCodeQuery("/rest/fapiao/taxCode/query", "查询税收分类编码"),
    a_saveInvoice("/rest/fapiao/template/save", "保存发票模板"),
    a_fapiaoList("/rest/fapiao/record/list", "查询开票记录列表"),
    a_fapiaoOrderList("/rest/fapiao/queryOrderList", "查询交易订单微信、支付宝可开票订单列表"),
    a_fapiaoDetail("/rest/fapiao/record/detail", "查询开票记录详情"),
    a_fapiaoReverse("/rest/fapiao/reverse", "发票冲红"),
    a_fapiaoQrcode("/rest/fapiao/qrcode", "生成开票二维码"),
    a_InvoiceWxQueryApplyInfo("/rest/fapiao/WECHAT/queryApplyInfo", "查询商户开通信息---微信"),
    a_InvoiceZfbQueryApplyInfo("/rest/fapiao/ALIPAY/queryApplyInfo", "查询商户开通信息---支付宝"),
    a_InvoiceWxQueryAuthResult("/rest/fapiao/WECHAT/queryAuthResult", "查询授权结果---微信"),
    a_InvoiceZfbQueryAuthResult("/rest/fapiao/ALIPAY/queryAuthResult", "查询授权结果---支付宝"),
    a_InvoiceWxOpen("/rest/fapiao/WECHAT/applyOpen", "开通电子发票---微信"),
    a_InvoiceZfbOpen("/rest/fapiao/ALIPAY/applyOpen", "开通电子发票---支付宝"),
    a_FapiaoGetInfo("/rest/fapiao/getInfo", "查询发票开通概览信息"),
    a_queryFapiaoLog("/rest/fapiao/queryFapiaoApplyOpenLogList", "查询发票开通日志列表"),
    /**
     * The resource-fee payment takes three calls, get a payment link, pay, and query the result,
     * all in the WECHAT folder.
     */
    a_getUrlForMchPayFapiaoOpen("/rest/fapiao/WECHAT/getUrlForMchPayFapiaoOpen","代理端获取商户支付微信电子发票资源费链接"),
    m_payForOpenFapiao("/rest/fapiao/WECHAT/payForOpenFapiao", "支付微信电子发票资源费"),
    a_queryRayForOpenFapiaoResult("/rest/fapiao/WECHAT/queryRayForOpenFapiaoResult","查询微信电子发票资源费支付结果"),
    /**
     * The auto-issue configuration is a detail and save pair under
     * /rest/fapiaoPayAutoIssueConfig/.
     */
    m_fapiaoPayAutoIssueConfigDetail("/rest/fapiaoPayAutoIssueConfig/detail","查询支付即开票设置详情"),
    m_fapiaoPayAutoIssueConfigSave("/rest/fapiaoPayAutoIssueConfig/save","保存支付即开票整页设置"),
    /**
     * Lists merchants' invoice opening status per channel; a_queryMerchantInvoice is a separate
     * list under /rest/merchant/invoice/.
     */
    a_queryMerchantInvoiceOpenInfoList("/rest/fapiao/queryMerchantInvoiceOpenInfoList","查询代理商下商户微信、支付宝电子发票开通信息列表"),
    /**
     * 余额支付
     * */
    m_hztBalancePayList("/rest/app/hzt/balancePay/list", "余额支付记录查询"),
    /**
     * Balance-pay entries share /rest/app/hzt/balancePay/; per the descriptions a payment is
     * prepared by reading balance, payees, banks and an estimated fee, started with
     * m_hztBalancePayAdd, and listed, viewed or reviewed afterwards.
     */
    m_hztBalancePayDetail("/rest/app/hzt/balancePay/detail", "余额支付详情"),
    m_hztBalancePayReview("/rest/app/hzt/balancePay/review", "余额支付审核"),
    m_hztBalancePayAmount("/rest/app/hzt/balancePay/balance", "查询余额支付可用资金"),
    m_hztBalancePayUserList("/rest/app/hzt/balancePay/transferUser/list", "常用账户查询"),
    m_hztBalancePayBankList("/rest/app/hzt/balancePay/headBank/list", "开户行查询"),
    m_hztBalancePayBranchBankList("/rest/app/hzt/balancePay/branchBank/list", "开户支行查询"),
    m_hztBalancePayCalculateFee("/rest/app/hzt/balancePay/calculateFee", "预计手续费查询"),
    m_hztBalancePayAdd("/rest/app/hzt/balancePay/add", "发起余额支付"),

    /**
     * Both strings are empty; the comma before the semicolon is allowed by enum syntax and adds no
     * constant.
     */
    rest_url("", ""),;

    /**
     * Public and not final, so code can assign it directly as well as through setUrl; either way
     * the new path replaces the old one on the shared constant.
     */
    public String url;
    /**
     * Like url, public and mutable, with one value per constant for the whole process.
     */
    public String desc;


    /**
     * Enum constructors are implicitly private, so constants come only from the declarations
     * above; both strings are stored as given, with no null or format checks.
     */
    XG_Url_Enum(String url, String desc) {
        this.url = url;
        this.desc = desc;
    }

    /**
     * Returns the current description, reflecting any earlier setDesc call or direct assignment.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the stored path unchanged; for the %s templates the caller still has to format it.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Replaces the description on the shared constant, so every later getDesc on it, anywhere in
     * the process, returns the new text.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Replaces the path on the shared constant for every caller in the process until it is set
     * again; nothing restores the declared value.
     */
    public void setUrl(String url) {
        this.url = url;
    }


}

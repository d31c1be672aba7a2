/*
 * Catalogs the server endpoints the app calls. Each constant pairs a path, relative to some base
 * address, with a Chinese label naming the operation. Callers pick a constant and read its url,
 * and optionally its desc, through the public fields or the getters; nothing here builds a full
 * address or sends a request. Several constants share one path, and a few paths lack the leading
 * slash most carry, so the path alone does not always identify the constant. Both fields are
 * mutable and belong to the single instance of each constant, so a setter call changes what every
 * later reader in the process sees.
 */
package com.caldemex.zhanyetong.netservice;

/**
 * Declaration order fixes ordinal() and the order that values() returns, so inserting a constant
 * in the middle shifts the ordinal of every constant after it. Anything that stores or compares
 * ordinals has to be checked before the list is reordered. The list ends with a constant whose
 * path and label are both the plain word test.
 */
public enum YTUrlConstantEnum {

    //******************* 公用 *******************//
    //登录
    userLogin("/agent/interface/userLogin","登录"),
    //快捷登录
    userQuickLogin("agent/interface/userQuickLogin.action","快捷登录"),
    /**
     * Per its label, the merchant-side total earnings; it sits under the same proceeds prefix as
     * most of the earnings endpoints below.
     */
    sumMemberProceeds("/proceeds/sumMemberProceeds","商户总收益"),
    /**
     * Team-side counterpart of the line above; the two paths differ only in the last segment,
     * sumMemberProceeds versus sumTeamProceeds.
     */
    sumTeamProceeds("/proceeds/sumTeamProceeds","团队总收益"),
    //退出登录
    logout("/agent/interface/logout","退出登录"),
    //修改登录密码
    userChangePwd("/agent/interface/userChangePwd","修改登录密码"),
    //发送短信验证码
    toSendSmsCode("/agent/interface/toSendSmsCode","发送短信验证码"),
    //校验短信验证码
    userSmsCodeValidate("/agent/interface/userSmsCodeValidate","校验短信验证码"),
    //找回登录密码
    userForgetPwd("/agent/interface/userForgetPwd","找回登录密码"),
    //我的账户
    queryAccount("/proceeds/queryAccount","我的账户"),
    //我的商户
    memberList("/myMember/interface/memberList","我的商户"),
    //我的团队
    teamList("/myTeam/interface/subList","我的团队"),
    //我的团队(已认证)
    subAuthList("/myTeam/interface/subAuthList","我的团队(已认证)"),
    //获取app的下载地址
    getDownloadUrl("/rest/app/manage/getDownloadUrl","获取下载地址"),
    //查询分润账户（收入、支出）
    incomeProfitStat("/proceeds/profitStatisticsAmount","分润账户（收入、支出)"),
    //查询返现账户（收入、支出）
    incomeCashback("/proceeds/cashbackStatisticsAmount","返现账户（收入、支出)"),
    //商户收益明细
    pageMemberProfit("/proceeds/pageMemberProfit","商户收益明细"),
    //团队收益明细
    pageTeamProfit("/proceeds/pageTeamProfit","团队收益明细"),
    //分润提现明细
    pageProfitWithdraw("/proceeds/pageProfitWithdraw","分润提现明细"),
    //激活返现提现明细
    pageCashbackWithdraw("/proceeds/pageCashbackWithdraw","激活返现提现明细"),
    //激活返现明细
    pageCashback("/proceeds/pageCashback","激活返现明细"),
    //达标返现
    pageCashbackTradeStat("/proceeds/pageCashbackTradeStat","达标返现"),

    /**
     * Shares its label, standard-reached cashback, with pageCashbackTradeStat just above, so desc
     * cannot tell the list call from this detail call; match on the constant or its url instead.
     */
    cashbackTradeStatDetail("/proceeds/cashbackTradeStatDetail","达标返现"),


    //费率补贴
    pageRateSubsidyProfit("/proceeds/pageRateSubsidyProfit","费率补贴"),
    //交易奖励
    pageTradeRewardProfit("/proceeds/pageTradeRewardProfit","交易奖励列表"),
    //费率补贴、交易奖励详情
    rateTrxDetails("/proceeds/rateTrxDetails","费率补贴、交易奖励详情"),
    //借记卡D0列表
    pageD0RewardProfit("/proceeds/pageD0RewardProfit","借记卡D0列表"),
    //商户管理费分润列表
    pageMerManageFeeProfit("/proceeds/pageMerManageFeeProfit","商户管理费分润列表"),
    //提现奖励
    pageWithdrawRewardProfit("/proceeds/pageWithdrawRewardProfit","提现奖励列表"),

    //网申奖励
    pageNetApplyProfit("/proceeds/pageNetApplyProfit","网申奖励列表"),

    //查询下级代理商补贴奖励
    querySubsidyReward("/subsidy/querySubsidyReward","查询下级代理商补贴奖励"),
    //设置下级代理商补贴奖励
    setRateSubsidy("/subsidy/setRateSubsidy","设置下级代理商补贴奖励"),
    //团队补贴累计列表
    pageAgentExpend("/subsidy/pageAgentExpend","团队补贴累计列表"),
    //营销账户（本月支出、余额）
    queryExpend("/subsidy/queryExpend","营销账户（本月支出、余额）"),
    // 查询 商户交易管理费分润比例
    subsidy_queryMerManageFee("/subsidy/queryMerManageFee","查询 商户交易管理费分润比例"),
    //修改 商户交易管理费分润比例
    subsidy_updateMerManageFee("/subsidy/updateMerManageFee","修改 商户交易管理费分润比例"),
    //查询下级代理商
    queryBelowAgent("/agetnRate/queryBelowAgent","查询下级代理商"),
    //查询代理商产品与其费率
    queryAgentProduct("/agetnRate/queryAgentProduct","查询代理商产品与其费率"),
    //查询产品列表
    productList("/product/interface/list","查询产品列表"),
    //查询目标产品产品_政策转换
    queryTargetProdutList("/policy/queryTargetProdutList","查询目标产品产品_政策转换"),
    //设置代理商费率
    updateAgentRateAndCashback("/agetnRate/updateAgentRateAndCashback","设置代理商费率"),
    //修改代理商费率
    updateAgentRate("/agetnRate/updateAgentRate","修改代理商费率"),
    //修改代理商返现金额
    updateAgentCashback("/agetnRate/updateAgentCashback","修改代理商返现金额"),
    //查询代理商费率
    queryAgentRate("/agetnRate/queryAgentRate","查询代理商费率"),
    //查询是否代理商是否拥有奖励
    querySubsidyExists("/subsidy/querySubsidyExists","查询是否代理商是否拥有奖励"),
    //查询D0权限是否开通
    queryAuthConfig("/subsidy/queryAuthConfig","查询D0权限是否开通"),
    //设置A商户置D0权限
    setAuthConfig("/subsidy/setAuthConfig","设置A商户置D0权限"),
    //查询终端是否A商户、是否开通D0权限
    queryTerminalAuthConfig("/userRate/queryTerminalAuthConfig","查询终端是否A商户、是否开通D0权限"),
    //查询机具型号
    queryTerminalModel("/policy/queryTerminalModel","查询机具型号"),


    //******************* 服务人员 *******************//
    /**
     * 机具划拨
     */
    //查询已有产品
    listByAgent("/product/interface/listByAgent","查询代理商已有产品"),

    /**
     * 机具管理
     */
    //代理商库存
    agentTerminal("/terminal/interface/agentTerminal","代理商库存"),
    //机具划拨
    posAssign("/terminal/interface/posAssign","机具划拨"),
    //机具回拨
    applyBackAssign("/terminal/interface/applyBackAssign","机具回拨"),
    //查询上级代理商，回拨
    querySupPartner("/agent/interface/querySupPartner","查询上级代理商，回拨"),
    //机具库存
    listWithStock("/product/interface/listWithStock","机具库存"),
    //划拨明细
    assignRecord("/terminal/interface/assignRecord","划拨明细"),
    //划拨详情
    assignDetail("/terminal/interface/assignDetail","划拨详情"),

    /**
     * 代理商奖励与费率
     */
    //产品费率明细
    queryAgentSelfRate("/agetnRate/queryAgentSelfRate","产品费率明细"),

    /**
     * 终端管理
     */

    //查询tusn列表
    queryTerminalNo("/userRate/queryTerminalNo","查询tusn列表"),
    //模糊查询tusn列表
    queryLikeTerminalNo("/userRate/queryLikeTerminalNo","模糊查询tusn列表"),
    //查询sn费率信息
    queryTerminalRate("/userRate/queryTerminalRate","查询sn费率信息"),
    //修改sn费率
    updateTerminalRate("/userRate/updateTerminalRate","修改sn费率"),
    //查询政策的费率
    policyQueryTerminalNo("/policy/queryTerminalNo","查询政策的费率"),
    //政策转换
    changTerminalPolicy("/policy/changTerminalPolicy","政策转换"),


    //******************* 登录相关 *******************//
    //短信验证码登录
    userLoginBySmsCode("/agent/interface/userLoginBySmsCode","短信验证码登录"),
    //修改支付密码
    userChangePayPwd("/agent/interface/userChangePayPwd","修改支付密码"),
    //找回支付密码
    userForgetPayPwd("/agent/interface/userForgetPayPwd","找回支付密码"),
    //注册
    register("/agent/interface/userShareRegister","注册"),
    //查询协议地址
    queryAgreement("/base/interface/queryAgreement","查询协议地址"),
    //获取邀请的注册地址
    toPosShareLoginPage("/indentify/interface/toPosShareLoginPage","获取邀请的注册地址"),
    //微信分享
    userInvitation("/agent/interface/userInvitation","微信分享"),

    //******************* 我的 *******************//
    //实名认证信息查询
    realNameInfo("/indentify/interface/realNameStatus","实名认证信息查询"),
    //上传身份证相片
    idCardIdentify("/indentify/interface/idCardIdentify","上传身份证相片"),
    //认证银行卡
    identifyBankCard("/indentify/interface/identify","认证银行卡"),
    //设置支付密码
    userSetPayPwd("/agent/interface/userSetPayPwd","设置支付密码"),
    //我的结算卡
    queryWithdrawCard("/mine/queryWithdrawCard","我的结算卡"),
    //未读消息
    unreadMsg("/message/unreadMsg","未读消息"),
    //读取信息列表
    readMsg("/message/readMsg","读取信息列表"),
    //分润账户提现信息查询
    queryProfitWithdrawMsg("/proceeds/queryProfitWithdrawMsg","分润账户提现信息查询"),
    //返现账户提现信息查询
    queryCashbackWithdrawMsg("/proceeds/queryCashbackWithdrawMsg","返现账户提现信息查询"),
    //分润账户提现
    profitWithdraw("/proceeds/profitWithdraw","分润账户提现"),
    //返现账户提现
    cashbackWithdraw("/proceeds/cashbackWithdraw","返现账户提现"),

    //扣款记录
    deductRecord("/proceeds/deductRecord","扣款记录"),

    //团队冻结记录
    frozenRecord("/proceeds/frozenRecord","团队冻结记录"),

    //直营冻结记录
    directlyFrozenRecord("/proceeds/directlyFrozenRecord","直营冻结记录"),

    //查询我的信息
    getMineMessage("/mine/getMineMessage","查询我的信息"),
    //修改代理商信息
    updateAgentInfo("/mine/updateAgentInfo","修改代理商信息"),
    //发送更换结算卡短信
    sendChangeCardSms("/mine/sendChangeCardSms","发送更换结算卡短信"),
    //更换结算卡
    changeWithdrawCard("/mine/changeWithdrawCard","更换结算卡"),


    /**
     * 我的商户
     */
    memberInfo("/myMember/interface/memberInfo","我的商户-基本信息"),
    /**
     * Merchant daily trading volume; this entry and the monthly one below sit under the same
     * myMember prefix as memberInfo, differing only in the last segment.
     */
    memberDayRecord("/myMember/interface/memberDayRecord","我的商户日交易额"),
    /**
     * Monthly counterpart of memberDayRecord, same prefix, same label wording apart from month for
     * day.
     */
    memberMonthRecord("/myMember/interface/memberMonthRecord","我的商户月交易额"),
    /**
     * 我的团队
     */
    teamInfo("/myTeam/interface/personalInfo","我的团队-基本信息"),
    /**
     * Team performance detail; this entry and the three below finish the team group begun by
     * teamInfo, whose path ends in personalInfo rather than a segment matching the constant name.
     */
    teamPerformance("/myTeam/interface/performance","我的团队业绩详情"),
    /**
     * Team daily trading volume, parallel to memberDayRecord but under the myTeam prefix and with
     * agent in the segment name.
     */
    agentDayRecord("/myTeam/interface/agentDayRecord","我的团队日交易额"),
    /**
     * Monthly counterpart of agentDayRecord.
     */
    agentMonthRecord("/myTeam/interface/agentMonthRecord","我的团队月交易额"),
    /**
     * Grouped with the team entries by its label, team terminals, though its path lies under the
     * terminal prefix, not myTeam.
     */
    terminalCount("/terminal/interface/terminalCount","我的团队终端"),

    /**
     * 我的机具
     */

    queryTerminalPhoneNo("/userRate/queryTerminalPhoneNo","查询终端绑定手机号"),

    //获取秘钥
    getKey("/secretKey/interface/getKey","获取秘钥"),
    //获取app版本信息
    getAppVersionRecord("/app/getAppVersion","获取app版本信息"),

    //查询代理商是否存在费率
    existsSelfRate("/agetnRate/existsSelfRate","查询代理商是否存在费率"),

    //其他收益列表
    pageOther("/proceeds/pageOther", "其他收益列表"),

    //流量卡奖励列表
    pageSimCardRewardProfit("/proceeds/pageSimCardRewardProfit","流量卡奖励列表"),

    //流量卡奖励详情
    simCardRewardProfitDetail("/proceeds/simCardRewardProfitDetail","流量卡奖励详情"),

    /**
     * 数据
     */

    //交易量 - 数据首页
    queryTrxDataSum("/data/queryTrxDataSum", "交易量"),
    //收益量
    queryProceeds("/data/queryProceeds", "收益量"),
    //激活量
    queryActiveCount("/data/queryActiveCount", "激活量"),
    //交易量 - 详情 包括月、日
    queryTrxDataSumDetail("/data/queryTrxDataSumDetail", "交易量详情（包括月、日）"),
    //账户金额按月汇总
    accountMonthSumList("/data/accountMonthSumList", "账户金额按月汇总"),
    //查询新增商户、团队数据
    queryAddTotal("/data/queryAddTotal", "查询新增商户、团队数据"),
    //查询交易量统计图表数据
    queryTrxGraphData("/data/queryTrxGraphData", "查询交易量统计图表数据"),
    //账户历史
    accountHistoryList("/data/accountHistoryList", "账户历史"),
    //账户历史详情
    accountHistoryDetail("/data/accountHistoryDetail", "账户历史详情"),

    //收益统计数据
    sumProceeds("/proceeds/sumProceeds","收益统计数据"),

    //批量划拨查询
    batchAssignQuery("/terminal/interface/batchAssignQuery", "批量划拨查询"),

    //机具批量划拨
    batchAssign("/terminal/interface/batchAssign", "批量划拨"),

    //查找下级代理
    queryPartner("/agent/interface/queryPartner", "划/回拨2-查找下级代理"),
    //库存列表（未激活）
    posTerminalUnbind("/terminal/interface/posTerminalUnbind", "机具管理5-库存列表（未激活）"),
    //库存列表（已激活）
    posTerminalBind("/terminal/interface/posTerminalBind", "机具管理6-库存列表（已激活）"),

    //商户终端查询
    pagePosMemberStockTerm("/terminal/interface/pagePosMemberStockTerm", "商户终端查询"),

    //终端详情
    bindTerminalDetails("/terminal/interface/bindTerminalDetails", "终端详情"),

    //终端解绑定
    unbindActiveTerminal("/terminal/interface/unbindActiveTerminal", "终端解绑"),


    /**
     * 手势密码
     */
    //设置手势密码
    userSetGesturePwd("agent/interface/userSetGesturePwd", "设置手势密码"),


    /**
     * product
     */
    //查询代理商费率及奖励
    queryRateAndReward("/agetnRate/queryRateAndReward", "查询代理商费率及奖励"),
    //查询商户产品费率
    queryMemberProduct("/userRate/queryMemberProduct", "查询商户产品费率"),

    /**
     * app端-商户入驻
     */
    am_Register("/merchant/interface/merchantApply", "01-A类商户注册[REGISTER]"),
    /**
     * Like am_Register above, this points at the single merchantApply path. It and the eight
     * entries below differ from am_Register only in desc, whose leading number and bracketed tag
     * name the onboarding step. Since every url in this group is the same string, the step cannot
     * be recovered from the url.
     */
    am_IdcardOcr("/merchant/interface/merchantApply", "02-A类商户身份证识别【IDCARD_OCR】"),
    /**
     * Step 03 of the shared-path group: editing the identity details of the merchant.
     */
    am_IdcardUpdate("/merchant/interface/merchantApply", "03-A类商户身份信息修改【IDCARD_UPDATE】"),
    /**
     * Step 04: business licence verification, on the same shared path.
     */
    am_BusinessOcr("/merchant/interface/merchantApply", "04-营业执照验证【BUSINESS_OCR】"),
    /**
     * Step 05: editing the business licence data, on the same shared path.
     */
    am_BusinessUpdate("/merchant/interface/merchantApply", "05-营业执照修改【BUSINESS_UPDATE】"),
    /**
     * Step 06: settlement verification for the merchant.
     */
    am_SettleIdentify("/merchant/interface/merchantApply", "06-A类商户结算认证【SETTLE_IDENTIFY】"),
    /**
     * Step 07: uploading the merchant photos.
     */
    am_PhoneUpload("/merchant/interface/merchantApply", "07-A类商户照片【PHONE_UPLOAD】"),
    /**
     * Step 08: uploading supplementary photos.
     */
    am_ReplenishUpload("/merchant/interface/merchantApply", "08-补充照片【REPLENISH_UPLOAD】"),
    /**
     * Step 09: submitting the application for review.
     */
    am_Audit("/merchant/interface/merchantApply", "09-提交审核【AUDIT】"),
    /**
     * Numbered 11 in its label, for recognising the front of a bank card. It is the only entry of
     * this shared-path group whose desc carries no bracketed tag.
     */
    am_bankcardOcr("/merchant/interface/merchantApply", "11-银行卡正面识别"),


    //获取经营范围
    am_GetMerchantCategory("/merchant/interface/getMerchantCategory", "获取经营范围"),
    /**
     * Region lookup; the entry below has its own path for fetching every region at once.
     */
    am_GetRegion("/merchant/interface/getRegion", "获取地区"),
    /**
     * Separate endpoint from am_GetRegion; the label reads all regions, and the path ends in
     * getAllRegion.
     */
    am_getAllRegion("/merchant/interface/getAllRegion", "获取所有地区"),
    /**
     * Path sits under the merchant prefix, separate from the myMember path of memberList higher
     * up, though both labels read my merchants.
     */
    am_MyMerchant("/merchant/interface/myMerchant", "我的商户"),
    //协议获取
    am_Agreement("/merchant/interface/agreement", "协议获取"),
    //控制结算方式
    am_SettleControl("/merchant/interface/settleControl", "控制结算方式"),
    //获取开户行
    am_GetAllBankName("/merchant/interface/getAllBankName", "获取开户行"),
    //更新照片
    am_updateMercant("/merchant/interface/updateMercant", "更新照片"),
    //查询更新资料文案
    am_selectMercantDataCopy("/merchant/interface/selectMercantDataCopy", "查询更新资料文案"),

    //上传文件
    upload_file("/upload/interface/uploadImages", "上传文件"),

    /**
     * 内容管理 - H5指引
     */
    //H5指引列表
    h5GuideList("/content/h5GuideList", "H5指引列表"),
    //H5指引数据统计
    h5OpeCount("/content/h5OpeCount", "H5指引数据统计"),


    /**
     * 收益统计明细
     */
    //提现-分润 明细
    statDetail_withdrawDetails("/proceeds/withdrawDetails", "分润提现详情"),
    //商户(团队)分润收益明细
    statDetail_teamProfitDetails("/proceeds/teamProfitDetails", "团队收益详情"),
    //提现奖励明细
    statDetail_withdrawRewardDetails("/proceeds/withdrawRewardDetails", "提现奖励详情"),


    /**
     * 代理商-费率接口
     */
    //查询奖励产品
    statDetail_queryRewardProducts("/proceeds/queryRewardProducts", "查询奖励产品"),
    //查询统计显示权限
    statDetail_queryAllRecordShow("/proceeds/queryAllRecordShow", "查询统计显示权限"),


    /**
     * 机具管理
     */
    //累计采购量
    pos_totalEnterTerminal("/myTeam/interface/totalEnterTerminal", "累计采购终端统计详细"),


    /**
     * 我的团队
     */
    //查询已开通产品和终端数量
    team_totalTerminalProduct("/myTeam/interface/totalTerminalProduct", "我的团队11-查询已开通产品和终端数量"),
    //激活终端统计详细
    team_totalActiveTerminal("/myTeam/interface/totalActiveTerminal", "我的团队9-激活终端统计详细"),


    /**
     * 首页信息
     */
    //首页信息
    homeMsgList("/message/homeMsgList", "首页信息"),

    //获取公告
    getAnnouncement("/message/getAnnouncement", "获取公告"),

    /**
     * 我的结算卡
     */
    //结算卡 - 列表
    bindCard_getBindCards("/bindCard/getbindCards", "银行卡列表"),
    //绑卡-预下单
    bindCard_bindTradeCardPreOrder("/bindCard/bindTradeCardPreOrder", "绑卡预下单"),
    //绑卡-短信发送
    bindCard_bindTradeCardSendSmsCode("/bindCard/bindTradeCardSendSmsCode", "绑卡短信发送"),
    //绑卡-确认
    bindCard_bindTradeCard("/bindCard/bindTradeCard", "绑卡确认"),
    //卡类型判断
    bindCard_checkOnlineCardType("/bindCard/checkOnlineCardType", "卡类型判断"),

    /**
     * 机具业务支付 - 补缴机具款
     */
    //补缴机具款 - 信息
    pay_makeUpMoney_info("/makeUpMoney/info", "补缴机具款 信息"),
    //补缴 - 查询费率
    pay_makeUpMoney_queryBankFee("/makeUpMoney/queryBankFee", "查询补款费率"),
    //补缴 - 补缴机具款
    pay_makeUpMoney_pay("/makeUpMoney/pay", "补缴机具款 支付"),


    /**
     * 菜单
     */
    //获取菜单
    getAppMenu("/app/getAppMenu", "获取菜单信息"),


    /**
     * 机具二维码业务
     */
    //查询订单列表
    pay_qrcode_queryTerminalOrderList("/data/queryTerminalOrderList", "查询机具款订单列表"),
    //查询订单详情
    pay_qrcode_queryTerminalOrderDetail("/data/queryTerminalOrderDetail", "查询机具款订单详情"),
    //查询机具列表（二维码）
    pay_qrcode_queryTerminalInfo("/terminal/interface/queryTerminalInfo", "查询支持的机具信息"),
    //机具款下单（二维码）
    pay_qrcode_createTerminalOrder("/terminal/interface/createTerminalOrder", "机具款下单"),
    //查询机具款产品信息
    pay_qrcode_queryTerminalOrderProduct("/terminal/interface/queryTerminalOrderProduct", "查询机具款产品信息"),
    //机具款费用设置
    pay_qrcode_updateTerminalOrderProduct("/terminal/interface/updateTerminalOrderProduct", "设置机具款费用"),

    /**
     * 团队扣款记录
     */
    //查询扣款记录
    proceeds_pageSubTeamDeductionDetail("/proceeds/pageSubTeamDeductionDetail", "扣款记录-下级团队-明细"),
    //还款入账记录
    proceeds_pageTermReturnDetail("/proceeds/pageTermReturnDetail", "扣款记录-下级团队-明细-还款入账记录"),

    /**
     * 查询下级代理商未归还的扣款
     */
    //查询归还总表
    proceeds_pageSubTeamReturn("/proceeds/pageSubTeamReturn", "扣款归还记录-下级团队"),
    //归还明细
    proceeds_pageSubTeamDetailReturn("/proceeds/pageSubTeamDetailReturn", "扣款归还记录-下级团队-明细"),


    //产品tab
    product_queryProductTab("/agetnRate/queryProductTab", "产品tab"),
    //「设置费率」- 查询下级代理商产品及其费率
    product_queryProductByTab("/agetnRate/queryProductByTab", "查询下级代理商产品及其费率"),

    //查询代理商自己已有产品
    product_listByAgentAndTab("/product/interface/listByAgentAndTab", "查询代理商自己已有产品"),

    // ============================================================ //
    //test
    test("test","test")
    ;

    /**
     * Public and not final, so callers may read or assign it directly, bypassing getUrl and
     * setUrl. Either way, the change lands on the one shared instance of the constant.
     */
    public String url;
    /**
     * Human-readable Chinese label for logs or display; public and mutable in the same way as url.
     */
    public String desc;

    /**
     * Runs once per constant while the enum class initialises, in declaration order. Java makes
     * enum constructors private, so no other code can create further instances. Arguments come
     * path first, then label.
     */
    YTUrlConstantEnum(String url, String desc ){
        this.url = url;
        this.desc = desc;
    }

    /**
     * Returns the label as currently held. That can differ from the declared text if setDesc or a
     * direct field write ran earlier.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the path as declared or as last assigned. It is a relative path, not a full address.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Replaces the label on the shared constant for the rest of the process; nothing here restores
     * the declared value.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Reassigns only this constant's field. For example, calling it on am_Register leaves
     * am_IdcardOcr still holding /merchant/interface/merchantApply, because each constant keeps
     * its own field even when the declared strings are equal.
     */
    public void setUrl(String url) {
        // The value is stored without any check, so null or an empty string is kept as given and
        // returned unchanged by getUrl.
        this.url = url;
    }
}

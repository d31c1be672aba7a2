/*
 * Collects the app's fixed value sets as enums nested in one final holder class. Each constant
 * pairs its Java name with some mix of Chinese description text, a numeric or string code, and
 * plain int values. Callers pick a constant by name() or by a code field, then read its text
 * through public fields or getters. Many enums also have setters, and each constant is one shared
 * instance, so any change to a constant is seen by every reader. Three static helpers map strings
 * back: one checks a file usage name, and two return a description or null.
 */
package com.caldemex.xlzg.pub.common;

import android.text.TextUtils;

/**
 * Final, so it cannot be subclassed. Every nested enum is implicitly static and is reached as
 * XG_Constant followed by its own name, e.g. XG_Constant.NoticeType.
 */
public final class XG_Constant {//包含详情内容的枚举

  /**
   * Has no getter, so callers read the public desc field directly; for example, USER_INPUT.desc
   * gives 用户输入.
   */
  public enum DaySummaryAmountTypeEnum {
    USER_INPUT("用户输入"), FIXED("固定金额"), ADVANCE("后台导入");
    /**
     * Public and not final, so any code can assign a new text. Each enum constant is a single
     * instance shared by the whole app, so that text then shows up for every later reader. The
     * same holds for every public field in the enums below.
     */
    public String desc;

    DaySummaryAmountTypeEnum(String desc) {
      this.desc = desc;
    }
  }

  /**
   * Names the two parties a fee can fall on. The text is reachable both through the public field
   * and through getDesc, which return the same object.
   */
  public enum HztBalanceFeeTypeEnum {
    PAYER("商户"), RECEIVER("接收方");
    public String desc;

    HztBalanceFeeTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Nine payout states. Persist or transmit them with name(), because ordinal() shifts for every
   * later constant if a new state is inserted in the middle.
   */
  public enum HztBalanceStatusEnum {
    WAIT_REVIEW("待审核"),
    PASS_REVIEW("审核通过"),
    REJECT_REVIEW("审核拒绝"),
    VA_WITHDRAW_ACCOUNT("账户通扣款中"),
    DOING("出款中"),
    SUCCESS("出款成功"),
    DEBIT_FAIL("扣款失败"),
    FAIL("出款失败"),
    REFUND_SUCCESS("出款退回");
    public String desc;

    HztBalanceStatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Has the same three names and texts as WxFapiaoIndustryType, but the two are separate types and
   * cannot be assigned to each other. Convert through the name, e.g.
   * WxFapiaoIndustryType.valueOf(GENERAL.name()), which throws IllegalArgumentException for a name
   * that exists in only one of them.
   */
  public enum FapiaoIndustryType {
    GENERAL("通用行业"), REFINED_OIL("成品油"), REAL_ESTATE_LEASING("不动产租赁");
    public String desc;

    FapiaoIndustryType(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Four product codes, read by name() or getDesc. Their texts differ from the industry texts in
   * FapiaoIndustryType, so map between the two enums explicitly rather than by matching text.
   */
  public enum ZfbFapiaoProductCode {
    NORMAL_INVOICE("基础版开票"),
    REFINED_OIL_INVOICE("成品油发票"),
    REAL_PROPERTY_BUSINESS_INVOICE("不动产租赁发票"),
    PASSENGER_TRANSPORT_INVOICE("旅客运输发票");
    public String desc;

    ZfbFapiaoProductCode(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Six merchant opening states: INIT, a pair of authorization results, and three opening
   * outcomes. No constant carries an order field, so any progression check has to list the states
   * it accepts.
   */
  public enum WxFapiaoMerchantOpenStatus {
    INIT("未开通"),
    AUTH_SUCCESS("授权成功"),
    AUTH_FAIL("授权失败"),
    OPEN_SUCCESS("开通成功"),
    OPEN_FAIL("开通失败"),
    OPEN_DOING("开通中");
    public String desc;

    WxFapiaoMerchantOpenStatus(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Four reversal states. values() returns them in declaration order, NO_REVERSE first and
   * REVERSE_FAIL last, so a list built from values() shows them in that order.
   */
  public enum WxFapiaoReverseStatus {
    NO_REVERSE("未冲红"), DOING_REVERSE("冲红中"), REVERSE_SUCCESS("冲红成功"), REVERSE_FAIL("冲红失败");
    public String desc;

    WxFapiaoReverseStatus(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Only three outcomes exist. WxFapiaoStatus.valueOf throws IllegalArgumentException for any
   * other string, including lower-case spellings such as "success".
   */
  public enum WxFapiaoStatus {
    DOING("申请已受理"), SUCCESS("成功"), FAIL("失败");
    public String desc;

    WxFapiaoStatus(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum WxFapiaoIndustryType {
    GENERAL("通用行业"), REFINED_OIL("成品油"), REAL_ESTATE_LEASING("不动产租赁");
    public String desc;

    WxFapiaoIndustryType(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * The tax rate appears only inside each name and text, e.g. VAT_FAPIAO_6 with 专票-6%. COMM_FAPIAO
   * carries no rate, and no field holds a number, so code that computes tax needs its own mapping
   * from constant to rate.
   */
  public enum WxFapiaoFeeRateType {
    COMM_FAPIAO("普票"),
    VAT_FAPIAO_1("专票-1%"),
    VAT_FAPIAO_3("专票-3%"),
    VAT_FAPIAO_6("专票-6%"),
    VAT_FAPIAO_9("专票-9%"),
    VAT_FAPIAO_13("专票-13%");
    public String desc;

    WxFapiaoFeeRateType(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Same two names and texts as TaxTypeEnum, but a separate type. Converting between them goes
   * through name(), e.g. TaxTypeEnum.valueOf(InvoiceTypeEnum.SPECIAL.name()).
   */
  public enum InvoiceTypeEnum {
    SPECIAL("专票"), COMMON("普票");
    public String desc;

    InvoiceTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Seven statuses, each with getDesc text. Compare constants with == or by name(), not by text,
   * because the public desc field can be overwritten at run time.
   */
  public enum WithdrawProcessStatusEnum {
    UNREGISTERED("未注册"),
    UNSIGNED("未签约"),
    SIGNING("签约中"),
    SIGN_FAILED("签约失败"),
    UNVERIFIED("未认证"),
    EXPIRED("认证失效"),
    COMPLETED("已完成");
    public String desc;

    WithdrawProcessStatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * The constructor body is empty, so each constant is told apart only by name() and ordinal().
   * The same holds for every enum below whose constructor assigns nothing.
   */
  public enum AgentD0ProfitType {
    COST_DIFFERENCE("成本差额分润"), RATE_DIFFERENCE("比例差额分润");

    AgentD0ProfitType(String desc) {
    }
  }

  public enum AgentSignStatus {
    INIT("初始化"), WAITSIGN("待签署"), SIGNED("已签约");
    public String desc;

    AgentSignStatus(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum AgentAuditStatus {
    WAIT_REVIEW("待审核"), REVIEW_FAILED("审核不通过"), AUDIT_SUCCESS("审核通过");
    public String desc;

    AgentAuditStatus(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * HUI_ZHANG_TONG here is a separate constant from the HUI_ZHANG_TONG in ProductOpenType,
   * ValueAddedServiceType and WaitMsgEnum. All four return the same name(), so a string stored
   * from one resolves with valueOf in any of the others.
   */
  public enum HZTUseSceneEnum {
    HUI_ZHANG_TONG("开通会账通"), ADD_HZT_MODEL("新增会账通模式"), ADJUST_HZT_SCALE("调整分账比例");

    HZTUseSceneEnum(String desc) {
    }
  }

  public enum HZTApplicationTypeEnum {
    ADD_MODE("新增模式"), ADJUST_SCALE("调整比例");

    HZTApplicationTypeEnum(String desc) {
    }
  }

  /**
   * The mode number appears only in the text. As declared, it equals ordinal() + 1:
   * MANUAL_TRANSFER has ordinal 3 and text 模式4. Inserting a constant would break that match.
   */
  public enum HZTActivationEnum {
    FIXED_MODEL("模式1（固定比例或金额）"),
    FRONT_CUST("模式2（前端端传入科目）"),
    CUST_QR_CODE("模式3（专属收款码）"),
    MANUAL_TRANSFER("模式4（手动会账）"),
    TRANSFER("模式5（余额会账）");
    public String desc;

    HZTActivationEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Four results, with NOT_BOUND and REMOVE_BOUND as distinct constants. Compare by identity or
   * name(), not by text.
   */
  public enum ApplyAuthStatusEnum {
    SUCCESS("挂靠成功"), FAIL("挂靠失败"), NOT_BOUND("未绑定"), REMOVE_BOUND("已解除挂靠");
    public String desc;

    ApplyAuthStatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * 投诉回复状态
   */
  public enum ComplaintReplyState {
    /**
     * The getter is declared before the constructor. Member order inside an enum body has no
     * effect once the constant list is closed by the semicolon.
     */
    INIT("待回复"), SUCCESS("回复成功"), FAIL("回复失败");
    public String desc;

    public String getDesc() {
      return desc;
    }

    ComplaintReplyState(String desc) {
      this.desc = desc;
    }
  }

  /**
   * Two record kinds that keep their text. PayOrderStatusEnum below has an empty constructor
   * instead, so its SUCCESS and ALL carry no text at run time.
   */
  public enum PayOrderTypeEnum {
    NO_SUCCESS_ORDER("未成功交易"), REFUND("退款明细");
    public String desc;

    PayOrderTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Bare constants with no fields: name() and ordinal() are all they expose, so any label has to
   * be supplied separately.
   */
  public enum PayOrderRefundEnum {
    NONE, UNDO, RETURNS
  }

  /**
   * Shares the name SUCCESS with PayOrderStatusEnum, so valueOf on either enum accepts "SUCCESS".
   * DOING and FAILED exist only here.
   */
  public enum PayOrderStatusShowEnum {
    DOING, FAILED, SUCCESS
  }

  public enum PayOrderStatusEnum {
    SUCCESS("成功"), ALL("全部");

    PayOrderStatusEnum(String desc) {
    }
  }

  public enum D0LimitSource {
    AGENT_D0_DEFAULT_LIMIT("代理D0权限默认额度"),
    AGENT_APPLY_LIMIT("代理申请额度"),
    EXPERIENCE_DEFAULT_LIMIT("体验默认额度");

    D0LimitSource(String desc) {
    }
  }

  /**
   * Keeps its text in desc. D0LimitSource just above has EXPERIENCE_DEFAULT_LIMIT, whose name
   * differs from EXPERIENCE_APPLY, so pairing an apply method with a limit source needs an
   * explicit mapping rather than a name match.
   */
  public enum D0ApplyMethod {
    FORMAL_OPEN("正式开通"), EXPERIENCE_APPLY("申请体验");
    public String desc;

    D0ApplyMethod(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum ZGTFeeTypeEnum {
    MERCHANT("商户"), MERCHANT_EMPLOYEE("合作伙伴");

    ZGTFeeTypeEnum(String desc) {
    }
  }

  /**
   * index holds the same values as ordinal() in the current order, BIND_MERCHANT 0 through COUPON
   * 3. Because index is set in the constructor, reordering the constants changes ordinal() while
   * getIndex keeps returning the declared number.
   */
  public enum BlueRingStatusType {
    BIND_MERCHANT("小蓝环绑定商户数", 0),
    ACTIVE("小蓝环活跃达标商户数", 1),
    FIRST_MARKET("小蓝环动销商户数", 2),
    COUPON("红包线圈活跃达标商户数", 3);
    public String desc;
    /**
     * Public and non-final like desc, so assigning it changes the index of that constant for the
     * whole app.
     */
    public int index;

    BlueRingStatusType(String desc, int index) {
      this.desc = desc;
      this.index = index;
    }

    public String getDesc() {
      return desc;
    }

    public int getIndex() {
      return index;
    }
  }

  /**
   * MONTH and BETWEEN are bare constants. The same two names recur in SplitPeriodEnum, which adds
   * DAY as a third choice, so SplitPeriodEnum.valueOf(name()) converts both.
   */
  public enum BlueRingRangeType {
    MONTH, BETWEEN
  }

  /**
   * index runs 0 to 2 in declaration order, matching ordinal() as written. getIndex returns the
   * stored number, not the position, if the list is ever reordered.
   */
  public enum BlueRingCountType {
    ALL("全部", 0), DIRECT("直营", 1), TEAM("团队", 2);
    public String desc;
    public int index;

    BlueRingCountType(String desc, int index) {
      this.desc = desc;
      this.index = index;
    }

    public String getDesc() {
      return desc;
    }

    public int getIndex() {
      return index;
    }
  }

  /**
   * desc holds a percentage as text such as "6%", not a number. To get 0.06, strip the percent
   * sign and divide by 100, e.g. Double.parseDouble("6%".replace("%", "")) / 100.
   */
  public enum TaxRateEnum {
    ONE("1%"), THREE("3%"), SIX("6%");
    public String desc;

    TaxRateEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum TaxTypeEnum {
    SPECIAL("专票"), COMMON("普票");
    public String desc;

    TaxTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Three payout methods. name() is the only value a constant carries.
   */
  public enum WithdrawalMethodTypeEnum {
    PUBLIC("对公打款"), TAX("税筹"), TRANSFER("代付");

    WithdrawalMethodTypeEnum(String desc) {
    }
  }

  /**
   * The text of SETTLEMENT_TO_HEADQUARTERS is a full sentence rather than a short label, so
   * anything showing getDesc must allow for the longer string.
   */
  public enum AuthorizationTypeEnum {
    MANUAL_TRANSFER("手动会账"),
    FUND_TRANSFER("资金调拨"),
    SETTLEMENT_TO_HEADQUARTERS("结算资金都统一归集到总店"),
    MANUAL_TRANSFER_SHARED_RECIPIENT("授权手动会账共享接收人");
    public String desc;

    AuthorizationTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Uses the field name des with getDes and setDes, unlike the desc/getDesc pairs elsewhere, so
   * code that reads text across several enums has to cover both spellings. GROWING and MATURE
   * equal the codes of MemberCycleEnum: CycleTypeEnum.valueOf(MemberCycleEnum.CYCLE_MATURE.code)
   * gives MATURE. CASHBACK has no counterpart there.
   */
  public enum CycleTypeEnum {
    GROWING("成长期费率"), MATURE("成熟期费率"), CASHBACK("返现设置");
    public String des;

    CycleTypeEnum(String des) {
      this.des = des;
    }

    public String getDes() {
      return des;
    }

    /**
     * Replaces the text of this constant for every reader in the app, not just for the caller.
     */
    public void setDes(String des) {
      this.des = des;
    }
  }

  /**
   * No getter is declared, so callers read desc directly, e.g.
   * InvoiceOpenStatusEnum.COMPLETED.desc. InvoiceScanStatusEnum below is read the same way.
   */
  public enum InvoiceOpenStatusEnum {
    APPLY_SUBMITTED_SUCCESS("申请提交成功"), INFORMATION_ERROR("提交信息有误"), COMPLETED("成功");
    public String desc;

    InvoiceOpenStatusEnum(String desc) {
      this.desc = desc;
    }
  }

  public enum InvoiceScanStatusEnum {
    NO_SCAN("未扫描"), SCAN("扫描，代表认证成功"), SCAN_TIMEOUT("扫码超时");
    public String desc;

    InvoiceScanStatusEnum(String desc) {
      this.desc = desc;
    }
  }

  /**
   * YILIANYUN here is the same string as the YILIANYUN code in TerminalTypeEnum, so
   * PrinterType.valueOf(TerminalTypeEnum.YILIANYUN.code) yields this constant.
   */
  public enum PrinterType {
    FEIE("飞鹅"), XINYE("芯烨"), YILIANYUN("易联云"), DAQU("大趋");
    public String desc;

    PrinterType(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * TEXT, IMG and VIDEO also exist in FrozenContentEnum. DOCUMENT exists only here, so converting
   * it by name() into FrozenContentEnum throws IllegalArgumentException.
   */
  public enum VisaMaterialTypeEnum {
    TEXT("文本"), IMG("图片"), VIDEO("视频"), DOCUMENT("文件");
    public String desc;

    VisaMaterialTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * AUDITWAIT, AUDITFAIL and AUDITSUCCESS also exist in MerchantAuditStatusEnum, but REJECT and
   * AUDITCLOSE do not. valueOf across the two therefore works only for those three names.
   */
  public enum VisaAuditStatusEnum {
    AUDITWAIT("待审核"), AUDITFAIL("审核不通过"), REJECT("审核拒绝"), AUDITSUCCESS("审核通过"), AUDITCLOSE("停用");
    public String desc;

    VisaAuditStatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * OPEN and DOING also occur in ShopDetailOpenStatusEnum and ProductOpenStatusEnum. REJECTED
   * exists in ProductOpenStatusEnum, but ShopDetailOpenStatusEnum uses CLOSE instead, and INIT is
   * absent from ProductOpenStatusEnum. Converting by name() can therefore throw for some
   * constants.
   */
  public enum VisaStatusEnum {
    OPEN("开通成功"), REJECTED("开通失败"), DOING("开通中"), INIT("未开通");
    public String desc;

    VisaStatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * The int argument is not kept in a field. As declared, it equals ordinal() + 1, so
   * values()[code - 1] recovers a constant as long as the order is unchanged; for example, 3 gives
   * AGENT.
   */
  public enum OperationUserType {
    POLICY_MERCHANT("品牌", 1), POLICY("政策", 2), AGENT("代理", 3), MERCHANT("商户", 4);

    OperationUserType(String desc, int code) {
    }
  }

  /**
   * The three scopes widen in declaration order according to their texts. compareTo on enums
   * follows declaration order, so SELF_ONLY.compareTo(SELF_AND_ALL_DESCENDANTS) is negative.
   */
  public enum StaffVisibleTypeEnum {
    SELF_ONLY("仅可见自己"),
    SELF_AND_DIRECT_ADDED("可见自己及自己添加的店员"),
    SELF_AND_ALL_DESCENDANTS("可见自己、自己添加的店员及其下级");

    StaffVisibleTypeEnum(String desc) {
    }
  }

  /**
   * FAIL and CANCEL are separate constants. AliNfcStatusEnum below calls its cancel case CANCELED,
   * so the name of one does not resolve in the other enum for that case.
   */
  public enum AliNfcTradeStatusEnum {
    INIT("待开启"), IN_PROGRESS("进行中"), SUCCESS("成功"), FAIL("失败"), CANCEL("取消");
    public String desc;

    AliNfcTradeStatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum AliNfcSolution {
    ENJOYFIRST("0元先享"), DEPOSIT("先采后返");
    public String desc;

    AliNfcSolution(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * SIGNED is marked in its own text as a temporary transition. FAIL's text covers both device
   * binding and activation failures, so this state alone does not say which of the two failed.
   */
  public enum AliNfcStatusEnum {
    INIT("初始化"),
    APPLIED("已提交绑定申请"),
    SIGNED("商户已签约（临时过渡态）"),
    FINISH("作业成功"),
    FAIL("作业失败（设备绑定失败/活动激活失败）"),
    CANCELED("申请单超时取消");
    public String desc;

    AliNfcStatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum MicroTypeBizEnum {
    MICRO_TYPE_STORE("门店场所", 1), MICRO_TYPE_MOBILE("流动经营/便民服务", 2);

    MicroTypeBizEnum(String desc, int code) {
    }
  }

  /**
   * The int argument is not kept; as declared, it equals ordinal() + 1, e.g. PASSPORT is ordinal 1
   * with number 2. getDesc returns the document name.
   */
  public enum IdTypeEnum {
    IDCARD("身份证", 1),
    PASSPORT("护照", 2),
    SOLDIERSCERTIFICATE("士兵证", 3),
    OFFICERSCERTIFICATE("军官证", 4),
    GATXCERTIFICATE("香港居民来往内地通行证", 5),
    MACAOCERTIFICATE("澳门来往内地通行证", 6),
    TWNDCERTIFICATE("台湾同胞来往内地通行证", 7);
    public String desc;

    IdTypeEnum(String desc, int code) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum MerchantCycleMode {
    BUSINESS_TIME("按营业周期"), DAY("按日");

    MerchantCycleMode(String desc) {
    }
  }

  /**
   * The int argument (0 for BANKCARD, 1 for ACCOUNT) is not kept, but it matches ordinal() as
   * declared. getDesc gives the text.
   */
  public enum WithdrawalDestination {
    BANKCARD("提现到银行卡", 0), ACCOUNT("提现到小利掌柜", 1);
    public String desc;

    WithdrawalDestination(String desc, int code) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum AgentPermissionLimit {
    CURRENT_AGENT("仅当前代理"), SUB_AGENT_TEAM("整个下级代理团队");
    public String desc;

    AgentPermissionLimit(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Each constant carries two texts: one for applying the restriction and one for lifting it. Pick
   * getDescPause or getDescResume by the action, e.g. FREEZE_AGENT_ACCOUNT gives 冻结代理账户 and
   * 解冻代理账户.
   */
  public enum AgentPermissionType {
    PAUSE_DEVELOP_SUB_AGENT("暂停发展下级", "恢复发展下级代理"),
    PAUSE_DEVELOP_MERCHANT("暂停拓展商户", "恢复拓展商户"),
    PAUSE_BANK_ACTIVITY_SIGNUP("暂停银行活动报名", "恢复银行活动报名"),
    FREEZE_AGENT_ACCOUNT("冻结代理账户", "解冻代理账户");
    public String descPause;
    public String descResume;

    /**
     * The argument order is the pause text, then the resume text. Swapping them would show the
     * opposite action.
     */
    AgentPermissionType(String descPause, String descResume) {
      this.descPause = descPause;
      this.descResume = descResume;
    }

    public String getDescPause() {
      return descPause;
    }

    public String getDescResume() {
      return descResume;
    }
  }

  public enum SettlementSelfRule {
    PASSWORD("操作密码"), SMSCODE("短信验证码");
    public String desc;

    SettlementSelfRule(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum SubmitType {
    FOREVER("永久"), TEMPORARILY("暂时"), NORMAL("正常");

    SubmitType(String desc) {
    }
  }

  /**
   * REVIEW_REJECT and REVIEW_RELOAD share the text 开通失败, so getDesc cannot tell them apart; decide
   * on the constant or name(). These names also differ from those in ProductOpenStatusEnum (OPEN,
   * REJECTED, DOING), so the two enums do not convert by name.
   */
  public enum ProductOpenStatus {
    WAIT_REVIEW("开通中"), REVIEW_PASS("开通成功"), REVIEW_REJECT("开通失败"), REVIEW_RELOAD("开通失败");
    public String desc;

    ProductOpenStatus(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * UNIONPAY_INSTALLMENT, STATE_SUBSIDIES, COMMISSION_DISTRIBUTION, HUI_ZHANG_TONG and
   * ELECTRONIC_FENCE also exist in WaitMsgEnum. WaitMsgEnum.valueOf(type.name()) works for those
   * five but throws for D0_SETTLE and FAPIAO_GROUP_BY_MCH.
   */
  public enum ProductOpenType {
    D0_SETTLE("D0结算", 0),
    UNIONPAY_INSTALLMENT("银联聚合分期", 1),
    STATE_SUBSIDIES("国补收款", 2),
    FAPIAO_GROUP_BY_MCH("电子发票", 3),
    COMMISSION_DISTRIBUTION("小利掌管通", 4),
    HUI_ZHANG_TONG("会账通", 5),
    ELECTRONIC_FENCE("解除电子围栏", 6);
    public String desc;
    /**
     * index holds 0 to 6 in declaration order, which equals ordinal() as written. Read getIndex
     * when the number matters, because index is set explicitly while ordinal() depends on
     * position.
     */
    public int index;

    ProductOpenType(String desc, int index) {
      this.desc = desc;
      this.index = index;
    }

    public String getDesc() {
      return desc;
    }

    public int getIndex() {
      return index;
    }
  }

  /**
   * SETTLEMENT_SUCCESS also appears in NoticeType with the same text. The failure constant is
   * SETTLEMENT_FAILED here but SETTLEMENT_FAIL there, so valueOf by name fails across the two for
   * the failure case.
   */
  public enum SettlementStatusEnum {
    SETTLEMENT_FAILED("结算失败"), SETTLEMENT_SUCCESS("结算成功");
    public String desc;

    SettlementStatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * Fifteen notice kinds. The six constants starting with MERCHANT_REGIST share that prefix, so
   * name().startsWith("MERCHANT_REGIST") selects all of them together.
   */
  public enum NoticeType {
    SETTLEMENT("结算提醒"),
    SETTLEMENT_FAIL("结算失败"),
    SETTLEMENT_SUCCESS("结算成功"),
    MERCHANT_REGIST("商户进件"),
    MERCHANT_REGIST_RETURN("商户进件_退回"),
    MERCHANT_REGIST_FAIL("商户进件_失败"),
    MERCHANT_REGIST_WX("商户进件_微信"),
    MERCHANT_REGIST_ALIPAY("商户进件_支付宝"),
    MERCHANT_REGIST_UNIONPAY("商户进件_银联"),
    ANNOUNCEMENT("系统公告"),
    BIZ_MSG("业务消息"),
    PROFIT_NOTIFY("分润收益"),
    AGENT_CASHBACK("代理激活返现"),
    AGENT_WITHDRAW("代理提现奖励"),
    TRX_PROFIT("交易分润");
    public String desc;

    NoticeType(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * The numbers 2 to 4 are not kept, and ordinal() runs 0 to 2. As declared, the number equals
   * ordinal() + 2, e.g. REVIEW_RELOAD is ordinal 1 with number 3.
   */
  public enum ApplyReviewStatus {
    REVIEW_PASS("审核通过", 2), REVIEW_RELOAD("审核回退", 3), REVIEW_REJECT("审核拒绝", 4);

    ApplyReviewStatus(String desc, int code) {
    }
  }

  public enum PushReviewStatus {
    SUCCESS, FAIL, UNBIND
  }

  /**
   * Ten kinds with no fields. A string converts only if it spells a name exactly, because valueOf
   * is case-sensitive.
   */
  public enum VirtualJpushType {
    VIRTUAL_BIND,
    VIRTUAL_AUTH,
    VIRTUAL_VERIFICATION_FAIL,
    VIRTUAL_OPEN_SUCCESS,
    VIRTUAL_INIT,
    REGISTER_FAIL,
    PRE_OPEN_FAIL,
    SETTLEMENT_CHANGE_SUCCESS,
    SETTLEMENT_CHANGE_FAILED,
    OWNER_INFO_CHANGE
  }

  /**
   * The number passed with each constant is not stored, and the declaration order does not follow
   * it: EA_SUCCESS is ordinal 0 beside 5, and EA_NETWORK_MATERIAL_REJECTED is ordinal 4 beside 1.
   * Turning such a number into a constant therefore needs an explicit table.
   */
  public enum EAalertType {
    EA_SUCCESS("账户通开通成功", 5),
    EA_AUTH_REVIEW_REJECT("账户通权限申请拒绝", 6),
    EA_AUTH_REVIEW_PASS("账户通权限申请成功", 7),
    EA_AUTH_REVIEW_RELOAD("账户通权限被撤销", 8),
    EA_NETWORK_MATERIAL_REJECTED("账户通入网信息变化", 1),
    EA_REGISTRATION_FAIL("账户通注册失败", 2),
    EA_REGISTER_SUCCESS("账户通已注册成功,待验证", 3),
    EA_VERIFICATION_FAILED("账户通验证失败", 4),
    EA_AUTH_WAIT_REVIEW("账户通权限待审核", 9),
    EA_SPLIT_NEVER_APPLY("有分账未开通可回备付金账户通", 17),
    EA_TRANSFER_NEVER_APPLY("有代付未开通可回备付金账户通", 18),
    EA_DISTRIBUTION_NEVER_APPLY("有掌管通未开通可回备付金账户通", 19),
    EA_SPLIT_NOT_ELECTRONIC_SETTLEMENT("未切换到账户通结算, 无法使用分账", 20),
    EA_TRANSFER_NOT_ELECTRONIC_SETTLEMENT("未切换到账户通结算, 无法使用代付", 21),
    EA_DISTRIBUTION_NOT_ELECTRONIC_SETTLEMENT("未切换到账户通结算, 无法使用掌管通", 22);

    EAalertType(String desc, int code) {
    }
  }

  public enum SettleChangeType {
    NORMAL("银行卡", 1), ELECTRONIC("银行电子账户", 2);

    SettleChangeType(String desc, int code) {
    }
  }

  /**
   * index values are not consecutive: 5 is followed by 7. From VERIFICATION_FAIL on, index is
   * ordinal() + 2 instead of ordinal() + 1. For example, SUCCESS has ordinal 6 and index 8, and
   * the last constant has ordinal 18 and index 20.
   */
  public enum VirtualAccountAuthType {
    NEVER_APPLY("从未开通", 1),
    INFO_APPLY("资料预提交", 2),
    REGISTRATION("注册中", 3),
    REGISTRATION_FAIL("注册失败", 4),
    VERIFICATION("注册成功,未验证", 5),
    VERIFICATION_FAIL("注册成功,验证失败", 7),
    SUCCESS("开通成功", 8),
    AUTH_DISABLE("主体已申请,尚未开通", 9),
    AUTH_AVAILABLE("主体已开通,可申请权限", 10),
    AUTH_DOING("主体已开通,权限申请中", 11),
    AUTH_FAIL("主体已开通,权限申请失败", 12),
    AUTH_SUCCESS("主体已开通,权限申请成功", 13),
    AUTH_REVOKE("主体已开通,权限被撤回", 14),
    NETWORK_MATERIAL_REJECTED("入网资料已驳回", 15),
    SUCCESS_NO_ELECTRONIC_SETTLEMENT("开通成功,未切换到电子户结算", 16),
    SPLIT_NEVER_APPLY("有分账未开通", 17),
    TRANSFER_NEVER_APPLY("有代付未开通", 18),
    DISTRIBUTION_NEVER_APPLY("有掌管通未开通", 19),
    SPLIT_NOT_ELECTRONIC_SETTLEMENT("未切换到电子户结算, 无法使用分账/代付/掌管通", 20);
    public String desc;
    /**
     * There is no getIndex here, so callers read this public field. Finding a constant by number
     * means scanning values() for a matching index, since ordinal() does not line up with it.
     */
    public int index;

    VirtualAccountAuthType(String desc, int index) {
      this.desc = desc;
      this.index = index;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * PERSONAL, TOPUBLIC and TOPRIVATE carry the same title, so getTitle cannot tell them apart; use
   * the constant or name().
   */
  public enum EAccountFrom {
    SMALLBUSINESS("小微商户开通账户通"),
    COMPANY("企业商户开通账户通"),
    PERSONAL("个体商户开通账户通"),
    TOPUBLIC("个体商户开通账户通"),
    TOPRIVATE("个体商户开通账户通");
    public String title;

    EAccountFrom(String title) {
      this.title = title;
    }

    public String getTitle() {
      return title;
    }
  }

  /**
   * index is 1 to 3, which is ordinal() + 1 as declared. Only getDesc is offered, so the number is
   * read from the public field.
   */
  public enum BankReviewStatus {
    PASS("审核通过", 1), REJECTED("审核不通过", 2), DOING("处理中", 3);
    public String desc;
    public int index;

    BankReviewStatus(String desc, int index) {
      this.desc = desc;
      this.index = index;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum MerchantBusinessTypeEnum {
    HEAD("总部", 1), BRANCH("分部", 2), ORDINARY("普通商户", 3);
    public String desc;
    public int index;

    MerchantBusinessTypeEnum(String desc, int index) {
      this.desc = desc;
      this.index = index;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum QueryMerchantType {
    DIRECT_MERCHANT("直营商户", 1), TEAM_MERCHANT("团队商户", 2);
    public String desc;
    public int index;

    QueryMerchantType(String desc, int index) {
      this.desc = desc;
      this.index = index;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * index runs 1 to 4 in order, one more than ordinal(), and getIndex returns it; for example,
   * UNENABLE gives 3.
   */
  public enum MerchantInfoAuditStatus {
    AUDITING("待审核", 1), ENABLE("启用", 2), UNENABLE("停用", 3), AUDITERROR("未通过审核", 4);
    public String desc;
    public int index;

    MerchantInfoAuditStatus(String desc, int index) {
      this.desc = desc;
      this.index = index;
    }

    public String getDesc() {
      return desc;
    }

    public int getIndex() {
      return index;
    }
  }

  public enum CalcType {
    SINGLE("按笔", 1), RATIO("按比例", 1);
    public String desc;
    public int index;

    CalcType(String desc, int index) {
      this.desc = desc;
      this.index = index;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum ValueAddedServiceType {
    HUI_ZHANG_TONG("会账通", 1), DISTRIBUTION("掌管通", 2);

    ValueAddedServiceType(String desc, int code) {
    }
  }

  public enum MarketingActivityTypeEnum {
    MARKETING_ACTIVITIES("营销活动"), BANK_ACTIVITY("联合收单");

    MarketingActivityTypeEnum(String desc) {
    }
  }

  public enum ShopDetailOpenStatusEnum {
    OPEN("认证成功"), CLOSE("认证拒绝"), INIT("待认证"), DOING("认证中");

    ShopDetailOpenStatusEnum(String desc) {
    }
  }

  /**
   * desc repeats the constant name exactly, so getDesc equals name(). code is 1 to 3, one more
   * than ordinal(); for example, DEFAULT_PASSWORD_NOT_MODIFIED has code 3.
   */
  public enum PasswordStatus {
    PASSWORD_NORMAL("PASSWORD_NORMAL", 1),
    PASSWORD_NOT_SET("PASSWORD_NOT_SET", 2),
    DEFAULT_PASSWORD_NOT_MODIFIED("DEFAULT_PASSWORD_NOT_MODIFIED", 3);
    public String desc;
    public int code;

    PasswordStatus(String desc, int code) {
      this.desc = desc;
      this.code = code;
    }

    public int getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }
  }

  /**
   * 支付宝大额信息
   **/
  public enum ZfbBigMsgEnum {
    /**
     * The constructor appears before the desc field it assigns. This is legal because a
     * constructor may use instance fields regardless of where they are declared in the body.
     */
    SUCCESS("审核通过"),
    REJECTED("开通失败"),
    DOING("开通中");

    /**
     * Enum constructors are private whether or not the keyword is written, so private here changes
     * nothing.
     */
    private ZfbBigMsgEnum(String desc) {
      this.desc = desc;
    }

    public String desc;

    public String getDesc() {
      return desc;
    }

  }

  /**
   * FAIL and REFUSED are distinct constants with different texts, so code that treats both as a
   * negative result has to check both.
   */
  public enum AuthApplyStatusEnum {
    INIT("待处理"),
    WAITING("待审核"),
    SUCCESS("成功"),
    FAIL("失败"),
    REFUSED("已拒绝");

    public String desc;

    public String getDesc() {
      return desc;
    }

    private AuthApplyStatusEnum(String desc) {
      this.desc = desc;
    }
  }

  /**
   * 产品开通申请状态
   **/
  public enum ProductOpenStatusEnum {
    OPEN("开通成功"),
    REJECTED("开通失败"),
    DOING("开通中");

    private ProductOpenStatusEnum(String desc) {
      this.desc = desc;
    }

    public String desc;

    public String getDesc() {
      return desc;
    }

  }

  public enum RewardStatusEnum {
    /**
     * Both constants starting with REACHED_STANDARD share that prefix, so
     * name().startsWith("REACHED_STANDARD") picks the refundable and the non-refundable case
     * together.
     */
    REACHED_STANDARD_CAN_RETURN("已达标，可返现"), REACHED_STANDARD_NON_REFUNDABLE("已达标，不返现"), NOT_QUALIFIED("未达标"), IN_PROGRESS("进行中");
    public String desc;

    public String getDesc() {
      return desc;
    }

    RewardStatusEnum(String desc) {
      this.desc = desc;
    }

  }

  /**
   * 银行营销开卡状态
   **/
  public enum BankMarketingStatusEnum {
    /**
     * Has the same four names and texts as BankMerchantStatusEnum, but in another order. OPEN is
     * ordinal 0 here and 1 there; INIT is 2 here and 0 there. Only name() carries over between the
     * two.
     */
    OPEN("已开卡"),
    BOUND("已绑卡"),
    INIT("待开卡"),
    INVALID("无效");

    private BankMarketingStatusEnum(String desc) {
      this.desc = desc;
    }

    public String desc;

    public String getDesc() {
      return desc;
    }
  }

  public enum MarketingEnum {
    JOINT_RECEIPT("联合收款单"),
    MARKETING("营销活动");

    MarketingEnum(String desc) {
    }
  }

  public enum SplitPeriodEnum {
    DAY("日"), MONTH("月"), BETWEEN("区间");

    SplitPeriodEnum(String desc) {
    }
  }


  /**
   * setDesc below replaces the shared text of the constant for every reader, not just for one
   * screen.
   */
  public enum ServiceFeeEnum {
    INIT("平台处理中"), DEBIT_COMPLETE("已入账"), DEBIT_FREEZE("挂起");
    public String desc;

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    ServiceFeeEnum(String desc) {
      this.desc = desc;
    }
  }


  public enum PosPassiveScanTradeType {
    /**
     * PRE_AUTHO, PRE_COMP and PRE_UNDO also exist in ScreenType, but with other texts. Here
     * PRE_AUTHO reads 扫码预授权; ScreenType.PRE_AUTHO reads 预授权, and the scan variant there is
     * POS_PASSIVE_PRE_AUTHO. Converting by name() therefore lands on the ScreenType constant
     * without the scan prefix.
     */
    NORMAL("正常被扫"), PRE_AUTHO("扫码预授权"), PRE_COMP("预授权完成"), PRE_UNDO("预授权撤销");
    public String desc;

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    PosPassiveScanTradeType(String desc) {
      this.desc = desc;
    }
  }

  public enum ScreenType {
    /**
     * Seventeen transaction kinds. values() returns them in declaration order, so a list built
     * from it starts with CONSUME and ends with FC_POS.
     */
    CONSUME("消费"),
    CONSUME_UNDO("消费撤销"),
    PRE_COMP("预授权完成"),
    PRE_COMP_UNDO("预授权完成撤销"),
    RETURNS("退货"),
    PRE_AUTHO("预授权"),
    PRE_UNDO("预授权撤销"),
    WXPAY("微信"),
    ALIPAY("支付宝"),
    UNIONPAY("云闪付"),
    POS_PASSIVE_PRE_AUTHO("扫码预授权"),
    POS_PASSIVE_PRE_COMP("扫码预授权完成"),
    POS_PASSIVE_PRE_UNDO("扫码预授权撤销"),
    POS_PASSIVE_PRE_COMP_UNDO("扫码预授权完成撤销"),
    UNION_POS_SWIPE("银联POS刷卡"),
    POSTRX("POS消费"),
    FC_POS("外卡刷卡");
    public String desc;

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    ScreenType(String desc) {
      this.desc = desc;
    }
  }

  public enum SignStatusEnum {
    /**
     * Has the same names as AgentSignStatus (INIT, WAITSIGN, SIGNED), so
     * AgentSignStatus.valueOf(s.name()) converts. This enum has an empty constructor and keeps no
     * text.
     */
    INIT("初始化"), WAITSIGN("待签约"), SIGNED("已签约");

    SignStatusEnum(String desc) {
    }
  }

  public enum XJLStatusEnum {
    INIT("待同步"), SYNC_SUCCESS("完成"), SYNC_FAIL("失败");

    XJLStatusEnum(String desc) {
    }
  }

  public enum ControlTypeEnum {
    /**
     * The name field is separate from the final name() method every enum inherits. For both
     * constants the two strings match, so getName() and name() agree. The field, however, can be
     * reassigned, while name() cannot.
     */
    UNCONTROL("UNCONTROL", "非管控"),
    CONTROL("CONTROL", "管控");
    public String name;
    public String desc;

    /**
     * The arguments are (name, desc), with name first.
     */
    ControlTypeEnum(String name, String desc) {
      this.name = name;
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * @desc:交易记录状态
   **/
  public enum TradeHistoryEnum {
    /**
     * REFUND sits beside three payment channels, and values() lists it last.
     */
    SCAN("扫码"),
    POS("银联卡"),
    FC_POS("外卡"),
    REFUND("退款");

    private TradeHistoryEnum(String desc) {
      this.desc = desc;
    }

    public String desc;

    public String getDesc() {
      return desc;
    }

  }

  /**
   * 平台默认费率
   * 政策商户
   **/
  public enum MerchantPolicyEnum {
    POLICY_DEFAULT("政策默认费率"), AGENT_CONFIG("代理配置");

    MerchantPolicyEnum(String desc) {
    }
  }


  public enum SignObjectType {
    MERCHANT("商户"), AGENT("代理商"), CLERK("店员"), REGISTER_USER("注册用户"), AGENT_CLERK("代理商管理员"), SERVICE_PROVIDER("服务商");

    SignObjectType(String desc) {
    }
  }

  public enum RegionEnum {
    ALL("全部"), PART("部分");

    RegionEnum(String desc) {
    }
  }

  public enum CertTypeEnum {
    /**
     * The trailing number of each constant exists only inside name(); no field holds it. A caller
     * that needs it reads name() after the CERTIFICATE_TYPE_ prefix, which gives "2388" for the
     * first constant.
     */
    CERTIFICATE_TYPE_2388("事业单位法人证书"),
    CERTIFICATE_TYPE_2389("统一社会信用代码证书"),
    CERTIFICATE_TYPE_2390("有偿服务许可证（军队医院适用）"),
    CERTIFICATE_TYPE_2391("医疗机构执业许可证（军队医院适用）"),
    CERTIFICATE_TYPE_2392("企业营业执照（挂靠企业的党组织适用）"),
    CERTIFICATE_TYPE_2393("组织机构代码证（政府机关适用）"),
    CERTIFICATE_TYPE_2394("社会团体法人登记证书"),
    CERTIFICATE_TYPE_2395("民办非企业单位登记证书"),
    CERTIFICATE_TYPE_2396("基金会法人登记证书"),
    CERTIFICATE_TYPE_2397("慈善组织公开募捐资格证书"),
    CERTIFICATE_TYPE_2398("农民专业合作社法人营业执照"),
    CERTIFICATE_TYPE_2399("宗教活动场所登记证"),
    CERTIFICATE_TYPE_2400("其他证书/批文/证明");
    public String desc;

    public String getDesc() {
      return desc;
    }

    CertTypeEnum(String desc) {
      this.desc = desc;
    }
  }

  public enum MemberRelationEnum {
    DIRECT_RELATION("直营关系"), TEAM_RELATION("团队关系");

    MemberRelationEnum(String desc) {
    }
  }

  public enum WaitMsgEnum {
    /**
     * Product_Open is written in mixed case, so valueOf("PRODUCT_OPEN") throws. SETTLEMENT_FAILED
     * and SETTLEMENT_FAIL share the text 结算失败, so getDesc cannot separate them.
     */
    Product_Open("产品开通"),
    ALIPAY_BIG_NOTIFY("开通支付宝龙舟计划"),
    MERCHANT_UPDATE_DATA("商户更新资料"),
    RISK_CONTROL_NOTIFY("风控冻结申诉"),
    BUSINESS_INFO_ACTIVITY("微信支付宝活动报名"),
    SETTLEMENT_FAILED("结算失败"),
    SETTLEMENT_FAIL("结算失败"),
    UNIONPAY_INSTALLMENT("开通银联聚合分期"),
    ELECTRONIC_FENCE("解除电子围栏"),
    STATE_SUBSIDIES("开通国补收款"),
    APPLY_OPEN_ELE_INVOICE("开通电子发票"),
    WITHDRAW("提现"),
    COMMISSION_DISTRIBUTION("开通小利掌管通"),
    CONSUMER_COMPLAINT("消费者投诉"),
    HUI_ZHANG_TONG("开通会账通"),
    AGENT_UPGRADE("信息变更");
    public String desc;

    WaitMsgEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }


  public enum SpecialFeeStatusEnum {
    INIT("初始化"), AUDITING("审核中"), PASS("报名通过"), REJECT("审核驳回"), MODIFY("报名修改");

    SpecialFeeStatusEnum(String desc) {
    }
  }

  //特殊费率入网通道类型
  public enum RateEnum {
    /**
     * Seven categories with a setter. setDesc changes a category's text for the whole app.
     */
    COMMON("普通类"),
    PUBLIC_PAY("缴费类"),
    EDUCATION_A("私立院校类"),
    EDUCATION_B("教育培训类"),
    INSURANCE("保险类"),
    BUSINESS_SERVICE("商业服务类"),
    SPECIAL_CREDIT("特殊类贷记");
    public String desc;

    RateEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

  }

  public enum MerchantPreferentialEnum {
    /**
     * ALL sits in the same enum as three statuses. Code that iterates values() to list statuses
     * includes ALL unless it skips it explicitly.
     */
    ALL("全部"), REGISTERED("已报名"), PROGRESS("进行中"), EXPIRED("已过期");
    public String desc;

    MerchantPreferentialEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

  }

  public enum BankMerchantStatusEnum {
    INIT("待开卡"), OPEN("已开卡"), INVALID("无效"), BOUND("已绑卡");
    public String desc;

    BankMerchantStatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }


  public enum OpenStatus {
    IS_OPEN, NOT_OPEN
  }

  public enum BankActivityEnum {
    ACTIVE("进行中"), END("已结束");
    public String desc;

    BankActivityEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum SplitMethodEnum {
    /**
     * Has the same PERCENT and SINGLE names as DividedMethodEnum, so
     * DividedMethodEnum.valueOf(name()) converts either constant.
     */
    PERCENT("比例"), SINGLE("单笔");

    SplitMethodEnum(String desc) {
    }
  }

  public enum ReplyD0StatusEnum {
    /**
     * REVIEW_RELOAD's text here reads 商户重新提交, while the same name in ProductOpenStatus reads 开通失败.
     * The same constant name therefore shows different text across the two enums.
     */
    WAIT_REVIEW("待审核"), REVIEW_PASS("通过"), REVIEW_RELOAD("商户重新提交"), REVIEW_REJECT("拒绝");
    public String desc;

    ReplyD0StatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

  }

  public enum ReductionEnum {
    SCAN("扫码"), DEBIT("借记卡"), CREDIT("贷记卡");

    ReductionEnum(String desc) {
    }
  }

  public enum AuthorizedStatusEnum {
    SUCCESS("授权成功"), DOING("授权中"), NOT_AUTHORIZED("未授权");

    AuthorizedStatusEnum(String desc) {
    }
  }


  public enum DividedMethodEnum {
    PERCENT("比例"), SINGLE("单笔");

    DividedMethodEnum(String desc) {
    }
  }

  //----------------------------------------------------------------------开通流程------------------------------

  public enum BranchIsvStatusEnum {
    /**
     * Each check step has a _PASS and a _FAIL constant, and BRANCH_ISV_END closes the list.
     * name().endsWith("_FAIL") separates failures from passes without listing them.
     */
    BRANCH_TYPE_RESIDENT_PASS("校验分店类型主体成功"),
    BRANCH_TYPE_RESIDENT_FAIL("校验分店类型主体失败"),
    SETTLEMENT_METHOD_PASS("校验结算方式成功"),
    SETTLEMENT_METHOD_FAIL("校验结算方式失败"),
    REGISTER_PHONE_PASS("校验独立登录手机号成功"),
    REGISTER_PHONE_FAIL("校验独立登录手机号失败"),
    BASIC_INFORMATION_PASS("校验基本信息成功"),
    BASIC_INFORMATION_FAIL("校验基本信息失败"),
    LEGAL_PERSON_PASS("校验法人信息成功"),
    LEGAL_PERSON_FAIL("校验法人信息失败"),
    SETTLEMENTACCOUNT_PASS("校验结算信息成功"),
    SETTLEMENTACCOUNT_FAIL("校验结算信息成功"),
    ACCESSORY_PASS("校验附件信息成功"),
    ACCESSORY_FAIL("校验附件信息失败"),
    BRANCH_ISV_END("分店开通成功");


    BranchIsvStatusEnum(String desc) {
    }
  }


  /**
   * 分店流程
   **/
  public enum BranchFlowEnum {
    /**
     * Eight steps with an empty constructor. If ordinal() or the order of values() is used as step
     * order, inserting a constant shifts every later step.
     */
    BRANCH_TYPE("分店类型"),
    BRANCH_SETTLETYPE("分店结算方式"),
    BRANCH_ALONEPHONE("分店独立手机号"),
    BRANCH_BASIC_INFORMATION("分店基本信息"),
    BRANCH_IDCARD("分店法人信息"),
    BRANCH_SETTLEMENT("分店结算信息"),
    BRANCH_REPLENISH("分店附件信息"),
    BRANCH_AUDIT("分店信息完成");


    BranchFlowEnum(String desc) {
    }
  }

  //----------------------------------------------------------------------我的收益------------------------------------
  //res 为图标资源id
  public enum ProfitEnum {
    /**
     * Only res is stored, and several constants pass the same number. TRADE_PROFIT,
     * JOINT_RECEIPT_REWARD and D0_TRADE_PROFIT share one; DIRECT_TRAFFIC_FEE and TEAM_TRAFFIC_FEE
     * share another. getRes therefore cannot identify a constant.
     */
    TRADE_PROFIT("交易分润", 2131231512),
    PROCEDURE_FEE_REBATE("手续费返佣", 2131231514),
    PULL_NEW_REWARDS("拉新奖励", 2131231268),
    DIRECT_TRAFFIC_FEE("流量服务费分润", 2131231521),
    TEAM_TRAFFIC_FEE("流量服务费分润", 2131231521),
    JOINT_RECEIPT_REWARD("联合收单奖励", 2131231512),
    D0_TRADE_PROFIT("D0分润", 2131231512),
    ACHIEVEMENT_REWARD("达标奖励", 2131231508),
    HUIZHANGTONG_PROFIT("会账通分润", 2131231614),
    INSTALLMENT_PROFIT("聚合分期分润", 2131231619),
    DISTRIBUTION_PROFIT("小利掌管通分润", 2131231620);
    public int res;

    ProfitEnum(String desc, int res) {
      this.res = res;
    }

    public int getRes() {
      return res;
    }

    public void setRes(int res) {
      this.res = res;
    }
  }

  /**
   * 分润账户
   **/
  public enum ProfitAccountEnum {
    /**
     * The arguments are (code, desc), with code first. Each code equals name(), so getCode() and
     * name() give the same string. Both names also exist in AccountEnum, so
     * AccountEnum.valueOf(getCode()) finds the matching constant.
     */
    AGENTINCOME("AGENTINCOME", "分润账户"),
    AGENT_SPLIT("AGENT_SPLIT", "分账账户");
    public String desc;
    public String code;

    ProfitAccountEnum(String code, String desc) {
      this.desc = desc;
      this.code = code;
    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum AccountEnum {
    /**
     * AGENTINCOME and AGENT_SPLIT link to ProfitAccountEnum by name. AGENT_MARKETING_ACCOUNT and
     * AGENT_RECHARGE have no counterpart there.
     */
    AGENTINCOME("代理账户"), AGENT_MARKETING_ACCOUNT("代理营销账户"), AGENT_RECHARGE("充值补贴账户"), AGENT_SPLIT("分账账户");
    public String desc;

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    AccountEnum(String desc) {
      this.desc = desc;
    }
  }

  /**
   * 收益类型
   **/
  public enum ProfitRewardTypeEnum {
    /**
     * DIRECT_TRAFFIC_FEE and TEAM_TRAFFIC_FEE share one text, so the text alone does not say which
     * applies. Six names also exist in ProfitEnum (the two traffic fees, JOINT_RECEIPT_REWARD,
     * HUIZHANGTONG_PROFIT, INSTALLMENT_PROFIT and DISTRIBUTION_PROFIT), so
     * ProfitEnum.valueOf(name()) works for them. It throws for STAND_TRX, MARKETING_CAMPAIGN,
     * SPLIT_ORDER and D0_TRX.
     */
    STAND_TRX("标准交易分润"),
    MARKETING_CAMPAIGN("营销活动"),
    SPLIT_ORDER("交易分账"),
    DIRECT_TRAFFIC_FEE("流量服务费分润"),
    TEAM_TRAFFIC_FEE("流量服务费分润"),
    JOINT_RECEIPT_REWARD("联合收单奖励"),
    D0_TRX("D0分润"),
    HUIZHANGTONG_PROFIT("会账通分润"),
    INSTALLMENT_PROFIT("聚合分期分润"),
    DISTRIBUTION_PROFIT("小利掌管通分润");

    public String desc;

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    ProfitRewardTypeEnum(String desc) {
      this.desc = desc;
    }
  }


  public enum WaitDealWithEnum {
    /**
     * ALL carries a null code, so getCode() returns null for it, and Enum.valueOf with a null name
     * throws NullPointerException. UPDATE and RISK have codes equal to WaitMsgEnum names;
     * INVITATION_AUTH_APPLY equals a NotifyEnum name and has no WaitMsgEnum counterpart.
     */
    ALL(null, "全部"), UPDATE("MERCHANT_UPDATE_DATA", "更新资料"), RISK("RISK_CONTROL_NOTIFY", "冻结申诉"), INVITATION_AUTH_APPLY("INVITATION_AUTH_APPLY", "授权申请");
    public String code;

    WaitDealWithEnum(String code, String desc) {
      this.code = code;
    }

    public String getCode() {
      return code;
    }

    public void setCode(String code) {
      this.code = code;
    }


  }

  /**
   * 代理审核回退类型
   **/
  public enum BackTypeEnum {
    MERCHANT_TYPE("商户类型"),
    BASICINFO("基本信息"),
    LEGALPERSONINFO("法人信息"),
    BILLINGINFO("结算信息"),
    ATTACHMENTINFO("附件信息");

    BackTypeEnum(String desc) {
    }
  }

  public enum ChangeStatusEnum {
    INIT("待确认"), CONFIRM("已确认"), UPDATE("已变更");

    ChangeStatusEnum(String desc) {
    }
  }

  public enum IdentityEnum {
    AGENT("代理"), OPERATOR("操作员");

    IdentityEnum(String desc) {
    }

  }

  /**
   * 合同模版类型
   **/
  public enum ContractTemplateTypeEnum {
    MERCHANT("商户签约模板"),
    AGENT("代理签约模板");

    ContractTemplateTypeEnum(String desc) {
    }
  }

  public enum BooleanTypeEnum {
    YES, NO
  }

  /**
   * 即将过期类型说明
   **/
  public enum UpcomingStatusEnum {
    /**
     * Nine states with no order field. Any grouping of them, for example all states still waiting
     * on a review, has to be an explicit list of constants.
     */
    WAITINGUPDATE("待更新资料"),
    UPLOADED("已上传"),
    OCR_SUCCESS_WAITING_ISV_SYNCHRONISE("ocr识别通过，待同步isv系统"),
    OCR_FAILED_WAITING_MANUAL_AUDIT("ocr识别失败，待人工审核"),
    MANUAL_AUDIT_SUCCESS("人工审核通过"),
    MANUAL_AUDIT_FAIL("人工审核不通过"),
    ONLINECHANGING("线上变更中"),
    UPDATE_INFORMATION_SUCCESS("更新资料成功"),
    UPDATE_INFORMATION_FAIL("更新资料失败");
    public String desc;

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    UpcomingStatusEnum(String desc) {
      this.desc = desc;
    }
  }

  /**
   * @desc：商户审核状态
   **/
  public enum MerchantAuditStatusEnum {
    AUDITSUBMITTING("待提交"),
    AUDITWAIT("待审核"),
    AUDITFAIL("审核驳回"),
    AUDITSUCCESS("审核通过");

    MerchantAuditStatusEnum(String desc) {
    }
  }

  /**
   * 快捷注册商户资料补录
   **/
  public enum SupplyInfoEnum {
    /**
     * ID_CARD covers both sides in one constant, while FileUsageTypeEnum splits front and back
     * into separate constants. Mapping between the two enums is therefore not one to one.
     */
    HANDHELD_OF_ID_CARD("手持身份证"),
    PERMIT_FOR_BANK_ACCOUNT("开户许可证"),
    INTERIOR_PHOTO("场所照"),
    CHECKOUT_COUNTER("收银台照"),
    SIGN_BOARD("门头照"),
    AUTHORIZATION_FOR_SETTLEMENT("结算授权书"),
    FACE_RECOGNITION("人脸识别"),
    ID_CARD("身份证正反面");

    public String desc;

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    SupplyInfoEnum(String desc) {
      this.desc = desc;
    }
  }
  /**
   * 冻结申述状态
   **/
  public enum FrozenStatusEnum {
    WAITING_HANDLE("未处理"),
    WAITING_AUDIT("未审核"),
    AUDIT_FAIL("未通过"),
    AUDIT_SUCCESS("已完成");

    private FrozenStatusEnum(String desc) {

    }
  }
  /**
   * 冻结的申述内容
   **/
  public enum FrozenContentEnum {
    TEXT("文本输入框"),
    IMG("图片"),
    VIDEO("视频");

    private FrozenContentEnum(String desc) {

    }
  }
  /**
   * 更新资料类型
   **/
  public enum UpdateTypeEnum {
    IDCARD("身份证更新"),
    BUSINESS_LICENSE("营业执照"),
    IDCARD_AND_LICENSE("身份证和营业执照");

    private UpdateTypeEnum(String desc) {

    }
  }


  /**
   * @desc：广告位置
   **/
  public enum AdPositionEnum {
    HOME("商户端首页"),
    AGENTHOMEPAGE("代理端首页"),
    MINE("我的"),
    DEBIT("更改结算卡"),
    APPLY("商户进件的结算卡"),
    FLOATING("更改结算卡的悬浮框"),
    AGENTDEBIT("代理商实名认证结算卡"),
    APPLYFLOATING("商户进件的悬浮框"),
    APPLYMANAGER("商户进件-商户管理员");

    private AdPositionEnum(String desc) {

    }

  }

  public enum AccountChangeType {
    /**
     * CREDIT and DEBIT here carry the texts 收入 and 支出. ReductionEnum also has CREDIT and DEBIT,
     * with card texts, so the same names mean different things in the two enums.
     */
    CREDIT("收入"), DEBIT("支出");

    public String desc;

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    AccountChangeType(String desc) {
      this.desc = desc;
    }
  }

  public enum ClerkSignEnum {
    SIGN_IN("店员扫码签到"), SIGN_OUT("店员扫码签退");

    ClerkSignEnum(String desc) {
    }
  }

  public enum PermissionEnum {
    REFUND("退款"),
    SUBSCRIBE_RECONCILIATION_FILES("订阅对账文件"),
    ADD_CLERK("添加店员"),
    FREEZE_CLERK("冻结店员"),
    DELETE_CLERK("删除店员"),
    UPDATE_ADDRESS("修改注册地址"),
    UPDATE_SETTLEMENT_CARD("变更结算卡"),
    UPDATE_BIND_MOBILE("修改注册手机号"),
    UPDATE_TERMINAL_SHOW_NAME("修改终端展示名"),
    UPDATE_OPERATION_PASSWORD("修改操作密码"),
    UPDATE_BUSINESS_CYCLE("修改营业周期");

    PermissionEnum(String desc) {
    }

  }

  public enum RefundOrderStatusEnum {
    DOING("退款中"), SUCCESS("退款成功"), FAIL("退款失败");

    RefundOrderStatusEnum(String desc) {
    }
  }

  //----------------------------------------数据魔方--------------------------------------------------------------------
  public enum TeamMerchantSortEnum {
    /**
     * The constructor goes through setDesc instead of assigning desc directly. The result is the
     * same, and setDesc remains public for replacing the text later.
     */
    TODAY_ADD("今日新增"),
    YESTERDAY_ADD("昨日新增"),
    TOMONTH_ADD("本月新增"),
    LASTMONTH_ADD("上月新增"),
    ALL_ADD("累计商户");

    public String desc;

    TeamMerchantSortEnum(String desc) {
      this.setDesc(desc);
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  //team商户状态
  public enum TeamMerchantEnum {
    SUSPECTEDLOST("疑似流失"),
    EXCEPTION_TEAM("异常团队");

    private TeamMerchantEnum(String desc) {
    }
  }

  //direct 商户状态
  public enum DirectMerchantEnum {
    SUSPECTEDLOST_HIGH("疑似流失(优质)"),
    SUSPECTEDLOST_ORDINARY("疑似流失(普通)"),
    SILENCE("沉默商户"),
    EXCEPTION("异常商户"),
    AUDITSUBMITTING("待提交商户");

    private DirectMerchantEnum(String desc) {
    }
  }

  public enum TeamAgentScreenEnum {
    /**
     * The day counts appear only inside names and texts; no field holds them. A query range has to
     * be chosen per constant, e.g. THIRTY_DAYS_NO_ADD with text 近30天无新增.
     */
    SEVEN_DAYS_NO_TRADE("近7天无交易"),
    THIRTY_DAYS_NO_TRADE("近30天无交易"),
    THREE_DAYS_NO_ADD("近3天无新增"),
    SEVEN_DAYS_NO_ADD("近7天无新增"),
    THIRTY_DAYS_NO_ADD("近30天无新增");
    public String desc;

    TeamAgentScreenEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum DirectMerchantScreenEnum {
    /**
     * Two quality filters sit in the same list as three inactivity windows, so values() mixes both
     * kinds. Callers that need only one kind must pick constants explicitly.
     */
    HIGH_MERCHANT("优质商户"),
    GENERAL_MERCHANT("普通商户"),
    THREE_DAYS_NO_TRADE("近3天无交易"),
    SEVEN_DAYS_NO_TRADE("近7天无交易"),
    THIRTY_DAYS_NO_TRADE("近30天无交易");
    public String desc;

    DirectMerchantScreenEnum(String desc) {
      this.setDesc(desc);
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum DirectMerchantSortEnum {
    /**
     * The six keys form amount/count pairs, so name().endsWith("_AMOUNT") separates the three
     * amount keys from the three count keys.
     */
    TRADE_AMOUNT("交易金额"),
    TRADE_COUNT("交易笔数"),
    BASIS_DAY_AMOUNT("环比昨日金额"),
    BASIS_DAY_COUNT("环比昨日笔数"),
    BASIS_MONTH_AMOUNT("环比上月金额"),
    BASIS_MONTH_COUNT("环比上月笔数");
    public String desc;

    DirectMerchantSortEnum(String desc) {
      this.setDesc(desc);
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum TradeStatisticalEnum {
    VOLUME_BUSINESS("交易量统计"), TRANSACTION_NUMBER("交易笔数统计"), ACTIVE_MERCHANT("活跃商户统计");

    TradeStatisticalEnum(String desc) {
    }
  }

  public enum TradeDateEnum {
    TOTAL_TRADE("全部"), RETAIL_TRADE("直营"), TEAM_TRADE("团队"), SALESMAN_PROFIT("业务员分润"), SERVICE_FEE("技术服务费");
    public String desc;

    TradeDateEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  //进件的ticker类型
  public enum NotifyAMEnum {
    /**
     * The texts are short labels such as 退回 and 银联, not full sentences, so they read as a suffix
     * or tag.
     */
    AUDIT_INFO_BACK("退回"),
    ISV_REG_ERROR_NOTIFY("失败"),
    ISV_REG_WEICHAT_NOTIFY("微信"),
    ISV_REG_ALIPAY_FINISH_NOTIFY("支付宝"),
    ISV_REG_UNIONPAY_FINISH_NOTIFY("银联");

    public String desc;

    NotifyAMEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum NotifyEnum {
    /**
     * Shares SETTLEMENT, MERCHANT_REGIST, ANNOUNCEMENT, AGENT_CASHBACK and AGENT_WITHDRAW with
     * NoticeType, but some texts differ: ANNOUNCEMENT is 公告 here and 系统公告 there. Converting by
     * name() keeps the name but changes the text.
     */
    TRADE("交易"),
    SETTLEMENT("结算"),
    MERCHANT_REGIST("商户进件"),
    ANNOUNCEMENT("公告"),
    AGENT_CASHBACK("代理激活返现"),
    AGENT_WITHDRAW("代理提现奖励"),
    AGENT_DIREREWARD("代理交易直营分润"),
    AGENT_TEAMREWARD("代理交易团队分润"),
    AGENT_REWARD("交易分润"),
    NORMAL("普通公告"),
    OPEN_D0_APPLY_MERCHANT("D0详情"),
    BUSINESS_INFO_ACTIVITY("微信支付宝活动报名"),
    FUNCTION_UPDATE("新增功能"),
    APPLY_OPEN_ELE_INVOICE("开通电子发票"),
    INVITATION_AUTH_APPLY("授权申请");


    public String desc;

    NotifyEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  //店员状态枚举
  public enum ClerkStatusEnum {
    NORMAL("正常"), FROZEN("冻结"), DELETE("删除");
    public String desc;

    ClerkStatusEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

  }

  public enum ActiveStateEnum {
    ENABLE("启用"), UNENABLE("停用");

    ActiveStateEnum(String desc) {
    }
  }

  public enum MessageStatusEnum {
    ACTIVE("开启"), INACTIVE("关闭");

    MessageStatusEnum(String desc) {
    }
  }


  //----------------------------------------------------收益首页-------------------------------------------
  //开通状态，resId 为图标资源id，message 为文案资源id
  public enum MerchantIncomeStatus {
    /**
     * The arguments are (desc, resId, message), assigned in that order. The two setters replace
     * those ints for every screen reading the constant.
     */
    INIT("待认证", 2131232263, 2131755352),
    OPEN("开通成功", 2131232262, 2131755351),
    CLOSE("开通失败", 2131232261, 2131755350),
    DOING("审核中", 2131232260, 2131755348);

    public String desc;
    public int resId;
    public int message;

    public int getMessage() {
      return message;
    }

    public void setMessage(int message) {
      this.message = message;
    }

    public int getResId() {
      return resId;
    }

    public void setResId(int resId) {
      this.resId = resId;
    }

    MerchantIncomeStatus(String desc, int resId, int message) {
      this.desc = desc;
      this.resId = resId;
      this.message = message;
    }

    public String getDesc() {
      return desc;
    }
  }

  public enum OcrValueEnum {
    /**
     * The constructor assigns nothing, so desc stays null for SDK, API and OFF. getDesc returns
     * null unless something first assigns the public field.
     */
    SDK,API,OFF;
    public String desc;
    public String getDesc() {
      return desc;
    }
    OcrValueEnum() {
    }
  }

  public enum FileUsageTypeEnum {
    /**
     * Upload categories. Their names are exactly what isFileUsageTypeName accepts, so renaming a
     * constant changes which strings that helper returns true for.
     */
    HOLD_PERSON_ID_CARD(" 手持身份证"),
    HOLD_BANK_ID_CARD("手持银行卡"),
    LEGAL_ID_CARD_FRONT("法人身份证正面"),
    LEGAL_ID_CARD_END("法人身份证反面"),
    PERSON_ID_CARD_FRONT("个人身份证正面"),
    PERSON_ID_CARD_END("个人身份证反面"),
    BANK_CARD_FRONT("银行卡正面"),
    BANK_CARD_END("银行卡反面"),
    BUSINESS_LICENSE("营业执照"),
    ACCOUNT_PERMIT("开户许可证"),
    PLACE_IMG("场所照"),
    CHECKOUT_IMG("收银台"),
    DOOR_IMG("门头照"),
    CERTIFICATE("结算授权书"),
    BENEFICIARY_IDCARD_FRONT("受益人身份证正面"),
    BENEFICIARY_IDCARD_BACK("受益人身份证反面"),
    LINKMAN_IDCARD_FRONT("联系人身份证正面"),
    LINKMAN_IDCARD_BACK("联系人身份证反面"),
    BUSINESS_AUTHORIZATION("业务办理授权函"),
    FROZEN_COMPLAINT_VIDEO("冻结申诉视频"),
    FROZEN_COMPLAINT_IMG("冻结申诉图片"),
    FROZEN_COMPLAINT_TEXT("冻结申诉文档"),
    D0_OPEN_PICTURE("D0开通照片"),
    D0_OPEN_VEDIO("D0开通视频"),
    COMPANY_CERTIFICATE_IMG("单位证明函"),
    AGENT_WITHDRAW_INVOICE_IMG("发票提现图片"),
    AGENT_WITHDRAW_INVOICE_PDF("发票提现PDF"),
    UNIONPAY_INSTALLMENT("银联聚合分期"),
    ELECTRONIC_FENCE("解除电子围栏"),
    STATE_SUBSIDIES("国补收款"),
    ANDROID_CRASH("安卓崩溃异常"),
    COMMISSION_DISTRIBUTION("小利掌管通"),
    OTHER("其他");

    public String desc ;
    public String getDesc() {
      return desc;
    }
    FileUsageTypeEnum(String desc) {
      this.desc=desc;
    }
  }
  /**
   * Scans every FileUsageTypeEnum constant and sets flag when a name matches exactly. It keeps
   * scanning after a hit, which changes nothing because enum names are unique. The check is
   * case-sensitive: "BUSINESS_LICENSE" gives true, while "business_license" and "" give false.
   * null also gives false, because name().equals(null) is false.
   */
  public static boolean isFileUsageTypeName(String typeName){
    boolean flag=false;
    for(FileUsageTypeEnum fte : FileUsageTypeEnum.values()){
      if(fte.name().equals(typeName)) flag=true;
    }
    return flag;
  }

  /**
   * 分润和分账类型
   */
  public enum SharingEnum {
    /**
     * code is the short form TEAM or DIRECT, not the constant name. Map a stored code back by
     * scanning values() for a matching getCode(), not with valueOf.
     */
    PROFIT_TEAM("TEAM", "团队分润"),
    PROFIT_DIRECT("DIRECT", "直营分润");
    public String code;
    public String desc;

    SharingEnum(String code, String desc) {
      this.code = code;
      this.desc = desc;
    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  //———————————————————————————-----------------------积分商城枚举-----------------------------------
  public enum MallOrderPayEnum {
    /**
     * No getters exist, so callers read desc and code directly. code is 1 for balance payment and
     * 2 for fixed-code payment, one more than ordinal().
     */
    BALANCEPAYMENT("余额支付", 1),
    CODEPAYMENT("固码支付", 2);
    public String desc;
    public int code;

    MallOrderPayEnum(String desc, int code) {
      this.desc = desc;
      this.code = code;
    }
  }


  /**
   * 订单状态
   **/
  public enum OrderEnum {
    /**
     * code holds "1" to "6" as strings in declaration order, one more than ordinal(). Resolving a
     * received code means comparing strings, e.g. "4" matches SHIPPED; numeric comparison needs
     * Integer.parseInt first.
     */
    INIT("待付款", "1"),
    PURCHASED("待发货", "2"),
    PORTIONDELIVERY("部分发货", "3"),
    SHIPPED("待收货", "4"),
    COMPLETE("已完成", "5"),
    CANCELED("已关闭", "6");

    public String desc;
    public String code;

    OrderEnum(String desc, String code) {
      this.desc = desc;
      this.code = code;
    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum HotFixEnum {
    /**
     * The names are in mixed case, such as DownloadSuccess, so name() returns that exact spelling
     * and valueOf("DOWNLOADSUCCESS") throws.
     */
    DownloadSuccess("下载成功"), DownloadFailed("下载失败"), InstallSuccess("安装成功"), InstallFailed("安装失败");
    public String des;

    HotFixEnum(String des) {
      this.des = des;
    }

    public String getDes() {
      return des;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }

  public enum OrderPaymentEnum {
    WECHAT("微信"), ALIPAY("支付宝"), QUICKPAY("快捷");
    public String des;

    OrderPaymentEnum(String des) {
      this.des = des;
    }

    public String getDes() {
      return des;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }

  //----------------------------------------数据魔方--------------------------------------------------------------------
  public enum TeamProfitEnum {
    /**
     * The arguments are (des, code), and the codes "1" and "2" follow declaration order.
     */
    MERCHANT("商户", "1"),
    AGENT("代理", "2");
    public String des;
    public String code;

    TeamProfitEnum(String des, String code) {
      this.des = des;
      this.code = code;
    }

    public String getCode() {
      return code;
    }

    public String getDes() {
      return des;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }

  //res 为图标资源id
  public enum PosTradeTypeEnum {
    /**
     * The constructor sets only des and res, so code is null until setCode is called. UNIONPAY,
     * UNIONPAYBIG, QUICKPASS_PAY and QUICKPASS_PAYBIG all pass the same res number, as do
     * DEBIT_CARD_PAY and CREDIT_CARD_PAY.
     */
    WXPAY("微信", 2131232292),
    ALIPAY("支付宝", 2131232294),
    UNIONPAY("银联 (1000以下)", 2131232293),
    UNIONPAYBIG("银联 (1000以上)", 2131232293),
    DEBIT_CARD_PAY("借记卡", 2131231360),
    CREDIT_CARD_PAY("贷记卡", 2131231360),
    QUICKPASS_PAY("云闪付", 2131232293),
    QUICKPASS_PAYBIG("云闪付大额", 2131232293),
    HELIFU("合利付", 2131232270),
    HELIFUBIG("合利付大额", 2131232270);
    public String code;
    public String des;
    public int res;

    PosTradeTypeEnum(String des, int res) {
      this.des = des;
      this.res = res;
    }

    public String getCode() {
      return code;
    }

    public String getDes() {
      return des;
    }

    public int getRes() {
      return res;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDes(String des) {
      this.des = des;
    }

    public void setRes(int res) {
      this.res = res;
    }
  }

  //resId 为图标资源id
  public enum ProfitTradeEnum {
    /**
     * code differs from the constant name for every entry but UNION_INSTALLMENT (TRADE_WXPAY has
     * WXPAY), so resolve a received code by scanning values() for getCode(). Most codes equal
     * PosTradeTypeEnum names, so PosTradeTypeEnum.valueOf(getCode()) works for them. ALIPAY_BIG
     * and UNION_INSTALLMENT have no counterpart there.
     */
    TRADE_WXPAY("WXPAY", "微信", 2131231519),
    TRADE_ALIPAY("ALIPAY", "支付宝", 2131231520),
    TRADE_ALIPAY_BIG("ALIPAY_BIG", "支付宝-龙舟", 2131231520),
    TRADE_UNIONPAY_SMALL("UNIONPAY", "银联 (1000以下)", 2131231515),
    TRADE_UNIONPAY_BIG("UNIONPAYBIG", "银联 (1000以上)", 2131231515),
    TRADE_HELIFU_SMALL("HELIFU", "合利付(1000以下)", 2131231511),
    TRADE_HELIFU_BIG("HELIFUBIG", "合利付(1000以上)", 2131231511),
    TRADE_POS_DEBIT("DEBIT_CARD_PAY", "借记卡", 2131231513),
    TRADE_POS_CREDIT("CREDIT_CARD_PAY", "贷记卡", 2131231513),
    UNION_INSTALLMENT("UNION_INSTALLMENT", "银联分期", 2131231515);

    public String code;
    public int resId;
    public String desc;

    /**
     * The argument order is (code, desc, resId). The assignments inside run in a different order,
     * which has no effect.
     */
    ProfitTradeEnum(String code, String desc, int resId) {
      this.code = code;
      this.resId = resId;
      this.desc = desc;

    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public int getResId() {
      return resId;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    public void setResId(int resId) {
      this.resId = resId;
    }
  }

  public enum ProfitMarketingEnum {
    /**
     * Each code adds a suffix to the name (MARKETING_FEE has MARKETING_FEE_CUT), so valueOf on a
     * received code throws; match on getCode() instead.
     */
    MARKETING_FEE("MARKETING_FEE_CUT", "手续费返佣"),
    MARKETING_PULL("MARKETING_PULL_NEW", "拉新奖励");
    public String code;
    public String desc;

    ProfitMarketingEnum(String code, String desc) {
      this.code = code;
      this.desc = desc;
    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  //resId 为图标资源id
  public enum ProfitTypeEnum {
    /**
     * Each code is the name without its PROFIT_ prefix, e.g. PROFIT_MALL_ORDER has MALL_ORDER. As
     * declared, name().substring(7) therefore equals getCode().
     */
    PROFIT_TRADE("TRADE", "交易分润", 2131231515),
    PROFIT_CASH_BACK("CASH_BACK", "激活奖励", 2131231267),
    PROFIT_MALL_ORDER("MALL_ORDER", "终端采购奖励", 2131231419),
    PROFIT_WITHDRAW("WITHDRAW", "提现奖励", 2131231537),
    PROFIT_MARKETING("MARKETING", "活动奖励", 2131231268);
    public String code;
    public String desc;
    public int resId;

    ProfitTypeEnum(String code, String desc, int resId) {
      this.code = code;
      this.desc = desc;
      this.resId = resId;
    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public int getResId() {
      return resId;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    public void setResId(int resId) {
      this.resId = resId;
    }
  }


  //resId 为图标资源id
  public enum OtherProfitEnum {
    /**
     * Each resId equals the one passed for a ProfitTypeEnum constant: ACTIVATION_PROFIT with
     * PROFIT_CASH_BACK, TERMINAL_PROFIT with PROFIT_MALL_ORDER, WITHDRAW_PROFIT with
     * PROFIT_WITHDRAW, and REWARD_PROFIT with PROFIT_MARKETING. The codes differ between the two
     * enums.
     */
    ACTIVATION_PROFIT("ACTIVATION_REWARD", "激活奖励", 2131231267),
    TERMINAL_PROFIT("TERMINAL_REWARD", "终端奖励", 2131231419),
    WITHDRAW_PROFIT("WITHDRAW_REWARD", "提现奖励", 2131231537),
    REWARD_PROFIT("ACTIVITY_REWARD", "活动奖励", 2131231268);
    public String code;
    public String desc;
    public int resId;

    OtherProfitEnum(String code, String desc, int resId) {

      this.code = code;
      this.desc = desc;
      this.resId = resId;

    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public int getResId() {
      return resId;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    public void setResId(int resId) {
      this.resId = resId;
    }
  }

  public enum ProfitStatusEnum {
    /**
     * Each code is the name after PROFIT_STATUS_, e.g. PROFIT_STATUS_PARTLY has PARTLY.
     */
    PROFIT_STATUS_INIT("INIT", "待入账"),
    PROFIT_STATUS_PARTLY("PARTLY", "部分入账"),
    PROFIT_STATUS_INACCOUNT("INACCOUNT", "已入账");
    public String code;
    public String desc;

    ProfitStatusEnum(String code, String desc) {
      this.code = code;
      this.desc = desc;
    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum DateEnum {
    DAY, WEEK, MONTH
  }

  /**
   * 代理结算方式
   **/
  public enum AgentSettlementTypeEnum {
    /**
     * The codes B2C and B2B differ from the names DUISI and DUIGONG, so look up a received code by
     * getCode(), not valueOf.
     */
    DUISI("B2C", "代理对私"), DUIGONG("B2B", "对公");
    public String code;
    public String des;

    AgentSettlementTypeEnum(String code, String des) {
      this.code = code;
      this.des = des;
    }

    public String getCode() {
      return code;
    }

    public String getDes() {
      return des;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }


  public enum OrderStatusEnum {

    /**
     * code runs 1 to 5, one more than ordinal(): SUCCESS is 4 and FAILED is 5.
     */
    INIT("待处理", 1), DEBITCOMPLETE("平台处理中", 2), DOING("银行处理中", 3), SUCCESS("已支付", 4), FAILED("失败", 5);

    public String des;
    public int code;

    OrderStatusEnum(String des, int code) {
      this.des = des;
      this.code = code;
    }

    public int getCode() {
      return code;
    }

    public String getDes() {
      return des;
    }

    public void setCode(int code) {
      this.code = code;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }


  public enum TicketWithdrawEnum {

    INIT("待处理", 1),
    DEBITCOMPLETE("平台处理中", 2),
    REVIEW_INIT("待提审核", 3),
    REVIEW_DEAL("审核处理中", 4),
    REVIEW_COMPLETE("审核完成", 5),
    DOING("银行处理中", 6),
    SUCCESS("成功", 7),
    FAILED("失败", 8),
    REFUNDED("已退回", 9),
    REVIEW_PASS("审核通过", 2),
    REVIEW_REJECT("审核拒绝", 3),
    REVIEW_RETURN("审核驳回", 4);
    public String desc;

    TicketWithdrawEnum(String desc, int code) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

  }

  //------------------------------------------代理首页--------------------------------------------------------------
  public enum SettlementRecordEnum {
    /**
     * D1's text is the same string as its name, unlike the other four constants.
     */
    D0("定时结算"), D1("D1"), ZB("逐笔结算"), SETTLEMENT("结算记录"), WITHDRAW("自主提现");
    public String des;

    SettlementRecordEnum(String des) {
      this.des = des;
    }

    public String getDes() {
      return des;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }

  public enum WithdrawOrderStatusEnum {
    INIT("平台处理中"), DOING("银行处理中"), DONE("已到账"), FAILED("银行打款失败");

    public String des;

    WithdrawOrderStatusEnum(String des) {
      this.des = des;
    }

    public String getDes() {
      return des;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }

  //------------------------------------------个人中心实名认证----------------------------------------
  public enum FaceMatchEnum {
    INIT("未比对"), SUCCESS("比对成功"), ERROR("比对失败");
    public String des;

    FaceMatchEnum(String des) {
      this.des = des;
    }

    public String getDes() {
      return des;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }

  //------------------------------------------电子签约---------------------------------------------------------------
  public enum ContractStatusEnum {
    INIT("待签署"),
    SIGNED("已签署"),
    TERMINATED("已终止");

    public String desc;

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    ContractStatusEnum(String desc) {
      this.desc = desc;
    }
    /**
     * Returns null for null or empty input, since TextUtils.isEmpty is true for both. Otherwise it
     * compares each constant's name ignoring case and returns the first match's text: "signed" and
     * "SIGNED" both give 已签署. An unknown name such as "EXPIRED" falls through to null, so callers
     * must handle null in every path.
     */
    public static String getDescByName(String name){
      if(TextUtils.isEmpty(name)){
        return null;
      }
      for(ContractStatusEnum cse : ContractStatusEnum.values()){
        if(cse.name().equalsIgnoreCase(name)){
          return cse.getDesc();
        }
      }
      return null;
    }
  }

  //------------------------------------------快捷结算---------------------------------------------------------------
  //resId 为图标资源id
  public enum AccountIOEnum {
    /**
     * code does not follow declaration order: ALIPAY is 1, WXPAY 2 and UNIONPAY 3, so code equals
     * ordinal() + 1 for every constant except UNIONPAY and ALIPAY. The arguments are (des, code,
     * resId), and UNIONPAY and UNION_POS_SWIPE pass the same resId.
     */
    UNIONPAY("银联", 3, 2131232293),
    WXPAY("微信", 2, 2131232292),
    ALIPAY("支付宝", 1, 2131232294),
    UNION_POS_SWIPE("POS刷卡交易", 4, 2131232293),
    HELIFU("合利付", 5, 2131232270),
    TRAFFIC_FEE("流量服务费", 6, 2131231311),
    ALIPAY_BIG("支付宝-龙舟", 7, 2131232294),
    FC_POS("外卡", 8, 2131232264);

    public String des;
    public int resId;
    public int code;

    AccountIOEnum(String des, int code, int resId) {
      this.des = des;
      this.resId = resId;
      this.code = code;
    }

    public int getCode() {
      return code;
    }

    public String getDes() {
      return des;
    }

    public int getResId() {
      return resId;
    }

    public void setCode(int code) {
      this.code = code;
    }

    public void setDes(String des) {
      this.des = des;
    }

    public void setResId(int resId) {
      this.resId = resId;
    }


  }

  //resId 为图标资源id
  public enum AppPayType {
    /**
     * UNIONPAY, UNION_POS_SWIPE and UNIONPAY_ALL pass the same resId, and ALIPAY_BIG shares
     * ALIPAY's, so resId cannot identify a channel.
     */
    UNIONPAY("云闪付", 2131232293),
    WXPAY("微信", 2131232292),
    ALIPAY("支付宝", 2131232294),
    UNION_POS_SWIPE("银联扫码", 2131232293),
    UNIONPAY_ALL("云闪付大额", 2131232293),
    HELIFU("合利付", 2131232270),
    ALIPAY_BIG("支付宝龙舟", 2131232294);

    public String des;
    public int resId;

    AppPayType(String des, int resId) {
      this.des = des;
      this.resId = resId;
    }


    public String getDes() {
      return des;
    }

    public int getResId() {
      return resId;
    }

    public void setDes(String des) {
      this.des = des;
    }

    public void setResId(int resId) {
      this.resId = resId;
    }


  }

  public enum OrderDateEnum {
    /**
     * Each code equals name(), so getCode() and name() are interchangeable unless setCode changes
     * a code.
     */
    TODAY("TODAY", "今天"),
    YESTERDAY("YESTERDAY", "昨天"),
    THIS_MONTH("THIS_MONTH", "本月"),
    LAST_MONTH("LAST_MONTH", "上月"),
    SELF_CALENDAR("SELF_CALENDAR", "自定义");

    public String code;
    public String des;

    OrderDateEnum(String code, String des) {
      this.code = code;
      this.des = des;
    }

    public String getCode() {
      return code;
    }

    public String getDes() {
      return des;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }

  public enum SignTypeEnum {
    /**
     * Java names cannot start with a digit, hence the leading underscore. The codes "1" and "2"
     * hold the plain digit, so look up by getCode(); for example, "2" matches _2.
     */
    _1("1", "签名"),
    _2("2", "印章");
    public String code;
    public String desc;

    SignTypeEnum(String code, String desc) {
      this.code = code;
      this.desc = desc;
    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum TemplateTypeEnum {
    /**
     * Same names and texts as ContractTemplateTypeEnum, which keeps no text; this enum keeps desc
     * and offers a setter.
     */
    MERCHANT("商户签约模板"),
    AGENT("代理签约模板");
    public String desc;

    TemplateTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

//---------------------------------------消息提醒-----------------------------------------------------------------------

  public enum MessageTypeEnum {
    /**
     * The arguments are (desc, code), and each code equals the name. There is no getDesc, so the
     * text is read from the public field.
     */
    ANNOUNCEMENT("公告", "ANNOUNCEMENT"),
    ACCOUNTNOTICE("交易通知", "ACCOUNTNOTICE"),
    MEMBERACTIVE("商户激活提醒", "MEMBERACTIVE"),
    TERMINALOPERATE("机具兑机/回拨申请提醒", "TERMINALOPERATE"),
    VERIFYNOTICE("月度对账通知", "VERIFYNOTICE"),
    TERMINALMALLBUYNOTICE("掌柜采购机具通知", "TERMINALMALLBUYNOTICE"),
    FEECONFIGNOTICE("费率配置通知","FEECONFIGNOTICE"),
    USERRATEMODIYNOTICE("商户费率修改审核结果通知","USERRATEMODIYNOTICE"),
    AGENTREWARDMODIYNOTICE("营销奖励修改审核结果通知","AGENTREWARDMODIYNOTICE");
    public String desc;
    public String code;

    MessageTypeEnum(String desc, String code) {
      this.desc = desc;
      this.code = code;
    }

    public String getCode() {
      return code;
    }

    public void setCode(String code) {
      this.code = code;
    }
  }

//---------------------------------------------------我的首页--------------------------------------
  public enum UpComingTypeEnum {
    /**
     * Names mix lower camel case (auditSubmitting) with upper case (SETTLEMENT_FAILED). valueOf
     * and name() keep that exact spelling, so a received string must match its case, or be
     * compared with equalsIgnoreCase over values().
     */
    auditSubmitting("待提交"), auditWait("审核中"),auditFail("审核未通过"),bindTerm("绑机"), signUp("签约"), wechatRealName("法人微信实名认证"), alipayRealName("法人支付宝实名认证"), authorizedFail("微信进件失败")
    , updatePassword("店员-修改密码"), infoExpired("更新资料"), frozenComplaint("冻结申诉"), businessBack("资料更新"), SETTLEMENT_FAILED("结算失败"),autoBackModifyInfos("审核回退"),CONSUMER_COMPLAINT("消费者投诉");
    public String desc;

    UpComingTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum RealNameEnum {
    /**
     * The arguments are (desc, code), the reverse of the code-first enums nearby. The codes "1" to
     * "8" follow declaration order, so VERIFY_FAIL, declared last, has "8".
     */
    REGISTER("已注册", "1"),
    IDCARD_PASS("身份证识别通过","2"),
    VERIFY_PASS("身份证确认通过","3"),
    WAIT_AUTH("结算卡待鉴权", "4"),
    AUTH_FAIL("鉴权失败", "5"),
    AUTH_PASS("鉴权通过", "6"),
    ACTIVE("已实名", "7"),
    VERIFY_FAIL("身份证确认失败", "8");
    public String code;
    public String desc;

    RealNameEnum(String desc, String code) {
      this.code = code;
      this.desc = desc;
    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }


//---------------------------------------------------我的----------------------------------------------------------------------
  public enum ActiveFlagEnum {
    ACTIVE("已认证"), NO("未认证");

    public String des;

    public String getDes() {
      return des;
    }

    public void setDes(String des) {
      this.des = des;
    }

    ActiveFlagEnum(String des) {
      this.des = des;
    }
  }
  //------------------------------------------------代理----------------------------------------------------------------------------
  public enum ClerkTypeEnum{
    /**
     * SHOP_MANAGER and STAFF also exist in BaseUserTypeEnum, where the texts differ (店员-店长 there),
     * so convert by name() when needed.
     */
    SHOP_MANAGER("店长"),STAFF("店员");
    public String desc;
    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    ClerkTypeEnum(String desc) {
      this.desc = desc;
    }
    /**
     * Same rules as ContractStatusEnum.getDescByName: null for null or empty input, a
     * case-insensitive name match, and null when nothing matches; "staff" returns 店员. The input's
     * own equalsIgnoreCase is called, which is reached only after the empty check has ruled out
     * null.
     */
    public static String getDescByName(String name){
      if(TextUtils.isEmpty(name)){
        return null;
      }
      for(ClerkTypeEnum cte : ClerkTypeEnum.values()){
        if(name.equalsIgnoreCase(cte.name())){
          return cte.getDesc();
        }
      }
      return null;
    }
  }
  //--------------------------------------------------选择页面-----------------------------------------------------------------------
  public enum SelectEnum {
    /**
     * Each code is a lower-case key, distinct from every other. SELECT_PRODUCT and
     * SELECT_MATURE_PRODUCT share the text 选择费率产品, so identify a selection by code or constant,
     * never by text.
     */
    SELECT_BELONGS_AGENT("belongs_agent", "下级所有代理商"),
    SELECT_AGENT("agent", "选择代理商(费率)"),
    SELECT_PROMOTION_MERCHANT("promotion", "银行活动可参加商户"),
    SELECT_PRODUCT("product", "选择费率产品"),
    SELECT_MATURE_PRODUCT("mature", "选择费率产品"),
    SELECT_MERCHANT("merchant", "选择商户"),
    SELECT_TERMINAL("terminal", "选择终端"),
    SELECT_POLICY("policy", "选择转换政策"),
    SELECT_CONVERTIBLE("convertible", "选择转换终端"),
    SELECT_DIRECT_AGENT("direct", "代理商直属下级"),
    SELECT_DIRECT_MERCHANT("direct_merchant", "代理商活动直属商户"),
    SELECT_D0_DIRECT_MERCHANT("d0_direct_merchant", "D0加收直属商户"),
    SELECT_D0_SUB_AGENT("d0_sub_agent", "D0下级代理"),
    SELECT_BRAND("brand", "终端厂商"),
    SELECT_TERMINAL_MODE("mode", "终端成本型号"),
    SELECT_TERMINAL_DESC("terminal_desc", "终端规格"),
    SELECT_MERCHANT_MANAGER("merchant_manager", "商户进件"),
    SELECT_NOTIFY("notify", "公告搜索"),
    SELECT_TRANSFER("transfer", "可划拨终端"),
    SELECT_BANK_ACTIVITY_MERCHANT("activity_merchant", "参加银行活动商户"),
    SELECT_BANK_MERCHANT_ACTIVITY("merchant_activity", "商户可参加银行活动"),
    SELECT_AGENT_ALL_MERCHANT("all_sub_merchant","代理下所有商户");

    public String code;
    public String des;

    public String getCode() {
      return code;
    }

    public String getDes() {
      return des;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDes(String des) {
      this.des = des;
    }

    SelectEnum(String code, String des) {
      this.code = code;
      this.des = des;
    }

  }

  public enum MemberCycleEnum {
    CYCLE_GROWING("GROWING", "成长"),
    CYCLE_MATURE("MATURE", "成熟");
    public String code;
    public String des;

    MemberCycleEnum(String code, String des) {
      this.code = code;
      this.des = des;
    }

    public String getCode() {
      return code;
    }

    public String getDes() {
      return des;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }
  /**
   * 终端机具
   **/
  public enum TerminalEnum {
    TERMINAL_BIND("BIND", "绑定"),
    TERMINAL_UNBIND("UNBIND", "未绑定");
    public String code;
    public String des;

    TerminalEnum(String code, String des) {
      this.code = code;
      this.des = des;
    }

    public String getCode() {
      return code;
    }

    public String getDes() {
      return des;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }

  public enum TerminalTypeEnum {
    /**
     * code differs from the name for the TERMINAL_ constants; for example, TERMINAL_POS has POS
     * and TERMINAL_VOICE_B has VOICE_B. REGISTKEY, SCANCODEGUN, YILIANYUN and ALINFC use their own
     * names. Resolve a received code by scanning values() for getCode().
     */
    TERMINAL_PAGERCODE("PAPERCODE", "贴纸"),
    TERMINAL_LBAORDCODE("LBOARDCODE", "立牌"),
    TERMINAL_BOARD_A("BOARD_A", "4G语音台卡"),
    TERMINAL_VOICE_B("VOICE_B", "4G云音箱"),
    TERMINAL_YIRUI("YIRUI", "扫码盒子"),
    REGISTKEY("REGISTKEY", "注册卡片"),
    TERMINAL_POS("POS", "POS"),
    SCANCODEGUN("SCANCODEGUN", "扫码枪"),
    YILIANYUN("YILIANYUN", "易联云K8打印机"),
    ALINFC("ALINFC","支付宝碰一碰"),
    TERMINAL_PHONE_POS("PHONE_POS","手机POS");
    public String code;
    public String desc;

    TerminalTypeEnum(String code, String desc) {
      this.code = code;
      this.desc = desc;
    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  /**
   * 进件页面权限类型
   **/
  public enum AgentEnum {
    /**
     * The codes MERCHANT and INDIVIDUAL differ from the AGENT_ prefixed names, so valueOf on a
     * code throws; compare getCode() instead.
     */
    AGENT_MERCHANT("MERCHANT", "机构"),
    AGENT_INDIVIDUAL("INDIVIDUAL", "掌柜");
    public String code;
    public String des;

    AgentEnum(String code, String des) {
      this.code = code;
      this.des = des;
    }

    public String getCode() {
      return code;
    }

    public String getDes() {
      return des;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDes(String des) {
      this.des = des;
    }
  }

  public enum QuickLoginTypeEnum {
    REMEMBERPWD("记住密码登录"),
    SQUARED("九宫格手势登录"),
    FINGERPRINT("指纹登录");
    public String desc;

    QuickLoginTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum HaveEnum {
    /**
     * Uses the same underscore naming as SignTypeEnum: the digit lives in code ("0" or "1"), and a
     * received value is matched with getCode().
     */
    _0("0", "无"), _1("1", "有");
    public String code;
    public String desc;

    HaveEnum(String code, String desc) {
      this.code = code;
      this.desc = desc;
    }

    public String getCode() {
      return code;
    }

    public String getDesc() {
      return desc;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  /**
   * 短信验证码鉴权类型
   **/
  public enum SmsCodeAuthTypeEnum {
    /**
     * RESET_REFUND_PASS and RESET_OPERATOR_PASS share the text 重置操作密码, so the text cannot tell
     * them apart. RESET_REFUND_PASS and AGENT_RESET_PAY_PASS also exist by name in
     * SmsCodeTypeEnum, with different texts there.
     */
    MERCHANT_WITHDRAW("商户提现"),
    AGENT_RESET_PAY_PASS("重置支付密码"),
    AGENT_AFTER_CHANGE_CARD("代理变更银行卡验证"),
    MERCHANT_AFTER_CHANGE_CARD("商户变更银行卡验证"),
    RESET_REFUND_PASS("重置操作密码"),
    RESET_OPERATOR_PASS("重置操作密码");
    public String desc;

    SmsCodeAuthTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  /**
   * 验证码发送类型
   **/
  public enum SmsCodeTypeEnum {
    REGIST("注册"),
    MERCHANT_REGISTER("商户注册"),
    APP_LOGIN("登录验证"),
    RESET_LOGIN_PWD("重置登录密码"),
    BIND_CARD("绑卡验证"),
    MERCHANT_AFTER_CHANGE_ADDRESS("修改注册地址"),

    RESET_REFUND_PASS("商户端---设置操作密码"),
    AGENT_RESET_PAY_PASS("代理端---设置操作密码"),
    BINDPHONE_LOGIN("登录验证（新）支持多角色"),
    BINDPHONE_CHECK("绑定认证---多角色"),
    MERCHANT_ORDER_REFUND("商户订单退款"),
    CHANGE_SETTLEMENT_SELF_RULE("自主提现验证方式");
    public String desc;

    SmsCodeTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  /**
   * 密码修改类型
   **/
  public enum PasswordModifyTypeEnum {
    LOGIN("登录密码"),
    WITHDRAW("提现密码"),
    GESTURE("手势密码"),
    OPERATOR("操作密码");
    public String desc;

    PasswordModifyTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  /**
   * 用户类型
   **/
  public enum BaseUserTypeEnum {
    /**
     * SHOP_MANAGER and STAFF match ClerkTypeEnum names. MERCHANT, AGENT, CLERK and AGENT_CLERK
     * match SignObjectType names, so those convert by valueOf(name()).
     */
    MERCHANT("商户"),
    AGENT("代理商"),
    CLERK("店员"),
    CLERK_ADMIN("店员管理者"),
    SPLIT_RECEIVER("分账接收方"),
    SHOP_MANAGER("店员-店长"),
    STAFF("店员-普通店员"),
    AGENT_CLERK("第三方公司店员"),
    AREA_MANAGER("区管");

    public String desc;

    BaseUserTypeEnum(String desc) {
      this.desc = desc;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }
  }

  public enum MyAccountProfitShowType {
    DAY, MONTH
  }

  public enum Type {
    /**
     * The only constant, so Type.values() has length 1 and valueOf accepts nothing but "UNKNOWN".
     */
    UNKNOWN
  }


}

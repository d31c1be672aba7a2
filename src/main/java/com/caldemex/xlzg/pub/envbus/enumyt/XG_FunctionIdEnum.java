/*
 * Maps function codes, strings such as "10011" or "10030_1", to a display title and a default
 * resource id, with one constant per function. Two static lookups scan values() in declaration
 * order. getFunctionIdEnumByCode returns the constant whose code equals the given string exactly.
 * getResourceId returns a constant's resource id, with a fixed fallback for empty or unknown
 * codes. createMenu and getDefaultMenus turn constants into YTGetAppMenuModel.MenuItem objects,
 * building a built-in set of two footer tabs and five home-menu entries. Code, title and resource
 * id sit in public mutable fields, so a change through a setter is seen by every user of that
 * constant and by both lookups.
 */
package com.caldemex.xlzg.pub.envbus.enumyt;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.system.YTGetAppMenuModel;

import java.util.ArrayList;

/**
 * Each constant carries its code, its desc title and its defaultResourceId. The number in a
 * constant name usually repeats its code, but lookups use only the code string and never the name;
 * for example, OTHER_SETTING_MATURE_RATE is found by "30009".
 */
public enum XG_FunctionIdEnum {

    /**
     * 底部菜单，首页
     */
    TAB_HOME_10000("10000", "首页", 2131232505),
    /**
     * Code "10001" is never declared, so codes are not contiguous. getDefaultMenus places this tab
     * in the footer with priority "4".
     */
    TAB_MINE_10002("10002", "我的", 2131232506),

    /**
     * From here on many constants share resource id 2131231386, so getResourceId gives the same
     * result for all of them and the value alone does not identify a constant.
     */
    LOGIN_BY_PWD_10003("10003", "密码登录", 2131231386),
    INVITE_10004("10004", "邀请", 2131231386),
    SETTING_10005("10005", "设置", 2131231386),
    MODIFY_LOGIN_PWD_10006("10006", "修改登录密码", 2131231386),
    MODIFY_PAY_PWD_10007("10007", "修改支付密码", 2131231386),
    FORGET_PAY_PWD_10008("10008", "忘记支付密码", 2131231386),
    ABOUT_10009("10009", "关于", 2131231386),

    FORGET_LOGIN_PWD_10010("10010", "忘记登录密码", 2131231386),

    //个人中心
    MY_ACCOUNT_10011("10011", "我的账户",
            2131232490),
    MY_MERCHANT_10012("10012", "我的商户",
            2131232491),
    MY_TEAM_10013("10013", "我的团队",
            2131232493),
    PROFIT_TRADE_10014("10014", "我的收益",
            2131232492),
    PROFIT_CASHBACK_10015("10015", "返现收益",
            2131232492),

    //政策设置
    AGENT_RATE_SETTING_10016("10016", "政策设定",
            2131232502),

    AGENT_RATE_UPDATE_10017("10017", "政策修改",
            2131232503),
    AGENT_RATE_CASHBACK_UPDATE_10018("10018", "返现设置",
            2131232499),

    //机具
    POS_ASSIGN_10019("10019", "机具划拨",
            2131232497),

    POS_BACK_10020("10020", "机具回拨",
            2131232495),
    POS_PRODUCT_STORE_10021("10021", "库存管理",
            2131232496),

    POS_IN_OUT_DETAIL_10022("10022", "机具划拨明细",
            2131231386),

    MERCHANT_RATE_UPDATE_10023("10023", "商户费率修改",
            2131232501),

    /**
     * 申请费率转换
     */
    APPLY_CONVERT_RATE_10024("10024", "政策转换",
            2131232500),

    /**
     * 短信验证码登录
     */
    LOGIN_BY_SMS_10025("10025", "短信验证码登录", 2131231386),

    /**
     * 注册
     */
    REGISTER_10026("10026", "注册", 2131231386),


    /**
     * 用户协议
     */
    AGREEMENT_USER_PROTOCOL_10027("10027", "用户协议", 2131231386),

    /**
     * 隐私政策
     */
    AGREEMENT_PRIVATE_POLICY_10028("10028", "隐私政策", 2131231386),

    /**
     * 我的商户实名认证
     */
    AUTHENTICATION_10029("10029", "实名认证", 2131231386),

    /**
     * 未读信息列表
     */
    UN_READ_MSG_10030("10030", "通知_未读信息列表", 2131231386),

    /**
     * Sub-codes are separate whole strings, not prefixes: looking up "10030_1" yields this
     * constant, while "10030" yields UN_READ_MSG_10030.
     */
    UN_READ_MSG_NOTICE_10030_1("10030_1", "通知_公告信息", 2131231386),

    UN_READ_MSG_ACCOUNT_10030_2("10030_2", "通知_入账通知", 2131231386),

    UN_READ_MSG_ACTIVE_10030_3("10030_3", "通知_商户激活通知", 2131231386),

    UN_READ_MSG_POS_TRANSFER_10030_4("10030_4", "通知_机具划拨", 2131231386),

    UN_READ_MSG_MONTH_VERIFY_ACCOUNT_10030_5("10030_5", "通知_月度对账", 2131231386),

    UN_READ_MSG_BUY_POS_10030_6("10030_6", "通知_机具购买通知", 2131231386),

    UN_READ_MSG_CONFIG_FEE_10030_7("10030_7", "通知_费率配置通知", 2131231386),

    UN_READ_MSG_RATE_MODIFY_AUDIT_10030_8("10030_8", "通知_商户费率修改审核结果通知",
            2131231386),

    UN_READ_MSG_REWARD_MODIFY_AUDIT_10030_9("10030_9", "通知_营销奖励修改审核结果通知",
            2131231386),

    /***
     * 提现
     */
    WITHDRAW_10031_01("10031_01", "分润提现", 2131231386),
    /**
     * The withdraw suffixes have two digits, so a lookup must pass "10031_02" exactly; "10031_2"
     * matches no constant and getFunctionIdEnumByCode returns null.
     */
    WITHDRAW_10031_02("10031_02", "返现提现", 2131231386),


    /**
     * 我的信息详情
     */
    MINE_10032("10032", "我的信息详情", 2131231386),

    /**
     * 更换结算卡
     */
    CHANGE_SETTLE_CARD_10033("10033", "更换结算卡", 2131231386),

    /***
     * 其他设置
     */
    OTHER_SETTING_10034("10034", "其他设置", 2131232494),
    /**
     * 其他设置-借记卡D0奖励设置
     */
    OTHER_SETTING_10034_1("10034_1", "借记卡D0奖励设置", 2131232522),
    /**
     * 其他设置-流量服务费奖励设置
     */
    OTHER_SETTING_10034_2("10034_2", "流量服务费奖励设置", 2131232520),
    /**
     * 其他设置-提现奖励设置
     */
    OTHER_SETTING_10034_3("10034_3", "提现奖励设置", 2131232521),
    /**
     * 其他设置-营销奖励设置
     */
    OTHER_SETTING_10034_4("10034_4", "营销奖励设置", 2131232519),
    /**
     * 其他设置-A商户借记卡D0权限开通
     */
    OTHER_SETTING_10034_5("10034_5", "A商户借记卡D0权限开通", 2131232523),
    /***
     * 成熟期结算费率维护
     */
    OTHER_SETTING_10034_6("10034_6", "成熟期结算费率维护", 2131232507),
    /**
     * 商户管理费分润比例设置
     */
    OTHER_SETTING_10034_7("10034_7", "商户管理费分润比例设置", 2131232507),
    /**
     * 机具款权限开通
     */
    OTHER_SETTING_10034_8("10034_8", "机具款权限开通", 2131231386),

    /**
     * 支出明细
     */
    EXPEND_DETAIL_10035("10035", "支出明细", 2131231386),

    /**
     * 首页，数据
     */
    TAB_DATA_10036("10036", "数据", 2131232504),

    /**
     * APP版本检测与更新
     */
    CHECK_APP_VERSION_10037("10037", "APP版本检测与更新", 2131231386),

    /**
     * 我的收益
     */
    MY_TRADE_PROFIT_10038("10038", "我的收益", 2131232492),

    /**
     * 批量划拨
     */
    MY_ASSIGNMUCH_10039("10039", "批量划拨", 2131231386),

    /**
     * 交易量统计
     */
    TRADE_STAT_10040("10040", "交易量统计", 2131231386),

    /**
     * 收益统计
     */
    PROFIT_STAT_10041("10041", "收益统计", 2131231386),

    /***************POS激活量统计**************/
    POS_ACTIVATE_STAT_10042("10042", "POS激活量统计", 2131231386),

    /***************设置手势密码**************/
    GESTURE_PWD_SETTING_10043("10043", "设置手势密码", 2131231386),


    /**
     * 商户入网
     */
    APPLY_MERCHANT_10044("10044", "商户入网", 2131232474),

    /**
     * 商城
     */
    TAB_XIAOWEISHOP_10045("10045", "商城", 2131231386),
    /**
     * Shares its title and resource id with MERCHANT_RATE_UPDATE_10023 but has code "10046", so
     * the two are told apart only by code.
     */
    TAB_APPLYFORBUSSINESS_10046("10046", "商户费率修改", 2131232501),

    /**
     * 帮助指引
     */
    GUIDE_10047("10047", "帮助指引", 2131232489),


    /**
     * 补缴机具款
     */
    APPEND_PAY_POS_AMOUNT_10048("10048", "补缴机具款", 2131231386),

    /**
     * 机具款
     */
    QRCODE_BILL_10049("10049", "机具款", 2131232498),
    /**
     * 机具款下单
     */
    QRCODE_ORDER_10050("10050", "机具款下单", 2131231386),


    /**
     * 在线客服
     */
    CUSTOM_SERVICE_10051("10051", "在线客服", 2131231386),

    /**
     * 待办任务
     */
    TASK_10052("10052", "待办任务", 2131231386),


    /**
     * 代理商-------------------------
     */
    AGENT_TAB_HOME_20000("20000", "首页", 2131231289),
    /**
     * Declared between 20001 and 20002. Since values() follows declaration order, iteration here
     * differs from numeric code order.
     */
    AGENT_TAB_DATA_20001("20001", "数据", 2131231283),
    AGENT_TAB_AI_20004("20004", "AI", 2131231277),
    AGENT_TAB_MINE_20002("20002", "我的", 2131231298),
    AGENT_TAB_SHOP_20003("20003", "商城", 2131231306),

    /**
     * 终端管理
     */
    AGENT_FUNCTION_TERMINAL_30000("30000", "终端管理", 2131231308),

    /**
     * 我的账户
     */
    AGENT_FUNCTION_ACCOUNT_30001("30001", "我的账户",
            2131231275),
    /**
     * 商户管理
     */
    AGENT_FUNCTION_MERCHANT_MANAGER_30002("30002", "商户管理",
            2131231296),
    /**
     * 代理管理
     */
    AGENT_FUNCTION_MANAGER_30003("30003", "代理管理",
            2131231292),
    /**
     * 政策制定
     */
    AGENT_FUNCTION_POLICY_30004("30004", "政策制定",
            2131231303),
    /**
     * 费率修改
     */
    AGENT_FUNCTION_FEE_30005("30005", "费率修改",
            2131231285),

    /**
     * 忘记提现密码
     */
    AGENT_FORGET_WITHDRAW_30006("30006", "忘记提现密码",
            2131231386),
    /**
     * 政策转换
     */
    AGENT_POLICY_TRANSFERMATION_30007("30007", "政策转换",
            2131231522),


    /**
     * 其他设置
     */
    AGENT_OTHER_SETTING_30008("30008", "其他设置", 2131231302),

    /**
     * 其他设置-成熟期费率设定
     */
    OTHER_SETTING_MATURE_RATE("30009", "成熟期费率设定", 2131231294),

    /**
     * 其他设置-提现奖励设置
     */
    OTHER_SETTING_WITHDRAW_REWARD("30010", "提现奖励设置", 2131231312),

    /**
     * 其他设置-拉新奖励设置
     */
    OTHER_SETTING_INVITATION_REWARD("30011", "拉新奖励设置", 2131231291),
    /**
     * 其他设置-营销活动返佣设置
     */
    OTHER_SETTING_MARKETING_ACTIVITY("30012", "营销活动返佣设置", 2131231293),


    /**
     * 其他设置-商户营销活动
     */
    OTHER_SETTING_MERCHANT_MARKETING_ACTIVITY("30013", "商户营销活动", 2131231399),

    /**
     * 其他设置-下级终端成本配置
     */
    OTHER_SETTING_TERMINAL_COST_SETTING("30014", "下级终端成本配置", 2131231309),


    /**
     * 开通产品 POS
     */
    OTHER_SETTING_OPENED_POS("30015", "开通POS产品", 2131231301),

    /***
     * 帮助中心
     */
    AGENT_HELP_CENTER_30016("30016", "帮助中心", 2131231287),

    /***
     * 开通产品 手机POS
     */
    OTHER_SETTING_OPENED_PHONE_POS("30017", "开通手机POS", 2131231300),

    /***
     * 返现设置
     */
    OTHER_SETTING_CRASH_BACK("30018", "返现设置", 2131231282),


    /***
     * 商户认证
     */
    AGENT_FUNCTION_AUTH_30019("30019", "商户认证", 2131231279),


    /***
     * 联合收单
     */
    OTHER_BANK_PROMOTION("30020", "联合收单", 2131231280),

    /***
     * 流量服务费设置
     */
    OTHER_SETTING_TRAFFIC("30021", "流量服务费设置", 2131231311),

    /***
     * 微信支付宝活动报名
     */
    OTHER_SETTING_EVENT_REGISTER("30022", "微信支付宝活动报名", 2131231398),

    /***
     * D0商户费率设置
     */
    OTHER_SETTING_D0_ADD_RATE("30023", "D0商户费率设置", 2131231357),

    /***
     * D0分润设置
     */
    OTHER_SETTING_D0_RATE_SETTING("30024", "D0分润设置", 2131231358),

    /***
     * 开通小精灵
     */
    OTHER_SETTING_OPEN_XJL("30025", "开通小精灵", 2131231414),

    /***
     * 达标奖励设置
     */
    OTHER_SETTING_MEETING_STANDARD("30026", "达标奖励设置", 2131231393),

    /**
     * 支付宝-龙舟计划
     */
    OTHER_SETTING_ZFB_BIG("30027", "支付宝-龙舟计划", 2131231546),
    /**
     * 支付宝-龙舟计划小微
     */
    OTHER_SETTING_ZFB_BIG_M("30028", "支付宝-龙舟计划", 2131231546),
    /**
     * 微信支付宝活动报名A
     */
    OTHER_SETTING_EVENT_REGISTER_A("30029", "微信支付宝活动报名", 2131231398),

    /**
     * 会账通A
     */
    OTHER_SETTING_HZT("30030", "会账通", 2131231380),

    /**
     * 会账通成本配置A
     */
    OTHER_SETTING_HZT_SETTING("30031", "会账通成本配置", 2131231381),

    /***
     * 补贴活动权限设置
     */
    OTHER_SETTING_RECHARGE_SETTING("30032", "补贴活动权限设置", 2131231442),


    OTHER_SETTING_RECHARGE("30033", "充值补贴活动报名", 2131231441),

    /***
     * 产品开通管理
     */
    AGENT_PRODUCT_OPEN_MANAGE("30034", "产品开通管理", 2131231304),

    /**
     * 店员管理
     */
    MERCHANT_FUNCTION_ASSISTANCE("40001", "店员管理", 2131232310),
    /**
     * 收银终端
     */
    MERCHANT_FUNCTION_TERMINAL("40002", "收银终端", 2131232443),

    /**
     * 收银账单
     */
    MERCHANT_FUNCTION_ORDER("40003", "收银账单", 2131232387),

    /**
     * 开通POS
     */
    MERCHANT_FUNCTION_OPENED_POS("40004", "开通POS", 2131231301),

    /**
     * 审核进度
     */
    MERCHANT_FUNCTION_PROGRESS("40005", "审核进度", 2131232399),

    /**
     * 资产管理
     */
    MERCHANT_FUNCTION_PROPERTY("40006", "资产管理", 2131232400),

    /**
     * 帮助中心
     */
    MERCHANT_FUNCTION_HELP_CENTER("40007", "帮助中心", 2131231287),

    /**
     * 权限申请
     */
    MERCHANT_FUNCTION_PERMISSION_SETTING("40008", "权限申请", 2131231424),


    /**
     * 交班管理
     */
    MERCHANT_FUNCTION_HANDOVER_MANAGER("40009", "交班管理", 2131231379),

    /**
     * 收款单
     */
    MERCHANT_FUNCTION_RECEIPT("40010", "收款单", 2131231396),

    /**
     * 开通D0
     */
    MERCHANT_FUNCTION_D0("40011", "开通D0", 2131231423),

    /**
     * 开通分店
     */
    MERCHANT_FUNCTION_BRANCH("40012", "开通分店", 2131231394),

    /**
     * 电子发票
     */
    MERCHANT_FUNCTION_INVOICE("40013", "电子发票", 2131232274),
    /**
     * 账户通
     */
    MERCHANT_FUNCTION_EACCOUNT("40014", "账户通", 2131232258),
    /**
     * 产品中心
     */
    MERCHANT_FUNCTION_PRODUCTCENTER("40015", "产品中心", 2131232283),

    /**
     * 碰一碰看板
     */
    MERCHANT_FUNCTION_ALINFC("40016", "碰一碰看板", 2131232278),

    /**
     * Uses a 400xx code although its name starts with AGENT. Its title matches
     * MERCHANT_FUNCTION_ALINFC while its resource id differs, so only the code picks between them.
     */
    AGENT_FUNCTION_ALINFC("40017", "碰一碰看板", 2131232236),

    /**
     * 银联聚合分期
     */
    MERCHANT_FUNCTION_VISA("40018", "银联聚合分期", 2131232279),

    /**
     * 聚合分期政策配置
     */
    AGENT_FUNCTION_VISA("40019", "聚合分期政策配置", 2131232279),

    /**
     * 聚合分期费率配置
     */
    AGENT_FUNCTION_VISA_FEE("40020", "聚合分期费率配置", 2131232289),


    /**
     * 解除电子围栏
     */
    MERCHANT_FUNCTION_ELE_FENCE("40021", "解除电子围栏", 2131231370),

    /***
     * 国补收款
     */
    MERCHANT_FUNCTION_GUOBU("40022", "国补收款",
            2131232268),

    /**
     * 商家
     */
    MERCHANT_FUNCTION_ZGT("40023", "小利掌管通", 2131232295),
    /**
     * 代理
     */
    AGENT_FUNCTION_ZGT("40024", "小利掌管通", 2131232295),
    /**
     * 代理_费率
     */
    AGENT_FUNCTION_ZGT_FEE("40025", "小利掌管通成本配置", 2131232296),

    /**
     * D0结算
     */
    MERCHANT_FUNCTION_D0SETTLEMENT("40026", "D0结算",
            2131232295),

    /**
     * 申请挂靠
     */
    MERCHANT_FUNCTION_GUAKAO("40027", "申请挂靠", 2131232266),

    /**
     * 会账通
     */
    MERCHANT_FUNCTION_HZT("40028", "会账通", 2131232271),

    /**
     * 会账通制单
     */
    MERCHANT_FUNCTION_HZT_ORDER("40030", "会账通制单", 2131232272),

    /**
     * 申请进度查询
     */
    AGENT_FUNCTION_APPLY_PROGRESS("40029", "申请进度查询", 2131232244),
    /**
     * Last constant, and the only code made of letters. getResourceId therefore also matches
     * "test", while getFunctionIdEnumByCode needs "TEST" exactly.
     */
    TEST("TEST", "TEST", 2131231386);


    /**
     * Public and non-final, and enum constants are single shared instances. Writing this field
     * directly or through setCode changes what both lookups match for the rest of the process.
     */
    public String code;
    public String desc;

    /**
     * Returned by getResourceId when a code matches. Several constants hold the same value.
     */
    public int defaultResourceId;


    /**
     * Runs once per constant when the enum class is initialised, storing the values as given with
     * no null or uniqueness check.
     */
    XG_FunctionIdEnum(String
              code,String desc, int defaultResourceId) {
        this.code = code;
        this.desc = desc;
        this.defaultResourceId = defaultResourceId;
    }


    /**
     * 创建首页默认menu
     */
    public static YTGetAppMenuModel.MenuItem createMenu(XG_FunctionIdEnum functionIdEnum) {

        // Builds a home-grid item with section HOME_MENU and function type FUNCTION_0 fixed; title
        // and function id come from the constant. No priority is set, unlike the footer items in
        // getDefaultMenus. A null argument throws NullPointerException at getDesc.
        YTGetAppMenuModel.MenuItem menuItem = new YTGetAppMenuModel.MenuItem();
        menuItem.setAppSection(YTGetAppMenuModel.MenuPositionEnum.HOME_MENU.getCode());
        menuItem.setFunctionType(XG_FunctionTypeEnum.FUNCTION_0.getCode());

        menuItem.setTitle(functionIdEnum.getDesc());

        menuItem.setFunctionId(functionIdEnum.getCode());

        return menuItem;
    }


    /**
     * 获取默认menu
     */
    public static ArrayList<YTGetAppMenuModel.MenuItem> getDefaultMenus() {

        // Returns a fresh list on each call, with seven items in this order: footer home tab,
        // footer mine tab, then five home-menu entries. Callers may modify it without affecting
        // later calls.
        ArrayList<YTGetAppMenuModel.MenuItem> list = new ArrayList<>();

        /**
         * 默认首页，底部菜单
         */
        YTGetAppMenuModel.MenuItem menuItem1 = new YTGetAppMenuModel.MenuItem();
        // Footer items are built by hand rather than with createMenu because they need the
        // HOME_FOOTER section and a priority.
        menuItem1.setAppSection(YTGetAppMenuModel.MenuPositionEnum.HOME_FOOTER.getCode());
        menuItem1.setFunctionType(XG_FunctionTypeEnum.FUNCTION_0.getCode());

        menuItem1.setTitle(XG_FunctionIdEnum.TAB_HOME_10000.getDesc());

        menuItem1.setFunctionId(XG_FunctionIdEnum.TAB_HOME_10000.getCode());

        // Priority is stored as a string. Home gets "1" and mine gets "4", leaving "2" and "3"
        // unused in this default set.
        menuItem1.setPriority(String.valueOf(1));


        list.add(menuItem1);


        /**
         * 默认“我的”，底部菜单
         */
        YTGetAppMenuModel.MenuItem menuItem2 = new YTGetAppMenuModel.MenuItem();
        menuItem2.setAppSection(YTGetAppMenuModel.MenuPositionEnum.HOME_FOOTER.getCode());
        menuItem2.setFunctionType(XG_FunctionTypeEnum.FUNCTION_0.getCode());

        menuItem2.setTitle(XG_FunctionIdEnum.TAB_MINE_10002.getDesc());

        menuItem2.setFunctionId(XG_FunctionIdEnum.TAB_MINE_10002.getCode());

        menuItem2.setPriority(String.valueOf(4));

        list.add(menuItem2);


        /**
         * 默认首页，菜单
         */

        list.add(createMenu(XG_FunctionIdEnum.MY_ACCOUNT_10011));

        // Home-menu entries carry no priority, so their only order is their position in the list:
        // account, merchant, team, stock, guide.
        list.add(createMenu(XG_FunctionIdEnum.MY_MERCHANT_10012));

        list.add(createMenu(XG_FunctionIdEnum.MY_TEAM_10013));

        list.add(createMenu(XG_FunctionIdEnum.POS_PRODUCT_STORE_10021));

        list.add(createMenu(XG_FunctionIdEnum.GUIDE_10047));


        return list;
    }


    /**
     * 用code，获取idEnum
     */
    public static XG_FunctionIdEnum getFunctionIdEnumByCode(String functionId) {

        // Stays null and is returned only when the loop finds no match.
        XG_FunctionIdEnum result = null;

        for (XG_FunctionIdEnum functionIdEnum : XG_FunctionIdEnum.values()) {

            // The comparison is exact and case-sensitive. Because equals is called on the
            // constant's non-null code, a null functionId matches nothing and the method returns
            // null rather than throwing. As declared, all codes are distinct, so the first match
            // is the only one.
            if (functionIdEnum.getCode().equals(functionId)) {
                return functionIdEnum;
            }

        }

        return result;

    }


    /**
     * Resolves a code to its resource id, falling back to 2131232476 for null, empty or unknown
     * codes. For example, "10011" returns 2131232490, while "99999" runs through every constant,
     * finds none and returns 2131232476.
     */
    public static int getResourceId(String functionId) {

        // TextUtils.isEmpty is true for both null and "", so neither reaches equalsIgnoreCase.
        if (TextUtils.isEmpty(functionId)) {
            return 2131232476;
        }

        for (XG_FunctionIdEnum functionIdEnum : XG_FunctionIdEnum.values()) {

            // Unlike getFunctionIdEnumByCode, this match ignores case, which matters only for
            // codes containing letters, such as "TEST".
            if (functionIdEnum.getCode().equalsIgnoreCase(functionId)) {
                return functionIdEnum.getDefaultResourceId();
            }

        }


        return 2131232476;

    }

    /**
     * Read by both lookups and by createMenu, so it reflects any value written through setCode or
     * the public field.
     */
    public String getCode() {
        return code;
    }

    /**
     * Read only by getResourceId here; it returns whatever was last stored, including values set
     * through setDefaultResourceId.
     */
    public int
    getDefaultResourceId() {
        return defaultResourceId;
    }

    /**
     * Supplies the title copied into menu items by createMenu and getDefaultMenus.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Changing a code makes lookups by the old code miss this constant. It can also make two
     * constants share one code, in which case the earlier-declared one wins both lookups.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Changes what getResourceId returns for this constant's code, for every caller from then on.
     */
    public void setDefaultResourceId(int defaultResourceId) {
        this.defaultResourceId = defaultResourceId;
    }

    /**
     * Affects the titles of menu items built afterwards by createMenu and getDefaultMenus.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}

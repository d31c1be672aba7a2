/*
 * Gives each app function a string code, a display label and a default drawable, and turns those
 * codes into menu data. Static helpers scan values() to map a code back to its constant or its
 * icon. They also build the fallback list of YTGetAppMenuModel.MenuItem objects and list the
 * home-grid codes, one of which depends on the cached login state. A constant lookup matches the
 * code exactly, but an icon lookup ignores case, so the same key can succeed in one and fail in
 * the other.
 */
package com.caldemex.zhanyetong.eventbus.enumyt;

import android.text.TextUtils;

import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.cache.LoginCache;
import com.caldemex.zhanyetong.netservice.response.system.YTGetAppMenuModel;

import java.util.ArrayList;

/**
 * Declaration order is the search order of every values() loop below. The codes are all distinct,
 * so each lookup finds at most one constant, even where two constants share a label, as 10014 and
 * 10038 do.
 */
public enum YTFunctionIdEnum {

    TAB_HOME_10000("10000", "首页", R.drawable.yt_home),
    TAB_MINE_10002("10002", "我的", R.drawable.yt_mine),
    LOGIN_BY_PWD_10003("10003", "密码登录", R.drawable.yt_default_icon),
    INVITE_10004("10004", "邀请", R.drawable.yt_default_icon),
    SETTING_10005("10005", "设置", R.drawable.yt_default_icon),
    MODIFY_LOGIN_PWD_10006("10006", "修改登录密码", R.drawable.yt_default_icon),
    MODIFY_PAY_PWD_10007("10007", "修改支付密码", R.drawable.yt_default_icon),
    FORGET_PAY_PWD_10008("10008", "忘记支付密码", R.drawable.yt_default_icon),
    ABOUT_10009("10009", "关于", R.drawable.yt_default_icon),
    FORGET_LOGIN_PWD_10010("10010", "忘记登录密码", R.drawable.yt_default_icon),
    MY_ACCOUNT_10011("10011", "我的账户", R.drawable.home_my_account),
    MY_MERCHANT_10012("10012", "我的商户", R.drawable.home_my_merchant),
    MY_TEAM_10013("10013", "我的团队", R.drawable.home_my_team),
    PROFIT_TRADE_10014("10014", "我的收益", R.drawable.home_profit),
    PROFIT_CASHBACK_10015("10015", "返现收益", R.drawable.home_profit),
    AGENT_RATE_SETTING_10016("10016", "政策设定", R.drawable.home_rate_policy_setting),
    AGENT_RATE_UPDATE_10017("10017", "政策修改", R.drawable.home_rate_policy_update),
    AGENT_RATE_CASHBACK_UPDATE_10018("10018", "返现设置", R.drawable.home_rate_policy_cashback),
    POS_ASSIGN_10019("10019", "机具划拨", R.drawable.home_pos_assign),
    POS_BACK_10020("10020", "机具回拨", R.drawable.home_pos_back),
    POS_PRODUCT_STORE_10021("10021", "库存管理", R.drawable.home_pos_store),
    POS_IN_OUT_DETAIL_10022("10022", "机具划拨明细", R.drawable.yt_default_icon),
    MERCHANT_RATE_UPDATE_10023("10023", "商户费率修改", R.drawable.home_apply_for_business),
    APPLY_CONVERT_RATE_10024("10024", "政策转换", R.drawable.home_apply_convert),
    LOGIN_BY_SMS_10025("10025", "短信验证码登录", R.drawable.yt_default_icon),
    REGISTER_10026("10026", "注册", R.drawable.yt_default_icon),
    AGREEMENT_USER_PROTOCOL_10027("10027", "用户协议", R.drawable.yt_default_icon),
    AGREEMENT_PRIVATE_POLICY_10028("10028", "隐私政策", R.drawable.yt_default_icon),
    AUTHENTICATION_10029("10029", "实名认证", R.drawable.yt_default_icon),
    UN_READ_MSG_10030("10030", "通知_未读信息列表", R.drawable.yt_default_icon),
    /**
     * A sub-code adds an underscore and a number to a parent code, as "10030_1" under "10030".
     * Each is a separate key, so looking up "10030" never matches a sub-code.
     */
    UN_READ_MSG_NOTICE_10030_1("10030_1", "通知_公告信息", R.drawable.yt_default_icon),
    UN_READ_MSG_ACCOUNT_10030_2("10030_2", "通知_入账通知", R.drawable.yt_default_icon),
    UN_READ_MSG_ACTIVE_10030_3("10030_3", "通知_商户激活通知", R.drawable.yt_default_icon),
    UN_READ_MSG_POS_TRANSFER_10030_4("10030_4", "通知_机具划拨", R.drawable.yt_default_icon),
    UN_READ_MSG_MONTH_VERIFY_ACCOUNT_10030_5("10030_5", "通知_月度对账", R.drawable.yt_default_icon),
    UN_READ_MSG_BUY_POS_10030_6("10030_6", "通知_机具购买通知", R.drawable.yt_default_icon),
    UN_READ_MSG_CONFIG_FEE_10030_7("10030_7", "通知_费率配置通知", R.drawable.yt_default_icon),
    UN_READ_MSG_RATE_MODIFY_AUDIT_10030_8("10030_8", "通知_商户费率修改审核结果通知", R.drawable.yt_default_icon),
    UN_READ_MSG_REWARD_MODIFY_AUDIT_10030_9("10030_9", "通知_营销奖励修改审核结果通知", R.drawable.yt_default_icon),
    /**
     * These two codes use a two-digit suffix, so "10031_1" matches neither of them in either
     * lookup.
     */
    WITHDRAW_10031_01("10031_01", "分润提现", R.drawable.yt_default_icon),
    WITHDRAW_10031_02("10031_02", "返现提现", R.drawable.yt_default_icon),
    MINE_10032("10032", "我的信息详情", R.drawable.yt_default_icon),
    CHANGE_SETTLE_CARD_10033("10033", "更换结算卡", R.drawable.yt_default_icon),
    OTHER_SETTING_10034("10034", "其他设置", R.drawable.home_other_setting),
    OTHER_SETTING_10034_1("10034_1", "借记卡D0奖励设置", R.drawable.other_setting_1),
    OTHER_SETTING_10034_2("10034_2", "流量服务费奖励设置", R.drawable.other_setting_2),
    OTHER_SETTING_10034_3("10034_3", "提现奖励设置", R.drawable.other_setting_3),
    OTHER_SETTING_10034_4("10034_4", "营销奖励设置", R.drawable.other_setting_4),
    OTHER_SETTING_10034_5("10034_5", "A商户借记卡D0权限开通", R.drawable.other_setting_5),
    OTHER_SETTING_10034_6("10034_6", "成熟期结算费率维护", R.drawable.other_setting_6),
    OTHER_SETTING_10034_7("10034_7", "商户管理费分润比例设置", R.drawable.other_setting_6),
    OTHER_SETTING_10034_8("10034_8", "机具款权限开通", R.drawable.yt_default_icon),
    EXPEND_DETAIL_10035("10035", "支出明细", R.drawable.yt_default_icon),
    TAB_DATA_10036("10036", "数据", R.drawable.btn_menu_recorddetail),
    CHECK_APP_VERSION_10037("10037", "APP版本检测与更新", R.drawable.yt_default_icon),
    MY_TRADE_PROFIT_10038("10038", "我的收益", R.drawable.home_profit),
    MY_ASSIGNMUCH_10039("10039", "批量划拨", R.drawable.yt_default_icon),
    TRADE_STAT_10040("10040", "交易量统计", R.drawable.yt_default_icon),
    PROFIT_STAT_10041("10041", "收益统计", R.drawable.yt_default_icon),
    POS_ACTIVATE_STAT_10042("10042", "POS激活量统计", R.drawable.yt_default_icon),
    GESTURE_PWD_SETTING_10043("10043", "设置手势密码", R.drawable.yt_default_icon),
    APPLY_MERCHANT_10044("10044", "商户入网", R.drawable.home_apply_merchant),
    TAB_XIAOWEISHOP_10045("10045", "商城", R.drawable.yt_default_icon),
    TAB_APPLYFORBUSSINESS_10046("10046", "商户费率修改", R.drawable.home_apply_for_business),
    GUIDE_10047("10047", "帮助指引", R.drawable.home_guide),
    APPEND_PAY_POS_AMOUNT_10048("10048", "补缴机具款", R.drawable.yt_default_icon),
    QRCODE_BILL_10049("10049", "机具款", R.drawable.home_qrcode_bill),
    QRCODE_ORDER_10050("10050", "机具款下单", R.drawable.yt_default_icon),
    CUSTOM_SERVICE_10051("10051", "在线客服", R.drawable.yt_default_icon),
    TASK_10052("10052", "待办任务", R.drawable.yt_default_icon),
    /**
     * The code is upper case, so getResourceId("test") still returns this constant's icon, while
     * getFunctionIdEnumByCode("test") returns null.
     */
    TEST("TEST", "TEST", R.drawable.yt_default_icon),
    ;

    /**
     * 功能菜单编码
     */
    public String code;
    /**
     * Label that createMenu and getDefaultMenus use as the menu title.
     */
    public String desc;
    /**
     * Drawable that getResourceId returns when a key matches this constant's code.
     */
    public int defaultResourceId;

    YTFunctionIdEnum(String code, String desc, int defaultResourceId) {
        this.code = code;
        this.desc = desc;
        this.defaultResourceId = defaultResourceId;
    }

    /**
     * Builds a home-grid entry of function type "0" whose title and function id come from the
     * given constant. No priority is set, and a null argument throws on the first getter call.
     */
    public static YTGetAppMenuModel.MenuItem createMenu(YTFunctionIdEnum ytFunctionIdEnum) {
        YTGetAppMenuModel.MenuItem menuItem = new YTGetAppMenuModel.MenuItem();
        menuItem.setAppSection(YTGetAppMenuModel.MenuPositionEnum.HOME_MENU.getCode());
        menuItem.setFunctionType(YTFunctionTypeEnum.FUNCTION_0.getCode());
        menuItem.setTitle(ytFunctionIdEnum.getDesc());
        menuItem.setFunctionId(ytFunctionIdEnum.getCode());
        return menuItem;
    }

    /**
     * Returns a fallback list of seven items. The first two are footer tabs: home with priority
     * "1" and mine with priority "4". The other five are home-grid entries from createMenu with no
     * priority. Each call returns a new list, so a caller may change it.
     */
    public static ArrayList<YTGetAppMenuModel.MenuItem> getDefaultMenus() {

        ArrayList<YTGetAppMenuModel.MenuItem> menuItems = new ArrayList<>();

        // The footer tabs are built by hand rather than with createMenu, because they need the
        // footer section and a priority.
        YTGetAppMenuModel.MenuItem menuItem = new YTGetAppMenuModel.MenuItem();
        menuItem.setAppSection(YTGetAppMenuModel.MenuPositionEnum.HOME_FOOTER.getCode());
        menuItem.setFunctionType(YTFunctionTypeEnum.FUNCTION_0.getCode());
        menuItem.setTitle(TAB_HOME_10000.getDesc());
        menuItem.setFunctionId(TAB_HOME_10000.getCode());
        menuItem.setPriority(String.valueOf(1));
        menuItems.add(menuItem);

        YTGetAppMenuModel.MenuItem menuItem1 = new YTGetAppMenuModel.MenuItem();
        menuItem1.setAppSection(YTGetAppMenuModel.MenuPositionEnum.HOME_FOOTER.getCode());
        menuItem1.setFunctionType(YTFunctionTypeEnum.FUNCTION_0.getCode());
        menuItem1.setTitle(TAB_MINE_10002.getDesc());
        menuItem1.setFunctionId(TAB_MINE_10002.getCode());
        menuItem1.setPriority(String.valueOf(4));
        menuItems.add(menuItem1);

        menuItems.add(createMenu(MY_ACCOUNT_10011));
        menuItems.add(createMenu(MY_MERCHANT_10012));
        menuItems.add(createMenu(MY_TEAM_10013));
        menuItems.add(createMenu(POS_PRODUCT_STORE_10021));
        menuItems.add(createMenu(GUIDE_10047));

        return menuItems;
    }

    /**
     * Case-sensitive scan over values() that returns null when nothing matches, including for a
     * null code, since String.equals(null) is false. For example, "10030_1" yields
     * UN_READ_MSG_NOTICE_10030_1, but "test" yields null.
     */
    public static YTFunctionIdEnum getFunctionIdEnumByCode(String code) {
        for (YTFunctionIdEnum ytIdEnum : YTFunctionIdEnum.values()) {
            if (ytIdEnum.getCode().equals(code)) {
                return ytIdEnum;
            }
        }
        return null;
    }

    /**
     * Builds the ordered list of codes shown in the home grid: thirteen codes, or fourteen when
     * the policy-conversion entry is enabled for the cached login. Callers get the codes in
     * exactly the order they are added.
     */
    public static ArrayList<String> getHomeMenuCodeList() {
        ArrayList<String> codeList = new ArrayList<>();
        // 首页
        codeList.add(YTFunctionIdEnum.MY_ACCOUNT_10011.getCode());  // 我的账户
        codeList.add(YTFunctionIdEnum.MY_MERCHANT_10012.getCode());  // 我的商户
        codeList.add(YTFunctionIdEnum.MY_TEAM_10013.getCode());  // 我的团队
        // Uses 10038, not 10014, although both constants carry the same label.
        codeList.add(YTFunctionIdEnum.MY_TRADE_PROFIT_10038.getCode());  // 我的收益
        codeList.add(YTFunctionIdEnum.APPLY_MERCHANT_10044.getCode());  // 商户入网
        codeList.add(YTFunctionIdEnum.AGENT_RATE_SETTING_10016.getCode());  // 政策设定
        codeList.add(YTFunctionIdEnum.POS_ASSIGN_10019.getCode());  // 机具划拨
        codeList.add(YTFunctionIdEnum.POS_PRODUCT_STORE_10021.getCode());  // 库存管理
        codeList.add(YTFunctionIdEnum.AGENT_RATE_CASHBACK_UPDATE_10018.getCode());   // 返现设置
        codeList.add(YTFunctionIdEnum.AGENT_RATE_UPDATE_10017.getCode());  // 政策修改
        codeList.add(YTFunctionIdEnum.MERCHANT_RATE_UPDATE_10023.getCode());  // 商户费率修改
        // The null check runs first, so with no cached login model 10024 is left out instead of
        // throwing. When it is added, it sits between 10023 and 10047.
        if (LoginCache.getInstance().getLoginModel() != null
                && LoginCache.getInstance().getLoginModel().isChangTerminalPolicyShow()) {
            codeList.add(YTFunctionIdEnum.APPLY_CONVERT_RATE_10024.getCode());  // 政策转换
        }
        codeList.add(YTFunctionIdEnum.GUIDE_10047.getCode());  // 帮助指引
        codeList.add(YTFunctionIdEnum.OTHER_SETTING_10034.getCode());  // 其他设置
        return codeList;
    }

    /**
     * Maps a menu key to a drawable. A null or empty key gives yt_core_enty, a code matched
     * ignoring case gives that constant's defaultResourceId, and any other key also falls back to
     * yt_core_enty. For example, "10034_2" gives other_setting_2 and "99999" gives yt_core_enty.
     */
    public static int getResourceId(String menuKey) {
        if (TextUtils.isEmpty(menuKey)) {
            return R.drawable.yt_core_enty;
        }

        for (YTFunctionIdEnum ytAppResourceEnum : YTFunctionIdEnum.values()) {
            if (ytAppResourceEnum.getCode().equalsIgnoreCase(menuKey)) {
                return ytAppResourceEnum.getDefaultResourceId();
            }
        }

        return R.drawable.yt_core_enty;
    }

    public String getCode() {
        return code;
    }

    public int getDefaultResourceId() {
        return defaultResourceId;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Constants are single, process-wide instances, so a new code set here changes what every
     * later lookup matches and what every later menu item carries.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Changes the icon that every later getResourceId call returns for this constant's code.
     */
    public void setDefaultResourceId(int defaultResourceId) {
        this.defaultResourceId = defaultResourceId;
    }

    /**
     * Changes the title given to every menu item built from this constant after the call.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

}

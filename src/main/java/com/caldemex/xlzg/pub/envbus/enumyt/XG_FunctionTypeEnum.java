/*
 * Maps string function-type codes to constants that each carry a display description.
 * getFunctionTypeEnumByCode turns a code back into its constant.
 */
package com.caldemex.xlzg.pub.envbus.enumyt;

/**
 * 功能类型
 * <p>
 * - 100：产品费率明细
 * - 101：pos划拨详情
 * 102：商户详情
 * 103：商户交易额-交易记录
 * 104：团队详情
 * 105：团队交易额-交易记录
 * 106：代理激活pos列表
 * 107：我的团队-采购终端统计详细
 * 108：我的团队9-激活终端统计详细
 */

public enum XG_FunctionTypeEnum {

    FUNCTION_0("0", "功能菜单"),
    WEB_1("1", "网页"),
    PRODUCT_RATE_DETAIL_100("100", "产品费率明细"),
    POS_ASSIGN_DETAIL_101("101", "pos划拨详情"),
    MERCHANT_DETAIL_102("102", "商户详情"),
    MERCHANT_TRADE_RECORD_103("103", "商户交易额-交易记录"),
    TEAM_DETAIL_104("104", "团队详情"),
    TEAM_TRADE_RECORD_105("105", "团队交易额-交易记录"),
    TEAM_ACTIVATE_POS_106("106", "代理激活pos列表"),
    TOTAL_ENTER_TERMINAL_107("107", "我的团队-采购终端统计详细"),
    TOTAL_ENTER_ACTIVATE_108("108", "我的团队9-激活终端统计详细"),
    test("test", "test");

    public String code;
    public String desc;
    XG_FunctionTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and compares each stored code with equals. It returns
     * null when nothing matches, including for a null argument, so callers must check the result.
     * Example: "104" yields TEAM_DETAIL_104.
     */
    public static XG_FunctionTypeEnum getFunctionTypeEnumByCode(String code) {
        for (XG_FunctionTypeEnum value : XG_FunctionTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Each enum constant is one shared instance, so changing code here changes what
     * getFunctionTypeEnumByCode matches everywhere in the app.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

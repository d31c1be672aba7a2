/*
 * Lists SMS verification purposes, each with a display label, a code string and a public int index
 * that has no getter.
 */
package com.caldemex.zhanyetong.netservice.enumyt;

public enum YTSmsCodeTypeEnum {
    /**
     * The code "SHARE_LOGIN" differs from the constant name REGISTER, so name() cannot stand in
     * for getCode() here; the indexes also skip values, running 1, 3 to 6, and 9 to 11.
     */
    REGISTER("注册验证", "SHARE_LOGIN", 1),
    APP_LOGIN("APP登录验证", "APP_LOGIN", 3),
    AGENT_RESET_PWD("重置登录密码", "AGENT_RESET_PWD", 4),
    AGENT_RESET_PAY_PASS("重置支付密码", "AGENT_RESET_PAY_PASS", 5),
    BIND_CARD("绑卡验证", "BIND_CARD", 6),
    AGENT_BEFORE_CHANGE_CARD("变更银行卡手机号验证验证", "AGENT_BEFORE_CHANGE_CARD", 9),
    AGENT_AFTER_CHANGE_CARD("变更银行卡验证", "AGENT_AFTER_CHANGE_CARD", 10),
    MERCHANT_REGISTER("商户入网－注册", "MERCHANT_REGISTER", 11);

    public String desc;
    public String code;
    public int index;

    YTSmsCodeTypeEnum(String desc, String code, int index) {
        this.desc = desc;
        this.code = code;
        this.index = index;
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

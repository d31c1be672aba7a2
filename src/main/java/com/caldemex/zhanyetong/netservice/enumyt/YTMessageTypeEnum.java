/*
 * Lists message types, each pairing a display label with a code string equal to the constant's own
 * name; the constructor takes the label first, unlike YTNetRetCodeEnum.
 */
package com.caldemex.zhanyetong.netservice.enumyt;

public enum YTMessageTypeEnum {
    ANNOUNCEMENT("公告", "ANNOUNCEMENT"), // 公告
    ACCOUNTNOTICE("交易通知", "ACCOUNTNOTICE"),  // 交易通知
    MEMBERACTIVE("商户激活提醒", "MEMBERACTIVE"),  // 商户激活提醒
    TERMINALOPERATE("机具兑机/回拨申请提醒", "TERMINALOPERATE"),  // 机具兑机/回拨申请提醒
    VERIFYNOTICE("月度对账通知", "VERIFYNOTICE"),  // 月度对账通知
    TERMINALMALLBUYNOTICE("掌柜采购机具通知", "TERMINALMALLBUYNOTICE"),  // 掌柜采购机具通知
    FEECONFIGNOTICE("费率配置通知", "FEECONFIGNOTICE"),
    USERRATEMODIYNOTICE("商户费率修改审核结果通知", "USERRATEMODIYNOTICE"),
    AGENTREWARDMODIYNOTICE("营销奖励修改审核结果通知", "AGENTREWARDMODIYNOTICE");

    public String desc;
    public String code;

    YTMessageTypeEnum(String desc, String code) {
        this.desc = desc;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * These setters rewrite the shared constant, so the change is seen everywhere the type is used
     * for the rest of the process.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

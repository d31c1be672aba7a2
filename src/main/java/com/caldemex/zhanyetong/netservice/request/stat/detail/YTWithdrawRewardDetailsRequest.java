/*
 * Holds the filters for a paged withdraw reward detail query (date, product type, belongs type and
 * agent number). It also nests ProductEnum, which pairs a code string with a Chinese label for
 * profit-share and cashback withdrawals.
 */
package com.caldemex.zhanyetong.netservice.request.stat.detail;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTWithdrawRewardDetailsRequest extends YTBasePageRequest {

    public String date;
    /**
     * Kept as a free string; nothing in this class restricts it to a ProductEnum code.
     */
    public String productEnumType;
    public String belongsType;
    public String agentNo;
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProductEnumType() {
        return productEnumType;
    }

    public void setProductEnumType(String productEnumType) {
        this.productEnumType = productEnumType;
    }

    public String getBelongsType() {
        return belongsType;
    }

    public void setBelongsType(String belongsType) {
        this.belongsType = belongsType;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    /**
     * Each constant's code equals its own name, so for both constants code and name() return the
     * same text.
     */
    public enum ProductEnum {
        DIVIDED_WITHDRAW("DIVIDED_WITHDRAW", "分润提现"),
        CASHBACK_WITHDRAW("CASHBACK_WITHDRAW", "返现提现");

        public String code;
        public String desc;

        ProductEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}

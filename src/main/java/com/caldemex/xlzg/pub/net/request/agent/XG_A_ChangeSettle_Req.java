/*
 * Request to change the settlement cycle a service provider uses for a merchant. It sets a period
 * code, a settlement day and an align-with-business-cycle flag. It extends XG_A_BaseInfo_Req, an
 * empty subclass of the base request, and offers four period codes as constants.
 */
package com.caldemex.xlzg.pub.net.request.agent;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangeSettle_Req
 * @description  服务商自定义结算周期更改
 *              账户余额大于0，且当前结算周期非D0、D1,不支持开启自定义结算；
 *              自定义结算日最低为3天，最高为3天* 自定义结算日数；
 * SELF, 自定义结算日：1-10；
 * D0：禁止自定义结算日，否则结算异常；
 * D1：禁止自定义结算日，否则结算异常；
 * ZB：支持自定义结算日，1-10；
 */
public class XG_A_ChangeSettle_Req extends XG_A_BaseInfo_Req {
    /**
     * Constants for the settlementPeriod values. Nothing in this class ties the field to them, so
     * any string can be set.
     */
    public static final String SETTLEMENT_D0 =  "D0";
    public static final String SETTLEMENT_D1 =  "D1";
    public static final String SETTLEMENT_SELF =  "SELF";
    public static final String SETTLEMENT_ZB =  "ZB";

    /**
     * A primitive boolean, so it stays false unless setAlignBusinessCycle(true) is called.
     */
    public boolean alignBusinessCycle; //对齐业务周期
    public String merchantNo; //入账商家编号
    /**
     * Held as a string, and the 1 to 10 range in the class notes is not checked here. A value such
     * as "0" or "15" is stored unchanged.
     */
    public String settlementDate; //结算日
    public String settlementPeriod; //结算周期

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getSettlementPeriod() {
        return settlementPeriod;
    }

    public boolean isAlignBusinessCycle() {
        return alignBusinessCycle;
    }

    public void setAlignBusinessCycle(boolean alignBusinessCycle) {
        this.alignBusinessCycle = alignBusinessCycle;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setSettlementPeriod(String settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
    }
}

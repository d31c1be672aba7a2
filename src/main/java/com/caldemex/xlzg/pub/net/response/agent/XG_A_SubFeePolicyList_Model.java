/*
 * Holds the fee policies of subordinate agents as a list of subFeePolicyBean rows, one per product
 * and terminal type. Each row keeps its rates, fees and a cash-back amount as Strings, plus a
 * client-side isSelect flag. Eight getters replace a null or empty value with "0" through
 * TextUtils.isEmpty, while every other getter returns its field unchanged and may return null.
 * Setters store raw values, so the defaulting happens on each read, and direct field access
 * bypasses it.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import android.text.TextUtils;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 散户服务
 * 类描述 ->
 * 下级代理商费率政策查询
 */

public class XG_A_SubFeePolicyList_Model extends XG_Base_Model<XG_A_SubFeePolicyList_Model.Data> {

    /**
     * Wraps the list alone; it is null until set, so check it before iterating.
     */
    public static class Data{
        public List<subFeePolicyBean> list;

        public List<subFeePolicyBean> getList() {
            return list;
        }

        public void setList(List<subFeePolicyBean> list) {
            this.list = list;
        }
    }

    /**
     * subFeePolicyBean holds one product's rates; all values are strings, so any numeric work
     * needs parsing by the caller.
     */
    public static class subFeePolicyBean{
        /**
         * No default here: getAlipayRadio returns null when unset, unlike getCashBackAmount and
         * the other seven defaulted getters.
         */
        public String alipayRadio;                     //支付宝费率
        public String cashBackAmount;                  //返现活动金额
        public String creFeeRatePos;                   //全行业贷记卡费率
        public String feeRatePos;                      //全行业业务交易费率
        public String helifuBigRadio;                  //和丽富大额费率
        public String helifuRadio;                     //和丽富标准费率
        public String productId;                       //产品编码
        public String productName;                     //产品名称
        public String quickPassFee1Pos;                //POS快捷手续费1
        public String quickPassFee2Pos;                //POS快捷手续费2
        public String standProfitRadio;                //T+1通道标准费率
        public String terminalType;                    //终端型号
        public String unionpayBigRadio;                //银联二维码大额费率
        public String unionpayRadio;                   //银联二维码标准费率
        public String upLimitPos;                      //快捷手续费上限
        public String wxpayBusinessServiceRadio;       //微信-商务服务行业费率
        public String wxpayEducationARadio;            //微信-教育A类费率
        public String wxpayEducationBRadio;            //微信-教育B类费率
        public String wxpayInsuranceRadio;             //微信-保险行业费率
        public String wxpayPublicPayRadio;             //微信-公基公缴费率
        public String wxpayRadio;                      //微信费率(标准)
        public String wxpaySpecialCreditRadio;         //微信-优质信用卡费率
        /**
         * Starts false on every new instance and changes only through setSelect or direct
         * assignment; the "0" defaulting never touches it.
         */
        public boolean isSelect = false;               //是否选中

        public String getAlipayRadio() {
            return alipayRadio;
        }

        public String getCashBackAmount() {
            // TextUtils.isEmpty is true for null and for "", so both give "0"; a blank " " is not
            // empty and is returned unchanged.
            if (TextUtils.isEmpty(cashBackAmount)){
                return  "0";
            }
            return cashBackAmount;
        }

        public String getCreFeeRatePos() {
            // Same rule: null or "" becomes "0", e.g. an unset creFeeRatePos reads as "0" while
            // the field itself stays null.
            if (TextUtils.isEmpty(creFeeRatePos)){
                return  "0";
            }
            return creFeeRatePos;
        }

        public String getFeeRatePos() {
            // Defaults to "0" on null or ""; a value such as "0.6" comes back unchanged.
            if (TextUtils.isEmpty(feeRatePos)){
                return  "0";
            }
            return feeRatePos;
        }

        /**
         * No defaulting here; an unset helifuBigRadio returns null, so callers formatting it need
         * a null check.
         */
        public String getHelifuBigRadio() {
            return helifuBigRadio;
        }

        public String getHelifuRadio() {
            return helifuRadio;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * Both quick-pass fee getters default to "0" on null or empty input, so a row missing
         * either fee still reads as a zero fee.
         */
        public String getQuickPassFee1Pos() {
            if (TextUtils.isEmpty(quickPassFee1Pos)){
                return  "0";
            }
            return quickPassFee1Pos;
        }

        public String getQuickPassFee2Pos() {
            if (TextUtils.isEmpty(quickPassFee2Pos)){
                return  "0";
            }
            return quickPassFee2Pos;
        }

        /**
         * Returns the field as stored, null included; unlike the POS fee getters it has no "0"
         * fallback.
         */
        public String getStandProfitRadio() {
            return standProfitRadio;
        }

        public String getTerminalType() {
            return terminalType;
        }

        /**
         * Both union-pay rates fall back to "0" on null or "", while the stored field keeps its
         * original value.
         */
        public String getUnionpayBigRadio() {
            if (TextUtils.isEmpty(unionpayBigRadio)){
                return  "0";
            }
            return unionpayBigRadio;
        }

        public String getUnionpayRadio() {
            if (TextUtils.isEmpty(unionpayRadio)){
                return  "0";
            }
            return unionpayRadio;
        }

        /**
         * The upper limit also defaults to "0" on null or "", so through this getter a missing
         * limit cannot be told apart from an explicit "0".
         */
        public String getUpLimitPos() {
            if (TextUtils.isEmpty(upLimitPos)){
                return  "0";
            }
            return upLimitPos;
        }

        /**
         * The wxpay getters all return their fields unchanged and can return null.
         */
        public String getWxpayBusinessServiceRadio() {
            return wxpayBusinessServiceRadio;
        }

        public String getWxpayEducationARadio() {
            return wxpayEducationARadio;
        }

        public String getWxpayEducationBRadio() {
            return wxpayEducationBRadio;
        }

        public String getWxpayInsuranceRadio() {
            return wxpayInsuranceRadio;
        }

        public String getWxpayPublicPayRadio() {
            return wxpayPublicPayRadio;
        }

        public String getWxpayRadio() {
            return wxpayRadio;
        }

        public String getWxpaySpecialCreditRadio() {
            return wxpaySpecialCreditRadio;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAlipayRadio(String alipayRadio) {
            this.alipayRadio = alipayRadio;
        }

        public void setCashBackAmount(String cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }

        public void setCreFeeRatePos(String creFeeRatePos) {
            this.creFeeRatePos = creFeeRatePos;
        }

        public void setFeeRatePos(String feeRatePos) {
            this.feeRatePos = feeRatePos;
        }

        public void setHelifuBigRadio(String helifuBigRadio) {
            this.helifuBigRadio = helifuBigRadio;
        }

        public void setHelifuRadio(String helifuRadio) {
            this.helifuRadio = helifuRadio;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuickPassFee1Pos(String quickPassFee1Pos) {
            this.quickPassFee1Pos = quickPassFee1Pos;
        }

        public void setQuickPassFee2Pos(String quickPassFee2Pos) {
            this.quickPassFee2Pos = quickPassFee2Pos;
        }

        /**
         * Together with the isSelect() getter this forms a boolean property named select in
         * JavaBeans terms, while the field itself is named isSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setStandProfitRadio(String standProfitRadio) {
            this.standProfitRadio = standProfitRadio;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setUnionpayBigRadio(String unionpayBigRadio) {
            this.unionpayBigRadio = unionpayBigRadio;
        }

        public void setUnionpayRadio(String unionpayRadio) {
            this.unionpayRadio = unionpayRadio;
        }

        /**
         * Setters store raw values with no defaulting, so setting "" keeps "" in the field while
         * getUpLimitPos reads it as "0".
         */
        public void setUpLimitPos(String upLimitPos) {
            this.upLimitPos = upLimitPos;
        }

        public void setWxpayBusinessServiceRadio(String wxpayBusinessServiceRadio) {
            this.wxpayBusinessServiceRadio = wxpayBusinessServiceRadio;
        }

        public void setWxpayEducationARadio(String wxpayEducationARadio) {
            this.wxpayEducationARadio = wxpayEducationARadio;
        }

        public void setWxpayEducationBRadio(String wxpayEducationBRadio) {
            this.wxpayEducationBRadio = wxpayEducationBRadio;
        }

        public void setWxpayInsuranceRadio(String wxpayInsuranceRadio) {
            this.wxpayInsuranceRadio = wxpayInsuranceRadio;
        }

        public void setWxpayPublicPayRadio(String wxpayPublicPayRadio) {
            this.wxpayPublicPayRadio = wxpayPublicPayRadio;
        }

        public void setWxpayRadio(String wxpayRadio) {
            this.wxpayRadio = wxpayRadio;
        }

        public void setWxpaySpecialCreditRadio(String wxpaySpecialCreditRadio) {
            this.wxpaySpecialCreditRadio = wxpaySpecialCreditRadio;
        }
    }
}

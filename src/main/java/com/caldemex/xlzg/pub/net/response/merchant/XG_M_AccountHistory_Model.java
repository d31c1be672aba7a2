/*
 * Models an account history response: Data wraps a list of TradeBean records, each describing one
 * account change with its amounts, the balance after the change, type codes and a date. Amounts
 * are strings, some documented in fen, while tradeDate is a primitive long. Only TradeBean
 * implements Serializable, so single records can go through Java serialization while Data is a
 * plain holder. A separate class named TradeBean exists in XG_M_AllStoreTable_Model, so imports
 * must pick the right outer class.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_M_AccountHistory_Model extends XG_Base_Model<XG_M_AccountHistory_Model.Data>
{
    public static class Data
    {
        /**
         * Null until assigned; an empty history and a missing list are different states, and
         * callers should check for both.
         */
        public List<TradeBean> list;

        public List<TradeBean> getList()
        {
            return list;
        }

        public void setList(List<TradeBean> list)
        {
            this.list = list;
        }
    }

    /**
     * Serializable with no explicit serialVersionUID, so the JVM computes one from the class
     * shape; adding or removing a field changes it and older serialized copies no longer read
     * back.
     */
    public static class TradeBean implements Serializable
    {
        /**
         * 交易清算类型(正，负)
         * C +
         * D -
         * N不计
         */
        public String accountChangeType;

        /**
         * 账户变动类型描述
         */
        public String accountChangeTypeEnum;

        /**
         * Order number kept as a string, so leading zeros and long values survive without numeric
         * overflow.
         */
        public String orderNo;
        /**
         * 实际金额，单位：分
         */
        public String realamount;

        /**
         * 交易日期
         */
        public long tradeDate;

        /**
         * 交易类型，不显示
         */
        public String tradeType;

        /**
         * 交易类型描述:消费，绑卡。。。
         */
        public String tradeTypeEnum;

        /**
         * 交易金额:
         */
        public String fee;

        /**
         * 当前余额，单位：分
         */
        public String nowBalance;

        /**
         * 变更的余额
         */
        public String trxAmount;

        public String getAccountChangeType()
        {
            return accountChangeType;
        }

        public String getAccountChangeTypeEnum()
        {
            return accountChangeTypeEnum;
        }

        public String getOrderNo()
        {
            return orderNo;
        }

        public String getRealamount()
        {
            return realamount;
        }

        /**
         * Returns 0 when the date was never set, as a long field defaults to zero; the unit is not
         * fixed by this class.
         */
        public long getTradeDate()
        {
            return tradeDate;
        }

        public String getTradeType()
        {
            return tradeType;
        }

        public String getTradeTypeEnum()
        {
            return tradeTypeEnum;
        }

        public String getFee()
        {
            return fee;
        }

        public String getNowBalance()
        {
            return nowBalance;
        }

        public String getTrxAmount()
        {
            return trxAmount;
        }

        public void setAccountChangeType(String accountChangeType)
        {
            this.accountChangeType = accountChangeType;
        }

        public void setAccountChangeTypeEnum(String accountChangeTypeEnum)
        {
            this.accountChangeTypeEnum = accountChangeTypeEnum;
        }

        public void setOrderNo(String orderNo)
        {
            this.orderNo = orderNo;
        }

        public void setRealamount(String realamount)
        {
            this.realamount = realamount;
        }

        public void setTradeDate(long tradeDate)
        {
            this.tradeDate = tradeDate;
        }

        public void setTradeType(String tradeType)
        {
            this.tradeType = tradeType;
        }

        public void setTradeTypeEnum(String tradeTypeEnum)
        {
            this.tradeTypeEnum = tradeTypeEnum;
        }

        public void setFee(String fee)
        {
            this.fee = fee;
        }

        public void setNowBalance(String nowBalance)
        {
            this.nowBalance = nowBalance;
        }

        public void setTrxAmount(String trxAmount)
        {
            this.trxAmount = trxAmount;
        }
    }
}

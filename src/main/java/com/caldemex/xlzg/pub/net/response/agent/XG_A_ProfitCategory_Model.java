/*
 * Carries a single profit summary in Data: two activation totals split by entry state, an amount
 * group string, a date and a real-income figure, tied to XG_Base_Model through its type argument.
 * The accessors pass the stored strings through unchanged, so any numeric work on these amounts
 * happens in callers.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_ProfitCategory_Model extends XG_Base_Model<XG_A_ProfitCategory_Model.Data>
{
    public static class Data
    {
        public String activationAmount;//	激活人数总收益（已入账）
        public String activeTotalAmount;//	激活人数总收益（待入账）
        /**
         * A single string even though it describes a group of amounts; this class does not split
         * it, so any separation into values is left to the code that reads it.
         */
        public String amountStr;//	收益金额组
        public String dateStr;//	收益日期
        public String realIncome;//	真实收益

        public String getActivationAmount()
        {
            return activationAmount;
        }

        public String getActiveTotalAmount()
        {
            return activeTotalAmount;
        }


        public String getAmountStr()
        {
            return amountStr;
        }

        public String getDateStr()
        {
            return dateStr;
        }

        public String getRealIncome()
        {
            return realIncome;
        }

        public void setActivationAmount(String activationAmount)
        {
            this.activationAmount = activationAmount;
        }

        public void setActiveTotalAmount(String activeTotalAmount)
        {
            this.activeTotalAmount = activeTotalAmount;
        }

        public void setAmountStr(String amountStr)
        {
            this.amountStr = amountStr;
        }

        public void setDateStr(String dateStr)
        {
            this.dateStr = dateStr;
        }

        public void setRealIncome(String realIncome)
        {
            this.realIncome = realIncome;
        }
    }
}

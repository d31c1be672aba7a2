/*
 * Holds a profit detail response: XG_Base_Model is parameterized with Data, which carries totals
 * and identity strings for one date plus a list of ProfitBean entries. Both classes are plain
 * holders with public fields and matching getters and setters, so a field can be read or written
 * either directly or through the accessor, and both touch the same state. No conversion happens
 * here: amounts, dates and type codes all stay strings, and parsing them is left to the caller.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_AssistanceProfitDetail_Model extends XG_Base_Model<XG_A_AssistanceProfitDetail_Model.Data>
{
    public static class Data
    {
        /**
         * Each type appears twice, once with the Enum suffix and once without; this class keeps
         * both as received and never maps one to the other.
         */
        public String tradeDataTypeEnum;
        /**
         * A string, not a number; nothing here sums profitList, so it need not match the entries'
         * profitAmount values.
         */
        public String profitTotalAmount;
        public String tradeDataType;
        public String salesmanAgentNo;
        public String profitDate;
        public String salesmanAgentName;
        /**
         * Stays null until set, since Java leaves object fields null; iterate only after a null
         * check.
         */
        public List<ProfitBean> profitList;

        public String getProfitDate()
        {
            return profitDate;
        }

        public List<ProfitBean> getProfitList()
        {
            return profitList;
        }

        public String getProfitTotalAmount()
        {
            return profitTotalAmount;
        }

        public String getSalesmanAgentName()
        {
            return salesmanAgentName;
        }

        public String getSalesmanAgentNo()
        {
            return salesmanAgentNo;
        }

        public String getTradeDataType()
        {
            return tradeDataType;
        }

        public String getTradeDataTypeEnum()
        {
            return tradeDataTypeEnum;
        }

        public void setProfitDate(String profitDate)
        {
            this.profitDate = profitDate;
        }

        public void setProfitList(List<ProfitBean> profitList)
        {
            this.profitList = profitList;
        }

        public void setProfitTotalAmount(String profitTotalAmount)
        {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setSalesmanAgentName(String salesmanAgentName)
        {
            this.salesmanAgentName = salesmanAgentName;
        }

        public void setSalesmanAgentNo(String salesmanAgentNo)
        {
            this.salesmanAgentNo = salesmanAgentNo;
        }

        public void setTradeDataType(String tradeDataType)
        {
            this.tradeDataType = tradeDataType;
        }

        public void setTradeDataTypeEnum(String tradeDataTypeEnum)
        {
            this.tradeDataTypeEnum = tradeDataTypeEnum;
        }
    }

    public static class ProfitBean
    {
        public String profitAmount;
        public String salesmanProfitTypeEnum;
        public String salesmanProfitType;

        public String getProfitAmount()
        {
            return profitAmount;
        }

        public String getSalesmanProfitType()
        {
            return salesmanProfitType;
        }

        public String getSalesmanProfitTypeEnum()
        {
            return salesmanProfitTypeEnum;
        }

        public void setProfitAmount(String profitAmount)
        {
            this.profitAmount = profitAmount;
        }

        public void setSalesmanProfitType(String salesmanProfitType)
        {
            this.salesmanProfitType = salesmanProfitType;
        }

        public void setSalesmanProfitTypeEnum(String salesmanProfitTypeEnum)
        {
            this.salesmanProfitTypeEnum = salesmanProfitTypeEnum;
        }
    }
}

/*
 * Models a store statistics response. Data carries totals for one period (trade count and amount,
 * customer count), the same figures for a comparison period, three basis strings, merchant
 * identity, a start and end time, and a list of TradeBean entries that break totals down by
 * dateTime. ShopBean pairs a shop id with its name. Every value is a string, and nothing here
 * parses, sums or compares them, so any relation between totals, compare figures and basis values
 * is left to the code that reads this model.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_AllStoreTable_Model extends XG_Base_Model<XG_M_AllStoreTable_Model.Data>
{
    public static class Data
    {
        /**
         * Current and compare figures come in three pairs: tradeCount with compareTradeCount,
         * customerCount with compareCustomerCount, and tradeAmount with compareTradeAmount;
         * dateTime and compareDateTime label the two periods.
         */
        public String tradeCount;

        public String customerCount;

        public String compareTradeCount;

        public String compareCustomerCount;

        public String dateTime;

        public String tradeAmount;

        public String compareDateTime;

        public String merchantName;

        public String merchantNo;

        public String compareTradeAmount;

        /**
         * The three basis fields arrive as strings ready to show; no formula in this class derives
         * them from the current and compare pairs, so changing the pairs alone leaves them stale.
         */
        public String amountBasis;

        public String countBasis;

        public String customerCountBasis;

        /**
         * Null until assigned; each entry holds its own dateTime, tradeCount and tradeAmount, and
         * nothing checks that their sum equals tradeAmount above.
         */
        public List<TradeBean> tradeList;

        /**
         * startTime and endTime are separate from dateTime and compareDateTime; this class does
         * not relate or order them.
         */
        public String startTime;

        public String endTime;

        public String getAmountBasis()
        {
            return amountBasis;
        }

        public String getCompareCustomerCount()
        {
            return compareCustomerCount;
        }

        public String getCompareDateTime()
        {
            return compareDateTime;
        }

        public String getCompareTradeAmount()
        {
            return compareTradeAmount;
        }

        public String getCompareTradeCount()
        {
            return compareTradeCount;
        }

        public String getCountBasis()
        {
            return countBasis;
        }

        public String getCustomerCount()
        {
            return customerCount;
        }

        public String getCustomerCountBasis()
        {
            return customerCountBasis;
        }

        public String getDateTime()
        {
            return dateTime;
        }

        public String getEndTime()
        {
            return endTime;
        }

        public String getMerchantName()
        {
            return merchantName;
        }

        public String getMerchantNo()
        {
            return merchantNo;
        }

        public String getStartTime()
        {
            return startTime;
        }

        public String getTradeAmount()
        {
            return tradeAmount;
        }

        /**
         * Returns the raw string; parse it before doing arithmetic.
         */
        public String getTradeCount()
        {
            return tradeCount;
        }

        /**
         * Returns the list itself, so changes a caller makes to it show up in this model.
         */
        public List<TradeBean> getTradeList()
        {
            return tradeList;
        }

        public void setAmountBasis(String amountBasis)
        {
            this.amountBasis = amountBasis;
        }

        public void setCompareCustomerCount(String compareCustomerCount)
        {
            this.compareCustomerCount = compareCustomerCount;
        }

        public void setCompareDateTime(String compareDateTime)
        {
            this.compareDateTime = compareDateTime;
        }

        public void setCompareTradeAmount(String compareTradeAmount)
        {
            this.compareTradeAmount = compareTradeAmount;
        }

        public void setCompareTradeCount(String compareTradeCount)
        {
            this.compareTradeCount = compareTradeCount;
        }

        public void setCountBasis(String countBasis)
        {
            this.countBasis = countBasis;
        }

        public void setCustomerCount(String customerCount)
        {
            this.customerCount = customerCount;
        }

        public void setCustomerCountBasis(String customerCountBasis)
        {
            this.customerCountBasis = customerCountBasis;
        }

        public void setDateTime(String dateTime)
        {
            this.dateTime = dateTime;
        }

        public void setEndTime(String endTime)
        {
            this.endTime = endTime;
        }

        public void setMerchantName(String merchantName)
        {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo)
        {
            this.merchantNo = merchantNo;
        }

        public void setStartTime(String startTime)
        {
            this.startTime = startTime;
        }

        public void setTradeAmount(String tradeAmount)
        {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeCount(String tradeCount)
        {
            this.tradeCount = tradeCount;
        }

        public void setTradeList(List<TradeBean> tradeList)
        {
            this.tradeList = tradeList;
        }
    }

    /**
     * Shares the simple name TradeBean with the history entry in XG_M_AccountHistory_Model but has
     * different fields and no Serializable marker, so qualify it by its outer class.
     */
    public static class TradeBean
    {
        public String dateTime;

        public String tradeCount;

        public String tradeAmount;

        public String getDateTime()
        {
            return dateTime;
        }

        public String getTradeAmount()
        {
            return tradeAmount;
        }

        public String getTradeCount()
        {
            return tradeCount;
        }

        public void setDateTime(String dateTime)
        {
            this.dateTime = dateTime;
        }

        public void setTradeAmount(String tradeAmount)
        {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeCount(String tradeCount)
        {
            this.tradeCount = tradeCount;
        }
    }

    /**
     * Holds a shop id and its name as plain strings.
     */
    public static class ShopBean
    {
        public String shopId;
        public String shopName;

        public String getShopId()
        {
            return shopId;
        }

        public String getShopName()
        {
            return shopName;
        }

        public void setShopId(String shopId)
        {
            this.shopId = shopId;
        }

        public void setShopName(String shopName)
        {
            this.shopName = shopName;
        }
    }
}

/*
 * Carries one page of bank marketing activities, bound to XG_Base_Model. Data holds the bank
 * activity number, a paging flag and a list of MarketingBean entries. Each entry describes an
 * activity's bank, merchant, shop, terminals, dates, join state and deduction amounts. Data's
 * hasNext getter turns the stored text into a boolean, so callers page by testing getHasNext()
 * directly. MarketingBean is Serializable and so can be passed on through Java serialization,
 * while Data is not; the remaining accessors only read and write fields.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_A_QueryMarketingInfoNew_Model extends XG_Base_Model<XG_A_QueryMarketingInfoNew_Model.Data>
{

    public static class Data
    {
        public String bankActivityNo;//银行后台活动号	string	可空
        /**
         * Stays a String so it is stored as set; the boolean view comes only from getHasNext.
         */
        public String hasNext;//是否含有下一页数据，"1" 表示有
        public List<MarketingBean> list;//活动信息	List

        public String getBankActivityNo()
        {
            return bankActivityNo;
        }

        /**
         * True only for "1"; null, "0", "", "true" and "2" all give false, and putting the literal
         * on the left keeps a null field from throwing.
         */
        public boolean getHasNext()
        {
            return "1".equalsIgnoreCase(hasNext);
        }

        public List<MarketingBean> getList()
        {
            return list;
        }

        public void setBankActivityNo(String bankActivityNo)
        {
            this.bankActivityNo = bankActivityNo;
        }

        /**
         * Stores the raw text; passing "1" makes getHasNext return true, and any other value makes
         * it return false.
         */
        public void setHasNext(String hasNext)
        {
            this.hasNext = hasNext;
        }

        public void setList(List<MarketingBean> list)
        {
            this.list = list;
        }
    }

    /**
     * Serializable, so a single activity entry can be written through Java serialization on its
     * own; its fields are all Strings, which serialize as well.
     */
    public static class MarketingBean implements Serializable
    {
        public String accessType;//接入方类型
        /**
         * The times are text here, unlike the long times in XG_A_PromotionDetail_Model, so they
         * must be parsed before they can be compared.
         */
        public String activityEndTime;//结束活动时间
        public String activityName;//活动名称
        public String activityNo;//活动编号
        public String activityStartTime;//开始活动时间
        public String activityType;
        public String appPayType;
        public String bankName;//银行名
        /**
         * deductAmount and totalDeductAmount are separate strings, and nothing here relates them,
         * so any sum or comparison is done by callers after parsing.
         */
        public String deductAmount;
        public String discountsSingleLimit;
        public String joinState;//参与状态
        public String merchantName;//报送商户名
        public String merchantNo;//报送商户号
        public String policyMerchantNo;//服务商编号，即代理商编号
        public String shopName;
        /**
         * Several terminal numbers share one string, so a caller splits it on "," to get them,
         * e.g. "A1,B2" yields A1 and B2.
         */
        public String snStr;//银行终端号，多个逗号分隔
        public String totalDeductAmount;

        public String getAccessType()
        {
            return accessType;
        }

        public String getActivityEndTime()
        {
            return activityEndTime;
        }

        public String getActivityName()
        {
            return activityName;
        }

        public String getActivityNo()
        {
            return activityNo;
        }

        public String getActivityStartTime()
        {
            return activityStartTime;
        }

        public String getActivityType()
        {
            return activityType;
        }

        public String getAppPayType()
        {
            return appPayType;
        }

        public String getBankName()
        {
            return bankName;
        }

        public String getDeductAmount()
        {
            return deductAmount;
        }

        public String getDiscountsSingleLimit()
        {
            return discountsSingleLimit;
        }

        public String getJoinState()
        {
            return joinState;
        }

        public String getMerchantName()
        {
            return merchantName;
        }

        public String getMerchantNo()
        {
            return merchantNo;
        }

        public String getPolicyMerchantNo()
        {
            return policyMerchantNo;
        }

        public String getShopName()
        {
            return shopName;
        }

        public String getSnStr()
        {
            return snStr;
        }

        public String getTotalDeductAmount()
        {
            return totalDeductAmount;
        }

        public void setAccessType(String accessType)
        {
            this.accessType = accessType;
        }

        public void setActivityEndTime(String activityEndTime)
        {
            this.activityEndTime = activityEndTime;
        }

        public void setActivityName(String activityName)
        {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo)
        {
            this.activityNo = activityNo;
        }

        public void setActivityStartTime(String activityStartTime)
        {
            this.activityStartTime = activityStartTime;
        }

        public void setActivityType(String activityType)
        {
            this.activityType = activityType;
        }

        public void setAppPayType(String appPayType)
        {
            this.appPayType = appPayType;
        }

        public void setBankName(String bankName)
        {
            this.bankName = bankName;
        }

        public void setDeductAmount(String deductAmount)
        {
            this.deductAmount = deductAmount;
        }

        public void setDiscountsSingleLimit(String discountsSingleLimit)
        {
            this.discountsSingleLimit = discountsSingleLimit;
        }

        public void setJoinState(String joinState)
        {
            this.joinState = joinState;
        }

        public void setMerchantName(String merchantName)
        {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo)
        {
            this.merchantNo = merchantNo;
        }

        public void setPolicyMerchantNo(String policyMerchantNo)
        {
            this.policyMerchantNo = policyMerchantNo;
        }

        public void setShopName(String shopName)
        {
            this.shopName = shopName;
        }

        public void setSnStr(String snStr)
        {
            this.snStr = snStr;
        }

        public void setTotalDeductAmount(String totalDeductAmount)
        {
            this.totalDeductAmount = totalDeductAmount;
        }
    }
}

/*
 * Describes one promotion activity in Data, bound to XG_Base_Model. Data holds bank, branch,
 * merchant and service-provider identifiers, a region description and code, a description and a
 * rule image path. It also has start and end times and a list of PromotionBean reward tiers. The
 * two times are the only non-text fields and are primitive longs, so an unset time reads as 0
 * rather than null. Each getter returns its field as stored, and each setter overwrites it without
 * validation.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_PromotionDetail_Model extends XG_Base_Model<XG_A_PromotionDetail_Model.Data>
{
    public static class Data
    {
        public String activityDesc;
        /**
         * A primitive long that defaults to 0 when never set; code comparing the end with the
         * start should check for 0 first, since with an end of 0 and a start of 100 the end would
         * seem to come before the start.
         */
        public long activityEndTime;
        public long activityStartTime;
        /**
         * Region is carried twice, as readable text here and as a code in applyRegionEnum; each is
         * set separately, so a caller must update both to keep them matched.
         */
        public String applyRegionDesc;
        public String applyRegionEnum;
        public String bankActivityNo;
        public String bankCode;
        public String bankName;
        public String branchBankName;
        public String policyMerchantName;
        public String policyMerchantNo;
        /**
         * A single String despite the list-like name; nothing here splits it into items.
         */
        public String regionList;
        /**
         * The reward tiers of this activity; null if never set, and getRewardList returns this
         * same list rather than a copy.
         */
        public List<PromotionBean> rewardList;
        /**
         * Only the path text is stored; nothing here loads or checks the image.
         */
        public String rewardRuleImgPath;
        public String serviceProviderNo;

        public String getActivityDesc()
        {
            return activityDesc;
        }

        public long getActivityEndTime()
        {
            return activityEndTime;
        }

        public long getActivityStartTime()
        {
            return activityStartTime;
        }

        public String getApplyRegionDesc()
        {
            return applyRegionDesc;
        }

        public String getApplyRegionEnum()
        {
            return applyRegionEnum;
        }

        public String getBankActivityNo()
        {
            return bankActivityNo;
        }

        public String getBankCode()
        {
            return bankCode;
        }

        public String getBankName()
        {
            return bankName;
        }

        public String getBranchBankName()
        {
            return branchBankName;
        }

        public String getPolicyMerchantName()
        {
            return policyMerchantName;
        }

        public String getPolicyMerchantNo()
        {
            return policyMerchantNo;
        }

        public String getRegionList()
        {
            return regionList;
        }

        public List<PromotionBean> getRewardList()
        {
            return rewardList;
        }

        public String getRewardRuleImgPath()
        {
            return rewardRuleImgPath;
        }

        public String getServiceProviderNo()
        {
            return serviceProviderNo;
        }

        public void setActivityDesc(String activityDesc)
        {
            this.activityDesc = activityDesc;
        }

        /**
         * Takes a primitive, so null cannot be passed; clearing the time means setting 0.
         */
        public void setActivityEndTime(long activityEndTime)
        {
            this.activityEndTime = activityEndTime;
        }

        public void setActivityStartTime(long activityStartTime)
        {
            this.activityStartTime = activityStartTime;
        }

        public void setApplyRegionDesc(String applyRegionDesc)
        {
            this.applyRegionDesc = applyRegionDesc;
        }

        public void setApplyRegionEnum(String applyRegionEnum)
        {
            this.applyRegionEnum = applyRegionEnum;
        }

        public void setBankActivityNo(String bankActivityNo)
        {
            this.bankActivityNo = bankActivityNo;
        }

        public void setBankCode(String bankCode)
        {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName)
        {
            this.bankName = bankName;
        }

        public void setBranchBankName(String branchBankName)
        {
            this.branchBankName = branchBankName;
        }

        public void setPolicyMerchantName(String policyMerchantName)
        {
            this.policyMerchantName = policyMerchantName;
        }

        public void setPolicyMerchantNo(String policyMerchantNo)
        {
            this.policyMerchantNo = policyMerchantNo;
        }

        public void setRegionList(String regionList)
        {
            this.regionList = regionList;
        }

        public void setRewardList(List<PromotionBean> rewardList)
        {
            this.rewardList = rewardList;
        }

        public void setRewardRuleImgPath(String rewardRuleImgPath)
        {
            this.rewardRuleImgPath = rewardRuleImgPath;
        }

        public void setServiceProviderNo(String serviceProviderNo)
        {
            this.serviceProviderNo = serviceProviderNo;
        }
    }

    /**
     * One reward tier holding a monthly trading count start and end plus fenRunColumn, all as
     * strings.
     */
    public static class PromotionBean
    {
        public String fenRunColumn;
        /**
         * Both bounds are text, so testing whether a count falls in the tier needs parsing first,
         * e.g. start "10" and end "50" become 10 and 50 before a count of 30 can be checked;
         * whether the bounds are inclusive is not set here.
         */
        public String monthTradingCountEnd;
        public String monthTradingCountStart;

        public String getFenRunColumn()
        {
            return fenRunColumn;
        }

        public String getMonthTradingCountEnd()
        {
            return monthTradingCountEnd;
        }

        public String getMonthTradingCountStart()
        {
            return monthTradingCountStart;
        }

        public void setFenRunColumn(String fenRunColumn)
        {
            this.fenRunColumn = fenRunColumn;
        }

        public void setMonthTradingCountEnd(String monthTradingCountEnd)
        {
            this.monthTradingCountEnd = monthTradingCountEnd;
        }

        public void setMonthTradingCountStart(String monthTradingCountStart)
        {
            this.monthTradingCountStart = monthTradingCountStart;
        }
    }
}

/*
 * Reports a merchant's participation in a bank activity. Data carries the activity number, a join
 * state and a list of BankDetailBean rows with bank, merchant, expiry and quota details, and is
 * bound to XG_Base_Model. bankActivityNo appears on Data and again on each row; the two levels are
 * set independently and can differ, and nothing here checks them. All accessors read and write
 * public String or List fields without checks.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_QueryJoinBankAc_Model extends XG_Base_Model<XG_A_QueryJoinBankAc_Model.Data>
{
    public static class Data
    {
        public String bankActivityNo;//	银行活动编号
        /**
         * Kept as text with no mapping to named states here, so callers decide what each value
         * means.
         */
        public String joinState;//	参与状态
        /**
         * Null when unset; getList hands back this same list, so edits made through it affect this
         * object.
         */
        public List<BankDetailBean> list;

        public String getBankActivityNo()
        {
            return bankActivityNo;
        }

        public String getJoinState()
        {
            return joinState;
        }

        public List<BankDetailBean> getList()
        {
            return list;
        }

        public void setBankActivityNo(String bankActivityNo)
        {
            this.bankActivityNo = bankActivityNo;
        }

        public void setJoinState(String joinState)
        {
            this.joinState = joinState;
        }

        public void setList(List<BankDetailBean> list)
        {
            this.list = list;
        }
    }

    /**
     * One detail row for a merchant in the activity, including account opening status, expiry date
     * and quotas for each merchant.
     */
    public static class BankDetailBean
    {
        public String accountOpenStatus;//	开户状态
        public String bankActivity;//	银行活动
        public String bankActivityNo;//	银行活动编号
        public String bankName;//	银行名称
        /**
         * A date kept as text in whatever format it was set with, so comparing it to a current
         * date needs parsing first.
         */
        public String invalidDate;//	失效日期
        public String merchantName;//	报送商户名
        public String merchantNo;//	报送商户编号
        /**
         * Both quotas are text, so the used quota must be computed after parsing, e.g. a total of
         * "1000" and a remainder of "250" give 750 used; the class does not ensure the remainder
         * stays at or below the total.
         */
        public String remainQuota;//	单商户剩余额度
        public String totalQuota;//	单商户总额度

        public String getAccountOpenStatus()
        {
            return accountOpenStatus;
        }

        public String getBankActivity()
        {
            return bankActivity;
        }

        public String getBankActivityNo()
        {
            return bankActivityNo;
        }

        public String getBankName()
        {
            return bankName;
        }

        public String getInvalidDate()
        {
            return invalidDate;
        }

        public String getMerchantName()
        {
            return merchantName;
        }

        public String getMerchantNo()
        {
            return merchantNo;
        }

        public String getRemainQuota()
        {
            return remainQuota;
        }

        public String getTotalQuota()
        {
            return totalQuota;
        }

        public void setAccountOpenStatus(String accountOpenStatus)
        {
            this.accountOpenStatus = accountOpenStatus;
        }

        public void setBankActivity(String bankActivity)
        {
            this.bankActivity = bankActivity;
        }

        public void setBankActivityNo(String bankActivityNo)
        {
            this.bankActivityNo = bankActivityNo;
        }

        public void setBankName(String bankName)
        {
            this.bankName = bankName;
        }

        public void setInvalidDate(String invalidDate)
        {
            this.invalidDate = invalidDate;
        }

        public void setMerchantName(String merchantName)
        {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo)
        {
            this.merchantNo = merchantNo;
        }

        public void setRemainQuota(String remainQuota)
        {
            this.remainQuota = remainQuota;
        }

        public void setTotalQuota(String totalQuota)
        {
            this.totalQuota = totalQuota;
        }
    }
}

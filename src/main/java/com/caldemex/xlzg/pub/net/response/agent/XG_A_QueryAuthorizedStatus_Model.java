/*
 * Reports a merchant's WeChat authorization outcome in Data as a raw status, a dictionary-keyed
 * value and the merchant number, bound to XG_Base_Model; the accessors pass the strings through
 * unchanged.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_QueryAuthorizedStatus_Model extends XG_Base_Model<XG_A_QueryAuthorizedStatus_Model.Data>
{
    public static class Data {
        /**
         * The result is held in two forms, this one and authorizedStatusEnum; each setter writes
         * only its own field, so a caller updating one should also set the other.
         */
        public String authorizedStatus;//	微信授权结果
        public String authorizedStatusEnum;//	微信授权结果, 字典：WX_AUTHOR_RESULT
        public String merchantNo;//	商户编号

        public String getAuthorizedStatus()
        {
            return authorizedStatus;
        }

        public String getAuthorizedStatusEnum()
        {
            return authorizedStatusEnum;
        }

        public String getMerchantNo()
        {
            return merchantNo;
        }

        public void setAuthorizedStatus(String authorizedStatus)
        {
            this.authorizedStatus = authorizedStatus;
        }

        public void setAuthorizedStatusEnum(String authorizedStatusEnum)
        {
            this.authorizedStatusEnum = authorizedStatusEnum;
        }

        public void setMerchantNo(String merchantNo)
        {
            this.merchantNo = merchantNo;
        }
    }
}

/*
 * Holds one page of merchants that joined an activity: Data carries a string page flag and a list
 * of MerchantBean rows with contact, name, business type, join time and merchant number. Apart
 * from the boolean page flag, all values are kept exactly as the strings set.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_QueryMerchantByActivity_Model extends XG_Base_Model<XG_A_QueryMerchantByActivity_Model.Data> {
    public static class Data{
        public String hasNext;      //是否还有信息  0无 1有
        public List<MerchantBean> list;

        /**
         * Returns true only for "1" ignoring case; "0", null or any other text gives false, so a
         * missing flag ends paging.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public List<MerchantBean> getList() {
            return list;
        }

        public void setList(List<MerchantBean> list) {
            this.list = list;
        }
    }

    public static class MerchantBean{
        public String linkman;         //商户联系人姓名
        public String linkPhone;       //商户联系人手机号
        public String merchantName;    //商户名称
        /**
         * Kept as text and compared by callers; this class neither maps nor checks the code, so an
         * unknown value passes through unchanged.
         */
        public String businessType;    //业务类型  1:贷款  2:信用卡
        public String createDate;      //参加时间
        public String merchantNo;      //商户号

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }
    }
}

/*
 * Carries the result of an identity-card recognition call. Data holds the name, the card number
 * and the validity start and end as strings, and it is the type argument of XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 身份证识别
 */

public class XG_A_IdCardIdentify_Model extends XG_Base_Model<XG_A_IdCardIdentify_Model.Data> {


    public static class Data {

        /**
         *Data--返回参数
         userName--姓名
         idCardNo--证件号码
         expireStart--证件期限起始
         expireEnd--证件期限结束
         */

        public String expireEnd;
        /**
         * The validity dates stay as unparsed strings, so comparing expireStart with expireEnd, or
         * checking whether the card has expired, is left to the caller.
         */
        public String expireStart;
        public String idCardNo;
        public String userName;

        public String getExpireEnd() {
            return expireEnd;
        }

        public void setExpireEnd(String expireEnd) {
            this.expireEnd = expireEnd;
        }

        public String getExpireStart() {
            return expireStart;
        }

        public void setExpireStart(String expireStart) {
            this.expireStart = expireStart;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}

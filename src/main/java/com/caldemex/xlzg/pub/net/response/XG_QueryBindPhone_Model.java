/*
 * Holds the bound-phone lookup reply. XG_QueryBindPhone_Model binds XG_Base_Model to Data, which
 * holds the app id, user type, bound phone number and two names as Strings with plain accessors.
 */
package com.caldemex.xlzg.pub.net.response;

/*查询绑定手机号*/
public class XG_QueryBindPhone_Model extends XG_Base_Model<XG_QueryBindPhone_Model.Data>{

    public static class Data{
        public String appId;                                               // appId
        public String baseUserType;                                        // 代理或者商户的类型
        /**
         * The number is stored exactly as given; these accessors apply no formatting or masking.
         */
        public String bindPhoneNo;                                         // 签约总表的绑定手机号
        public String displayName;                                         // 用户姓名
        /**
         * userName has no note beside it and is kept apart from displayName; each is read and
         * written on its own.
         */
        public String userName;

        public String getAppId() {
            return appId;
        }

        public String getBaseUserType() {
            return baseUserType;
        }

        public String getBindPhoneNo() {
            return bindPhoneNo;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getUserName() {
            return userName;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBaseUserType(String baseUserType) {
            this.baseUserType = baseUserType;
        }

        public void setBindPhoneNo(String bindPhoneNo) {
            this.bindPhoneNo = bindPhoneNo;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}

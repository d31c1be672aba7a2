/*
 * Holds the reply to an SMS code check. Data carries one tempFlagValue String, null until set,
 * with a plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.response;

/*短信验证码验证*/
public class XG_UserSmsCodeValidate_Model extends XG_Base_Model<XG_UserSmsCodeValidate_Model.Data> {

    public static class Data{
        public String tempFlagValue;                                     //临时标识值

        public String getTempFlagValue() {
            return tempFlagValue;
        }

        public void setTempFlagValue(String tempFlagValue) {
            this.tempFlagValue = tempFlagValue;
        }
    }

}

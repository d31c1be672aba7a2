/*
 * Holds the reply to sending a verification code. Its Data carries only checkoutKey, read and
 * written through a plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.response;

/*发送验证码*/
public class XG_RefundSmsVerification_Model extends XG_Base_Model<XG_RefundSmsVerification_Model.Data> {

    public static class Data{
        public String checkoutKey;                                                   //token

        public String getCheckoutKey() {
            return checkoutKey;
        }

        public void setCheckoutKey(String checkoutKey) {
            this.checkoutKey = checkoutKey;
        }
    }
}

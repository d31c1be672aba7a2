/*
 * Holds the reply to sending an SMS code. Data holds a single checkoutKey String, the same shape
 * as XG_RefundSmsVerification_Model.Data.
 */
package com.caldemex.xlzg.pub.net.response;

/*去发送短信*/
public class XG_ToSendSmsCode_Model extends XG_Base_Model<XG_ToSendSmsCode_Model.Data> {

    public static class Data{
        public String checkoutKey;                                    //token

        public String getCheckoutKey() {
            return checkoutKey;
        }

        public void setCheckoutKey(String checkoutKey) {
            this.checkoutKey = checkoutKey;
        }
    }
}

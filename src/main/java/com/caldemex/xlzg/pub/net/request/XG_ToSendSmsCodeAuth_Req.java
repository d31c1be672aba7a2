package com.caldemex.xlzg.pub.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * Sends an SMS code to the logged-in user's bound phone; type names the purpose (XG_Constant.SmsCodeAuthTypeEnum).
 */
public class XG_ToSendSmsCodeAuth_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

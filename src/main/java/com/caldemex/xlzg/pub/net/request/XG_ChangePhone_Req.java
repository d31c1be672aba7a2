package com.caldemex.xlzg.pub.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * Sent by p_changePhone. No screen calls it, so the fields follow the phone-change screens: the new phone and its SMS code.
 */
public class XG_ChangePhone_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bindMobile;
    private String code;

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

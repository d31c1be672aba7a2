/*
 * Extends XG_Base_Req with two public Strings, bindMobile and type. Each has a getter and setter
 * and no default value.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_ToSendSmsCode_Req extends XG_Base_Req {

    /**
     * 手机号
     */

    public String bindMobile;

    /**
     * 类型
     */
    public String type;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getType() {
        return type;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setType(String type) {
        this.type = type;
    }
}

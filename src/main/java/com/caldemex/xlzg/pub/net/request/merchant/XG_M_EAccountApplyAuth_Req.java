/*
 * Request carrying a business password and a virtual account number on top of XG_Base_Req, with no
 * logic beyond getters and setters.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_EAccountApplyAuth_Req extends XG_Base_Req {
    public String password;       //业务密码
    public String virtualAccountNo;   //存管编号

    public String getPassword() {
        return password;
    }

    public String getVirtualAccountNo() {
        return virtualAccountNo;
    }

    /**
     * Stores the value exactly as passed.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setVirtualAccountNo(String virtualAccountNo) {
        this.virtualAccountNo = virtualAccountNo;
    }
}

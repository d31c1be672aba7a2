/*
 * Request to change a contact's name and phone number; both are plain Strings with no default, so
 * they stay null until set.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *    Des:   联系人信息修改 请求类
 */

public class XG_AM_LinkInformationChange_Req extends XG_Base_Req{

    public String linkPhone;//联系电话
    public String linkman;//联系人

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }
}

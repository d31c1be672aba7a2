/*
 * Holds an activation state and a notification email address for a settlement mailbox update; both
 * are free-form strings, and nothing here checks the email format.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_UpdateSettleMailBox_Req extends XG_Base_Req {
    public String activeState;//激活状态
    public String notifyEmail;//推送邮箱

    public String getActiveState() {
        return activeState;
    }

    public String getNotifyEmail() {
        return notifyEmail;
    }

    public void setActiveState(String activeState) {
        this.activeState = activeState;
    }

    public void setNotifyEmail(String notifyEmail) {
        this.notifyEmail = notifyEmail;
    }
}

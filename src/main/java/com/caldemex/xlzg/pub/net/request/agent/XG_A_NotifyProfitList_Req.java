/*
 * Paged request with one notify type string over XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_A_NotifyProfitList_Req extends XG_BasePage_Req {

    /**
     *PAID/CHECKING/REFUSE
     */
    public String notifyType;

    public String getNotifyType() {
        return notifyType;
    }

    /**
     * This stores any string; the three codes in the field comment are not enforced.
     */
    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }
}

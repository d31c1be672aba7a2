/*
 * Carries only an activity number, which is set through the public field or through setActivityNo.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_SpecialFeeList_Req extends XG_Base_Req {
    public String  activityNo;
    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getActivityNo() {
        return activityNo;
    }
}

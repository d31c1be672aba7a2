/*
 * Holds one boolean flag; as a primitive it defaults to false, so an unset request selects the
 * up-to-today view.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_Home_Req extends XG_Base_Req {

    public boolean businessCycle; //true代表-业务周期，false代表-截止今日

    public boolean isBusinessCycle() {
        return businessCycle;
    }

    public void setBusinessCycle(boolean businessCycle) {
        this.businessCycle = businessCycle;
    }
}

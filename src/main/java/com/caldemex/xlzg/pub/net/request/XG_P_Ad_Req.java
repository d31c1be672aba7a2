/*
 * Extends XG_Base_Req with two independent Strings, adNo and positionNo. Each is held in a public
 * field and is also reachable through a getter and setter.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_P_Ad_Req extends XG_Base_Req {

    /**
     * 广告编号
     */
    public String adNo;

    /**
     * 信息位标识
     */
    public String positionNo;

    public String getAdNo() {
        return adNo;
    }

    public String getPositionNo() {
        return positionNo;
    }

    public void setAdNo(String adNo) {
        this.adNo = adNo;
    }

    public void setPositionNo(String positionNo) {
        this.positionNo = positionNo;
    }
}

/*
 * Extends XG_Base_Req with one public String, positionNo, and its getter and setter.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_P_AdList_Req extends XG_Base_Req {
    /**
     * 信息位编号
     */
    public String positionNo;

    public String getPositionNo() {
        return positionNo;
    }

    public void setPositionNo(String positionNo) {
        this.positionNo = positionNo;
    }
}

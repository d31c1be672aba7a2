/*
 * Plain holder for one terminal's serial number and type code; unlike the other models here it
 * extends no base class and has no Data wrapper, and both fields stay null until set.
 */
package com.caldemex.xlzg.pub.net.response.agent;

/**
 * Description: 可持有设备
 */

public class XG_A_TransformationDetail_Model {


    /**
     * snNo : 306178492
     * terminalType : 0038
     */

    public String snNo;
    public String terminalType;

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

}

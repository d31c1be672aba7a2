/*
 * Carries two serials and a print flag for switching printing on a mobile POS. snNo and posSnNo
 * are separate fields, so the caller decides which device each one names.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 设置微pos开启打印功能接口
 */

public class XG_M_SetPosOpenPrintFlag_Req extends XG_Base_Req {

    public String snNo;
    public String posSnNo;
    public String printFlag;

    public String getPosSnNo() {
        return posSnNo;
    }

    public String getPrintFlag() {
        return printFlag;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setPosSnNo(String posSnNo) {
        this.posSnNo = posSnNo;
    }

    public void setPrintFlag(String printFlag) {
        this.printFlag = printFlag;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}

/*
 * Holds the two identity values to check, name and ID number, as plain strings with no masking or
 * validation in this class.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 签约校验
 */
public class XG_A_SignCheck_Req extends XG_Base_Req {
    public String legalPersonName; //法人名称
    public String idCardNum;   //法人证件号

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }
}

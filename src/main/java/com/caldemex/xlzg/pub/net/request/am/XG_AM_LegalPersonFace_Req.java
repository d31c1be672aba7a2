/*
 * Request for the legal person's face-signing status, keyed by merchant number and person ID.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * Des:  法人脸签状态  请求类
 */

public class XG_AM_LegalPersonFace_Req extends XG_Base_Req{

    public String flowType = XG_AM_Constant.FlowTypeEnum.SETTLE_IDENTIFY.name();
    public String merchantNo;
    public String personID;

    public String getFlowType() {
        return flowType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPersonID() {
        return personID;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPersonID(String personID) {
        this.personID = personID;
    }
}

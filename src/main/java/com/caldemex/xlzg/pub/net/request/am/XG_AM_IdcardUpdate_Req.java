/*
 * Request to change the name and expiry date of the ID card, tied to the IDCARD_UPDATE flow type.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 *    Des:  身份证信息修改请求类
 */

public class XG_AM_IdcardUpdate_Req extends XG_AM_Base_Req{

    /**
     * Final and set from the enum name, so every instance reports IDCARD_UPDATE's name and there
     * is no setter to change it.
     */
    public final String flowType = XG_AM_Constant.FlowTypeEnum.IDCARD_UPDATE.name();
    public String registerIdExpire;
    public String registerName;

    @Override
    public String getFlowType() {
        return flowType;
    }

    public String getRegisterIdExpire() {
        return registerIdExpire;
    }

    public String getRegisterName() {
        return registerName;
    }

    public void setRegisterIdExpire(String registerIdExpire) {
        this.registerIdExpire = registerIdExpire;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }
}

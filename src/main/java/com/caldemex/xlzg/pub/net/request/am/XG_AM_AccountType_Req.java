/*
 * Request body for a settlement-account change; flowType defaults to the SETTLEMTACCOUNT name, and
 * both its accessors use this class's own field.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * 结算账号调整类型POJO
 *
 */
public class XG_AM_AccountType_Req extends XG_AM_Base_Req {

    public String flowType = XG_AM_Constant.FlowTypeEnum.SETTLEMTACCOUNT.name();

    @Override
    public String getFlowType() {
        return flowType;
    }

    @Override
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

}

/*
 * Request holding one bank activity number for the agent's card-binding configuration lookup,
 * added on top of XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 描述：代理商查询绑卡配置活动参数
 */
public class XG_A_CheckBankConfig_Req extends XG_Base_Req {
    public String bankActivityNo;

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }
}

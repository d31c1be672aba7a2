package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Agent real-name check of the settlement card.
 */
public class XG_A_AgentIdentify_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;
    private String bankCardNo;
    private String bankName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}

/*
 * Request asking whether a terminal's fee can be changed, carrying the fee policy, a change flag
 * and the terminal model.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询机具费用是否可修改
 */
public class XG_A_TerminalConvertible_Req extends XG_Base_Req {
    /**
     * Holds the text flag, which matches the name of the flag field below.
     */
    public static final String FLAG_CONVERTIBLE = "flag";
    public String policy;  //费率
    public String flag;  //可修改标识
    public String terminalType; // 机具品牌型号

    public String getFlag() {
        return flag;
    }

    public String getPolicy() {
        return policy;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}

/*
 * Returns the result of binding a branch terminal or POS as a Data payload with the device serial
 * number and terminal type, both plain strings read and written unchanged.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 分店终端、pos绑定
 */
public class XG_M_BranchTerminalBind_Model extends XG_Base_Model<XG_M_BranchTerminalBind_Model.Data>{

    public static class Data {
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

}

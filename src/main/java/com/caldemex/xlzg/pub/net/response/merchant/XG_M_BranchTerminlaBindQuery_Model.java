/*
 * Reports whether a terminal type is signed for a merchant, giving the merchant number, the
 * terminal type asked about and a contractFlag boolean. contractFlag defaults to false when never
 * set, and its getter uses the is prefix.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 判断绑定、解绑终端的类型是否签约
 */
public class XG_M_BranchTerminlaBindQuery_Model extends XG_Base_Model<XG_M_BranchTerminlaBindQuery_Model.Data>{

    public static class Data {
        /**
         * 商户编号
         */
        public String merchantNo;
        /**
         * 终端类型
         */
        public String terminalType;
        /**
         * 是否签约
         */
        public boolean contractFlag;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public boolean isContractFlag() {
            return contractFlag;
        }

        public void setContractFlag(boolean contractFlag) {
            this.contractFlag = contractFlag;
        }
    }
}

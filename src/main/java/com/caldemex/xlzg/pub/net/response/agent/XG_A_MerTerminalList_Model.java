/*
 * Holds a merchant's terminal list together with the merchant's fee rate type, as a code and a
 * description. Each MerTerminalBean carries the received terminal fields plus a local boolean
 * selection flag that is not among the documented response fields. That flag is toggled through
 * setSelect and read through isSelect.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

// 商户终端列表信息
public class XG_A_MerTerminalList_Model extends XG_Base_Model<XG_A_MerTerminalList_Model.Data> {
    public static class Data{
        public  List<MerTerminalBean> list;
        /**
         * Code form of the fee rate type. Branch on this field, while merchantFeeRateTypeDesc is
         * meant for display.
         */
        public String merchantFeeRateType; // 商户费率类型
        public String merchantFeeRateTypeDesc; // 商户费率类型描述

        public List<MerTerminalBean> getList() {
            return list;
        }

        public String getMerchantFeeRateType() {
            return merchantFeeRateType;
        }

        public String getMerchantFeeRateTypeDesc() {
            return merchantFeeRateTypeDesc;
        }

        public void setList(List<MerTerminalBean> list) {
            this.list = list;
        }

        public void setMerchantFeeRateType(String merchantFeeRateType) {
            this.merchantFeeRateType = merchantFeeRateType;
        }

        public void setMerchantFeeRateTypeDesc(String merchantFeeRateTypeDesc) {
            this.merchantFeeRateTypeDesc = merchantFeeRateTypeDesc;
        }}
    public static class MerTerminalBean {
        /**
         * Selection state kept on the bean itself. It defaults to false and changes only through
         * setSelect or direct assignment.
         */
        public boolean isSelect;
        public String snNo; // SN号
        public String terminalType; // 终端类型
        public String tusn;

        public String getSnNo() {
            return snNo;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public String getTusn() {
            return tusn;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Writes the isSelect field. The parameter name differs, so no this qualifier is needed.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setTusn(String tusn) {
            this.tusn = tusn;
        }
    }
}

/*
 * Holds two display switches as Strings in the Data payload of XG_Base_Model. This class does not
 * turn them into booleans, so callers compare the text themselves.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 校验是否允许配置提现方式
 */

public class XG_A_CheckBankConfig_Model extends XG_Base_Model<XG_A_CheckBankConfig_Model.Data> {

    public static class Data{
        /**
         * A null value, left when the field is never set, matches no flag value, so callers need a
         * default for it.
         */
        public String whetherActivityScheme; // 是否展示激活方案
        public String whetherAllocationRatio; // 是否展示分配比例

        public String getWhetherActivityScheme() {
            return whetherActivityScheme;
        }

        public void setWhetherActivityScheme(String whetherActivityScheme) {
            this.whetherActivityScheme = whetherActivityScheme;
        }

        public String getWhetherAllocationRatio() {
            return whetherAllocationRatio;
        }

        public void setWhetherAllocationRatio(String whetherAllocationRatio) {
            this.whetherAllocationRatio = whetherAllocationRatio;
        }
    }
}

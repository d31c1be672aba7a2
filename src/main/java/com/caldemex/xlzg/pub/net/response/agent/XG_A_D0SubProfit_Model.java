/*
 * Wraps a single D0 profit ratio for a sub-agent, kept as the raw string, with a plain getter and
 * setter.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_D0SubProfit_Model extends XG_Base_Model<XG_A_D0SubProfit_Model.Data> {
    public static class Data {
        public String d0ProfitRadio;// D0分润比例

        public String getD0ProfitRadio() {
            return d0ProfitRadio;
        }

        public void setD0ProfitRadio(String d0ProfitRadio) {
            this.d0ProfitRadio = d0ProfitRadio;
        }
    }
}

/*
 * Response whose Data payload, the type argument to XG_Base_Model, carries one list of
 * specification strings and nothing else.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 底层代理商 终端产品信息 获取所有规格集合
 */

public class XG_A_TerminalSpecsList_Model extends XG_Base_Model<XG_A_TerminalSpecsList_Model.Data> {

    public static class Data {

        /**
         * Null until set, and the getter returns this same reference, not a copy.
         */
        public List<String> terminalSpecs;

        public List<String> getTerminalSpecs() {
            return terminalSpecs;
        }

        public void setTerminalSpecs(List<String> terminalSpecs) {
            this.terminalSpecs = terminalSpecs;
        }
    }
}

/*
 * Holds a list of TerminalBean entries as the Data payload of XG_Base_Model. Each entry is a
 * terminal name and a terminal type string, and the accessors store and return values unchanged.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TerminalCostSetAble_Model
        extends XG_Base_Model<XG_A_TerminalCostSetAble_Model.Data> {
    
    public static class Data {
        /**
         * Null until set. An unset list and an empty list differ, so callers must check for null
         * before iterating.
         */
        public List<TerminalBean> list;
        
        public List<TerminalBean> getList() {
            return list;
        }
        
        public void setList(List<TerminalBean> list) {
            this.list = list;
        }
    }
    
    
    public static class TerminalBean {
        
        public String terminalName;
        public String terminalType;
        
        public String getTerminalName() {
            return terminalName;
        }
        
        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }
        
        public String getTerminalType() {
            return terminalType;
        }
        
        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }
    }
}

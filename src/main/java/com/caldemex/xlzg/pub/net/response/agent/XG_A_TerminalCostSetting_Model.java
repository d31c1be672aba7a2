/*
 * Holds one terminal cost setting as a flat set of strings under XG_Base_Model: cost, terminal
 * specs, model type, terminal type, brand type and a sub-agent number. There is no list and no
 * logic. Each getter returns its field and each setter overwrites it.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_TerminalCostSetting_Model
        extends XG_Base_Model<XG_A_TerminalCostSetting_Model.Data> {
    
    public static class Data {
        
        /**
         * Stored as text, so arithmetic or comparison needs parsing, and the caller must handle
         * null or non-numeric values. For example, "99.0" and "99" are different strings even
         * though they are equal numbers.
         */
        public String cost;
        public String terminalSpecs;
        public String modelType;
        public String terminalType;
        public String brandType;
        public String subAgentNo;
        
        public String getCost() {
            return cost;
        }
        
        public void setCost(String cost) {
            this.cost = cost;
        }
        
        public String getTerminalSpecs() {
            return terminalSpecs;
        }
        
        public void setTerminalSpecs(String terminalSpecs) {
            this.terminalSpecs = terminalSpecs;
        }
        
        public String getModelType() {
            return modelType;
        }
        
        public void setModelType(String modelType) {
            this.modelType = modelType;
        }
        
        public String getTerminalType() {
            return terminalType;
        }
        
        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }
        
        public String getBrandType() {
            return brandType;
        }
        
        public void setBrandType(String brandType) {
            this.brandType = brandType;
        }
        
        public String getSubAgentNo() {
            return subAgentNo;
        }
        
        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }
    }
}

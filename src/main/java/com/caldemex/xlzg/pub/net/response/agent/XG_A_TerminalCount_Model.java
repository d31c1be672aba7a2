/*
 * Holds one terminal count summary as the Data payload of XG_Base_Model: a name, an icon URL
 * string and three int counters.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_TerminalCount_Model extends XG_Base_Model<XG_A_TerminalCount_Model.Data> {
    
    public static class Data {
        
        /**
         * The counters are primitive ints, so an unset one reads as 0 rather than null. The three
         * are stored independently and none is computed from the others.
         */
        public int unactiveNum;
        public int totalNum;
        public String name;
        public String iconUrl;
        public int activeNum;
        
        public int getUnactiveNum() {
            return unactiveNum;
        }
        
        public void setUnactiveNum(int unactiveNum) {
            this.unactiveNum = unactiveNum;
        }
        
        public int getTotalNum() {
            return totalNum;
        }
        
        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
        
        public String getName() {
            return name;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public String getIconUrl() {
            return iconUrl;
        }
        
        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
        
        public int getActiveNum() {
            return activeNum;
        }
        
        public void setActiveNum(int activeNum) {
            this.activeNum = activeNum;
        }
    }
}

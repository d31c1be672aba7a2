/*
 * Holds a sub-agent's summary strings and a list of trade rows as the Data payload of
 * XG_Base_Model. Plain getters and setters store and return every value unchanged. The row type is
 * borrowed from XG_A_DirectMerchantTrade_Model, so this list shares its element shape with that
 * model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TeamTradeChart_Model extends XG_Base_Model<XG_A_TeamTradeChart_Model.Data> {
    
    public static class Data {
        public String netTime;
        /**
         * Kept as text, and in code it is unrelated to the size of tradeVoList.
         */
        public String totalMerchantCount;
        public String subAgentNo;
        public String subAgentName;
        public String linkPhone;
        /**
         * The element type is XG_A_DirectMerchantTrade_Model.TradeBean, so any change to that
         * nested class changes what this list holds. The list is null until set.
         */
        public List<XG_A_DirectMerchantTrade_Model.TradeBean> tradeVoList;
        
        public String getNetTime() {
            return netTime;
        }
        
        public void setNetTime(String netTime) {
            this.netTime = netTime;
        }
        
        public String getTotalMerchantCount() {
            return totalMerchantCount;
        }
        
        public void setTotalMerchantCount(String totalMerchantCount) {
            this.totalMerchantCount = totalMerchantCount;
        }
        
        public String getSubAgentNo() {
            return subAgentNo;
        }
        
        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }
        
        public String getSubAgentName() {
            return subAgentName;
        }
        
        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }
        
        public String getLinkPhone() {
            return linkPhone;
        }
        
        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }
        
        public List<XG_A_DirectMerchantTrade_Model.TradeBean> getTradeVoList() {
            return tradeVoList;
        }
        
        public void setTradeVoList(List<XG_A_DirectMerchantTrade_Model.TradeBean> tradeVoList) {
            this.tradeVoList = tradeVoList;
        }
    }
}

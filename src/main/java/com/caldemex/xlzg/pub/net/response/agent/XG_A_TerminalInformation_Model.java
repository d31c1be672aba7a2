/*
 * Holds one page of terminal details as the Data payload of XG_Base_Model: paging values plus a
 * list of TerminalInformationBean rows. Each row describes one terminal with serial strings, shop,
 * product and policy names, display and type strings, URLs, a long activityDate, and many rate and
 * fee strings. No method computes anything: getters return fields and setters overwrite them.
 * Reading or writing the public fields directly has the same effect. The rows implement
 * Serializable, while the page Data does not.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_A_TerminalInformation_Model
        extends XG_Base_Model<XG_A_TerminalInformation_Model.Data> {
    
    public static class Data {
        
        /**
         * Both paging values are primitive ints that read 0 when never set, so 0 cannot be told
         * apart from a missing value. No code here relates them to the size of the list.
         */
        public int currentPageIndex;
        public int currentPageNum;
        /**
         * The sub-merchant detail model turns its hasNext into a boolean, but this getter hands
         * back the raw string. Callers must interpret it themselves and handle null.
         */
        public String hasNext;
        /**
         * Null until set. getList returns the stored list itself, so edits made through it change
         * this Data.
         */
        public List<TerminalInformationBean> list;
        
        public int getCurrentPageIndex() {
            return currentPageIndex;
        }
        
        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }
        
        public int getCurrentPageNum() {
            return currentPageNum;
        }
        
        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }
        
        public String getHasNext() {
            return hasNext;
        }
        
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }
        
        public List<TerminalInformationBean> getList() {
            return list;
        }
        
        public void setList(List<TerminalInformationBean> list) {
            this.list = list;
        }
    }
    
    /**
     * Implements Serializable so a row can pass through standard Java object serialization. Every
     * field is a String or a long, both of which are serializable, so no field blocks that. The
     * enclosing Data is not serializable, so only individual rows, not a whole page object, can be
     * written that way.
     */
    public static class TerminalInformationBean implements Serializable {
          
          /**
           * A primitive long, so it reads 0 when unset rather than null. No unit or format is
           * applied to it here.
           */
          public long activityDate;
          /**
           * The ratio, fee-rate, fee and limit values are all strings with no parsing. Any numeric
           * display or comparison needs the caller to parse them and handle null.
           */
          public String alipayRadio;
          /**
           * qrcodeUrl and iconUrl are kept exactly as given. Nothing checks that they are
           * well-formed.
           */
          public String qrcodeUrl;
          public String upLimitPos;
          public String shopName;
          public String unionpayBigRadio;
          public String creFeeRatePos;
          public String quickPassFee1Pos;
          public String iconUrl;
          public String policyName;
          public String productName;
          public String wxpayRadio;
          public String quickPassFee2Pos;
          public String feeRatePos;
          /**
           * snNo and tuSn are separate strings, and neither is derived from the other.
           */
          public String snNo;
          public String tuSn;
          /**
           * terminalType and terminalTypeEnum are set independently, as are terminalShowName and
           * productName. Changing one never updates its partner.
           */
          public String terminalShowName;
          public String terminalTypeEnum;
          public String terminalType;
          public String unionpayRadio;
          
          public long getActivityDate() {
              return activityDate;
          }
          
          public void setActivityDate(long activityDate) {
              this.activityDate = activityDate;
          }
          
          public String getAlipayRadio() {
              return alipayRadio;
          }
          
          public void setAlipayRadio(String alipayRadio) {
              this.alipayRadio = alipayRadio;
          }
          
          public String getQrcodeUrl() {
              return qrcodeUrl;
          }
          
          public void setQrcodeUrl(String qrcodeUrl) {
              this.qrcodeUrl = qrcodeUrl;
          }
          
          public String getUpLimitPos() {
              return upLimitPos;
          }
          
          public void setUpLimitPos(String upLimitPos) {
              this.upLimitPos = upLimitPos;
          }
          
          public String getShopName() {
              return shopName;
          }
          
          public void setShopName(String shopName) {
              this.shopName = shopName;
          }
          
          public String getUnionpayBigRadio() {
              return unionpayBigRadio;
          }
          
          public void setUnionpayBigRadio(String unionpayBigRadio) {
              this.unionpayBigRadio = unionpayBigRadio;
          }
          
          public String getCreFeeRatePos() {
              return creFeeRatePos;
          }
          
          public void setCreFeeRatePos(String creFeeRatePos) {
              this.creFeeRatePos = creFeeRatePos;
          }
          
          public String getQuickPassFee1Pos() {
              return quickPassFee1Pos;
          }
          
          public void setQuickPassFee1Pos(String quickPassFee1Pos) {
              this.quickPassFee1Pos = quickPassFee1Pos;
          }
          
          
          public String getIconUrl() {
              return iconUrl;
          }
          
          public void setIconUrl(String iconUrl) {
              this.iconUrl = iconUrl;
          }
          
          public String getPolicyName() {
              return policyName;
          }
          
          public void setPolicyName(String policyName) {
              this.policyName = policyName;
          }
          
          public String getProductName() {
              return productName;
          }
          
          public void setProductName(String productName) {
              this.productName = productName;
          }
          
          public String getWxpayRadio() {
              return wxpayRadio;
          }
          
          public void setWxpayRadio(String wxpayRadio) {
              this.wxpayRadio = wxpayRadio;
          }
          
          public String getQuickPassFee2Pos() {
              return quickPassFee2Pos;
          }
          
          public void setQuickPassFee2Pos(String quickPassFee2Pos) {
              this.quickPassFee2Pos = quickPassFee2Pos;
          }
          
          public String getFeeRatePos() {
              return feeRatePos;
          }
          
          public void setFeeRatePos(String feeRatePos) {
              this.feeRatePos = feeRatePos;
          }
          
          public String getSnNo() {
              return snNo;
          }
          
          public void setSnNo(String snNo) {
              this.snNo = snNo;
          }
          
          public String getTuSn() {
              return tuSn;
          }
          
          public void setTuSn(String tuSn) {
              this.tuSn = tuSn;
          }
          
          public String getTerminalShowName() {
              return terminalShowName;
          }
          
          public void setTerminalShowName(String terminalShowName) {
              this.terminalShowName = terminalShowName;
          }
          
          public String getTerminalTypeEnum() {
              return terminalTypeEnum;
          }
          
          public void setTerminalTypeEnum(String terminalTypeEnum) {
              this.terminalTypeEnum = terminalTypeEnum;
          }
          public String getTerminalType() {
              return terminalType;
          }
          
          public void setTerminalType(String terminalType) {
              this.terminalType = terminalType;
          }

          public String getUnionpayRadio() {
            return unionpayRadio;
        }
        
        public void setUnionpayRadio(String unionpayRadio) {
            this.unionpayRadio = unionpayRadio;
        }
    }
}

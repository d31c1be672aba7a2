/*
 * Models a card-order profit-detail response by extending XG_A_DirectProfitDetail_Model and
 * narrowing its generic parameter to a Data subclass. That subclass inherits the parent's Data
 * fields and adds a list of OrderProfitBean rows, one per order.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import java.util.List;

/**
 *  @classDesc: 功能描述（办卡收益明细）
 */
public class XG_A_OrderProfit_Model extends XG_A_DirectProfitDetail_Model<XG_A_OrderProfit_Model.Data> {
  /**
   * Because this extends the parent's Data, the parent's fields stay in this payload, so a change
   * to the parent class also changes this response's shape.
   */
  public static class Data extends XG_A_DirectProfitDetail_Model.Data {
    /**
     * Null until set; nothing here substitutes an empty list.
     */
    public List<OrderProfitBean> list;

    public List<OrderProfitBean> getList() {
      return list;
    }

    public void setList(List<OrderProfitBean> list) {
      this.list = list;
    }
  }

  /**
   * One order row whose quantities, prices and costs are all Strings. The class computes nothing
   * from them, so any figure such as quantity times unit price must be parsed and worked out by
   * the caller.
   */
  public static class OrderProfitBean {
    /**
     * amount : 收益金额
     * buyNum : 购买数量
     * myTerminalCost : 当前用户机具费用
     * orderNo :
     * terminalType : 机具类型
     * terminalTypeDesc : 机具名称
     * tradeDate : 办卡日期
     * unitPrice : 机具单价
     */

    public String amount;
    public String buyNum;
    public String myTerminalCost;
    public String orderNo;
    public String terminalType;
    public String terminalTypeDesc;
    public String tradeDate;
    public String unitPrice;

    public String getAmount() {
      return amount;
    }

    public String getBuyNum() {
      return buyNum;
    }

    public String getMyTerminalCost() {
      return myTerminalCost;
    }

    public String getOrderNo() {
      return orderNo;
    }

    public String getTerminalType() {
      return terminalType;
    }

    public String getTerminalTypeDesc() {
      return terminalTypeDesc;
    }

    public String getTradeDate() {
      return tradeDate;
    }

    public String getUnitPrice() {
      return unitPrice;
    }

    public void setAmount(String amount) {
      this.amount = amount;
    }

    public void setBuyNum(String buyNum) {
      this.buyNum = buyNum;
    }

    public void setMyTerminalCost(String myTerminalCost) {
      this.myTerminalCost = myTerminalCost;
    }

    public void setOrderNo(String orderNo) {
      this.orderNo = orderNo;
    }

    public void setTerminalType(String terminalType) {
      this.terminalType = terminalType;
    }

    public void setTerminalTypeDesc(String terminalTypeDesc) {
      this.terminalTypeDesc = terminalTypeDesc;
    }

    public void setTradeDate(String tradeDate) {
      this.tradeDate = tradeDate;
    }

    public void setUnitPrice(String unitPrice) {
      this.unitPrice = unitPrice;
    }
  }
}

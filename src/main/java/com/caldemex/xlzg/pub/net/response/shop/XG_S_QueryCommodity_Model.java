/*
 * Response model for a commodity query. It fills XG_Base_Model with a Data payload whose list
 * holds CommodityBean entries, each describing one item: its names, description, thumbnails,
 * brand, model and terminal details, the linked policy and merchant, and its unit count and price.
 * Every field is public and also has a getter and setter, so field access and bean access reach
 * the same values. Nothing here checks or converts the values; they are stored exactly as they are
 * set.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_S_QueryCommodity_Model extends XG_Base_Model<XG_S_QueryCommodity_Model.Data> {

  /**
   * One commodity entry. It is Serializable, so an entry can be passed on in serialized form, with
   * its thumbnail list included.
   */
  public static class CommodityBean implements Serializable{
    /**
     * brandType : string
     * description : string
     * detailThumbnailList : ["string"]
     * goodsIntroduction : string
     * goodsName : string
     * goodsNo : string
     * goodsThumbnail : string
     * modelType : string
     * orderThumbnail : string
     * policyId : string
     * policyMerchantName : string
     * policyMerchantNo : string
     * policyName : string
     * terminalName : string
     * terminalSpecs : string
     * terminalType : string
     * title : string
     * unitNum : string
     * unitPrice : string
     */

    public String brandType;
    public String description;
    public String goodsIntroduction;
    public String goodsName;
    public String goodsNo;
    public String goodsThumbnail;
    public String modelType;
    public String orderThumbnail;
    public String policyId;
    public String policyMerchantName;
    public String policyMerchantNo;
    public String policyName;
    public String terminalName;
    public String terminalSpecs;
    public String terminalType;
    public String title;
    /**
     * Quantity and price are kept as strings. A caller that needs arithmetic must parse them and
     * handle a null or non-numeric value itself.
     */
    public String unitNum;
    public String unitPrice;
    /**
     * The extra image references for the detail view. It is null unless it is set.
     */
    public List<String> detailThumbnailList;

    public String getBrandType() {
      return brandType;
    }

    public String getDescription() {
      return description;
    }

    /**
     * Returns the stored list reference itself, so any change a caller makes to it also changes
     * this bean.
     */
    public List<String> getDetailThumbnailList() {
      return detailThumbnailList;
    }

    public String getGoodsIntroduction() {
      return goodsIntroduction;
    }

    public String getGoodsName() {
      return goodsName;
    }

    public String getGoodsNo() {
      return goodsNo;
    }

    public String getGoodsThumbnail() {
      return goodsThumbnail;
    }

    public String getModelType() {
      return modelType;
    }

    public String getOrderThumbnail() {
      return orderThumbnail;
    }

    public String getPolicyId() {
      return policyId;
    }

    public String getPolicyMerchantName() {
      return policyMerchantName;
    }

    public String getPolicyMerchantNo() {
      return policyMerchantNo;
    }

    public String getPolicyName() {
      return policyName;
    }

    public String getTerminalName() {
      return terminalName;
    }

    public String getTerminalSpecs() {
      return terminalSpecs;
    }

    public String getTerminalType() {
      return terminalType;
    }

    public String getTitle() {
      return title;
    }

    public String getUnitNum() {
      return unitNum;
    }

    public String getUnitPrice() {
      return unitPrice;
    }

    public void setBrandType(String brandType) {
      this.brandType = brandType;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    /**
     * Stores the given reference without copying it, so the caller and the bean share one list
     * afterwards.
     */
    public void setDetailThumbnailList(
        List<String> detailThumbnailList) {
      this.detailThumbnailList = detailThumbnailList;
    }

    public void setGoodsIntroduction(String goodsIntroduction) {
      this.goodsIntroduction = goodsIntroduction;
    }

    public void setGoodsName(String goodsName) {
      this.goodsName = goodsName;
    }

    public void setGoodsNo(String goodsNo) {
      this.goodsNo = goodsNo;
    }

    public void setGoodsThumbnail(String goodsThumbnail) {
      this.goodsThumbnail = goodsThumbnail;
    }

    public void setModelType(String modelType) {
      this.modelType = modelType;
    }

    public void setOrderThumbnail(String orderThumbnail) {
      this.orderThumbnail = orderThumbnail;
    }

    public void setPolicyId(String policyId) {
      this.policyId = policyId;
    }

    public void setPolicyMerchantName(String policyMerchantName) {
      this.policyMerchantName = policyMerchantName;
    }

    public void setPolicyMerchantNo(String policyMerchantNo) {
      this.policyMerchantNo = policyMerchantNo;
    }

    public void setPolicyName(String policyName) {
      this.policyName = policyName;
    }

    public void setTerminalName(String terminalName) {
      this.terminalName = terminalName;
    }

    public void setTerminalSpecs(String terminalSpecs) {
      this.terminalSpecs = terminalSpecs;
    }

    public void setTerminalType(String terminalType) {
      this.terminalType = terminalType;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setUnitNum(String unitNum) {
      this.unitNum = unitNum;
    }

    public void setUnitPrice(String unitPrice) {
      this.unitPrice = unitPrice;
    }
  }

  /**
   * Holds the commodity entries. The list stays null if nothing sets it, so callers must check it
   * before iterating or indexing.
   */
  public static class Data{
    public List<CommodityBean> list;

    public List<CommodityBean> getList() {
      return list;
    }

    /**
     * Replaces the whole list reference. No merging is done with earlier entries.
     */
    public void setList( List<CommodityBean> list ) {
      this.list = list;
    }
  }
}

/*
 * Models the payload of a product-opening management response in two parts: a D0SettleResp page of
 * Product rows with a next-page flag, and a D0SettleStatisticResp block of counts. Data is bound
 * as the type argument of XG_Base_Model and only holds the two parts, each of which is null until
 * set. Product implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so its
 * rows can be handed straight to that library's multi-type adapters.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_ProductOpenManageList_Model
    extends XG_Base_Model<XG_A_ProductOpenManageList_Model.Data> {


  public static class Data {

    /**
     * The row page and the summary counts arrive together in one Data but are not cross-checked,
     * so a page's row count need not match the counts.
     */
    public D0SettleResp d0SettleResp;
    public D0SettleStatisticResp d0SettleStatisticResp;

    public D0SettleResp getD0SettleResp() {
      return d0SettleResp;
    }

    public D0SettleStatisticResp getD0SettleStatisticResp() {
      return d0SettleStatisticResp;
    }

    public void setD0SettleResp(D0SettleResp d0SettleResp) {
      this.d0SettleResp = d0SettleResp;
    }

    public void setD0SettleStatisticResp(D0SettleStatisticResp d0SettleStatisticResp) {
      this.d0SettleStatisticResp = d0SettleStatisticResp;
    }
  }

  public static class D0SettleResp {

    /**
     * A raw String with no conversion here, so callers choose which values mean another page
     * exists.
     */
    public String hasNext;
    public List<Product> resultList;

    public String getHasNext() {
      return hasNext;
    }

    public List<Product> getResultList() {
      return resultList;
    }

    public void setHasNext(String hasNext) {
      this.hasNext = hasNext;
    }

    public void setResultList(List<Product> resultList) {
      this.resultList = resultList;
    }
  }

  /**
   * The library's multi-type adapter calls getItemType to pick a row layout, so the value this
   * class returns decides how each Product is drawn.
   */
  public static class Product implements MultiItemEntity {

    /**
     * Defaults to -1 until setFieldType or a direct assignment changes it. getItemType below does
     * not read it, so it affects only code that calls getFieldType.
     */
    public int fieldType = -1; //自定义显示类型

    public String applyDate;
    public int id;
    public String merchantName;
    public String openStatus;
    public String reviewStatus;
    /**
     * Kept as a separate String from reviewStatus, and no setter copies one into the other.
     */
    public String reviewStatus1;
    public String merchantNo;    //": "商户编号",
    public String shopName; //": "商户名称",
    public String storeName; //": "终端名称"
    public String reviewRemarks; //": "失败备注"
    /**
     * A primitive, so it reads false when never set. Its getter uses the is-prefix form,
     * isD0AdditionFee.
     */
    public boolean d0AdditionFee; //": d0额外交易手续费",

    public String getApplyDate() {
      return applyDate;
    }

    public int getFieldType() {
      return fieldType;
    }

    public int getId() {
      return id;
    }

    public String getMerchantName() {
      return merchantName;
    }

    public String getMerchantNo() {
      return merchantNo;
    }

    public String getOpenStatus() {
      return openStatus;
    }

    public String getReviewRemarks() {
      return reviewRemarks;
    }

    public String getReviewStatus() {
      return reviewStatus;
    }

    public String getReviewStatus1() {
      return reviewStatus1;
    }

    public String getShopName() {
      return shopName;
    }

    public String getStoreName() {
      return storeName;
    }

    public boolean isD0AdditionFee() {
      return d0AdditionFee;
    }

    public void setApplyDate(String applyDate) {
      this.applyDate = applyDate;
    }

    public void setD0AdditionFee(boolean d0AdditionFee) {
      this.d0AdditionFee = d0AdditionFee;
    }

    public void setFieldType(int fieldType) {
      this.fieldType = fieldType;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setMerchantName(String merchantName) {
      this.merchantName = merchantName;
    }

    public void setMerchantNo(String merchantNo) {
      this.merchantNo = merchantNo;
    }

    public void setOpenStatus(String openStatus) {
      this.openStatus = openStatus;
    }

    public void setReviewRemarks(String reviewRemarks) {
      this.reviewRemarks = reviewRemarks;
    }

    public void setReviewStatus(String reviewStatus) {
      this.reviewStatus = reviewStatus;
    }

    public void setReviewStatus1(String reviewStatus1) {
      this.reviewStatus1 = reviewStatus1;
    }

    public void setShopName(String shopName) {
      this.shopName = shopName;
    }

    public void setStoreName(String storeName) {
      this.storeName = storeName;
    }

    /**
     * Returns the constant 0 whatever fieldType holds, so every Product reports the same view type
     * to the adapter.
     */
    @Override public int getItemType() {
      return 0;
    }
  }

  /**
   * Each count is a primitive int that reads 0 when never set. totalNum is stored, not computed,
   * so it need not equal the sum of the other six.
   */
  public static class D0SettleStatisticResp {

    /**
     * Each status has a plain counter and a 1-suffixed counter, kept as separate fields with
     * separate setters.
     */
    public int doingNum;
    public int doingNum1;
    public int failNum;
    public int failNum1;
    public int successNum;
    public int successNum1;
    public int totalNum;

    public int getDoingNum() {
      return doingNum;
    }

    public int getDoingNum1() {
      return doingNum1;
    }

    public int getFailNum() {
      return failNum;
    }

    public int getFailNum1() {
      return failNum1;
    }

    public int getSuccessNum() {
      return successNum;
    }

    public int getSuccessNum1() {
      return successNum1;
    }

    public int getTotalNum() {
      return totalNum;
    }

    public void setDoingNum(int doingNum) {
      this.doingNum = doingNum;
    }

    public void setDoingNum1(int doingNum1) {
      this.doingNum1 = doingNum1;
    }

    public void setFailNum(int failNum) {
      this.failNum = failNum;
    }

    public void setFailNum1(int failNum1) {
      this.failNum1 = failNum1;
    }

    public void setSuccessNum(int successNum) {
      this.successNum = successNum;
    }

    public void setSuccessNum1(int successNum1) {
      this.successNum1 = successNum1;
    }

    public void setTotalNum(int totalNum) {
      this.totalNum = totalNum;
    }
  }
}

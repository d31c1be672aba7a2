/*
 * Models a paged merchant-list response: Data holds paging counters, a reviewNum value and a list
 * of MyMerchantBean rows, and is bound as the type argument of XG_Base_Model. Paging is reported
 * three ways: currentPage against totalPage, totalCount, and the hasNext string. The class checks
 * none of them against the others.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_OtherEventMerchantList_Model
    extends XG_Base_Model<XG_A_OtherEventMerchantList_Model.Data> {

  public static class Data {

    /**
     * The int counters default to 0 when never set, so a missing page number reads the same as
     * page 0.
     */
    public int currentPage;    //": "页数",
    public String hasNext;
    /**
     * A String, unlike the int counters beside it, so it must be parsed before any arithmetic.
     */
    public String reviewNum;
    public int totalCount;
    public int totalPage;
    /**
     * Null if never set, so an empty page and a missing list are separate cases for callers.
     */
    public List<MyMerchantBean> resultList;

    public int getCurrentPage() {
      return currentPage;
    }

    public String getHasNext() {
      return hasNext;
    }

    public List<MyMerchantBean> getResultList() {
      return resultList;
    }

    public String getReviewNum() {
      return reviewNum;
    }

    public int getTotalCount() {
      return totalCount;
    }

    public int getTotalPage() {
      return totalPage;
    }


    public void setCurrentPage(int currentPage) {
      this.currentPage = currentPage;
    }

    public void setHasNext(String hasNext) {
      this.hasNext = hasNext;
    }

    public void setResultList(List<MyMerchantBean> resultList) {
      this.resultList = resultList;
    }

    public void setReviewNum(String reviewNum) {
      this.reviewNum = reviewNum;
    }

    public void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
      this.totalPage = totalPage;
    }
  }

  /**
   * One merchant row; every field is an independent String, and none is derived from another.
   */
  public static class MyMerchantBean {

    public String bindMobile;    //": "绑定手机号",
    /**
     * Stored alongside bindMobile rather than derived from it, so the two can differ if only one
     * of them is set.
     */
    public String bindMobileDecode;    //": "绑定手机号",
    public String createDate;    //": "创建时间",
    public String legalPerson;    //": "法人姓名",
    /**
     * Passed through unchanged as opaque text; this class gives it no meaning.
     */
    public String memberRelation;    //": "人脉关系",
    public String merchantName;    //": "商户名称",
    public String merchantNo;    //": "商户编号",
    public String storeName;    //": "门店名称"

    public String getBindMobile() {
      return bindMobile;
    }

    public String getBindMobileDecode() {
      return bindMobileDecode;
    }

    public String getCreateDate() {
      return createDate;
    }

    public String getLegalPerson() {
      return legalPerson;
    }

    public String getMemberRelation() {
      return memberRelation;
    }

    public String getMerchantName() {
      return merchantName;
    }

    public String getMerchantNo() {
      return merchantNo;
    }

    public String getStoreName() {
      return storeName;
    }


    public void setBindMobile(String bindMobile) {
      this.bindMobile = bindMobile;
    }

    public void setBindMobileDecode(String bindMobileDecode) {
      this.bindMobileDecode = bindMobileDecode;
    }

    public void setCreateDate(String createDate) {
      this.createDate = createDate;
    }

    public void setLegalPerson(String legalPerson) {
      this.legalPerson = legalPerson;
    }

    public void setMemberRelation(String memberRelation) {
      this.memberRelation = memberRelation;
    }

    public void setMerchantName(String merchantName) {
      this.merchantName = merchantName;
    }

    public void setMerchantNo(String merchantNo) {
      this.merchantNo = merchantNo;
    }

    public void setStoreName(String storeName) {
      this.storeName = storeName;
    }
  }
}

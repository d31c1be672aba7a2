/*
 * Models a paged order list as the Data payload of XG_Base_Model. Data holds two int paging
 * counters, a total and a hasNext flag kept as Strings, and a resultList of OrderListBean. Each
 * OrderListBean is one order with its status, amounts, receiver and address, pay code and a list
 * of OrderBean goods lines. OrderListBean and OrderBean implement Serializable, so a whole order
 * and its goods can go through Java serialization provided the assigned lists are serializable
 * too. Accessors read and write the public fields unchanged, and in OrderListBean only freight
 * starts out non-null.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * Description  订单列表
 */

public class XG_S_OrderList_Model extends XG_Base_Model<XG_S_OrderList_Model.Data> {

    public static class Data {

        /**
         * total is a String, unlike the int paging counters beside it, so it must be parsed before
         * any arithmetic.
         */
        public String total;
        /**
         * Null until set, because no empty list is created here.
         */
        public List<OrderListBean> resultList;
        /**
         * Both counters default to 0, and nothing in this class relates one to the other.
         */
        public int currentPageNum;
        public int currentPageIndex;
        /**
         * hasNext is text rather than a boolean, so callers compare the String.
         */
        public String hasNext;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<OrderListBean> getResultList() {
            return resultList;
        }

        public String getTotal() {
            return total;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setResultList(List<OrderListBean> resultList) {
            this.resultList = resultList;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * One order. Because OrderBean is also Serializable, serializing an order also serializes its
     * goods list, which requires the List implementation held in terminalGoodsInfoResponseList to
     * be serializable as well.
     */
    public static class OrderListBean implements Serializable{

        public String orderNo;
        public String createDate;
        /**
         * mallOrderStatus is kept as a String, and its values are not interpreted anywhere in this
         * class.
         */
        public String mallOrderStatus;
        /**
         * orderAmount, freight and balancePay are all Strings. Nothing here sums them or checks
         * that they parse as numbers.
         */
        public String orderAmount;
        public String receiverName;
        public String phoneNo;
        public String address;
        public String agentNo;
        public String agentName;
        public String cityNo;
        public String countyNo;
        public String provinceNo;
        public String detailAddress;
        public String remark;
        /**
         * expirationDate is plain text. No date parsing or comparison happens here.
         */
        public String expirationDate;
        public String payCodeBase;
        /**
         * freight starts as "0" rather than null, so an order whose freight is never set still
         * reads "0" through getFreight. Calling setFreight(null) replaces it with null.
         */
        public String freight = "0";
        public String balancePay;
        /**
         * The goods lines of this order. Null until set.
         */
        public List<OrderBean> terminalGoodsInfoResponseList;

        public String getAddress() {
            return address;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }
        public String getBalancePay() {
            return balancePay;
        }

        public String getCityNo() {
            return cityNo;
        }

        public String getCountyNo() {
            return countyNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public String getFreight() {
            return freight;
        }

        public String getMallOrderStatus() {
            return mallOrderStatus;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayCodeBase() {
            return payCodeBase;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getProvinceNo() {
            return provinceNo;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getRemark() {
            return remark;
        }

        public List<OrderBean> getTerminalGoodsInfoResponseList() {
            return terminalGoodsInfoResponseList;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBalancePay(String balancePay) {
            this.balancePay = balancePay;
        }

        public void setCityNo(String cityNo) {
            this.cityNo = cityNo;
        }

        public void setCountyNo(String countyNo) {
            this.countyNo = countyNo;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setMallOrderStatus(String mallOrderStatus) {
            this.mallOrderStatus = mallOrderStatus;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayCodeBase(String payCodeBase) {
            this.payCodeBase = payCodeBase;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setProvinceNo(String provinceNo) {
            this.provinceNo = provinceNo;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTerminalGoodsInfoResponseList(List<OrderBean> terminalGoodsInfoResponseList) {
            this.terminalGoodsInfoResponseList = terminalGoodsInfoResponseList;
        }


    }

    /**
     * One goods line inside an order. It shares most of CartBean's product fields but has no
     * shopCartId, terminalName, goodsStatus or selection flag.
     */
    public static class OrderBean implements Serializable {

        public String productId;
        public String terminalSpecs;
        public String brandType;
        public String goodsName;
        public String unitPrice;
        public String goodsNo;
        public String modelType;
        /**
         * buyNum is a String here, whereas CartBean keeps it as an Integer. Code moving a count
         * between the two must convert it, for example "3" through Integer.parseInt to 3.
         */
        public String buyNum; // 购买数量
        public String goodsThumbnail;
        /**
         * Detail image references. Null until set, and it must hold a serializable List for
         * OrderBean to serialize.
         */
        public List<String> detailThumbnailList;
        public String description;
        public String goodsIntroduction;
        public String unitNum;
        public String orderThumbnail;
        public String productName;

        public String getBrandType() {
            return brandType;
        }

        /**
         * Returns the count unparsed, so a null or non-numeric value reaches the caller as it is.
         */
        public String getBuyNum() {
            return buyNum;
        }

        public String getDescription() {
            return description;
        }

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

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getTerminalSpecs() {
            return terminalSpecs;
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

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetailThumbnailList(List<String> detailThumbnailList) {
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

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setTerminalSpecs(String terminalSpecs) {
            this.terminalSpecs = terminalSpecs;
        }

        public void setUnitNum(String unitNum) {
            this.unitNum = unitNum;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

    }
}

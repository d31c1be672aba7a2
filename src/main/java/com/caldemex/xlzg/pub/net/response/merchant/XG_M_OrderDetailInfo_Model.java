/*
 * Holds the order-detail response as plain string, boolean and list fields under a nested Data
 * type, which is the type argument passed to XG_Base_Model. Data keeps the order's scalar values
 * directly and points to three other nested types: OrderBean rows for the order and refund detail
 * lists, RefundDetail entries for the refund list, and one PreAuthBean. No method here computes,
 * converts or validates anything, and each accessor reads or writes exactly one field. Because the
 * fields are also public, a setter call and a direct write to the field change the same state.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 获取 订单详情
 *
 */

public class XG_M_OrderDetailInfo_Model extends XG_Base_Model<XG_M_OrderDetailInfo_Model.Data> {


    /**
     * Payload type. Every amount, count and flag here except issueInvoice and stateSubsidiesOrder
     * is kept as a String, so callers that need numbers or booleans must parse the text and handle
     * null, empty or malformed values themselves.
     */
    public static class Data {

        /**
         * appPayType and appPayTypeEnum are two independent strings, and nothing in this class
         * derives one from the other or keeps them consistent; orderFlag with orderFlagEnum and
         * localTraCodeTyp with localTraCodeTypEnum follow the same pattern.
         */
        public String appPayType;
        public String appPayTypeEnum;
        public String bankType;
        public String bindMobile;
        /**
         * canRefund is a String, not a boolean, so a refundability check has to compare its text,
         * and it reads back as null when never set.
         */
        public String canRefund;
        public String cardOrganizationType;
        public String controlFreezeType;
        public String controlType;
        /**
         * goodsCount, goodsPrice and orderAmount are not linked by any calculation here, so a
         * total reads back as whatever was stored, not count times price.
         */
        public String goodsCount;
        public String goodsName;
        public String goodsPrice;
        public String merchantNo;
        public String orderAmount;
        public String orderFlag;
        public String orderFlagEnum;
        public String orderNo;
        public String posLocalTraCodeType;

        public String productCode;
        /**
         * refundedAmount, sourceAmount and realAmt are separate strings, and this class enforces
         * no arithmetic relation between them or with orderAmount.
         */
        public String refundedAmount;
        public String shopName;

        /**
         * localTraCodeTyp and its Enum companion are stored apart from posLocalTraCodeType, so
         * setting any one of them leaves the others unchanged.
         */
        public String localTraCodeTyp;
        public String localTraCodeTypEnum;
        public String sourceAmount;

        public String refundTypeShow;


        /**
         * Primitive boolean, so it reads false when never set rather than null.
         */
        public boolean issueInvoice; //是否可以开具电子发票


        /**
         * The explicit false matches the default for a boolean field, so every new Data starts
         * unflagged until the setter or a direct write changes it.
         */
        public boolean stateSubsidiesOrder = false;  //国补订单


        /**
         * Both detail lists share the OrderBean key/value row type. Either may be null when never
         * set, so code that iterates them needs a null check.
         */
        public List<OrderBean> orderDetail;
        public List<OrderBean> refundOrderDetail;//退款list
        /**
         * Plain text entries, with no parsing applied; the list is null if never set.
         */
        public List<String> couponDesc;
        public String externalFeeType;
        /**
         * refundCount is a String and is not computed from refundDetailVoList, so it can differ
         * from that list's size.
         */
        public String refundCount;

        public List<RefundDetail> refundDetailVoList;

        public String realAmt;
        /**
         * Opaque to this class; the string is stored and returned unchanged.
         */
        public String refund3Params;

        public String snNo;

        /**
         * A single nested PreAuthBean, null if never set.
         */
        public PreAuthBean preAuthQrCode;

        public String getRealAmt() {
            return realAmt;
        }

        public void setRealAmt(String realAmt) {
            this.realAmt = realAmt;
        }

        public String getRefund3Params() {
            return refund3Params;
        }

        public void setRefund3Params(String refund3Params) {
            this.refund3Params = refund3Params;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderFlag() {
            return orderFlag;
        }

        public String getOrderFlagEnum() {
            return orderFlagEnum;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPosLocalTraCodeType() {
            return posLocalTraCodeType;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getRefundedAmount() {
            return refundedAmount;
        }

        public String getShopName() {
            return shopName;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderFlag(String orderFlag) {
            this.orderFlag = orderFlag;
        }

        public void setOrderFlagEnum(String orderFlagEnum) {
            this.orderFlagEnum = orderFlagEnum;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPosLocalTraCodeType(String posLocalTraCodeType) {
            this.posLocalTraCodeType = posLocalTraCodeType;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setRefundedAmount(String refundedAmount) {
            this.refundedAmount = refundedAmount;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this Data object.
         */
        public List<OrderBean> getOrderDetail() {
            return orderDetail;
        }

        public List<OrderBean> getRefundOrderDetail() {
            return refundOrderDetail;
        }

        /**
         * Stores the caller's list reference as given, so later changes the caller makes to that
         * list show up here.
         */
        public void setOrderDetail(List<OrderBean> orderDetail) {
            this.orderDetail = orderDetail;
        }

        public void setRefundOrderDetail(List<OrderBean> refundOrderDetail) {
            this.refundOrderDetail = refundOrderDetail;
        }

        public PreAuthBean getPreAuthQrCode() {
            return preAuthQrCode;
        }

        public void setPreAuthQrCode(PreAuthBean preAuthQrCode) {
            this.preAuthQrCode = preAuthQrCode;
        }

        public String getCanRefund() {
            return canRefund;
        }

        public void setCanRefund(String canRefund) {
            this.canRefund = canRefund;
        }

        public List<String> getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(List<String> couponDesc) {
            this.couponDesc = couponDesc;
        }

        public String getExternalFeeType() {
            return externalFeeType;
        }

        public void setExternalFeeType(String externalFeeType) {
            this.externalFeeType = externalFeeType;
        }

        public String getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(String refundCount) {
            this.refundCount = refundCount;
        }

        public String getRefundTypeShow() {
            return refundTypeShow;
        }

        public void setRefundTypeShow(String refundTypeShow) {
            this.refundTypeShow = refundTypeShow;
        }

        public String getLocalTraCodeTyp() {
            return localTraCodeTyp;
        }

        public void setLocalTraCodeTyp(String localTraCodeTyp) {
            this.localTraCodeTyp = localTraCodeTyp;
        }

        public String getLocalTraCodeTypEnum() {
            return localTraCodeTypEnum;
        }

        public void setLocalTraCodeTypEnum(String localTraCodeTypEnum) {
            this.localTraCodeTypEnum = localTraCodeTypEnum;
        }

        public String getSourceAmount() {
            return sourceAmount;
        }

        public void setSourceAmount(String sourceAmount) {
            this.sourceAmount = sourceAmount;
        }

        public List<RefundDetail> getRefundDetailVoList() {
            return refundDetailVoList;
        }

        public void setRefundDetailVoList(List<RefundDetail> refundDetailVoList) {
            this.refundDetailVoList = refundDetailVoList;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public String getBankType() {
            return bankType;
        }

        public void setBankType(String bankType) {
            this.bankType = bankType;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public String getCardOrganizationType() {
            return cardOrganizationType;
        }

        public void setCardOrganizationType(String cardOrganizationType) {
            this.cardOrganizationType = cardOrganizationType;
        }

        public String getControlFreezeType() {
            return controlFreezeType;
        }

        public void setControlFreezeType(String controlFreezeType) {
            this.controlFreezeType = controlFreezeType;
        }

        public String getControlType() {
            return controlType;
        }

        public void setControlType(String controlType) {
            this.controlType = controlType;
        }

        public String getAppPayTypeEnum() {
            return appPayTypeEnum;
        }

        public void setAppPayTypeEnum(String appPayTypeEnum) {
            this.appPayTypeEnum = appPayTypeEnum;
        }

        /**
         * Uses the "is" accessor form for the boolean field, unlike the "get" form used for the
         * String fields.
         */
        public boolean isIssueInvoice() {
            return issueInvoice;
        }

        public void setIssueInvoice(boolean issueInvoice) {
            this.issueInvoice = issueInvoice;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public boolean isStateSubsidiesOrder() {
            return stateSubsidiesOrder;
        }

        public void setStateSubsidiesOrder(boolean stateSubsidiesOrder) {
            this.stateSubsidiesOrder = stateSubsidiesOrder;
        }
    }


    /**
     * One row of a detail list. fieldKey and fieldValue form a pair, and redirectType is carried
     * alongside them with no logic here acting on it.
     */
    public static class OrderBean {

        public String fieldKey;
        public String fieldValue;
        public String redirectType;


        public String getFieldKey() {
            return fieldKey;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public void setFieldKey(String fieldKey) {
            this.fieldKey = fieldKey;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

    }

    /**
     * One entry of refundDetailVoList. sourceOrderNo and refundOrderNo are stored independently,
     * and nothing checks that sourceOrderNo equals the enclosing Data's orderNo.
     */
    public static class RefundDetail{

        public String refundAmount;
        public String refundOrderNo;
        public String refundStatusShow;
        public String refundStatusShowDesc;
        public String sourceOrderNo;
        /**
         * Kept as text with no date parsing, so any format check falls to the caller.
         */
        public String trxDate;//交易时间

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundOrderNo() {
            return refundOrderNo;
        }

        public String getRefundStatusShow() {
            return refundStatusShow;
        }

        public String getRefundStatusShowDesc() {
            return refundStatusShowDesc;
        }

        public String getSourceOrderNo() {
            return sourceOrderNo;
        }

        public String getTrxDate() {
            return trxDate;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundOrderNo(String refundOrderNo) {
            this.refundOrderNo = refundOrderNo;
        }

        public void setRefundStatusShow(String refundStatusShow) {
            this.refundStatusShow = refundStatusShow;
        }

        public void setRefundStatusShowDesc(String refundStatusShowDesc) {
            this.refundStatusShowDesc = refundStatusShowDesc;
        }

        public void setSourceOrderNo(String sourceOrderNo) {
            this.sourceOrderNo = sourceOrderNo;
        }

        public void setTrxDate(String trxDate) {
            this.trxDate = trxDate;
        }
    }


    /**
     * Repeats appPayType, merchantNo, orderAmount and orderNo from Data but keeps its own copies,
     * so setting a value on one object does not update the other.
     */
    public static class PreAuthBean {

        public String appPayType;
        public String id;
        public String merchantNo;
        public String orderAmount;
        public String orderNo;


        public String getAppPayType() {
            return appPayType;
        }

        public String getId() {
            return id;
        }

        public String getMerchantNo() {
            return merchantNo;
        }


        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }


        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

    }
}

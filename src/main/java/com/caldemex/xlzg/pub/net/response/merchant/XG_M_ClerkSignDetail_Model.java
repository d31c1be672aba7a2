/*
 * Models a clerk's sign-in record as the Data payload of XG_Base_Model. The record carries clerk,
 * merchant and shop names, a sign-in number, a serial number, a start and end time, and payment
 * and refund figures. Those figures come as overall totals and split by channel: Alipay, WeChat,
 * UnionPay and other. Each value is only stored. Nothing here adds the channel figures together or
 * checks them against the overall totals.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/** 营业员的签到信息
 */
public class XG_M_ClerkSignDetail_Model extends XG_Base_Model<XG_M_ClerkSignDetail_Model.Data>{
    /**
     * Every amount and count is a String, so any arithmetic or comparison must parse it first. A
     * field that was never set stays null, and a caller that parses it without checking will fail.
     */
    public static class Data{

        /**
         * Alipay figures. Each channel has the same four fields: refund amount, refund count,
         * payment amount and payment count.
         */
        public String aLiPayRefundAmount;//退款总金额 Ali
        public String aLiPayRefundCount;//退款总笔数 Ali
        public String aLiPayTotalAmount;//支付总金额 Ali
        public String aLiPayTotalCount;//支付总笔数 Ali

        public String clerkName;//营业员名
        public String merchantName;//商户名
        public String otherRefundAmount;//退款总金额 其他
        public String otherRefundCount;//退款总笔数 其他
        public String otherTotalAmount;//支付总金额 其他
        public String otherTotalCount;//支付总笔数 其他

        /**
         * Overall received and refunded totals are stored as separate fields rather than being
         * worked out from the per-channel fields below.
         */
        public String receivedTotalAmount;//收款总金额
        public String receivedTotalCount;//收款总笔数
        public String refundTotalAmount;//退款总金额
        public String refundTotalCount;//退款总笔数

        public String shopName;//店铺名

        /**
         * Unlike the other fields this is a primitive long, so an unset value reads as 0 rather
         * than null. The same holds for signInStart.
         */
        public long signInEnd;//签到时间 结束
        public String signInNo;//签到编号

        /**
         * A primitive long, like signInEnd. Its default is 0 when no value is set.
         */
        public long signInStart;//签到时间 开始

        public String snNo;//序列号
        public String unionPayRefundAmount;//退款总金额 云闪付
        public String unionPayRefundCount;//退款总笔数 云闪付
        public String unionPayTotalAmount;//支付总金额 云闪付
        public String unionPayTotalCount;//支付总笔数 云闪付

        public String weChatRefundAmount;//退款总金额 微信
        public String weChatRefundCount;//退款总笔数 微信
        public String weChatTotalAmount;//支付总金额 微信
        public String weChatTotalCount;//支付总笔数 微信

        /**
         * Plain accessors that return the stored field unchanged, with no formatting or
         * defaulting.
         */
        public String getClerkName() {
            return clerkName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getOtherRefundAmount() {
            return otherRefundAmount;
        }

        public String getOtherRefundCount() {
            return otherRefundCount;
        }

        public String getOtherTotalAmount() {
            return otherTotalAmount;
        }

        public String getOtherTotalCount() {
            return otherTotalCount;
        }

        public String getReceivedTotalAmount() {
            return receivedTotalAmount;
        }

        public String getReceivedTotalCount() {
            return receivedTotalCount;
        }

        public String getRefundTotalAmount() {
            return refundTotalAmount;
        }

        public String getRefundTotalCount() {
            return refundTotalCount;
        }

        public String getShopName() {
            return shopName;
        }

        public long getSignInEnd() {
            return signInEnd;
        }

        public String getSignInNo() {
            return signInNo;
        }

        public long getSignInStart() {
            return signInStart;
        }

        public String getSnNo() {
            return snNo;
        }

        public String getUnionPayRefundAmount() {
            return unionPayRefundAmount;
        }

        public String getUnionPayRefundCount() {
            return unionPayRefundCount;
        }

        public String getUnionPayTotalAmount() {
            return unionPayTotalAmount;
        }

        public String getUnionPayTotalCount() {
            return unionPayTotalCount;
        }

        public String getWeChatRefundAmount() {
            return weChatRefundAmount;
        }

        public String getWeChatRefundCount() {
            return weChatRefundCount;
        }

        public String getWeChatTotalAmount() {
            return weChatTotalAmount;
        }

        public String getWeChatTotalCount() {
            return weChatTotalCount;
        }

        /**
         * The accessor keeps the field's lowercase a after get. Under JavaBeans naming this maps
         * to the property aLiPayRefundAmount. Renaming it to getALiPay... would change the
         * property name to ALiPayRefundAmount. The other three Alipay getters follow the same
         * rule.
         */
        public String getaLiPayRefundAmount() {
            return aLiPayRefundAmount;
        }

        public String getaLiPayRefundCount() {
            return aLiPayRefundCount;
        }

        public String getaLiPayTotalAmount() {
            return aLiPayTotalAmount;
        }

        public String getaLiPayTotalCount() {
            return aLiPayTotalCount;
        }

        public void setClerkName(String clerkName) {
            this.clerkName = clerkName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setOtherRefundAmount(String otherRefundAmount) {
            this.otherRefundAmount = otherRefundAmount;
        }

        public void setOtherRefundCount(String otherRefundCount) {
            this.otherRefundCount = otherRefundCount;
        }

        public void setOtherTotalAmount(String otherTotalAmount) {
            this.otherTotalAmount = otherTotalAmount;
        }

        public void setOtherTotalCount(String otherTotalCount) {
            this.otherTotalCount = otherTotalCount;
        }

        public void setReceivedTotalAmount(String receivedTotalAmount) {
            this.receivedTotalAmount = receivedTotalAmount;
        }

        public void setReceivedTotalCount(String receivedTotalCount) {
            this.receivedTotalCount = receivedTotalCount;
        }

        public void setRefundTotalAmount(String refundTotalAmount) {
            this.refundTotalAmount = refundTotalAmount;
        }

        public void setRefundTotalCount(String refundTotalCount) {
            this.refundTotalCount = refundTotalCount;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Stores the raw long unchanged. No check is made that the end time is later than
         * signInStart.
         */
        public void setSignInEnd(long signInEnd) {
            this.signInEnd = signInEnd;
        }

        public void setSignInNo(String signInNo) {
            this.signInNo = signInNo;
        }

        public void setSignInStart(long signInStart) {
            this.signInStart = signInStart;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setUnionPayRefundAmount(String unionPayRefundAmount) {
            this.unionPayRefundAmount = unionPayRefundAmount;
        }

        public void setUnionPayRefundCount(String unionPayRefundCount) {
            this.unionPayRefundCount = unionPayRefundCount;
        }

        public void setUnionPayTotalAmount(String unionPayTotalAmount) {
            this.unionPayTotalAmount = unionPayTotalAmount;
        }

        public void setUnionPayTotalCount(String unionPayTotalCount) {
            this.unionPayTotalCount = unionPayTotalCount;
        }

        public void setWeChatRefundAmount(String weChatRefundAmount) {
            this.weChatRefundAmount = weChatRefundAmount;
        }

        public void setWeChatRefundCount(String weChatRefundCount) {
            this.weChatRefundCount = weChatRefundCount;
        }

        public void setWeChatTotalAmount(String weChatTotalAmount) {
            this.weChatTotalAmount = weChatTotalAmount;
        }

        public void setWeChatTotalCount(String weChatTotalCount) {
            this.weChatTotalCount = weChatTotalCount;
        }

        /**
         * The setter keeps the lowercase a, like the getters, so the pair stays one bean property
         * named aLiPayRefundAmount.
         */
        public void setaLiPayRefundAmount(String aLiPayRefundAmount) {
            this.aLiPayRefundAmount = aLiPayRefundAmount;
        }

        public void setaLiPayRefundCount(String aLiPayRefundCount) {
            this.aLiPayRefundCount = aLiPayRefundCount;
        }

        public void setaLiPayTotalAmount(String aLiPayTotalAmount) {
            this.aLiPayTotalAmount = aLiPayTotalAmount;
        }

        public void setaLiPayTotalCount(String aLiPayTotalCount) {
            this.aLiPayTotalCount = aLiPayTotalCount;
        }
    }

}

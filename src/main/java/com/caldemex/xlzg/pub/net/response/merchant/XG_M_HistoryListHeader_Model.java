/*
 * Response payload summarizing a history list header. It holds a clerk name, a device number, a
 * start and end time, and paired amount and count totals for received, refund, traffic fee and
 * several payment channels. Every total is a String, so the model does no arithmetic and no
 * consistency checks between the channel totals and the received totals. Fields are public, and
 * each also has a getter and setter.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_HistoryListHeader_Model extends XG_Base_Model<XG_M_HistoryListHeader_Model.Data> {

    /**
     * Holds eight amount/count pairs (aLiPay, heLiFuSwipe, posSwipe, received, refund, trafficFee,
     * unionPay and weChat), plus receivedTotalFee, which has no count partner.
     */
    public static class Data {

        /**
         * A lowercase a followed by an uppercase L makes the accessors getaLiPayTotalAmount and
         * setaLiPayTotalAmount rather than getALiPay…, so renaming this field means updating every
         * caller to match.
         */
        public String aLiPayTotalAmount;
        public String aLiPayTotalCount;
        public String clerkName;
        /**
         * Primitive long, so an unset end time reads 0, and callers cannot tell a missing value
         * from zero.
         */
        public long endTime;

        /**
         * Each channel has an Amount and a Count as separate Strings; they are set independently,
         * so one can change without the other.
         */
        public String heLiFuSwipeTotalAmount;
        public String heLiFuSwipeTotalCount;
        public String posSwipeTotalAmount;
        public String posSwipeTotalCount;
        /**
         * These values are stored, not derived: nothing in this class adds up the channel totals,
         * so receivedTotalAmount reflects only what was assigned to it.
         */
        public String receivedTotalAmount;
        public String receivedTotalCount;
        /**
         * Written and read independently of receivedTotalAmount; no fee is computed here.
         */
        public String receivedTotalFee;
        /**
         * Refund totals are separate Strings, and nothing here nets them against received totals.
         * Callers must parse both first; for example, "100.00" minus "20.00" gives 80.00.
         */
        public String refundTotalAmount;
        public String refundTotalCount;

        /**
         * Device number kept as text, so leading zeros survive.
         */
        public String snNo;
        /**
         * Paired with endTime; both are plain longs, nothing checks that start comes before end,
         * and this class does not fix the time unit.
         */
        public long startTime;
        public String trafficFeeTotalAmount;
        public String trafficFeeTotalCount;
        public String unionPayTotalAmount;
        public String unionPayTotalCount;
        public String weChatTotalAmount;
        public String weChatTotalCount;

        public String getClerkName() {
            return clerkName;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getHeLiFuSwipeTotalAmount() {
            return heLiFuSwipeTotalAmount;
        }

        public String getHeLiFuSwipeTotalCount() {
            return heLiFuSwipeTotalCount;
        }

        public String getPosSwipeTotalAmount() {
            return posSwipeTotalAmount;
        }

        public String getPosSwipeTotalCount() {
            return posSwipeTotalCount;
        }

        public String getReceivedTotalAmount() {
            return receivedTotalAmount;
        }

        public String getReceivedTotalCount() {
            return receivedTotalCount;
        }

        public String getReceivedTotalFee() {
            return receivedTotalFee;
        }

        public String getRefundTotalAmount() {
            return refundTotalAmount;
        }

        public String getRefundTotalCount() {
            return refundTotalCount;
        }

        public String getSnNo() {
            return snNo;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getTrafficFeeTotalAmount() {
            return trafficFeeTotalAmount;
        }

        public String getTrafficFeeTotalCount() {
            return trafficFeeTotalCount;
        }

        public String getUnionPayTotalAmount() {
            return unionPayTotalAmount;
        }

        public String getUnionPayTotalCount() {
            return unionPayTotalCount;
        }

        public String getWeChatTotalAmount() {
            return weChatTotalAmount;
        }

        public String getWeChatTotalCount() {
            return weChatTotalCount;
        }
        /**
         * Returns the raw text; parse it before summing with other channel amounts.
         */
        public String getaLiPayTotalAmount() {
            return aLiPayTotalAmount;
        }

        public String getaLiPayTotalCount() {
            return aLiPayTotalCount;
        }

        /**
         * Setters assign directly without trimming or validating.
         */
        public void setClerkName(String clerkName) {
            this.clerkName = clerkName;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setHeLiFuSwipeTotalAmount(String heLiFuSwipeTotalAmount) {
            this.heLiFuSwipeTotalAmount = heLiFuSwipeTotalAmount;
        }

        public void setHeLiFuSwipeTotalCount(String heLiFuSwipeTotalCount) {
            this.heLiFuSwipeTotalCount = heLiFuSwipeTotalCount;
        }

        public void setPosSwipeTotalAmount(String posSwipeTotalAmount) {
            this.posSwipeTotalAmount = posSwipeTotalAmount;
        }

        public void setPosSwipeTotalCount(String posSwipeTotalCount) {
            this.posSwipeTotalCount = posSwipeTotalCount;
        }

        public void setReceivedTotalAmount(String receivedTotalAmount) {
            this.receivedTotalAmount = receivedTotalAmount;
        }

        public void setReceivedTotalCount(String receivedTotalCount) {
            this.receivedTotalCount = receivedTotalCount;
        }

        public void setReceivedTotalFee(String receivedTotalFee) {
            this.receivedTotalFee = receivedTotalFee;
        }

        public void setRefundTotalAmount(String refundTotalAmount) {
            this.refundTotalAmount = refundTotalAmount;
        }

        public void setRefundTotalCount(String refundTotalCount) {
            this.refundTotalCount = refundTotalCount;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTrafficFeeTotalAmount(String trafficFeeTotalAmount) {
            this.trafficFeeTotalAmount = trafficFeeTotalAmount;
        }

        public void setTrafficFeeTotalCount(String trafficFeeTotalCount) {
            this.trafficFeeTotalCount = trafficFeeTotalCount;
        }

        public void setUnionPayTotalAmount(String unionPayTotalAmount) {
            this.unionPayTotalAmount = unionPayTotalAmount;
        }

        public void setUnionPayTotalCount(String unionPayTotalCount) {
            this.unionPayTotalCount = unionPayTotalCount;
        }

        public void setWeChatTotalAmount(String weChatTotalAmount) {
            this.weChatTotalAmount = weChatTotalAmount;
        }

        public void setWeChatTotalCount(String weChatTotalCount) {
            this.weChatTotalCount = weChatTotalCount;
        }

        /**
         * Stores the value as given, including null or empty text.
         */
        public void setaLiPayTotalAmount(String aLiPayTotalAmount) {
            this.aLiPayTotalAmount = aLiPayTotalAmount;
        }

        public void setaLiPayTotalCount(String aLiPayTotalCount) {
            this.aLiPayTotalCount = aLiPayTotalCount;
        }
    }
}

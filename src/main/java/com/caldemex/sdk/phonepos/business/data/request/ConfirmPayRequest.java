/*
 * Holds the fields of a pay-confirmation request in a serializable bean whose public fields are
 * read and written by plain getters and setters, with no checks. It inherits the version field and
 * its default from PhonePosCommonRequest. The card and PIN fields carry @FieldBinding, while the
 * agent, order, network-type and user fields do not. The setters ignore the annotation, so
 * anything it drives is left to code that reads these fields.
 */
package com.caldemex.sdk.phonepos.business.data.request;

import com.caldemex.sdk.phonepos.keys.FieldBinding;

public class ConfirmPayRequest extends PhonePosCommonRequest {
    public String agentNo;
    @FieldBinding
    public String icCardData;
    @FieldBinding
    public String icCardSeqNumber;
    public String orderNo;
    @FieldBinding
    public String pinInfo;
    public String posNetType;
    @FieldBinding
    public String track2Data;
    @FieldBinding
    public String track3Data;
    public String userId;

    public String getAgentNo() {
        return this.agentNo;
    }

    public String getIcCardData() {
        return this.icCardData;
    }

    public String getIcCardSeqNumber() {
        return this.icCardSeqNumber;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPinInfo() {
        return this.pinInfo;
    }

    public String getPosNetType() {
        return this.posNetType;
    }

    public String getTrack2Data() {
        return this.track2Data;
    }

    public String getTrack3Data() {
        return this.track3Data;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setIcCardData(String icCardData) {
        this.icCardData = icCardData;
    }

    public void setIcCardSeqNumber(String icCardSeqNumber) {
        this.icCardSeqNumber = icCardSeqNumber;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPinInfo(String pinInfo) {
        this.pinInfo = pinInfo;
    }

    public void setPosNetType(String posNetType) {
        this.posNetType = posNetType;
    }

    public void setTrack2Data(String track2Data) {
        this.track2Data = track2Data;
    }

    public void setTrack3Data(String track3Data) {
        this.track3Data = track3Data;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

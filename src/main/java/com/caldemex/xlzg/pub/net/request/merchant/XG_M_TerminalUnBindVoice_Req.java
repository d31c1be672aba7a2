/*
 * Holds the merchant number, a device serial number and the serial number of the voice device to
 * unlink from it. The fields match those of the voice bind request, so both can be filled from the
 * same values.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_TerminalUnBindVoice_Req extends XG_Base_Req {
    public String merchantNo;
    public String snNo;
    public String voiceSnNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getSnNo() {
        return snNo;
    }

    public String getVoiceSnNo() {
        return voiceSnNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public void setVoiceSnNo(String voiceSnNo) {
        this.voiceSnNo = voiceSnNo;
    }
}

/*
 * Carries the three values for the second verification step of a mobile-number change, held as
 * public string fields with plain getters and setters.
 */
package com.caldemex.xlzg.pub.net.request;

/**
 * @name com.caldemex.xlzg.pub.net.request.XG_Verification_Req
 * @description 手机号码变更二次验证
 */
public class XG_Verification_Req extends XG_Base_Req {
    /**
     * Per its note, this holds only the last six characters of the ID number. Nothing here checks
     * the length, so any string or null is kept as given.
     */
    public String legalPersonIDCipher; //证件号码后6位
    public String merchantName; //商家名称
    public String oldMobile; //原手机号码

    public String getLegalPersonIDCipher() {
        return legalPersonIDCipher;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOldMobile() {
        return oldMobile;
    }

    public void setLegalPersonIDCipher(String legalPersonIDCipher) {
        this.legalPersonIDCipher = legalPersonIDCipher;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }
}

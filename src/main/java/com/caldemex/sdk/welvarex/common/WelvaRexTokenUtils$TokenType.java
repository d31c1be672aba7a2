/*
 * Token kinds for ID card OCR, bank card OCR and liveness, each with a fixed lowercase code
 * string.
 */
package com.caldemex.sdk.welvarex.common;

public enum WelvaRexTokenUtils$TokenType {

    IDCARD_OCR("idcard_ocr"),
    BANKCARD_OCR("bankcard_ocr"),
    LIVENESS("liveness");

    WelvaRexTokenUtils$TokenType(String code) {
        this.code = code;
    }

    public final String code;

    public String getCode() {
        return code;
    }

}

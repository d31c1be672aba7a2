package com.caldemex.ocrlib.common;

/**
 * Outcome of one OCR check as recorded in the OCR record ("1" success, "0" failure).
 */
public enum CheckStatusEnum {
    SUCCESS("1", "成功"),
    FAIL("0", "失败");

    private final String code;
    private final String desc;

    CheckStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

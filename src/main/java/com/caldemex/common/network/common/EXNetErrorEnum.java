package com.caldemex.common.network.common;

/**
 * Transport errors raised by the HTTP requesters themselves (no reply from the server's logic).
 * The requesters prefix these codes with "003" before handing them to a callback.
 */
public enum EXNetErrorEnum {
    NOT_OK("E001", "网络请求失败"),
    RESPONSE_HEADER_ERROR("E002", "响应头校验失败"),
    EXCEPTION("E003", "网络异常，请稍后重试");

    public final String code;
    public final String desc;

    EXNetErrorEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static boolean containCode(String code) {
        if (code == null) return false;
        for (EXNetErrorEnum value : values()) {
            if (value.code.equals(code)) return true;
        }
        return false;
    }
}

package com.caldemex.xlzg.pub.common.error;

/**
 * Server business errors as a callback receives them, that is with the "001" prefix that the
 * requesters put before a business code (see XG_NetRetCode_Enum for the bare codes).
 */
public enum XG_ServerErrorEnum {
    /** The quick login code (gesture or remembered password) is no longer valid. */
    QUICK_CODE_ERROR("001" + XG_NetRetCode_Enum.QUICK_CODE_ERROR.getCode(), XG_NetRetCode_Enum.QUICK_CODE_ERROR.getDesc()),
    /** Token expired. */
    TOKEN_EXPIRE("001" + XG_NetRetCode_Enum.TOKEN_EXPIRE_E00001.getCode(), XG_NetRetCode_Enum.TOKEN_EXPIRE_E00001.getDesc());

    public final String code;
    public final String desc;

    XG_ServerErrorEnum(String code, String desc) {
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

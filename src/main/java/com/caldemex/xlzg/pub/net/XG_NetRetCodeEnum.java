/*
 * Maps interface return codes to descriptions: SUCCESS is "0000", FAILED_DATA_ERROR is "-1" and
 * FAILED_NETWORK is "-2". isSuccess tells whether a code string from the server means success. The
 * code and des fields are public and have setters, so changing them alters the shared enum
 * constant for the whole process.
 */
package com.caldemex.xlzg.pub.net;

import android.text.TextUtils;

/**
 * @desc 接口返回code
 */
public enum XG_NetRetCodeEnum {

    /**
     * 0000	成功
     * -1	服务响应错误
     * -2	无网络连接
     */
    FAILED_DATA_ERROR("-1", "服务响应错误，请重试。"),
    SUCCESS("0000", "成功"),
    FAILED_NETWORK("-2", "无网络连接"),
    ;

    /**
     * 状态码
     */
    public String code;
    /**
     * 描述
     */
    public String des;

    XG_NetRetCodeEnum(String code, String des) {
        this.code = code;
        this.des = des;
    }


    /**
     * 判断接口是否成功
     * 成功条件 code 是 0000
     *
     * @param code 接口返回code
     * @return true： 成功，false：失败
     */
    public static boolean isSuccess(String code) {
        // Null and empty codes count as failure, so a response without a code is never treated as
        // success.
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        // The comparison ignores case, which changes nothing for the all-digit "0000"; a value
        // such as "0" or "0000 " with a trailing space still fails.
        if (code.equalsIgnoreCase(XG_NetRetCodeEnum.SUCCESS.getCode())) {
            return true;
        }
        return false;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDes(String des) {
        this.des = des;
    }
}

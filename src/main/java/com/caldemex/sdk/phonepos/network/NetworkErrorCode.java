/*
 * Maps each network outcome to a string code and a display message; the negative codes cover
 * failures such as timeouts, empty bodies, parse errors and certificate errors, and 0000 marks
 * success.
 */
package com.caldemex.sdk.phonepos.network;

public enum NetworkErrorCode {

    INVALID_DATA("-8", "非法数据错误"),
    SSL_ERROR("-7", "网络证书错误"),
    NETWORK_ERROR("-6", "网络错误"),
    PARSE_ERROR("-5", "解析错误"),
    HTTP_ERROR("-4", "网络错误"),
    NULL_BODY("-3", "数据返回为空"),
    TIMEOUT_ERROR("-2", "请求超时"),
    UNKNOWN_ERROR("-1", "未知错误"),
    SUCCEED("0000", "成功"),
    SIGN_ERROR("SIGN_ERROR", "其他错误"),
    SIGN_ERROR_ONLINE("0502", "其他错误"),
    ;

    NetworkErrorCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Codes are strings, including the non-numeric SIGN_ERROR, so they must be compared with
     * equals rather than parsed as numbers.
     */
    public final String code;
    public final String desc;

    public final String getCode() {

        return code;
    }

    public final String getDesc() {

        return desc;
    }

}

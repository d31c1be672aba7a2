package com.caldemex.xlzg.pub.common;

import android.text.TextUtils;

/**
 * Error and return codes of the XG network stack. A callback receives a server code with the
 * prefix of its layer: "001" business code, "003" signature or transport, "004" data format.
 */
public class XG_Error_Constant {

    /** Errors found on the client side. */
    public enum CommonErrorEnum {
        DATA_FORMAT_ERROR("C0001", "数据格式错误"),
        PARAM_ERROR("C0002", "参数错误");

        public final String code;
        public final String desc;

        CommonErrorEnum(String code, String desc) {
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

    /** Return codes of the HTTP exchange: success, no network, bad signature. */
    public enum HttpNetErrorEnum {
        SUCCESS("0000", "成功"),
        CODE_SUCCESS("SUCCESS", "成功"),
        FAILED_DATA_ERROR("-1", "服务响应错误，请重试。"),
        FAILED_NETWORK("-2", "无网络连接"),
        SIGN_FAIL("SIGN_FAILED", "签名校验失败");

        public final String code;
        public final String desc;

        HttpNetErrorEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /** "0000" and "SUCCESS" (any case) are success; null or empty is not. */
        public static boolean isSuccess(String code) {
            if (TextUtils.isEmpty(code)) return false;
            return SUCCESS.code.equalsIgnoreCase(code) || CODE_SUCCESS.code.equalsIgnoreCase(code);
        }
    }

    /** Server codes the client acts on. */
    public enum ServerErrorEnum {
        /** The server lost the client's keys: fetch them again and resend. */
        C9995("9995", "密钥失效"),
        /** Token expired: log in again. */
        RELOGIN("E00001", "登录信息已过期,请重新登录。"),
        /** The app must be updated. */
        FORCE_UPDATE("FORCE_UPDATE", "APP需要升级才可使用");

        public final String code;
        public final String desc;

        ServerErrorEnum(String code, String desc) {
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
}

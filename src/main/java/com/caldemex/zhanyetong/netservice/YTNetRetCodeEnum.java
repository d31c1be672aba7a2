/*
 * Maps server return codes to messages and sorts a code string into three checks: success,
 * encryption failure, or one needing an EventBus notice. Every check compares against the
 * constants' code fields ignoring case and returns false for null or empty input.
 */
package com.caldemex.zhanyetong.netservice;

import android.text.TextUtils;

public enum YTNetRetCodeEnum {

    FAILED_DATA_ERROR("-1", "服务响应错误，请重试。"),
    FAILED_NETWORK("-2", "无网络连接"),
    CODE_SUCCESS("SUCCESS", "成功"),
    SUCCESS("0000", "成功"),
    TOKEN_EXPIRE_E00001("E00001", "登录信息已过期,请重新登录。"),
    SIGN_FAILED("SIGN_FAILED", "签名失败"),
    DECIPHER_FAILED("DECIPHER_FAILED", "解密失败"),
    FORCE_UPDATE("FORCE_UPDATE", "APP需要升级才可使用"),
    QUICK_CODE_ERROR("RN9999","快捷登陆码失效");


    public String code;
    public String desc;

    YTNetRetCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 是否需要发送EventBus通知
     */
    public static boolean isNeedEventBus(String code) {
        // True only for E00001 and FORCE_UPDATE, in any letter case.
        if (TextUtils.isEmpty(code)) {
            return false;
        } else if (code.equalsIgnoreCase(TOKEN_EXPIRE_E00001.getCode())) {
            return true;
        } else if (code.equalsIgnoreCase(FORCE_UPDATE.getCode())) {
            return true;
        }
        return false;
    }

    /**
     * Accepts both "0000" and "SUCCESS", so "success" also passes; the local codes "-1" and "-2"
     * never do.
     */
    public static boolean isSuccess(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        if (code.equalsIgnoreCase(SUCCESS.getCode())) {
            return true;
        }
        if (code.equalsIgnoreCase(CODE_SUCCESS.getCode())) {
            return true;
        }
        return false;
    }

    /**
     * 是否加密错误
     */
    public static boolean isEncryptError(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        } else if (code.equalsIgnoreCase(SIGN_FAILED.getCode())) {
            return true;
        } else if (code.equalsIgnoreCase(DECIPHER_FAILED.getCode())) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isNeedDialog(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        return false;
    }

    public String getCode() {
        return code;
    }

    /**
     * The setters change the shared enum constant, so a new code alters what every later
     * isSuccess, isEncryptError or isNeedEventBus call matches.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

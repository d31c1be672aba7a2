/*
 * Maps the status codes returned by the network interfaces to short user-facing messages, and
 * offers static checks that sort a raw code string into success, token expiry or forced upgrade
 * (both broadcast as events), or signing and decryption failure. Each of these checks returns
 * false for a null or empty code and compares it with the constants' codes ignoring letter case.
 */
package com.caldemex.xlzg.pub.common.error;

import android.text.TextUtils;

public enum XG_NetRetCode_Enum {//接口返回状态码

    FAILED_DATA_ERROR("-1","服务响应错误，请重试。"), //服务响应错误
    FAILED_NETWORK("-2","无网络连接"), //无网络连接

    /**
     * Two distinct codes both mean success, and isSuccess accepts either one, so "0000" passes and
     * so does "success" in any letter case.
     */
    CODE_SUCCESS("SUCCESS","成功"), //接口多成功状态
    SUCCESS("0000","成功"), //接口多成功状态

    /*接口多失败状态*/
    TOKEN_EXPIRE_E00001("E00001","登录信息已过期,请重新登录。"),  //  Token失效
    SIGN_FAILED("SIGN_FAILED","签名失败"),//签名校验失败
    DECIPHER_FAILED("DECIPHER_FAILED","解密失败"),//解密失败
    FORCE_UPDATE("FORCE_UPDATE", "APP需要升级才可使用"),//强制升级

    QUICK_CODE_ERROR("RN9999", "快捷登录码失效")
    ;


    public String code;
    public String desc;

    XG_NetRetCode_Enum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 发布EventBus事件
     * @param code
     * @return
     */
    public static boolean isNeedEventBus(String code){
        // TextUtils.isEmpty treats null and "" alike, so neither reaches equalsIgnoreCase.
        if(TextUtils.isEmpty(code))return false;

        // Only token expiry and forced upgrade need an app-wide event; for example "e00001"
        // matches here because the comparison ignores case.
        if(code.equalsIgnoreCase(TOKEN_EXPIRE_E00001.getCode())){ //Token失效
            return true;
        }else if(code.equalsIgnoreCase(FORCE_UPDATE.getCode())){ //强制升级
            return true;
        }
        return false;
    }

    /**
     * 弹框提示
     * @param code
     * @return
     */
    public static boolean isNeedDialog(String code){
        if(TextUtils.isEmpty(code));
        return false;
    }

    /**
     * 加解签异常处理
     * @param code
     * @return
     */
    public static boolean isEncryptError(String code){
        if(TextUtils.isEmpty(code)) return false;

        // A failed signature check and a failed decryption are handled the same way, so either
        // code returns true.
        if(code.equalsIgnoreCase(SIGN_FAILED.getCode())){ //签名失败
            return true;
        }else if(code.equalsIgnoreCase(DECIPHER_FAILED.getCode())){ //解密失败
            return true;
        }else{
            return false;
        }
    }

    /**
     * 接口多成功返回
     * @param code
     * @return
     */
    public static boolean isSuccess(String code){
        if(TextUtils.isEmpty(code)) return false;

        if(code.equalsIgnoreCase(SUCCESS.getCode())){ //正常成功,0000
            return true;
        }else if(code.equalsIgnoreCase(CODE_SUCCESS.getCode())){ //正常成功
            return true;
        }
        return false;
    }
}

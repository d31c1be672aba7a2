/*
 * Carries a mobile number, verification code, register type, exhibition code and a psdNumber value
 * on top of the base request. The register type starts as AGENT, so it only needs setting for
 * another type; the other four fields stay null until set.
 */
package com.caldemex.zhanyetong.netservice.request.login;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTRegisterRequest extends YTBaseRequest {
    public String bindMobile;
    public String code;
    //注册类型，默认 AGENT
    public String registerType = "AGENT";
    public String exhibitionCode;
    public String psdNumber;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getCode() {
        return code;
    }

    public String getExhibitionCode() {
        return exhibitionCode;
    }

    public String getPsdNumber() {
        return psdNumber;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExhibitionCode(String exhibitionCode) {
        this.exhibitionCode = exhibitionCode;
    }

    public void setPsdNumber(String psdNumber) {
        this.psdNumber = psdNumber;
    }

    /**
     * Passing null here replaces the AGENT starting value with null.
     */
    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }
}

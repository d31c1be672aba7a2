/*
 * Request to recognize a legal person's ID card. It carries an ID value or the OCR-read name and
 * validity dates, plus an OCR value type. All five fields are strings that start null, and the
 * class only stores them.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthIdCard_Req
 * @description 法人身份证识别
 * ocrValueType	ID如果法人是外国人，则此处固定入参EN，否则无需指定
 * registerIdExpire	前端OCR识取，isvalid为true时才传入
 * registerIdStart
 * registerName	前端OCR识取，isvalid为true时才传入
 */
public class XG_A_AuthIdCard_Req extends XG_Base_Req {
    /**
     * Per its note, this is passed when no photo is taken. This class does not check whether it is
     * combined with the OCR-read fields.
     */
    public String idCardNo; //身份证id（不拍照传入）
    /**
     * Null means no type is specified. The setter stores whatever is given without checking it
     * against the value named in the note.
     */
    public String ocrValueType; //OCR校验时需要的值的类型	ID如果法人是外国人，则此处固定入参EN，否则无需指定
    /**
     * The start and expiry dates are separate unparsed strings. No format check, and no check that
     * the start comes before the expiry, happens here.
     */
    public String registerIdExpire; //身份证有效期	前端OCR识取，isvalid为true时才传入
    public String registerIdStart; //身份证有效开始	前端OCR识取，isvalid为true时才传入
    public String registerName; //身份证ID用户真实姓名（不拍照传入）	前端OCR识取，isvalid为true时才传入

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getOcrValueType() {
        return ocrValueType;
    }

    public String getRegisterIdExpire() {
        return registerIdExpire;
    }

    public String getRegisterIdStart() {
        return registerIdStart;
    }

    public String getRegisterName() {
        return registerName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setOcrValueType(String ocrValueType) {
        this.ocrValueType = ocrValueType;
    }

    public void setRegisterIdExpire(String registerIdExpire) {
        this.registerIdExpire = registerIdExpire;
    }

    public void setRegisterIdStart(String registerIdStart) {
        this.registerIdStart = registerIdStart;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }
}

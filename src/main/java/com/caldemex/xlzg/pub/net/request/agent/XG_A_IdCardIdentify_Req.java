/*
 * Request for ID card OCR recognition. It carries identifiers for the front and back images plus
 * an OCR value type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :新OCR 身份证识别
 */

public class XG_A_IdCardIdentify_Req extends XG_Base_Req {
    public String registerBackId;
    public String registerFrontId;
    /**
     * Initialised to the name of the API constant in XG_Constant.OcrValueEnum, so callers who
     * never call the setter still send that mode. Setting null replaces it.
     */
    public String ocrValueType = XG_Constant.OcrValueEnum.API.name();//默认API

    public String getOcrValueType() {
        return ocrValueType;
    }

    public String getRegisterBackId() {
        return registerBackId;
    }

    public String getRegisterFrontId() {
        return registerFrontId;
    }

    public void setOcrValueType(String ocrValueType) {
        this.ocrValueType = ocrValueType;
    }

    public void setRegisterBackId(String registerBackId) {
        this.registerBackId = registerBackId;
    }

    public void setRegisterFrontId(String registerFrontId) {
        this.registerFrontId = registerFrontId;
    }
}

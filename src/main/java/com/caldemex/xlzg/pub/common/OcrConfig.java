package com.caldemex.xlzg.pub.common;

import com.caldemex.xlzg.pub.net.response.am.XG_AM_IsvConfig_Model;

/**
 * How each card is read (XG_Constant.OcrValueEnum name: SDK on the device, API on the server, OFF
 * for a plain photo), as the server's ISV configuration says. The main screens store the latest
 * configuration on each resume; until then every kind is OFF.
 */
public class OcrConfig {
    public static String idCardOcr2 = XG_Constant.OcrValueEnum.OFF.name();
    public static String bankCardOcr2 = XG_Constant.OcrValueEnum.OFF.name();
    public static String businessOcr2 = XG_Constant.OcrValueEnum.OFF.name();
    public static int ocrRetryCount = 0;

    public static void setIsvConfig(XG_AM_IsvConfig_Model model) {
        if (model == null || model.getData() == null) return;
        XG_AM_IsvConfig_Model.Data data = model.getData();
        idCardOcr2 = valueOrOff(data.getIdCardOcr());
        bankCardOcr2 = valueOrOff(data.getBankCardOcr());
        businessOcr2 = valueOrOff(data.getBusinessOcr());
        ocrRetryCount = data.getOcrRetryCount();
    }

    public static String valueOrOff(String value) {
        return value == null || value.trim().isEmpty() ? XG_Constant.OcrValueEnum.OFF.name() : value.trim();
    }

    /** ID card reading. */
    public static String getIdCardOcr2() {
        return idCardOcr2;
    }

    public static String getIdCardOcr() {
        return idCardOcr2;
    }

    /** Bank card reading. */
    public static String getBankCardOcr2() {
        return bankCardOcr2;
    }

    public static String getBankCardOcr() {
        return bankCardOcr2;
    }

    /** Business licence reading. */
    public static String getBusinessOcr2() {
        return businessOcr2;
    }

    /** The ID card setting, which the older forms read as the general OCR setting. */
    public static String getOcrValue() {
        return idCardOcr2;
    }

    public static int getOcrRetryCount() {
        return ocrRetryCount;
    }
}

package com.caldemex.ocrlib.idcard;

import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;

/**
 * Activity result code for a failed ID card scan, in the numbering the calling screens read:
 * 4 licence missing or invalid, 7 model missing or invalid, 9 scan timeout, 10 server timeout,
 * 11 no network or server unreachable, 12 API key or secret missing, 13 detection failed,
 * 14 any other failure.
 */
public final class ResultCodeMapper {
    private ResultCodeMapper() {
    }

    public static int toCode(ResultCode code) {
        if (code == null) {
            return 14;
        }
        switch (code) {
            case STID_E_LICENSE_FILE_NOT_FOUND:
            case STID_E_LICENSE_INVALID:
                return 4;
            case STID_E_MODEL_FILE_NOT_FOUND:
            case STID_E_MODEL_INVALID:
                return 7;
            case STID_E_TIMEOUT:
                return 9;
            case STID_E_SERVER_TIMEOUT:
                return 10;
            case STID_E_NO_NETWORK:
            case STID_E_SERVER_ACCESS:
                return 11;
            case STID_E_API_KEY_SECRET_NULL:
                return 12;
            case STID_E_DETECT_FAIL:
            case STID_E_SERVER_DETECT_FAIL:
                return 13;
            default:
                return 14;
        }
    }
}

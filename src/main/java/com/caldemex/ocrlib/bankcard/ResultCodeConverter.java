package com.caldemex.ocrlib.bankcard;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

/**
 * Activity result code for a failed bank card scan, as the calling screens read it:
 * 2 camera/permission, 3 licence or model, 9 scan timeout, 10 server timeout, 11 other network
 * failure, 12 any other engine failure.
 */
public final class ResultCodeConverter {
    private ResultCodeConverter() {
    }

    public static int toActivityResult(ResultCode code) {
        if (code == null) {
            return 12;
        }
        switch (code) {
            case STID_E_LICENSE_FILE_NOT_FOUND:
            case STID_E_MODEL_FILE_NOT_FOUND:
            case STID_E_LICENSE_INVALID:
            case STID_E_API_KEY_INVALID:
                return 3;
            case STID_E_TIMEOUT:
                return 9;
            case STID_E_SERVER_TIMEOUT:
                return 10;
            case STID_E_NETWORK_TIMEOUT:
            case STID_E_SERVER_ACCESS:
            case STID_E_NO_NETWORK:
                return 11;
            default:
                return 12;
        }
    }
}

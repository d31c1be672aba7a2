package com.caldemex.ocrlib.motion;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

/**
 * Activity result code for a failed liveness check, in the numbering the calling screens read:
 * 4 licence missing or invalid, 5 licence expired, 6 licence for another app, platform or
 * version, 7 a model missing, 8 a model invalid or expired, 9 timeout, 10 server timeout,
 * 11 server unreachable, 12 API key or secret wrong, 13 detection failed (no face, spoof),
 * 14 any other failure.
 */
public final class ResultCodeMapper {
    private ResultCodeMapper() {
    }

    public static int toResultCode(ResultCode code) {
        if (code == null) {
            return 14;
        }
        switch (code) {
            case STID_E_LICENSE_FILE_NOT_FOUND:
            case STID_E_LICENSE_INVALID:
                return 4;
            case STID_E_LICENSE_EXPIRE:
                return 5;
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
            case STID_E_LICENSE_VERSION_MISMATCH:
                return 6;
            case STID_E_MODEL_FILE_NOT_FOUND:
            case STID_E_DETECTION_MODEL_FILE_NOT_FOUND:
            case STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND:
            case STID_E_FACE_QUALITY_MODEL_FILE_NOT_FOUND:
            case STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND:
            case STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND:
                return 7;
            case STID_E_MODEL_INVALID:
            case STID_E_MODEL_EXPIRE:
                return 8;
            case STID_E_TIMEOUT:
                return 9;
            case STID_E_SERVER_TIMEOUT:
                return 10;
            case STID_E_SERVER_ACCESS:
                return 11;
            case STID_E_API_KEY_INVALID:
                return 12;
            case STID_E_NOFACE_DETECTED:
            case STID_E_DETECT_FAIL:
            case STID_E_HACK:
                return 13;
            default:
                return 14;
        }
    }
}

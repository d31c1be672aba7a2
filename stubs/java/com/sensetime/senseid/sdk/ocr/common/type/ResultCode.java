/*
 * Stand-in for the SenseID card OCR engine (com.sensetime.senseid.sdk, a native on-device library that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.common.type;

public enum ResultCode {
    OK,
    STID_E_LICENSE_FILE_NOT_FOUND,
    STID_E_MODEL_FILE_NOT_FOUND,
    STID_E_LICENSE_INVALID,
    STID_E_API_KEY_INVALID,
    STID_E_CALL_API_IN_WRONG_STATE,
    STID_E_TIMEOUT,
    STID_E_DETECT_FAIL,
    STID_E_NETWORK_TIMEOUT,
    STID_E_SERVER_TIMEOUT,
    STID_E_SERVER_ACCESS,
    STID_E_NO_NETWORK
}

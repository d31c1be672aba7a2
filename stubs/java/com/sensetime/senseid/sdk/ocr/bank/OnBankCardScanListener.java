/*
 * Stand-in for the SenseID card OCR engine (com.sensetime.senseid.sdk, a native on-device library that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.bank;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public interface OnBankCardScanListener {
    void onSuccess(String requestId, BankCardInfo cardInfo);

    void onFailure(ResultCode errorCode, String requestId);

    void onOnlineCheckBegin();
}

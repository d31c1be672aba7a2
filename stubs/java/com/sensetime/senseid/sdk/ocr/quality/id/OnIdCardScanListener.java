/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.quality.id;

import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;

public interface OnIdCardScanListener {
    void onInitialized();

    void onFailure(ResultCode code, int statusCode, int cloudInternalCode, String requestId, IdCardInfo idCardInfo);

    void onQualityInfoUpdate(int side, float incomplete, float highLight, float dimLight, float blurry, float occluded, float normal);

    void onNetworkCheckBegin();

    void onOneSideSuccess(IdCardInfo idCardInfo);

    void onSuccess(int statusCode, int cloudInternalCode, String requestId, IdCardInfo idCardInfo);
}

/*
 * Stand-in for the SenseID interactive liveness SDK (com.sensetime.senseid.sdk.liveness.interactive, a
 * native on-device face engine that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.liveness.interactive;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.List;

public interface OnLivenessListener {
    void onInitialized();

    void onStatusUpdate(int hint, FaceOcclusion occlusion, int distance, boolean lightOrDark);

    void onAligned();

    void onMotionSet(int currentStep, int totalStep);

    void onOnlineCheckBegin();

    void onDetectOver(ResultCode resultCode, int motionTotal, String sequenceId, byte[] encryptedResult, List imageList);

    void onError(ResultCode errorCode);
}

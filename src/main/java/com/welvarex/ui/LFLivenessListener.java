package com.welvarex.ui;

import com.welvarex.sdk.detect.LivenessResult;

/**
 * Receives the end of a liveness detection: the result, or an error code and message in it.
 */
public interface LFLivenessListener {
    void onDetectFinish(LivenessResult livenessResult);
}

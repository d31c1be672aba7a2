/*
 * Runs quality detection on camera frames of an ID card and decides when a scan succeeds, times
 * out or fails. processFrame passes each frame to the native detector, wraps the output in an
 * IdCardSideResult, reports that side's scores to the listener and tests them against the
 * threshold fields through isQualityAcceptable. In mode 1 one acceptable side starts the upload.
 * In mode 2 the first acceptable side is held in pendingResult, and the upload starts only when an
 * acceptable frame of the other side arrives. The detecting and networkChecking flags gate
 * processFrame, and onNetworkFinished clears networkChecking, stops detection and delivers the
 * final outcome.
 */
package idcard.quality.scan;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensetime.senseid.sdk.ocr.quality.AbstractOcrQualityLibrary;
import com.sensetime.senseid.sdk.ocr.quality.DetectResult;
import com.sensetime.senseid.sdk.ocr.quality.common.network.HttpListener;
import com.sensetime.senseid.sdk.ocr.quality.common.network.HttpResult;
import com.sensetime.senseid.sdk.ocr.quality.common.type.AbstractContentType;
import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardSide;
import com.sensetime.senseid.sdk.ocr.quality.id.OnIdCardScanListener;
import com.sensetime.senseid.sdk.ocr.quality.id.ScanMode;
import com.sensetime.senseid.sdk.ocr.quality.id.ScanSide;

public class IdCardQualityDetector extends AbstractOcrQualityLibrary {

    /**
     * Wanted side: 1 or 2 accepts only that side and 0 accepts either; any other value never
     * matches in matchesScanSide, so no first side is ever accepted.
     */
    @ScanSide
    public int scanSide = 1;

    /**
     * Read by resume: in mode 2 with this set and a first side stored, resume keeps that side
     * instead of restarting the whole scan.
     */
    public boolean debugEnabled = false;
    /**
     * 1 finishes after one acceptable side; 2 needs an acceptable frame of each side, one after
     * the other.
     */
    @ScanMode
    public int scanMode = 1;

    /**
     * Zero or negative turns the timeout off, because processFrame checks timeoutSeconds > 0
     * before acting on shouldTimeout.
     */
    public int timeoutSeconds = 20;

    @Nullable
    public OnIdCardScanListener listener;
    // 手动模式下已通过检测的第一面
    public IdCardSideResult pendingResult;
    /**
     * Milliseconds from startTime until the first side was accepted in mode 2; the upload duration
     * for the pair adds the second side's time to it.
     */
    public long firstSideDuration;

    // 两面上传参数
    public String apiKey;
    public String apiSecret;
    /**
     * Set by resume and reset to 0 by stopDetect; mode 1 and the first side of mode 2 time out
     * against it.
     */
    public long startTime;
    /**
     * Stamped when the first side is accepted and again when resume keeps that side, so the second
     * side gets a fresh timeout window.
     */
    public long sideTime;
    /**
     * True while an upload is in flight; processFrame drops frames until onNetworkFinished clears
     * it.
     */
    public boolean networkChecking;
    /**
     * True between resume and stopDetect; frames arriving while it is false are dropped.
     */
    public boolean detecting;

    /**
     * A side passes only if each of the five defect scores is strictly below its threshold and the
     * normal score is strictly above normalThreshold.
     */
    public float incompleteThreshold;
    public float highLightThreshold;
    public float dimLightThreshold;
    public float blurryThreshold;
    public float occludedThreshold;
    public float normalThreshold;


    /**
     * The native detection runs before the timeout check, so a frame arriving after the limit is
     * still detected, but its result is discarded and the scan fails with STID_E_TIMEOUT.
     */
    public void processFrame(@NonNull final Context context, final byte[] data, final int width, final int height, final int direction, final Rect roi) {
        Object[] frameLogArgs = {"value: " + detecting, "value: " + networkChecking, data == null};
        if (!detecting || networkChecking) {
            return;
        }
        // roi is dereferenced, so a null rectangle throws NullPointerException.
        DetectResult result = nativeDetect(data, width, height, direction,
                roi.left, roi.top, roi.right, roi.bottom);
        Object[] detectLogArgs = {result.e()};
        // 检测是否超时了
        boolean shouldTimeout =
                (1 == scanMode && System.currentTimeMillis() - startTime >= timeoutSeconds * 1000) ||
                        (2 == scanMode && pendingResult == null && System.currentTimeMillis() - startTime >= timeoutSeconds * 1000) ||
                        (2 == scanMode && pendingResult != null && System.currentTimeMillis() - sideTime >= timeoutSeconds * 1000);
        if (timeoutSeconds > 0 && shouldTimeout) {
            // Clears detecting, so later frames are ignored until resume is called again.
            stopDetect();
            if (listener != null) {
                listener.onFailure(ResultCode.STID_E_TIMEOUT, -1, -1, null, null);
            }
            return;
        }
        // A zero from result.e() leads to quality handling; any other value stops the scan and
        // reports STID_E_DETECT_FAIL.
        if (result.e() == 0) {
            IdCardSideResult sideResult = new IdCardSideResult(result.f(), result.b(),
                    result.d(), result.c(),
                    result.g(), result.i(),
                    result.h(),
                    result.a());
            // 分面质量检测信息
            if (listener != null) {
                // Scores go out on every detected frame, before acceptance is decided; a missing
                // quality object is sent as all zeros, and a side other than 1 or 2 sends no
                // update.
                switch (sideResult.side) {
                    case 1:
                        if (sideResult.frontQuality != null) {
                            listener.onQualityInfoUpdate(1, sideResult.frontQuality.getIncomplete(),
                                    sideResult.frontQuality.getHighLight(), sideResult.frontQuality.getDimLight(),
                                    sideResult.frontQuality.getBlurry(), sideResult.frontQuality.getOccluded(),
                                    sideResult.frontQuality.getNormal());
                        } else {
                            listener.onQualityInfoUpdate(1, 0f, 0f, 0f, 0f, 0f, 0f);
                        }
                        break;
                    case 2:
                        if (sideResult.backQuality != null) {
                            listener.onQualityInfoUpdate(2, sideResult.backQuality.getIncomplete(),
                                    sideResult.backQuality.getHighLight(), sideResult.backQuality.getDimLight(),
                                    sideResult.backQuality.getBlurry(), sideResult.backQuality.getOccluded(),
                                    sideResult.backQuality.getNormal());
                        } else {
                            listener.onQualityInfoUpdate(2, 0f, 0f, 0f, 0f, 0f, 0f);
                        }
                        break;
                }
            }
            // Mode 1: the elapsed time since startTime is sent with the single accepted side.
            if (1 == scanMode) {
                if ((0 == scanSide ? (matchesScanSide(1, sideResult.side) || matchesScanSide(2, sideResult.side))
                        : matchesScanSide(scanSide, sideResult.side)) && isQualityAcceptable(sideResult)) {
                    // Set before the request so frames that arrive while it runs are dropped.
                    networkChecking = true;
                    if (listener != null) {
                        listener.onNetworkCheckBegin();
                    }
                    IdCardSideResult.a(context, apiKey, apiSecret, sideResult,
                            System.currentTimeMillis() - startTime, 1,
                            "idcard_quality_both", new HttpListener() {
                                // The response is handed to onNetworkFinished together with the
                                // side result that was sent.
                                @Override
                                public void onFinished(HttpResult result) {
                                    onNetworkFinished(result, sideResult);
                                }
                            });
                }
                // A frame that is not accepted simply leaves detection running for the next frame.
                return;
            }
            // Mode 2 with no first side yet: a side allowed by scanSide that passes the quality
            // test is stored, timed and reported through onOneSideSuccess.
            if (pendingResult == null) {
                Object[] sideLogArgs = {scanSide, sideResult.side};
                if (0 == scanSide && (matchesScanSide(1, sideResult.side) ||
                        matchesScanSide(2, sideResult.side)) &&
                        isQualityAcceptable(sideResult)) {
                    pendingResult = sideResult;
                    firstSideDuration = System.currentTimeMillis() - startTime;
                    notifySideSuccess(sideResult);
                    Object[] durationLogArgs = {firstSideDuration + "ms", pendingResult.toString()};
                } else if (0 != scanSide && matchesScanSide(scanSide, sideResult.side) && isQualityAcceptable(sideResult)) {
                    pendingResult = sideResult;
                    firstSideDuration = System.currentTimeMillis() - startTime;
                    notifySideSuccess(sideResult);
                    Object[] durationLogArgs = {firstSideDuration + "ms", pendingResult.toString()};
                }
                return;
            }
            // isQualityAcceptable only passes sides 1 and 2, so this accepts just the other side
            // of the card, whatever scanSide is.
            if (pendingResult.side != sideResult.side && 0 != sideResult.side &&
                    isQualityAcceptable(sideResult)) {
                networkChecking = true;
                if (listener != null) {
                    listener.onNetworkCheckBegin();
                }
                // Merged result with side 0. Duration example: first side accepted after 4000 ms,
                // second side 3000 ms after sideTime, giving 7000 ms.
                final IdCardSideResult combined = new IdCardSideResult(sideResult, pendingResult);
                IdCardSideResult.a(context, apiKey, apiSecret, combined,
                        System.currentTimeMillis() - sideTime + firstSideDuration,
                        1, "idcard_quality_both", new HttpListener() {
                            @Override
                            public void onFinished(HttpResult result) {
                                onNetworkFinished(result, combined);
                            }
                        });
            }
            return;

        } else {
            // 终止单次检测
            stopDetect();
            if (listener != null) {
                listener.onFailure(ResultCode.STID_E_DETECT_FAIL, -1, -1, null, null);
            }
            return;
        }
    }

    /**
     * Example with the values set in IdCardScanTask: incomplete 0.2, high light 0.1, dim light
     * 0.1, blurry 0.4, occluded 0 and normal 0.9 passes, but normal exactly 0.5 fails because the
     * test is strict. A score missing from the parsed JSON stays -1, which passes every defect
     * test but fails the normal test. Side -1 or 0 never passes.
     */
    public final boolean isQualityAcceptable(@NonNull IdCardSideResult sideResult) {
        boolean goodQuality = false;
        if (sideResult.side == 1) {
            //正面
            goodQuality = sideResult.frontQuality != null
                    && sideResult.frontQuality.getIncomplete() < incompleteThreshold
                    && sideResult.frontQuality.getHighLight() < highLightThreshold
                    && sideResult.frontQuality.getDimLight() < dimLightThreshold
                    && sideResult.frontQuality.getBlurry() < blurryThreshold
                    && sideResult.frontQuality.getOccluded() < occludedThreshold
                    && sideResult.frontQuality.getNormal() > normalThreshold
                    && sideResult.frontStatus == 0;
        } else if (sideResult.side == 2) {
            //反面
            goodQuality = sideResult.backQuality != null
                    && sideResult.backQuality.getIncomplete() < incompleteThreshold
                    && sideResult.backQuality.getHighLight() < highLightThreshold
                    && sideResult.backQuality.getDimLight() < dimLightThreshold
                    && sideResult.backQuality.getBlurry() < blurryThreshold
                    && sideResult.backQuality.getOccluded() < occludedThreshold
                    && sideResult.backQuality.getNormal() > normalThreshold
                    && sideResult.backStatus == 0;
        }
        return goodQuality;
    }

    /**
     * Does nothing when already stopped; pendingResult and firstSideDuration stay as they are, and
     * resume or releaseHandle resets them.
     */
    public void stopDetect() {
        if (!detecting) {
            return;
        }
        Object[] stateLogArgs = {scanMode, debugEnabled ? "true" : "false", pendingResult == null ? "false" : "true"};
        detecting = false;
        startTime = 0;
        IdCardSideResult.cancel();
    }

    /**
     * Called only for the first side in mode 2; the sideTime stamped here is the reference for
     * both the second-side timeout and its duration. The IdCardInfo gets null where
     * onNetworkFinished passes the response data.
     */
    public final void notifySideSuccess(IdCardSideResult sideResult) {
        Object[] sideLogArgs = {sideResult.side};
        // 记录当前时间，方便处理manual模式
        sideTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onOneSideSuccess(new IdCardInfo(sideResult, null, apiKey, apiSecret));
        }
    }


    /**
     * Clearing the listener means any later callback in processFrame or onNetworkFinished is
     * skipped.
     */
    public void releaseHandle() {
        nativeDestroyHandle();
        a = 0;
        listener = null;
        pendingResult = null;
        firstSideDuration = 0;
    }


    /**
     * True only when both are 1 or both are 2; scanSide 0 never matches, which is why callers test
     * 1 and 2 separately for either side.
     */
    public final boolean matchesScanSide(@ScanSide int scanSide, @IdCardSide int side) {
        return (scanSide == 1 && side == 1) ||
                (scanSide == 2 && side == 2);
    }

    @Override
    public void notifyNetworkBegin() {
        networkChecking = true;
        if (listener != null) {
            listener.onNetworkCheckBegin();
        }
    }

    /**
     * Clears networkChecking and stops detection before notifying, so no frame is processed again
     * until resume. contentType must be an IdCardSideResult, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onNetworkFinished(HttpResult result, AbstractContentType contentType) {
        networkChecking = false;
        stopDetect();
        String requestId = result.getHeaderField("x-request-id");
        IdCardSideResult idCardQualityResult = (IdCardSideResult) contentType;
        Object[] resultLogArgs = {result.getResultCode().name(),
                result.getHttpStatusCode(),
                requestId,
                result.getResultData()};
        if (listener != null) {
            // Success passes the response data and the credentials inside IdCardInfo; failure
            // passes only the side result, with null for both credentials.
            if (result.getResultCode() == ResultCode.OK) {
                // 成功
                listener.onSuccess(result.getHttpStatusCode(),
                        result.getCloudInternalCode(),
                        requestId,
                        new IdCardInfo(idCardQualityResult, result.getResultData(), apiKey, apiSecret.substring(0, 12)));
            } else {
                listener.onFailure(result.getResultCode(),
                        result.getHttpStatusCode(), result.getCloudInternalCode(), requestId,
                        new IdCardInfo(idCardQualityResult, null, null, null));
            }
        }
    }


}

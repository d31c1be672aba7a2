/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 *
 * The native detector, computed from the frame it is given (see CardFrameReader): the side comes from
 * the card's QR code inside the region; the scores are
 *   incomplete  0 when the code is read, else 1
 *   dim_light   (60 - mean luma) / 60, high_light (mean luma - 200) / 55
 *   blurry      1 - mean luma step / 6 (around the code when one is read, else the region)
 *   occluded    0 when the code is read, else the share of flat blocks
 *   normal      1 - the largest of the above
 * each clamped to 0..1. A frame too short for its size, or a region outside it, is an error (code 3).
 * The licence and model must be readable, non-empty files.
 */
package com.sensetime.senseid.sdk.ocr.quality;

import android.graphics.Rect;

import com.google.zxing.Result;
import com.sensetime.senseid.sdk.ocr.quality.common.network.HttpResult;
import com.sensetime.senseid.sdk.ocr.quality.common.type.AbstractContentType;
import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.quality.common.util.CardFrameReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Locale;

public abstract class AbstractOcrQualityLibrary {
    /**
     * Detector handle; 0 when none.
     */
    public long a;
    /**
     * Licence path.
     */
    public String c;

    public ResultCode checkLicense(String licensePath, String licenseContent) {
        return isReadable(licensePath) ? ResultCode.OK : ResultCode.STID_E_LICENSE_FILE_NOT_FOUND;
    }

    public ResultCode createHandle(String modelPath) {
        if (!isReadable(modelPath)) {
            return ResultCode.STID_E_MODEL_FILE_NOT_FOUND;
        }
        a = new File(modelPath).length() ^ System.nanoTime() | 1L;
        return ResultCode.OK;
    }

    public void nativeDestroyHandle() {
        a = 0;
    }

    public DetectResult nativeDetect(byte[] data, int width, int height, int direction,
                                     int left, int top, int right, int bottom) {
        if (a == 0) {
            return new DetectResult(1, null, null, 0, 0, null, 0, 0, -1);
        }
        if (data == null || width <= 0 || height <= 0 || data.length < width * height * 3 / 2) {
            return new DetectResult(3, null, null, 0, 0, null, 0, 0, -1);
        }
        Rect region = CardFrameReader.clip(left, top, right, bottom, width, height);
        if (region.width() < 8 || region.height() < 8) {
            return new DetectResult(3, null, null, 0, 0, null, 0, 0, -1);
        }
        Result found = CardFrameReader.readCodeResult(data, width, height, region);
        String code = found == null ? null : found.getText();
        // Sharpness is judged on the card's print (around the code) when there is one.
        Rect print = found == null ? region : CardFrameReader.codeBounds(found, region);
        String side = "unknown";
        if (code != null) {
            try {
                side = new JSONObject(code).optString("side", "unknown");
            } catch (JSONException ignored) {
                // a code that is not a card's
            }
        }
        double mean = CardFrameReader.meanLuma(data, width, region);
        float dim = clamp((60 - mean) / 60);
        float high = clamp((mean - 200) / 55);
        float blurry = clamp(1 - CardFrameReader.meanGradient(data, width, print) / 6);
        float incomplete = code != null ? 0f : 1f;
        float occluded = code != null ? 0f : clamp(CardFrameReader.flatShare(data, width, region));
        float normal = 1f - Math.max(Math.max(Math.max(dim, high), Math.max(blurry, incomplete)), occluded);
        JSONObject json = new JSONObject();
        try {
            json.put("side", side);
            json.put("incomplete", format(incomplete));
            json.put("high_light", format(high));
            json.put("dim_light", format(dim));
            json.put("blurry", format(blurry));
            json.put("occluded", format(occluded));
            json.put("normal", format(normal));
        } catch (JSONException ignored) {
        }
        boolean known = "front".equals(side) || "back".equals(side);
        if (!known) {
            return new DetectResult(0, json.toString(), null, 0, 0, null, 0, 0, 0);
        }
        byte[] frame = CardFrameReader.nv21ToBgr(data, width, height, new Rect(0, 0, width, height));
        byte[] card = CardFrameReader.nv21ToBgr(data, width, height, region);
        return new DetectResult(0, json.toString(), frame, width, height, card, region.width(), region.height(), 0);
    }

    public abstract void notifyNetworkBegin();

    public abstract void onNetworkFinished(HttpResult result, AbstractContentType contentType);

    private static boolean isReadable(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    private static float clamp(double v) {
        return (float) (v < 0 ? 0 : (v > 1 ? 1 : v));
    }

    private static String format(float v) {
        return String.format(Locale.US, "%.4f", v);
    }
}

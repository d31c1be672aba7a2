/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 *
 * a(...) is the SDK's cloud check. The stand-in answers it on a worker thread from the images it is
 * given, as the cloud would: it builds the upload body (generateContentJson), reads each side's QR
 * code from its card image (see CardFrameReader), and answers
 *   {"info":{"encrypted_json":<fields sealed for the API key>,"side":n},
 *    "validity":{...},"front_image_type":..,"back_image_type":..}
 * with an "x-request-id" header. An image type is "photocopy" when the picture has no colour (mean
 * channel spread below 6), else "normal". The ID number is valid when its check digit is right
 * (GB 11643), the other fields when present. No connected network gives STID_E_NO_NETWORK; a side
 * whose code can't be read gives STID_E_SERVER_DETECT_FAIL (HTTP 400). cancel() drops the answers of
 * checks still running.
 */
package com.sensetime.senseid.sdk.ocr.quality.common.type;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sensetime.senseid.sdk.ocr.quality.common.network.HttpListener;
import com.sensetime.senseid.sdk.ocr.quality.common.network.HttpResult;
import com.sensetime.senseid.sdk.ocr.quality.common.util.CardFrameReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import sdk.internal.ocr.core.idcard.quality.crypto.EncryptedDataDecoder;

public abstract class AbstractContentType {
    private static final ExecutorService CLOUD = Executors.newSingleThreadExecutor();
    private static final AtomicInteger GENERATION = new AtomicInteger();

    public JSONObject generateCommonContentJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("platform", "android");
            json.put("timestamp", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public abstract JSONObject generateContentJson(Context context, long duration, int result, String sdkVersion);

    public static void cancel() {
        GENERATION.incrementAndGet();
    }

    public static void a(final Context context, final String apiKey, final String apiSecret,
                         final AbstractContentType content, final long duration, final int result,
                         final String checkType, final HttpListener listener) {
        final int generation = GENERATION.get();
        CLOUD.execute(new Runnable() {
            @Override
            public void run() {
                HttpResult answer = answer(context, apiKey, apiSecret, content, duration, result);
                if (generation == GENERATION.get() && listener != null) {
                    listener.onFinished(answer);
                }
            }
        });
    }

    private static HttpResult answer(Context context, String apiKey, String apiSecret,
                                     AbstractContentType content, long duration, int result) {
        String requestId = UUID.randomUUID().toString();
        if (!connected(context)) {
            return new HttpResult(ResultCode.STID_E_NO_NETWORK, -1, -1, null, null);
        }
        if (apiKey == null || apiSecret == null || apiSecret.length() < 12) {
            return new HttpResult(ResultCode.STID_E_SERVER_ACCESS, 401, 1001, null,
                    Collections.singletonMap("x-request-id", requestId));
        }
        JSONObject body = content.generateContentJson(context, duration, result, "1.6.0");
        int side = body.optInt("side", -1);
        try {
            JSONObject fields = new JSONObject();
            JSONObject out = new JSONObject();
            if (side == 0 || side == 1) {
                JSONObject front = readSide(content, "front");
                if (front == null) {
                    return failed(requestId);
                }
                merge(fields, front);
                out.put("front_image_type", imageType(bytes(content, "frontBgrData")));
            }
            if (side == 0 || side == 2) {
                JSONObject back = readSide(content, "back");
                if (back == null) {
                    return failed(requestId);
                }
                merge(fields, back);
                out.put("back_image_type", imageType(bytes(content, "backBgrData")));
            }
            fields.remove("side");
            JSONObject info = new JSONObject();
            info.put("encrypted_json", EncryptedDataDecoder.seal(apiKey, apiSecret.substring(0, 12), fields.toString()));
            info.put("side", side);
            out.put("info", info);
            JSONObject validity = new JSONObject();
            for (String name : new String[]{"name", "gender", "address", "authority", "timelimit"}) {
                if (fields.has(name)) {
                    validity.put(name, fields.optString(name).trim().length() > 0);
                }
            }
            if (fields.has("year")) {
                validity.put("birthday", fields.optString("year").matches("\\d{4}")
                        && fields.optString("month").matches("\\d{1,2}") && fields.optString("day").matches("\\d{1,2}"));
            }
            if (fields.has("idnumber")) {
                validity.put("idnumber", checkDigitOk(fields.optString("idnumber")));
            }
            out.put("validity", validity);
            return new HttpResult(ResultCode.OK, 200, 0, out.toString(),
                    Collections.singletonMap("x-request-id", requestId));
        } catch (Exception e) {
            return new HttpResult(ResultCode.STID_E_SERVER_ACCESS, 500, 5000, null,
                    Collections.singletonMap("x-request-id", requestId));
        }
    }

    private static HttpResult failed(String requestId) {
        return new HttpResult(ResultCode.STID_E_SERVER_DETECT_FAIL, 400, 4000, null,
                Collections.singletonMap("x-request-id", requestId));
    }

    private static JSONObject readSide(AbstractContentType content, String side) {
        String code = CardFrameReader.readCodeBgr(bytes(content, side + "BgrData"),
                number(content, side + "BgrWidth"), number(content, side + "BgrHeight"));
        if (code == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(code);
            return side.equals(json.optString("side")) ? json : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
    }

    private static String imageType(byte[] bgr) {
        return CardFrameReader.colourfulness(bgr) < 6 ? "photocopy" : "normal";
    }

    private static boolean checkDigitOk(String number) {
        if (number == null || !number.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(number.charAt(17)) == checks.charAt(sum % 11);
    }

    private static boolean connected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The card images of the upload (fields of the app's content type, read by name).
     */
    private static byte[] bytes(AbstractContentType content, String name) {
        Object v = field(content, name);
        return v instanceof byte[] ? (byte[]) v : null;
    }

    private static int number(AbstractContentType content, String name) {
        Object v = field(content, name);
        return v instanceof Integer ? (Integer) v : 0;
    }

    private static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getField(name);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

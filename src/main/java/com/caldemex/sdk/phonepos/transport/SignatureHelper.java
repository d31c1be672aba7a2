package com.caldemex.sdk.phonepos.transport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signing without a session key: the key requests of the normal flow, and the app's own signing
 * certificate hash handed to the soft card SDK.
 *
 * A request body gets "timestamp" (ms) and "sign": the SHA-256 hex of the sorted "key=value&..."
 * of its other top-level fields. A response that carries "sign" is checked the same way and
 * refused on mismatch; one without "sign" passes unchanged.
 */
public class SignatureHelper implements PayloadCipher {

    private static volatile SignatureHelper instance;

    public SignatureHelper() {
    }

    public static SignatureHelper getInstance() {
        if (instance == null) {
            synchronized (SignatureHelper.class) {
                if (instance == null) {
                    instance = new SignatureHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Upper-case SHA-256 hex of the package's first signing certificate; "" when the package or
     * its signature cannot be read.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public String getAppSignatureSha256(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            return hex(MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray())).toUpperCase();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String encrypt(String json, List<String> fields) throws IOException {
        try {
            JSONObject body = new JSONObject(json);
            body.remove("sign");
            body.put("timestamp", String.valueOf(System.currentTimeMillis()));
            body.put("sign", sign(body));
            return body.toString();
        } catch (JSONException e) {
            throw new IOException("request body is not JSON", e);
        }
    }

    @Override
    public String decrypt(String body) throws IOException {
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            return body;
        }
        String sign = json.optString("sign", "");
        if (sign.isEmpty()) {
            return body;
        }
        json.remove("sign");
        if (!sign.equalsIgnoreCase(sign(json))) {
            throw new IOException("response sign mismatch");
        }
        return json.toString();
    }

    public String sign(JSONObject body) {
        Map<String, String> sorted = new TreeMap<>();
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = body.opt(key);
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            sorted.put(key, value.toString());
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}

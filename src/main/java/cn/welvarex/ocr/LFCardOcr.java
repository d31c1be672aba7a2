package cn.welvarex.ocr;

import android.content.Context;

/**
 * Settings shared by the card OCR parts: the app id given by the host, the token obtained by
 * LFTokenManager, and the context the request parameters read the package from.
 */
public class LFCardOcr {
    public static final String SDK_VERSION = "2.0.0";

    public static String appId;
    public static String token;
    public static Context context;
}

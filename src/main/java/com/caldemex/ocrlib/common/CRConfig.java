package com.caldemex.ocrlib.common;

/**
 * Settings of the card OCR and liveness engines: test or production licence files, and the cloud
 * API key and secret the engines send with their online checks. The host sets them with init;
 * until then the key and secret are empty and the production licence is used.
 */
public enum CRConfig {
    INSTANCE;

    private boolean test;
    private String apiKey = "";
    private String apiSecret = "";

    public void init(String apiKey, String apiSecret, boolean test) {
        this.apiKey = apiKey == null ? "" : apiKey;
        this.apiSecret = apiSecret == null ? "" : apiSecret;
        this.test = test;
    }

    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public static String getApiKey() {
        return INSTANCE.apiKey;
    }

    public static String getApiSecret() {
        return INSTANCE.apiSecret;
    }
}

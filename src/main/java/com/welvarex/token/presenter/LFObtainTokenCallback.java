package com.welvarex.token.presenter;

/**
 * Receives the token obtained from the cloud.
 */
public interface LFObtainTokenCallback {
    void callback(String token);
}

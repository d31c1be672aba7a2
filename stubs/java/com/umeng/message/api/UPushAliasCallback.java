/*
 * Stand-in for the Umeng SDK (push/analytics), which Maven Central does not serve. Only the members the app calls; nothing is sent anywhere, calls keep the state the app or a test can read back.
 */
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}

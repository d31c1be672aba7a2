/*
 * Stand-in for the Umeng SDK (push/analytics), which Maven Central does not serve. Only the members the app calls; nothing is sent anywhere, calls keep the state the app or a test can read back.
 * Vendor-channel click screen: onCreate and onNewIntent hand the intent to onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            onMessage(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}

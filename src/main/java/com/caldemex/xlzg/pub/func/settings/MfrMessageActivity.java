/*
 * Handles a push notification opened through the Umeng click activity. After the base class
 * processes the intent, a non-empty "body" extra opens the password login screen and closes this
 * activity.
 */
package com.caldemex.xlzg.pub.func.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.caldemex.xlzg.pub.func.login.XG_LoginWithPwd_Ac;
import com.umeng.message.UmengNotifyClickActivity;

public class MfrMessageActivity extends UmengNotifyClickActivity {

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Object[] bundleLog = {"MfrMessageActivity", "bundle: " + bundle};
        }
        String body = intent.getStringExtra("body");
        Object[] bodyLog = {"MfrMessageActivity", "body: " + body};
        // A missing extra makes getStringExtra return null, which isEmpty treats as empty, so this
        // activity stays open.
        if (!TextUtils.isEmpty(body)) {
            startActivity(new Intent(this, XG_LoginWithPwd_Ac.class));
            finish();
        }
    }

}
